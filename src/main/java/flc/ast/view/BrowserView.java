/*
 * A WebView that follows a lifecycle: once setLifecycleOwner registers it, the owner's resume and
 * pause events resume and pause the page. The two setters pass the project's client types to the
 * standard WebView setters.
 */
package flc.ast.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import browser.BrowserChromeClient;
import browser.BrowserWebViewClient;

/**
 * The detail screen's web view: pauses and resumes with its lifecycle owner and takes the project's
 * own client bases.
 */
public class BrowserView extends WebView implements LifecycleEventObserver {

    public BrowserView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLifecycleOwner(LifecycleOwner owner) {
        owner.getLifecycle().addObserver(this);
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        // Only resume and pause are handled; create, start, stop and destroy events pass through
        // without effect.
        if (event == Lifecycle.Event.ON_RESUME) {
            onResume();
        } else if (event == Lifecycle.Event.ON_PAUSE) {
            onPause();
        }
    }

    public void setBrowserViewClient(BrowserWebViewClient client) {
        setWebViewClient(client);
    }

    public void setBrowserChromeClient(BrowserChromeClient client) {
        setWebChromeClient(client);
    }
}
