package browser;

import android.webkit.WebChromeClient;

import flc.ast.view.BrowserView;

/**
 * Base of the project's chrome clients; keeps the BrowserView it serves.
 */
public class BrowserChromeClient extends WebChromeClient {
    protected final BrowserView browserView;

    public BrowserChromeClient(BrowserView view) {
        browserView = view;
    }
}
