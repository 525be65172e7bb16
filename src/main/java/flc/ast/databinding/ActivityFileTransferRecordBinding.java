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
  public final ImageView a;

  public final LinearLayout b;

  public final StkRecycleView c;

  public final StkRecycleView d;

  public final TextView e;

  public final TextView f;

  public final StkTextView g;

  public final ImageView h;

  public final TextView i;

  public ActivityFileTransferRecordBinding(DataBindingComponent bindingComponent, View root,
      ImageView a, LinearLayout b, StkRecycleView c, StkRecycleView d, TextView e, TextView f,
      StkTextView g, ImageView h, TextView i) {
    super((Object) bindingComponent, root, 0);
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
    this.g = g;
    this.h = h;
    this.i = i;
  }
}
