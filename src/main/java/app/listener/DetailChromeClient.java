/*
 * Chrome client for a DetailActivity's browser view that copies each page title it receives into
 * the activity's title. The icon and progress callbacks are overridden with empty bodies, so they
 * do nothing here.
 */
package app.listener;

import android.graphics.Bitmap;
import android.webkit.WebView;

import browser.BrowserChromeClient;
import flc.ast.activity.DetailActivity;
import flc.ast.view.BrowserView;

public final class DetailChromeClient extends BrowserChromeClient {
    public final DetailActivity activity;

    public DetailChromeClient(DetailActivity origin, BrowserView view) {
        super(view);
        activity = origin;
    }

    @Override
    public void onReceivedIcon(WebView webView, Bitmap bitmap) {
    }

    @Override
    public void onReceivedTitle(WebView webView, String title) {
        // A null title is skipped, so the activity keeps the title it already had.
        if (title == null) return;
        activity.setTitle(title);
    }

    @Override
    public void onProgressChanged(WebView webView, int progress) {
    }
}
