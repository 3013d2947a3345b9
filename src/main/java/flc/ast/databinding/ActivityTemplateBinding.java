/*
 * Holds the template picker's views: five template images, a back button and two container
 * layouts. The constructor assigns each one by position, and none changes afterwards.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the template picker, in the order ActivityTemplateBindingImpl passes them (ascending id).
 */
public abstract class ActivityTemplateBinding extends ViewDataBinding {
  /**
   * Two RelativeLayout containers, passed before the images.
   */
  public final RelativeLayout event1Container;
  public final RelativeLayout event5Container;
  /**
   * Five ImageViews in a row, so their order in the call decides which template each field refers
   * to.
   */
  public final ImageView ivTemplate1;
  public final ImageView ivTemplate2;
  public final ImageView ivTemplate3;
  public final ImageView ivTemplate4;
  public final ImageView ivTemplate5;
  public final ImageView ivTemplateBack;

  public ActivityTemplateBinding(DataBindingComponent _bindingComponent, View _root,
      RelativeLayout event1Container, RelativeLayout event5Container, ImageView ivTemplate1,
      ImageView ivTemplate2, ImageView ivTemplate3, ImageView ivTemplate4, ImageView ivTemplate5,
      ImageView ivTemplateBack) {
    // A local field count of 0: nothing observable is bound.
    super((Object) _bindingComponent, _root, 0);
    this.event1Container = event1Container;
    this.event5Container = event5Container;
    this.ivTemplate1 = ivTemplate1;
    this.ivTemplate2 = ivTemplate2;
    this.ivTemplate3 = ivTemplate3;
    this.ivTemplate4 = ivTemplate4;
    this.ivTemplate5 = ivTemplate5;
    this.ivTemplateBack = ivTemplateBack;
  }
}
