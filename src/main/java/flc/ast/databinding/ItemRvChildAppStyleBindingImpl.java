/*
 * Matches ItemRvAppStyleBindingImpl in its views, id table and dirty-bit cycle: invalidateAll sets
 * mDirtyFlags to 1 and requests a rebind, hasPendingBindings returns true while it is nonzero, and
 * executeBindings sets it back to 0 without writing to any view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

import stark.common.basic.view.RoundImageView;

public class ItemRvChildAppStyleBindingImpl extends ItemRvChildAppStyleBinding  {

    // layout view ids mapped to their binding indices
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Indices 1 to 6 follow put order.
        sViewsWithIds.put(R.id.appIcon, 1);
        sViewsWithIds.put(R.id.tel_text, 2);
        sViewsWithIds.put(R.id.name_text, 3);
        sViewsWithIds.put(R.id.isClickImage, 4);
        sViewsWithIds.put(R.id.tvSize, 5);
        sViewsWithIds.put(R.id.indexName, 6);
    }

    public ItemRvChildAppStyleBindingImpl(DataBindingComponent bindingComponent, View root, RoundImageView roundImage,
            ImageView imageView, TextView firstText, TextView secondText, TextView thirdText, View otherView) {
        super(bindingComponent, root, roundImage, imageView, firstText, secondText, thirdText, otherView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Requested after the lock is released, so only the flag write is guarded.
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
        // Returns true for any id and keeps no value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False, as no field is observed.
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
