/*
 * Holds a document list row: an icon, a select marker, the file name and date text views, and a
 * divider view.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Views of item_rv_doc_style.xml, in ascending id order as ItemRvDocStyleBindingImpl passes them.
 */
public abstract class ItemRvDocStyleBinding extends ViewDataBinding {
  public final ImageView ivIcon;

  public final ImageView ivSel;

  public final TextView tvName;

  public final TextView tvDate;

  public final View divider;

  /**
   * The two ImageView arguments, ivIcon then ivSel, are told apart only by position, as are tvName
   * and tvDate; swapping either pair still compiles.
   */
  public ItemRvDocStyleBinding(DataBindingComponent bindingComponent, View root,
      ImageView ivIcon, ImageView ivSel, TextView tvName, TextView tvDate, View divider) {
    super(bindingComponent, root, 0);
    this.ivIcon = ivIcon;
    this.ivSel = ivSel;
    this.tvName = tvName;
    this.tvDate = tvDate;
    this.divider = divider;
  }
}
