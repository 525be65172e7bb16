/*
 * Abstract data binding with final references to a contact list screen's views: a container, the
 * list, an empty-state text, select-all, send and back, each set once in the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.AdaptionSizeTextView;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Views of activity_contact.xml, in ascending id order as ActivityContactBindingImpl passes them.
 */
public abstract class ActivityContactBinding extends ViewDataBinding {
  public final StkRelativeLayout container;

  public final StkRecycleView rvContact;

  public final TextView emptyView;

  public final TextView selectAll;

  /**
   * tvSend is an AdaptionSizeTextView; the other fields are plain TextViews or containers.
   */
  public final AdaptionSizeTextView tvSend;

  public final TextView back;

  public ActivityContactBinding(DataBindingComponent bindingComponent, View root,
      StkRelativeLayout container, StkRecycleView rvContact, TextView emptyView, TextView selectAll,
      AdaptionSizeTextView tvSend, TextView back) {
    // Zero observed local fields; no data variables are watched.
    super(bindingComponent, root, 0);
    this.container = container;
    this.rvContact = rvContact;
    this.emptyView = emptyView;
    this.selectAll = selectAll;
    this.tvSend = tvSend;
    this.back = back;
  }
}
