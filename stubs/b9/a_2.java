// Stand-in for a tracker-SDK job (obfuscated): a its id, h starts it with the holder.
package b9;

import g.m_2;

public class a_2 implements b_2 {
    public final String a;
    public m_2 started;

    public a_2(String id) {
        this.a = id;
    }

    public void h(m_2 holder) {
        started = holder;
    }
}
