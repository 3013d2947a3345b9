package browser;

import android.webkit.WebViewClient;

/**
 * Base of the project's page clients: links open inside the BrowserView (the WebViewClient default).
 */
public class BrowserWebViewClient extends WebViewClient {
}
