/*
 * Abstract data binding with final references to a record screen's views. These are edit, cancel,
 * delete and select-all controls, a bottom bar, the list, back and an empty image, fixed in the
 * constructor.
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
 * Views of activity_change_record.xml, in ascending id order as
 * ActivityChangeRecordBindingImpl passes them.
 */
public abstract class ActivityChangeRecordBinding extends ViewDataBinding {
  public final ImageView edit;

  public final LinearLayout bottomBar;

  public final StkRecycleView rvRecord;

  public final TextView back;

  public final TextView cancel;

  public final StkTextView delete;

  /**
   * Named empty here rather than emptyView, and this binding has no container field.
   */
  public final ImageView empty;

  public final TextView selectAll;

  public ActivityChangeRecordBinding(DataBindingComponent bindingComponent, View root,
      ImageView edit, LinearLayout bottomBar, StkRecycleView rvRecord, TextView back,
      TextView cancel, StkTextView delete, ImageView empty, TextView selectAll) {
    // Zero observed local fields. Arguments are stored as given, so swapping two of the same type
    // still compiles but binds the wrong views.
    super(bindingComponent, root, 0);
    this.edit = edit;
    this.bottomBar = bottomBar;
    this.rvRecord = rvRecord;
    this.back = back;
    this.cancel = cancel;
    this.delete = delete;
    this.empty = empty;
    this.selectAll = selectAll;
  }
}
