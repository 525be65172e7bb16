/*
 * Holds a video record row: a select marker, a rounded video thumbnail, a second image named
 * ivShow, and size, name and time views.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

/**
 * Views of item_rv_format_record_style.xml, in ascending id order as
 * ItemRvFormatRecordStyleBindingImpl passes them.
 */
public abstract class ItemRvFormatRecordStyleBinding extends ViewDataBinding {
  public final ImageView ivSelect;

  public final RoundImageView ivVideo;

  public final ImageView ivShow;

  public final TextView tvVideoSize;

  public final TextView tvVideoName;

  /**
   * tvTime is a plain View, not a TextView, so setting its text needs a cast.
   */
  public final View tvTime;

  /**
   * The two plain ImageView arguments, ivSelect and ivShow, must stay in this order, as must the
   * two TextViews, because the types alone cannot catch a swap.
   */
  public ItemRvFormatRecordStyleBinding(DataBindingComponent bindingComponent, View root,
      ImageView ivSelect, RoundImageView ivVideo, ImageView ivShow, TextView tvVideoSize,
      TextView tvVideoName, View tvTime) {
    super(bindingComponent, root, 0);
    this.ivSelect = ivSelect;
    this.ivVideo = ivVideo;
    this.ivShow = ivShow;
    this.tvVideoSize = tvVideoSize;
    this.tvVideoName = tvVideoName;
    this.tvTime = tvTime;
  }
}
