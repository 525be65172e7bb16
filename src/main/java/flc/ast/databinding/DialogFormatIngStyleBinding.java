/*
 * Holds the seek bar and three text views of one dialog layout as public final fields, assigned
 * once in the constructor so callers reach them directly.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DialogFormatIngStyleBinding extends ViewDataBinding {
  public final SeekBar seekBar;

  public final TextView firstText;

  public final TextView secondText;

  public final TextView thirdText;

  public DialogFormatIngStyleBinding(DataBindingComponent bindingComponent, View root,
      SeekBar seekBar, TextView firstText, TextView secondText, TextView thirdText) {
    // Zero tells ViewDataBinding that this binding observes no fields.
    super(bindingComponent, root, 0);
    this.seekBar = seekBar;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }
}
