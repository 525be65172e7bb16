/*
 * Holds a single view of a child item in the contacts list as a public final field; zero observed
 * fields are registered with the parent.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemContactsListChildBinding extends ViewDataBinding {
  public final View contentView;

  public ItemContactsListChildBinding(DataBindingComponent bindingComponent, View root,
      View contentView) {
    super(bindingComponent, root, 0);
    this.contentView = contentView;
  }
}
