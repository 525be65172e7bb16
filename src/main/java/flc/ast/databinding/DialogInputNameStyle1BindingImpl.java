/*
 * Forwards the input dialog's four views upward and runs a one-bit dirty cycle: after
 * invalidateAll the flag is 1 and hasPendingBindings returns true; after executeBindings it is 0
 * and hasPendingBindings returns false, with no view updated on either step.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

import stark.common.basic.view.StkEditText;

public class DialogInputNameStyle1BindingImpl extends DialogInputNameStyle1Binding  {

    // layout view ids mapped to their binding indices
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Five ids get indices 1 to 5 in put order.
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.editText, 2);
        sViewsWithIds.put(R.id.tvSuffix, 3);
        sViewsWithIds.put(R.id.firstImage, 4);
        sViewsWithIds.put(R.id.secondImage, 5);
    }

    public DialogInputNameStyle1BindingImpl(DataBindingComponent bindingComponent, View root, StkEditText editText,
            ImageView firstImage, ImageView secondImage, TextView textView) {
        super(bindingComponent, root, editText, firstImage, secondImage, textView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not a bitwise OR, so any other bits are replaced by 1.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Returns true for every id without keeping the value.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // The lock keeps this reset from interleaving with a concurrent invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
