// Stand-in for Facebook AccessToken (obfuscated): m() the current token, null while nobody is logged in.
package q6;

public class e {
    /** The logged-in user's token; nobody logs in here. */
    public static e current;

    public static e m() {
        return current;
    }
}
