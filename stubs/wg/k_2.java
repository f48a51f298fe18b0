// Stand-in for osmdroid Polyline (obfuscated): a line overlay.
package wg;

public class k_2 extends j_2 {
    public k_2(int kind) {
    }
}
