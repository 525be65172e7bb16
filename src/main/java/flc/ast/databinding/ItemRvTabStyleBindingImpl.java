/*
 * Concrete binding for a tab row with one text view. The static table maps that view's id to slot
 * 1. invalidateAll sets the dirty flag and calls requestRebind, executeBindings resets the flag,
 * and hasPendingBindings reports it. There are no bound variables or watched fields.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

public class ItemRvTabStyleBindingImpl extends ItemRvTabStyleBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
    }

    /**
     * 1 marks a requested rebind; reset to 0 once executeBindings runs.
     */
    public long mDirtyFlags;

    public ItemRvTabStyleBindingImpl(DataBindingComponent bindingComponent, View root, TextView text) {
        super(bindingComponent, root, text);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

       @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable as set, though none is kept.
        boolean variableSet = true;
            return variableSet;
    }

}
