/*
 * Holds the views of a "more" list screen: a back button, a title, and a RecyclerView with a
 * SmartRefreshLayout beside it, for pull-to-refresh or loading more. Each reference is set once by
 * the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityHomeMoreBinding extends ViewDataBinding {
  public final RelativeLayout container;

  public final ImageView ivBack;

  /**
   * A SmartRefreshLayout from the scwang library.
   */
  public final SmartRefreshLayout refreshLayout;

  public final RecyclerView rvList;

  public final TextView tvTitle;

  public ActivityHomeMoreBinding(DataBindingComponent _bindingComponent, View _root,
      RelativeLayout container, ImageView ivBack, SmartRefreshLayout refreshLayout,
      RecyclerView rvList, TextView tvTitle) {
    // A local field count of 0: nothing observable is bound.
    super((Object) _bindingComponent, _root, 0);
    this.container = container;
    this.ivBack = ivBack;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.tvTitle = tvTitle;
  }
}
