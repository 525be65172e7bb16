/*
 * Holds the views of the screen that shows a QR code for a file being sent, along with the file's
 * name, its size, a tip line and a back control.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Views of activity_file_send_show_qr.xml, in ascending id order as
 * ActivityFileSendShowQrBindingImpl passes them.
 */
public abstract class ActivityFileSendShowQrBinding extends ViewDataBinding {
  public final ImageView ivQr;

  public final TextView back;

  public final TextView tvName;

  public final TextView tvSize;

  public final TextView tvTip;

  public ActivityFileSendShowQrBinding(DataBindingComponent bindingComponent, View root,
      ImageView ivQr, TextView back, TextView tvName, TextView tvSize, TextView tvTip) {
    // Passing zero observed fields means the base never schedules a rebind when data changes.
    super(bindingComponent, root, 0);
    this.ivQr = ivQr;
    this.back = back;
    this.tvName = tvName;
    this.tvSize = tvSize;
    this.tvTip = tvTip;
  }
}
