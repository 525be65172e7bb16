/*
 * Passes a list item's image view, nested StkRecycleView and text view to the parent in that order
 * and tracks pending work with one dirty bit that invalidateAll sets, hasPendingBindings reads and
 * executeBindings clears without updating views.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

import stark.common.basic.view.container.StkRecycleView;

public class ItemImgAndVideoBindingImpl extends ItemImgAndVideoBinding  {

    // layout view ids mapped to their binding indices
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Three ids, indices 1 to 3.
        sViewsWithIds.put(R.id.tvMonth, 1);
        sViewsWithIds.put(R.id.ivGroupSel, 2);
        sViewsWithIds.put(R.id.rvImgAndVideo, 3);
    }

    public ItemImgAndVideoBindingImpl(DataBindingComponent bindingComponent, View root, ImageView imageView,
            StkRecycleView recycleView, TextView textView) {
        super(bindingComponent, root, imageView, recycleView, textView);
    }

    @Override
    public final void invalidateAll() {
        // The lock guards the flag against a concurrent executeBindings or hasPendingBindings.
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
        // Accepts every id and stores nothing.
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
            // After this, hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
