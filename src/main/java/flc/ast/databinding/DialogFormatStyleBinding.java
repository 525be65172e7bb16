/*
 * Exposes a dialog layout's recycler view and text view as public final fields set once in the
 * constructor; passing zero to the parent registers no observed fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class DialogFormatStyleBinding extends ViewDataBinding {
  public final StkRecycleView recycleView;

  public final TextView textView;

  public DialogFormatStyleBinding(DataBindingComponent bindingComponent, View root,
      StkRecycleView recycleView, TextView textView) {
    super(bindingComponent, root, 0);
    this.recycleView = recycleView;
    this.textView = textView;
  }
}
