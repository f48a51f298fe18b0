// Stand-in for Facebook AccessToken: the current token, null while nobody is logged in.
package com.facebook;

public class AccessToken {
    /** The logged-in user's token; nobody logs in here. */
    private static AccessToken currentAccessToken;

    public static AccessToken getCurrentAccessToken() {
        return currentAccessToken;
    }
}
