package app.listener;

import android.graphics.Bitmap;
import android.webkit.WebView;

import browser.BrowserWebViewClient;
import flc.ast.R;
import flc.ast.activity.DetailActivity;

import java.util.Objects;

public final class DetailWebViewClient extends BrowserWebViewClient {
    public final DetailActivity activity;
    private String failedUrl;

    public DetailWebViewClient(DetailActivity origin) {
        activity = origin;
    }

    /**
     * A loading dialog opens when each page starts and closes when it finishes or fails.
     */
    @Override
    public void onPageStarted(WebView webView, String url, Bitmap favicon) {
        activity.showDialog(activity.getString(R.string.loading));
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        activity.dismissDialog();
    }

    /**
     * A page that fails is reloaded once, and the dialog is dismissed. The new load shows the dialog
     * again when it starts; a second failure of the same page is not reloaded again.
     */
    @Override
    public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
        if (!Objects.equals(failingUrl, failedUrl)) {
            failedUrl = failingUrl;
            activity.mDataBinding.webView.reload();
        }
        activity.dismissDialog();
    }
}
