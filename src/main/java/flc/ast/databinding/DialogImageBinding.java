/*
 * Abstract binding base that holds the single image view of a dialog layout and passes zero
 * observable fields up to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DialogImageBinding extends ViewDataBinding {
  public final ImageView imageView;

  public DialogImageBinding(DataBindingComponent _bindingComponent, View _root, ImageView imageView) {
    super((Object) _bindingComponent, _root, 0);
    this.imageView = imageView;
  }
}
