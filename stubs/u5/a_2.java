// Stand-in for Firebase's custom thread factory (obfuscated): c thread priority, d StrictMode policy.
package u5;

import android.os.StrictMode;

public class a_2 {
    public int c;
    public StrictMode.ThreadPolicy d;
}
