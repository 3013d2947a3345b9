package app.listener;

import android.graphics.Bitmap;
import android.webkit.WebView;

import browser.BrowserWebViewClient;
import flc.ast.R;
import flc.ast.activity.DetailActivity;
import flc.ast.databinding.ActivityDetailBinding;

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
    public void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        activity.showDialog(activity.getString(R.string.loading));
    }

    @Override
    public void onPageFinished(WebView webView, String str) {
        activity.dismissDialog();
    }

    /**
     * A page that fails is reloaded once, and the dialog is dismissed. The new load shows the dialog
     * again when it starts; a second failure of the same page is not reloaded again.
     */
    @Override
    public void onReceivedError(WebView webView, int i, String str, String str2) {
        if (!Objects.equals(str2, failedUrl)) {
            failedUrl = str2;
            ((ActivityDetailBinding) activity.mDataBinding).webView.reload();
        }
        activity.dismissDialog();
    }
}
