// Stand-in for datatransport Logging (obfuscated): n builds a log tag.
package v3;

public class n_2 {
    public static String n(String tag) {
        return "TRuntime." + tag;
    }
}
