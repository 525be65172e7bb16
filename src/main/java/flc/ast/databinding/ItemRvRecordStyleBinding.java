/*
 * Holds a record group row: a time label, a description text and a nested recycler for the group's
 * entries.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

/**
 * Views of item_rv_record_style.xml, in ascending id order as
 * ItemRvRecordStyleBindingImpl passes them.
 */
public abstract class ItemRvRecordStyleBinding extends ViewDataBinding {
  public final StkRecycleView rvChild;

  public final TextView tvTime;

  public final TextView tvDesc;

  public ItemRvRecordStyleBinding(DataBindingComponent bindingComponent, View root,
      StkRecycleView rvChild, TextView tvTime, TextView tvDesc) {
    // There are no observed fields, so the nested recycler's contents and both labels are set by
    // whatever code fills the row.
    super(bindingComponent, root, 0);
    this.rvChild = rvChild;
    this.tvTime = tvTime;
    this.tvDesc = tvDesc;
  }
}
