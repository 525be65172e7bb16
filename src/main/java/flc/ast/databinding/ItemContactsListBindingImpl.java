/*
 * Passes the contacts item's single view to the parent and records pending work in a one-bit dirty
 * flag, which invalidateAll sets, hasPendingBindings reads and executeBindings clears without
 * updating any view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

public class ItemContactsListBindingImpl extends ItemContactsListBinding  {

    // layout view ids mapped to their binding indices
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Same five ids and indices 1 to 5 as ItemContactsListChildBindingImpl.
        sViewsWithIds.put(R.id.name_index, 1);
        sViewsWithIds.put(R.id.tel_text, 2);
        sViewsWithIds.put(R.id.name_text, 3);
        sViewsWithIds.put(R.id.isClickImage, 4);
        sViewsWithIds.put(R.id.indexName, 5);
    }

    public ItemContactsListBindingImpl(DataBindingComponent bindingComponent, View root, View contentView) {
        super(bindingComponent, root, contentView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Writes 1 outright, so the flag is exactly 1 afterwards.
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
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Resetting under the lock ends the pending state; hasPendingBindings then returns
            // false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
