/*
 * Holds the detail screen's views: back and share buttons, a title, and a BrowserView that shows
 * the content. The constructor assigns them by position.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.view.BrowserView;

public abstract class ActivityDetailBinding extends ViewDataBinding {
  public final RelativeLayout container;

  public final ImageView ivDetailBack;

  public final ImageView ivDetailShare;

  public final TextView tvTitle;

  /**
   * A BrowserView from flc.ast.view rather than a plain WebView.
   */
  public final BrowserView webView;

  public ActivityDetailBinding(DataBindingComponent _bindingComponent, View _root,
      RelativeLayout container, ImageView ivDetailBack, ImageView ivDetailShare, TextView tvTitle,
      BrowserView webView) {
    // A local field count of 0: nothing observable is bound.
    super((Object) _bindingComponent, _root, 0);
    this.container = container;
    this.ivDetailBack = ivDetailBack;
    this.ivDetailShare = ivDetailShare;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }
}
