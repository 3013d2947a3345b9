/*
 * Holds the home item detail screen's views: image, name, download count and button, share, draw,
 * and a random pick with its name. The constructor assigns each reference by position.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityHomeDetailBinding extends ViewDataBinding {
  public final RelativeLayout container;

  public final ImageView ivBack;

  public final ImageView ivImage;

  public final ImageView ivShare;

  public final ImageView ivRandom;

  public final TextView tvRandomName;

  public final ImageView ivDraw;

  public final TextView tvName;

  public final TextView tvDownloadCount;

  public final TextView tvDownload;

  /**
   * Ten arguments that are mostly ImageViews and TextViews in a fixed order. A caller that swaps
   * two of the same type, such as tvName and tvDownloadCount, still compiles but gets the wrong
   * views.
   */
  public ActivityHomeDetailBinding(DataBindingComponent _bindingComponent, View _root,
      RelativeLayout container, ImageView ivBack, ImageView ivImage, ImageView ivShare,
      ImageView ivRandom, TextView tvRandomName, ImageView ivDraw, TextView tvName,
      TextView tvDownloadCount, TextView tvDownload) {
    // A local field count of 0: the binding tracks no observables.
    super((Object) _bindingComponent, _root, 0);
    this.container = container;
    this.ivBack = ivBack;
    this.ivImage = ivImage;
    this.ivShare = ivShare;
    this.ivRandom = ivRandom;
    this.tvRandomName = tvRandomName;
    this.ivDraw = ivDraw;
    this.tvName = tvName;
    this.tvDownloadCount = tvDownloadCount;
    this.tvDownload = tvDownload;
  }
}
