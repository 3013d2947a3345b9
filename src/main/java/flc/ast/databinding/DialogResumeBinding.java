/*
 * Abstract binding base for a dialog with a text field and two image views. The constructor stores
 * the views in final public fields so callers reach them directly, and it passes zero observable
 * fields up to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DialogResumeBinding extends ViewDataBinding {
  public final EditText editText;
  public final ImageView firstImage;
  public final ImageView secondImage;

  public DialogResumeBinding(DataBindingComponent _bindingComponent, View _root,
      EditText editText, ImageView firstImage, ImageView secondImage) {
    super((Object) _bindingComponent, _root, 0);
    this.editText = editText;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
  }
}
