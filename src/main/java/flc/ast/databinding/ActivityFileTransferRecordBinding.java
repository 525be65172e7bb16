/*
 * Holds the views of the transfer records screen: a tab strip list and a record list, each a
 * recycler, plus an edit toggle, an empty-state image and a bottom bar with cancel, select-all and
 * delete. Every reference is final and set once in the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkRecycleView;

/**
 * Views of activity_file_transfer_record.xml, in ascending id order as
 * ActivityFileTransferRecordBindingImpl passes them.
 */
public abstract class ActivityFileTransferRecordBinding extends ViewDataBinding {
  public final ImageView edit;

  public final LinearLayout bottomBar;

  public final StkRecycleView rvRecord;

  public final StkRecycleView rvTab;

  public final TextView back;

  public final TextView cancel;

  public final StkTextView delete;

  public final ImageView emptyView;

  public final TextView selectAll;

  /**
   * Views must arrive in this exact order. The two recyclers share the type StkRecycleView, so
   * swapping rvRecord and rvTab would compile yet wire each field to the wrong view.
   */
  public ActivityFileTransferRecordBinding(DataBindingComponent bindingComponent, View root,
      ImageView edit, LinearLayout bottomBar, StkRecycleView rvRecord, StkRecycleView rvTab,
      TextView back, TextView cancel, StkTextView delete, ImageView emptyView, TextView selectAll) {
    super(bindingComponent, root, 0);
    this.edit = edit;
    this.bottomBar = bottomBar;
    this.rvRecord = rvRecord;
    this.rvTab = rvTab;
    this.back = back;
    this.cancel = cancel;
    this.delete = delete;
    this.emptyView = emptyView;
    this.selectAll = selectAll;
  }
}
