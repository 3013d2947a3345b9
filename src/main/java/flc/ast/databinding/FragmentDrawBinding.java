/*
 * Holds the draw tab's views: entry images for blank, picture, template, custom size and records,
 * a banner, captions for three entries, and a title. Every reference is final and assigned once by
 * the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the draw tab, in the order FragmentDrawBindingImpl passes them (ascending id).
 */
public abstract class FragmentDrawBinding extends ViewDataBinding {
  /**
   * Two RelativeLayout containers, passed first.
   */
  public final RelativeLayout event1Container;
  public final RelativeLayout event5Container;
  /**
   * Six ImageViews; their order in the constructor call decides which entry each field refers to.
   */
  public final ImageView ivDrawBlank;
  public final ImageView ivDrawPicture;
  public final ImageView ivDrawTemplate;
  public final ImageView ivDrawDiy;
  public final ImageView ivDrawRecord;
  public final ImageView ivDrawBanner;
  /**
   * Only the blank, picture and template entries have captions; the custom size and records
   * entries have none.
   */
  public final TextView tvDrawBlank;
  public final TextView tvDrawPicture;
  public final TextView tvDrawTemplate;
  public final TextView tvDrawTitle;

  /**
   * Positional assignment of two RelativeLayouts, six ImageViews and four TextViews. Arguments of
   * the same type can be swapped without a compile error, so the order must match the Impl's call.
   */
  public FragmentDrawBinding(DataBindingComponent _bindingComponent, View _root,
      RelativeLayout event1Container, RelativeLayout event5Container, ImageView ivDrawBlank,
      ImageView ivDrawPicture, ImageView ivDrawTemplate, ImageView ivDrawDiy, ImageView ivDrawRecord,
      ImageView ivDrawBanner, TextView tvDrawBlank, TextView tvDrawPicture, TextView tvDrawTemplate,
      TextView tvDrawTitle) {
    // A local field count of 0: nothing observable is bound.
    super((Object) _bindingComponent, _root, 0);
    this.event1Container = event1Container;
    this.event5Container = event5Container;
    this.ivDrawBlank = ivDrawBlank;
    this.ivDrawPicture = ivDrawPicture;
    this.ivDrawTemplate = ivDrawTemplate;
    this.ivDrawDiy = ivDrawDiy;
    this.ivDrawRecord = ivDrawRecord;
    this.ivDrawBanner = ivDrawBanner;
    this.tvDrawBlank = tvDrawBlank;
    this.tvDrawPicture = tvDrawPicture;
    this.tvDrawTemplate = tvDrawTemplate;
    this.tvDrawTitle = tvDrawTitle;
  }
}
