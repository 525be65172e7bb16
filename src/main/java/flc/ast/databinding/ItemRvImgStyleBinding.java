/*
 * Keeps the four views of an image row (a rounded cover, an icon, a bottom container and a label)
 * in final fields for adapter code. The constructor passes the root to ViewDataBinding with no
 * observed fields and stores each view.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

public abstract class ItemRvImgStyleBinding extends ViewDataBinding {
    @NonNull
    public final RoundImageView cover;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView label;

    public ItemRvImgStyleBinding(DataBindingComponent component, View view, RoundImageView cover, ImageView icon, LinearLayout container, TextView label) {
        // 0 tells ViewDataBinding there are no local observable fields to watch.
        super((Object) component, view, 0);
        this.cover = cover;
        this.icon = icon;
        this.container = container;
        this.label = label;
    }
}
