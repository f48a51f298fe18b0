// Stand-in for Material CornerTreatment (obfuscated t_2).
package h0;

public abstract class t_2 {
}
