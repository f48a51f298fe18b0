// Stand-in for Firebase Performance's device cache (obfuscated): a the shared preferences once loaded.
package b7;

import android.content.SharedPreferences;

public class w_2 {
    public SharedPreferences a;
}
