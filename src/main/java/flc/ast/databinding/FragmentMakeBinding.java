/*
 * Holds the make tab's views for MakeFragment, which wires the three text links and both lists and
 * passes the two containers to the event stats proxy. The concrete subclass looks up each view and
 * hands it to the constructor, which only stores it; the fields are final, so they stay fixed for
 * the binding's life.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the make tab, in the order FragmentMakeBindingImpl passes them (ascending id).
 */
public abstract class FragmentMakeBinding extends ViewDataBinding {
  public final RelativeLayout event1Container;
  public final RelativeLayout event5Container;
  public final ImageView ivMakeTitle;
  public final ImageView ivMakeCourse;
  public final RecyclerView rvLearn;
  public final RecyclerView rvTeach;
  public final TextView tvMakeGraphic;
  public final TextView tvMakeNew;
  public final TextView tvMakeSkill;

  public FragmentMakeBinding(DataBindingComponent _bindingComponent, View _root,
      RelativeLayout event1Container, RelativeLayout event5Container, ImageView ivMakeTitle,
      ImageView ivMakeCourse, RecyclerView rvLearn, RecyclerView rvTeach, TextView tvMakeGraphic,
      TextView tvMakeNew, TextView tvMakeSkill) {
    // Zero local fields: this binding observes no variables, so nothing here rebinds on data
    // changes.
    super((Object) _bindingComponent, _root, 0);
    this.event1Container = event1Container;
    this.event5Container = event5Container;
    this.ivMakeTitle = ivMakeTitle;
    this.ivMakeCourse = ivMakeCourse;
    this.rvLearn = rvLearn;
    this.rvTeach = rvTeach;
    this.tvMakeGraphic = tvMakeGraphic;
    this.tvMakeNew = tvMakeNew;
    this.tvMakeSkill = tvMakeSkill;
  }
}
