/*
 * Holds the saved-records screen's views. These include the record list and an empty-state layout,
 * title-bar buttons (back, add, clear, delete, cancel), and an operation bar with rename, save and
 * share text actions. The constructor assigns all fourteen by position.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityRecordBinding extends ViewDataBinding {
  public final RelativeLayout container;
  public final ImageView ivClear;
  public final ImageView ivDelete;
  public final ImageView ivCancel;
  public final ImageView ivBack;
  public final ImageView ivAdd;
  /**
   * Container of the tvResume, tvSave and tvShare actions, under the name llOperate.
   */
  public final LinearLayout llOperate;
  /**
   * Empty-state layout, separate from rvRecord.
   */
  public final LinearLayout llEmpty;
  public final RelativeLayout rlTitle;
  public final RecyclerView rvRecord;
  public final TextView tvTitle;
  public final TextView tvResume;
  public final TextView tvSave;
  public final TextView tvShare;

  /**
   * Positional assignment of five ImageViews, two LinearLayouts and four TextViews. Arguments of
   * the same type can be swapped without a compile error, so the order must match the callers'.
   */
  public ActivityRecordBinding(DataBindingComponent _bindingComponent, View _root, RelativeLayout container,
      ImageView ivClear, ImageView ivDelete, ImageView ivCancel, ImageView ivBack, ImageView ivAdd,
      LinearLayout llOperate, LinearLayout llEmpty, RelativeLayout rlTitle, RecyclerView rvRecord,
      TextView tvTitle, TextView tvResume, TextView tvSave, TextView tvShare) {
    // A local field count of 0: nothing observable is bound.
    super((Object) _bindingComponent, _root, 0);
    this.container = container;
    this.ivClear = ivClear;
    this.ivDelete = ivDelete;
    this.ivCancel = ivCancel;
    this.ivBack = ivBack;
    this.ivAdd = ivAdd;
    this.llOperate = llOperate;
    this.llEmpty = llEmpty;
    this.rlTitle = rlTitle;
    this.rvRecord = rvRecord;
    this.tvTitle = tvTitle;
    this.tvResume = tvResume;
    this.tvSave = tvSave;
    this.tvShare = tvShare;
  }
}
