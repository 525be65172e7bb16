/*
 * Abstract data binding with final references to a manager screen's views. These are edit and
 * record buttons, a bottom bar, a list, back, cancel, an image empty view and an output text, all
 * fixed in the constructor.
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
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Views of activity_app_manager.xml, in ascending id order as
 * ActivityAppManagerBindingImpl passes them.
 */
public abstract class ActivityAppManagerBinding extends ViewDataBinding {
  public final ImageView edit;

  public final ImageView record;

  public final LinearLayout bottomBar;

  public final StkRelativeLayout container;

  public final StkRecycleView rvAppManager;

  public final TextView back;

  public final TextView cancel;

  /**
   * Unlike ActivityAppBinding, the empty view here is an ImageView, not a TextView.
   */
  public final ImageView emptyView;

  public final StkTextView output;

  public ActivityAppManagerBinding(DataBindingComponent bindingComponent, View root, ImageView edit,
      ImageView record, LinearLayout bottomBar, StkRelativeLayout container,
      StkRecycleView rvAppManager, TextView back, TextView cancel, ImageView emptyView,
      StkTextView output) {
    // Zero observed local fields. Arguments are stored as given, so their order must follow the
    // parameter list.
    super(bindingComponent, root, 0);
    this.edit = edit;
    this.record = record;
    this.bottomBar = bottomBar;
    this.container = container;
    this.rvAppManager = rvAppManager;
    this.back = back;
    this.cancel = cancel;
    this.emptyView = emptyView;
    this.output = output;
  }
}
