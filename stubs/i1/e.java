// Stand-in for Facebook's CodelessManager state (obfuscated): d the device session id, f whether app indexing is on.
package i1;

import java.util.concurrent.atomic.AtomicBoolean;

public class e {
    public static String d;
    public static final AtomicBoolean f = new AtomicBoolean(false);
}
