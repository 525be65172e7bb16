/*
 * Holds the same six views, with the same types and order, as ItemRvAppStyleBinding, for the child
 * app row layout.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

/**
 * Views of item_rv_child_app_style.xml, in ascending id order as
 * ItemRvChildAppStyleBindingImpl passes them.
 */
public abstract class ItemRvChildAppStyleBinding extends ViewDataBinding {
  public final RoundImageView appIcon;

  public final ImageView ivSel;

  public final TextView appDetailsTv;

  public final TextView tvAppName;

  public final TextView appSize;

  /**
   * It is only a plain View, so its text cannot be set without a cast, despite the Tv suffix.
   */
  public final View shareTv;

  /**
   * The two bindings are separate classes, so an adapter cannot pass one where the other is
   * expected.
   */
  public ItemRvChildAppStyleBinding(DataBindingComponent bindingComponent, View root,
      RoundImageView appIcon, ImageView ivSel, TextView appDetailsTv, TextView tvAppName,
      TextView appSize, View shareTv) {
    super(bindingComponent, root, 0);
    this.appIcon = appIcon;
    this.ivSel = ivSel;
    this.appDetailsTv = appDetailsTv;
    this.tvAppName = tvAppName;
    this.appSize = appSize;
    this.shareTv = shareTv;
  }
}
