/*
 * Records pending rebinds for this screen in one flag word read and written under the instance
 * lock. invalidateAll sets it to 1 and then calls requestRebind, executeBindings sets it to 0
 * without writing to any view, and hasPendingBindings returns true only while it is non-zero.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityPicVideoManagerBindingImpl extends ActivityPicVideoManagerBinding {

    /**
     * Static table shared by all instances; nine ids take indices 1 to 9.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    // view ids mapped to their binding indices
    static {
        sViewsWithIds.put(R.id.ivTitleChooseLeft, 1);
        sViewsWithIds.put(R.id.tvChoose, 2);
        sViewsWithIds.put(R.id.tvCancel, 3);
        sViewsWithIds.put(R.id.event1Container, 4);
        sViewsWithIds.put(R.id.rvList, 5);
        sViewsWithIds.put(R.id.emptyView, 6);
        sViewsWithIds.put(R.id.llBottom, 7);
        sViewsWithIds.put(R.id.tvSelectAll, 8);
        sViewsWithIds.put(R.id.tvDelete, 9);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // No variables exist here, so clearing the flag completes the rebind.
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
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field id and object.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any id is answered with true and the value is discarded.
        return true;
    }

    public ActivityPicVideoManagerBindingImpl(DataBindingComponent bindingComponent, View root, ImageView view1,
            LinearLayout layout, StkRelativeLayout layout1, StkRecycleView view2, TextView view3, TextView view4,
            StkTextView view5, ImageView view6, TextView view7) {
        // The root and nine views are forwarded to the base class in received order.
        super(bindingComponent, root, view1, layout, layout1, view2, view3, view4, view5, view6, view7);
    }
}
