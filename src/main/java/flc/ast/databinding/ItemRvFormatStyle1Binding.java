/*
 * Binding for a single-text format row that keeps its one TextView in a final field for adapter
 * code.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRvFormatStyle1Binding extends ViewDataBinding {
    @NonNull
    public final TextView tvFormat;

    public ItemRvFormatStyle1Binding(DataBindingComponent component, View view, TextView title) {
        // 0 local observable fields are tracked by this binding.
        super((Object) component, view, 0);
        this.tvFormat = title;
    }
}
