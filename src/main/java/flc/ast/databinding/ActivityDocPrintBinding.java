/*
 * Holds the views of a document list screen with an edit mode: a recycler list, an empty-state
 * image and a bottom bar of cancel, select-all and delete actions. The constructor stores each
 * view once, and the fields are final, so they stay fixed for the binding's life.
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
 * Views of activity_doc_print.xml, in ascending id order as
 * ActivityDocPrintBindingImpl passes them.
 */
public abstract class ActivityDocPrintBinding extends ViewDataBinding {
  public final ImageView edit;

  public final LinearLayout bottomBar;

  public final StkRecycleView rvDoc;

  public final TextView back;

  public final TextView cancel;

  public final StkTextView delete;

  public final ImageView emptyView;

  public final TextView selectAll;

  public ActivityDocPrintBinding(DataBindingComponent bindingComponent, View root,
      ImageView edit, LinearLayout bottomBar, StkRecycleView rvDoc, TextView back, TextView cancel,
      StkTextView delete, ImageView emptyView, TextView selectAll) {
    // Zero local fields means this layout observes no data objects, so no field change ever
    // triggers a rebind.
    super(bindingComponent, root, 0);
    this.edit = edit;
    this.bottomBar = bottomBar;
    this.rvDoc = rvDoc;
    this.back = back;
    this.cancel = cancel;
    this.delete = delete;
    this.emptyView = emptyView;
    this.selectAll = selectAll;
  }
}
