// Stand-in for an obfuscated shared helper class (a_2): only the members this app calls.
package androidx.fragment.app;

import java.util.ArrayList;
import java.util.List;

public final class a_2 {
    /** A new mutable list. */
    public static List p() {
        return new ArrayList();
    }

    /** A new Bundle holding one string. */
    public static android.os.Bundle b(String key, String value) {
        android.os.Bundle bundle = new android.os.Bundle();
        bundle.putString(key, value);
        return bundle;
    }
}
