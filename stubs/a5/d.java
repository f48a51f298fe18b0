// Stand-in for Material CutCornerTreatment (obfuscated d).
package a5;

public class d extends h0.t_2 {
}
