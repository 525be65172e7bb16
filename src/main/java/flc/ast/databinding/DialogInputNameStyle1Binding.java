/*
 * Exposes the edit text, two image views and a text view of an input dialog layout as public final
 * fields; the constructor stores each argument in the field of matching position, and the parent
 * is told to observe zero fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkEditText;

public abstract class DialogInputNameStyle1Binding extends ViewDataBinding {
  public final StkEditText editText;

  public final ImageView firstImage;

  public final ImageView secondImage;

  public final TextView textView;

  public DialogInputNameStyle1Binding(DataBindingComponent bindingComponent, View root,
      StkEditText editText, ImageView firstImage, ImageView secondImage,
      TextView textView) {
    super(bindingComponent, root, 0);
    this.editText = editText;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.textView = textView;
  }
}
