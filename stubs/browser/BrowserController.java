// Stand-in for an SDK browser controller: its web view.
package browser;

import android.webkit.WebView;

public class BrowserController {
    public WebView webView;
}
