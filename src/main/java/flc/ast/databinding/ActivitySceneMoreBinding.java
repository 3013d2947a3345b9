/*
 * Abstract binding for the scene list layout that keeps four final view references: the root
 * container, a back image, the refresh layout and the RecyclerView. Its constructor passes zero
 * observable fields to ViewDataBinding and assigns each view once, so subclasses must supply them
 * in this parameter order.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivitySceneMoreBinding extends ViewDataBinding {
  public final ImageView ivBack;

  public final RecyclerView rvList;

  public final SmartRefreshLayout refreshLayout;

  public final RelativeLayout container;

  public ActivitySceneMoreBinding(DataBindingComponent _bindingComponent, View _root,
      RelativeLayout rootLayout, ImageView imageView,
      SmartRefreshLayout refreshLayout, RecyclerView recyclerView) {
    // The final argument 0 is the observable field count, matching onFieldChange in the subclass
    // never being used.
    super((Object) _bindingComponent, _root, 0);
    this.container = rootLayout;
    this.ivBack = imageView;
    this.refreshLayout = refreshLayout;
    this.rvList = recyclerView;
  }
}
