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
  public final ImageView a;

  public final ImageView b;

  public final LinearLayout c;

  public final StkRelativeLayout d;

  public final StkRecycleView e;

  public final TextView f;

  public final TextView g;

  public final ImageView emptyView;

  public final StkTextView i;

  public ActivityAppManagerBinding(DataBindingComponent bindingComponent, View root,
      ImageView a, ImageView b, LinearLayout c, StkRelativeLayout d, StkRecycleView e, TextView f,
      TextView g, ImageView emptyView, StkTextView i) {
    super((Object) bindingComponent, root, 0);
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
    this.g = g;
    this.emptyView = emptyView;
    this.i = i;
  }
}
