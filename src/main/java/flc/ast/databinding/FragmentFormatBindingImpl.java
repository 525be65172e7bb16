/*
 * Forwards a fragment layout's two image views, linear layout and two StkRelativeLayout containers
 * to its parent in the same order. State is one dirty bit: invalidateAll sets it to 1 and requests
 * a rebind, hasPendingBindings tests it, and executeBindings resets it to 0 without updating
 * views.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

import stark.common.basic.view.container.StkRelativeLayout;

public class FragmentFormatBindingImpl extends FragmentFormatBinding  {

    // layout view ids mapped to their binding indices
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Five ids get indices 1 to 5 in the order put.
        sViewsWithIds.put(R.id.topBar, 1);
        sViewsWithIds.put(R.id.ivChangRecord, 2);
        sViewsWithIds.put(R.id.event1Container, 3);
        sViewsWithIds.put(R.id.ivSelectVideoFormat, 4);
        sViewsWithIds.put(R.id.event5Container, 5);
    }

    public FragmentFormatBindingImpl(DataBindingComponent bindingComponent, View root, ImageView firstImage,
            ImageView secondImage, LinearLayout linearLayout, StkRelativeLayout firstLayout,
            StkRelativeLayout secondLayout) {
        // Argument order must match the parent constructor's parameter order, since views of the
        // same type could otherwise be swapped without any error.
        super(bindingComponent, root, firstImage, secondImage, linearLayout, firstLayout, secondLayout);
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
