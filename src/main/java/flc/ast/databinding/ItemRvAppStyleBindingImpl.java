/*
 * Forwards an app list item's RoundImageView, image view, three text views and one further view to
 * the parent in that order. A single dirty bit records pending work: invalidateAll sets it and
 * requests a rebind, hasPendingBindings reports it, and executeBindings clears it while leaving
 * the views untouched.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

import stark.common.basic.view.RoundImageView;

public class ItemRvAppStyleBindingImpl extends ItemRvAppStyleBinding  {

    // layout view ids mapped to their binding indices
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Six ids get indices 1 to 6; the same six are listed in ItemRvChildAppStyleBindingImpl.
        sViewsWithIds.put(R.id.appIcon, 1);
        sViewsWithIds.put(R.id.tel_text, 2);
        sViewsWithIds.put(R.id.name_text, 3);
        sViewsWithIds.put(R.id.isClickImage, 4);
        sViewsWithIds.put(R.id.tvSize, 5);
        sViewsWithIds.put(R.id.indexName, 6);
    }

    public ItemRvAppStyleBindingImpl(DataBindingComponent bindingComponent, View root, RoundImageView roundImage,
            ImageView imageView, TextView firstText, TextView secondText, TextView thirdText, View otherView) {
        // The three TextView arguments are told apart only by position, so this order must match
        // the parent's.
        super(bindingComponent, root, roundImage, imageView, firstText, secondText, thirdText, otherView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
