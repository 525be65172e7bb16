/*
 * Forwards the album item's four views to the parent unchanged and keeps one dirty bit:
 * invalidateAll sets it and requests a rebind, hasPendingBindings returns true while it is set,
 * and executeBindings clears it without binding any data to the views.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

import stark.common.basic.view.RoundImageView;

public class ItemRvAlbumStyleBindingImpl extends ItemRvAlbumStyleBinding  {

    // layout view ids mapped to their binding indices
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Four ids get indices 1 to 4 in put order.
        sViewsWithIds.put(R.id.ivCover, 1);
        sViewsWithIds.put(R.id.ivOverlay, 2);
        sViewsWithIds.put(R.id.llBottom, 3);
        sViewsWithIds.put(R.id.tvCellText, 4);
    }

    public ItemRvAlbumStyleBindingImpl(DataBindingComponent bindingComponent, View root, RoundImageView avatarImage,
            ImageView image, LinearLayout container, TextView title) {
        super(bindingComponent, root, avatarImage, image, container, title);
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
        // Read under the lock that invalidateAll and executeBindings also take, so the latest
        // value is seen.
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
        // No field is observed, so this is always false.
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
