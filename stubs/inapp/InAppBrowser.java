// Stand-in for an SDK in-app browser: its web view.
package inapp;

import android.webkit.WebView;

public class InAppBrowser {
    public WebView webView;
}
