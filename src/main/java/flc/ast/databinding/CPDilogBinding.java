/*
 * Abstract binding that keeps the root RelativeLayout in a final field and passes zero observable
 * fields to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class CPDilogBinding extends ViewDataBinding {
  public final RelativeLayout rootLayout;

  public CPDilogBinding(DataBindingComponent _bindingComponent, View _root,
      RelativeLayout rootLayout) {
    super((Object) _bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
  }
}
