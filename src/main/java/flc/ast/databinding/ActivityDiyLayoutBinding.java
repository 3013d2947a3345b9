/*
 * Holds the custom-size screen's views: the two size fields, a back button and a confirm button.
 * Every reference is assigned once in the constructor and never changes.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the custom-size screen, in the order ActivityDiyLayoutBindingImpl passes them (ascending id).
 */
public abstract class ActivityDiyLayoutBinding extends ViewDataBinding {
  public final RelativeLayout container;
  public final RelativeLayout event5Container;
  /**
   * Height comes before width in the constructor. Both are EditTexts, so swapping the two
   * arguments would go unnoticed by the compiler.
   */
  public final EditText etHeight;
  public final EditText etWidth;
  public final ImageView ivDiyLayoutBack;
  /**
   * The confirm control is an ImageView despite its tv prefix.
   */
  public final ImageView tvDiyLayoutSure;

  public ActivityDiyLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      RelativeLayout container, RelativeLayout event5Container, EditText etHeight, EditText etWidth,
      ImageView ivDiyLayoutBack, ImageView tvDiyLayoutSure) {
    // A local field count of 0: nothing observable is bound.
    super((Object) _bindingComponent, _root, 0);
    this.container = container;
    this.event5Container = event5Container;
    this.etHeight = etHeight;
    this.etWidth = etWidth;
    this.ivDiyLayoutBack = ivDiyLayoutBack;
    this.tvDiyLayoutSure = tvDiyLayoutSure;
  }
}
