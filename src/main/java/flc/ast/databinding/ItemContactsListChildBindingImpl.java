/*
 * Matches ItemContactsListBindingImpl in ids and behavior: invalidateAll sets a one-bit dirty flag
 * and requests a rebind, and executeBindings clears the flag without writing to any view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

public class ItemContactsListChildBindingImpl extends ItemContactsListChildBinding  {

    // layout view ids mapped to their binding indices
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Indices 1 to 5 follow put order.
        sViewsWithIds.put(R.id.name_index, 1);
        sViewsWithIds.put(R.id.tel_text, 2);
        sViewsWithIds.put(R.id.name_text, 3);
        sViewsWithIds.put(R.id.isClickImage, 4);
        sViewsWithIds.put(R.id.indexName, 5);
    }

    public ItemContactsListChildBindingImpl(DataBindingComponent bindingComponent, View root, View contentView) {
        super(bindingComponent, root, contentView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Outside the synchronized block, so the lock is not held while the rebind is requested.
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
        // Returns false; no field is observed, matching the zero count given to the parent.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
