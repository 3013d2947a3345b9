package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the picture picker, in the order ActivitySelectPicBindingImpl passes them (ascending id).
 */
public abstract class ActivitySelectPicBinding extends ViewDataBinding {
  public final RecyclerView rvSelectPic;

  public ActivitySelectPicBinding(DataBindingComponent _bindingComponent, View _root,
      RecyclerView rvSelectPic) {
    super((Object) _bindingComponent, _root, 0);
    this.rvSelectPic = rvSelectPic;
  }
}
