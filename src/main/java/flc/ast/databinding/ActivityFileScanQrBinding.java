/*
 * Gives the QR scan screen a binding with only its root view; the caller supplies the observed
 * field count.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * activity_file_scan_qr.xml binds no views: ActivityFileScanQrBindingImpl passes only the root.
 */
public abstract class ActivityFileScanQrBinding extends ViewDataBinding {
  public ActivityFileScanQrBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
