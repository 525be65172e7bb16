/*
 * Abstract data binding holding final references to one screen's views: a container, a list, an
 * empty-state text, select-all, send and back. The fields are set once in the constructor and
 * never change.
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
 * Views of activity_app.xml, in ascending id order as ActivityAppBindingImpl passes them.
 */
public abstract class ActivityAppBinding extends ViewDataBinding {
  public final StkRelativeLayout container;

  public final StkRecycleView rvApp;

  public final TextView emptyView;

  public final TextView selectAll;

  public final AdaptionSizeTextView tvSend;

  public final TextView back;

  public ActivityAppBinding(DataBindingComponent bindingComponent, View root,
      StkRelativeLayout container, StkRecycleView rvApp, TextView emptyView, TextView selectAll,
      AdaptionSizeTextView tvSend, TextView back) {
    // Passes 0 as the count of observed local fields, so this binding watches no data variables;
    // each argument is stored unchanged in its field.
    super(bindingComponent, root, 0);
    this.container = container;
    this.rvApp = rvApp;
    this.emptyView = emptyView;
    this.selectAll = selectAll;
    this.tvSend = tvSend;
    this.back = back;
  }
}
