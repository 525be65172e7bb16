package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Exposes the image, two text views and the divider of its layout, all fixed at construction.
 */
public abstract class ItemRvChildAudioStyleBinding extends ViewDataBinding {
  public final ImageView image;

  public final TextView firstText;

  public final TextView secondText;

  public final View divider;

  public ItemRvChildAudioStyleBinding(DataBindingComponent bindingComponent, View root,
      ImageView image, TextView firstText, TextView secondText, View divider) {
    // Passing 0 local fields means no observable field can cause a rebind.
    super((Object) bindingComponent, root, 0);
    this.image = image;
    this.firstText = firstText;
    this.secondText = secondText;
    this.divider = divider;
  }
}
