/*
 * Holds a list row that groups media under a month label: the label, a select marker and a nested
 * recycler showing the row's items.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

/**
 * Views of item_img_and_video.xml, in ascending id order as ItemImgAndVideoBindingImpl passes them.
 */
public abstract class ItemImgAndVideoBinding extends ViewDataBinding {
  public final ImageView ivSelect;

  public final StkRecycleView rvImgAndVideo;

  public final TextView tvMonth;

  public ItemImgAndVideoBinding(DataBindingComponent bindingComponent, View root,
      ImageView ivSelect, StkRecycleView rvImgAndVideo, TextView tvMonth) {
    // There are no observed fields, so rebinding a recycled row means setting these views again
    // directly.
    super(bindingComponent, root, 0);
    this.ivSelect = ivSelect;
    this.rvImgAndVideo = rvImgAndVideo;
    this.tvMonth = tvMonth;
  }
}
