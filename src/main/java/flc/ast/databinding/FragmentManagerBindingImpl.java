/*
 * Forwards a fragment layout's five frame layouts, linear layout, two StkRelativeLayout containers
 * and two text views to the parent in the same order. A single dirty bit drives the cycle:
 * invalidateAll sets it and requests a rebind, hasPendingBindings reports whether it is set, and
 * executeBindings clears it without changing any view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

import stark.common.basic.view.container.StkRelativeLayout;

public class FragmentManagerBindingImpl extends FragmentManagerBinding  {

    // layout view ids mapped to their binding indices
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Ten ids get indices 1 to 10 in put order; a SparseIntArray lookup of an id not listed
        // here returns 0.
        sViewsWithIds.put(R.id.topBar, 1);
        sViewsWithIds.put(R.id.tvStorageInfo, 2);
        sViewsWithIds.put(R.id.tvDesc, 3);
        sViewsWithIds.put(R.id.event1Container, 4);
        sViewsWithIds.put(R.id.ivStorage, 5);
        sViewsWithIds.put(R.id.ivVideo, 6);
        sViewsWithIds.put(R.id.ivAudio, 7);
        sViewsWithIds.put(R.id.ivPhoto, 8);
        sViewsWithIds.put(R.id.ivApk, 9);
        sViewsWithIds.put(R.id.event5Container, 10);
    }

    public FragmentManagerBindingImpl(DataBindingComponent bindingComponent, View root, FrameLayout firstFrame,
            FrameLayout secondFrame, FrameLayout thirdFrame, FrameLayout fourthFrame, FrameLayout fifthFrame,
            LinearLayout linearLayout, StkRelativeLayout firstLayout, StkRelativeLayout secondLayout,
            TextView firstText, TextView secondText) {
        // With five FrameLayout arguments in a row, only position tells them apart, so this order
        // must match the parent's.
        super(bindingComponent, root, firstFrame, secondFrame, thirdFrame, fourthFrame, fifthFrame, linearLayout,
                firstLayout, secondLayout, firstText, secondText);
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
        // Any id is accepted and nothing is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observers, so false.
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
