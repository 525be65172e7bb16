/*
 * Holds the single title view of one tab in a recycler-based tab strip.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Views of item_rv_tab_style.xml, in ascending id order as ItemRvTabStyleBindingImpl passes them.
 */
public abstract class ItemRvTabStyleBinding extends ViewDataBinding {
  public final TextView tvTitle;

  public ItemRvTabStyleBinding(DataBindingComponent bindingComponent, View root,
      TextView tvTitle) {
    // With zero observed fields, a tab's title changes only when code calls setText on it.
    super(bindingComponent, root, 0);
    this.tvTitle = tvTitle;
  }
}
