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
 * Views of activity_out_put_record.xml, in ascending id order as
 * ActivityOutPutRecordBindingImpl passes them.
 */
public abstract class ActivityOutPutRecordBinding extends ViewDataBinding {
  public final ImageView a;

  public final LinearLayout b;

  public final StkRecycleView c;

  public final TextView d;

  public final TextView e;

  public final StkTextView f;

  public final StkTextView g;

  public final ImageView h;

  public ActivityOutPutRecordBinding(DataBindingComponent bindingComponent, View root,
      ImageView a, LinearLayout b, StkRecycleView c, TextView d, TextView e, StkTextView f,
      StkTextView g, ImageView h) {
    super((Object) bindingComponent, root, 0);
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
    this.g = g;
    this.h = h;
  }
}
