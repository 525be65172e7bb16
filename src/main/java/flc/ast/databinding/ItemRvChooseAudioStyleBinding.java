/*
 * Holds direct references to the four views of a list row (a selection image, two text views and a
 * check view) so adapter code can set them without looking views up. The constructor passes the
 * root view to ViewDataBinding and stores each view in a final field.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRvChooseAudioStyleBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivSel;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final View check;

    /**
     * Passing 0 to ViewDataBinding declares that no local observable fields are tracked, which
     * matches the implementation always returning false from onFieldChange.
     */
    public ItemRvChooseAudioStyleBinding(DataBindingComponent component, View view, ImageView icon, TextView subtitle, TextView title, View check) {
        super((Object) component, view, 0);
        this.ivSel = icon;
        this.tvDate = subtitle;
        this.tvName = title;
        this.check = check;
    }
}
