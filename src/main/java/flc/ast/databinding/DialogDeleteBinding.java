/*
 * Holds the delete confirmation dialog's views: title and content text, plus cancel and confirm
 * images. The constructor assigns each one by position.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DialogDeleteBinding extends ViewDataBinding {
  public final ImageView ivCancel;
  public final ImageView ivConfirm;
  public final TextView tvContent;
  public final TextView tvTitle;

  /**
   * Cancel comes before confirm; both are ImageViews, so a swapped call would still compile.
   */
  public DialogDeleteBinding(DataBindingComponent _bindingComponent, View _root, ImageView ivCancel,
      ImageView ivConfirm, TextView tvContent, TextView tvTitle) {
    // A local field count of 0: nothing observable is bound.
    super((Object) _bindingComponent, _root, 0);
    this.ivCancel = ivCancel;
    this.ivConfirm = ivConfirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }
}
