/*
 * Holds a dialog's progress bar, typed as a SeekBar, and the status text view beside it.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Views of dialog_progress_style.xml, in ascending id order as
 * DialogProgressStyleBindingImpl passes them.
 */
public abstract class DialogProgressStyleBinding extends ViewDataBinding {
  /**
   * Because it is a SeekBar, it also accepts touch drags by default, so its position can move
   * without any progress update.
   */
  public final SeekBar progressBar;

  public final TextView tvStatus;

  public DialogProgressStyleBinding(DataBindingComponent bindingComponent, View root,
      SeekBar progressBar, TextView tvStatus) {
    super(bindingComponent, root, 0);
    this.progressBar = progressBar;
    this.tvStatus = tvStatus;
  }
}
