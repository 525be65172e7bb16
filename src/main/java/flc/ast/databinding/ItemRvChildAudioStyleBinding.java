/*
 * Holds a child audio item's image view, two text views and one further view in public final
 * fields; the constructor maps them by position, so image becomes ivSel, firstText tvDate,
 * secondText tvName and divider shareTv.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRvChildAudioStyleBinding extends ViewDataBinding {
  public final ImageView ivSel;

  public final TextView tvDate;

  public final TextView tvName;

  public final View shareTv;

  public ItemRvChildAudioStyleBinding(DataBindingComponent bindingComponent, View root,
      ImageView image, TextView firstText, TextView secondText, View divider) {
    super(bindingComponent, root, 0);
    this.ivSel = image;
    this.tvDate = firstText;
    this.tvName = secondText;
    this.shareTv = divider;
  }
}
