/*
 * Keeps one view of a contacts list item in a public final field set once; the parent is told to
 * observe zero fields.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemContactsListBinding extends ViewDataBinding {
  public final View contentView;

  public ItemContactsListBinding(DataBindingComponent bindingComponent, View root,
      View contentView) {
    super(bindingComponent, root, 0);
    this.contentView = contentView;
  }
}
