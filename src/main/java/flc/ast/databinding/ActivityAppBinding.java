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
  public final StkRelativeLayout a;

  public final StkRecycleView b;

  public final TextView emptyView;

  public final TextView d;

  public final AdaptionSizeTextView e;

  public final TextView f;

  public ActivityAppBinding(DataBindingComponent bindingComponent, View root,
      StkRelativeLayout a, StkRecycleView b, TextView emptyView, TextView d, AdaptionSizeTextView e,
      TextView f) {
    super((Object) bindingComponent, root, 0);
    this.a = a;
    this.b = b;
    this.emptyView = emptyView;
    this.d = d;
    this.e = e;
    this.f = f;
  }
}
