/*
 * Keeps one dirty-flag word for this screen's binding, read and written only under the instance
 * lock. invalidateAll sets it and asks the base binding to rebind, executeBindings clears it
 * without writing to any view, and hasPendingBindings reports whether it is non-zero.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

import stark.common.basic.view.AdaptionSizeTextView;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityAppBindingImpl extends ActivityAppBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Holds only 0 or 1 here: after invalidateAll hasPendingBindings returns true, and after
     * executeBindings it returns false.
     */
    public long mDirtyFlags;

    // view ids mapped to their binding indices
    static {
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.tvSelectAll, 2);
        sViewsWithIds.put(R.id.event1Container, 3);
        sViewsWithIds.put(R.id.rvList, 4);
        sViewsWithIds.put(R.id.emptyView, 5);
        sViewsWithIds.put(R.id.tvSend, 6);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        // Called after the lock is released, so the rebind request is not made while holding it.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Reports every id and value as accepted but keeps nothing.
        return true;
    }

    public ActivityAppBindingImpl(DataBindingComponent bindingComponent, View root, StkRelativeLayout layout,
            StkRecycleView view1, TextView view2, TextView view3, AdaptionSizeTextView view4, TextView view5) {
        // Views are forwarded to the base class unchanged and in the same order.
        super(bindingComponent, root, layout, view1, view2, view3, view4, view5);
    }
}
