/*
 * Concrete binding for the image row. The static table assigns four view ids to the slots 1 to 4,
 * and one dirty flag stands for a pending rebind. invalidateAll sets the flag and calls
 * requestRebind, executeBindings only clears it because no variables feed any view, and
 * hasPendingBindings checks it under the instance lock.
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

public class ItemRvImgStyleBindingImpl extends ItemRvImgStyleBinding {

    /**
     * Set up once, when the class is loaded.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivCover, 1);
        sViewsWithIds.put(R.id.ivOverlay, 2);
        sViewsWithIds.put(R.id.llBottom, 3);
        sViewsWithIds.put(R.id.tvLabel, 4);
    }

    /**
     * Nonzero between invalidateAll and the next executeBindings.
     */
    public long mDirtyFlags;

    public ItemRvImgStyleBindingImpl(DataBindingComponent bindingComponent, View root, RoundImageView cover, ImageView icon, LinearLayout container, TextView label) {
        super(bindingComponent, root, cover, icon, container, label);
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
        // No observable fields are registered, so no change ever triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Whatever id is passed, nothing is kept and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

}
