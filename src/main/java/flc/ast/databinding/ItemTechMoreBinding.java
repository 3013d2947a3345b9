/*
 * Abstract item binding whose constructor forwards the component, root view and observable-field
 * count to ViewDataBinding unchanged.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemTechMoreBinding extends ViewDataBinding {
  public ItemTechMoreBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
