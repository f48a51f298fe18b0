// Stand-in for Material RoundedCornerTreatment (obfuscated i_2).
package a5;

public class i_2 extends h0.t_2 {
}
