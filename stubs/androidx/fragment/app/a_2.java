// Stand-in for an obfuscated shared helper class (a_2): only the members this app calls.
package androidx.fragment.app;

import java.util.ArrayList;
import java.util.List;

public final class a_2 {
    /** A new mutable list. */
    public static List p() {
        return new ArrayList();
    }

    /** Appends a boolean and a closing char and returns the text (data-class toString tail). */
    public static String k(StringBuilder builder, boolean value, char end) {
        return builder.append(value).append(end).toString();
    }

    /** A new Bundle holding one string. */
    public static android.os.Bundle b(String key, String value) {
        android.os.Bundle bundle = new android.os.Bundle();
        bundle.putString(key, value);
        return bundle;
    }
}
