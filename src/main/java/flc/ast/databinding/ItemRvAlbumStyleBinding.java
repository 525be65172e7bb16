/*
 * Exposes an album item's RoundImageView, image view, linear layout and text view as public final
 * fields, each set from the constructor argument of the same name; the parent constructor receives
 * zero as its count of observed fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

public abstract class ItemRvAlbumStyleBinding extends ViewDataBinding {
  public final RoundImageView avatarImage;

  public final ImageView image;

  public final LinearLayout container;

  public final TextView title;

  public ItemRvAlbumStyleBinding(DataBindingComponent bindingComponent, View root,
      RoundImageView avatarImage, ImageView image, LinearLayout container, TextView title) {
    super(bindingComponent, root, 0);
    this.avatarImage = avatarImage;
    this.image = image;
    this.container = container;
    this.title = title;
  }
}
