// Stand-in for a tracker-SDK job holder (obfuscated): d_3 the job context.
package g;

public class m_2 {
    public final Object d_3;

    public m_2(Object jobContext) {
        this.d_3 = jobContext;
    }
}
