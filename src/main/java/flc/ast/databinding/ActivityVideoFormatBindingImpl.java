/*
 * Tracks rebinds for a layout holding text views, two containers and a video player view, using
 * one lock-guarded flag word: invalidateAll sets it to 1 and requests a rebind, executeBindings
 * clears it, and hasPendingBindings reports whether it is non-zero. No variables or observable
 * fields are bound, so a rebind does not touch the player or the text views.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import flc.ast.R;

import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityVideoFormatBindingImpl extends ActivityVideoFormatBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    // view ids mapped to their binding indices
    static {
        // Ten ids map to indices 1 to 10 in put order.
        sViewsWithIds.put(R.id.ivTitleChooseLeft, 1);
        sViewsWithIds.put(R.id.event1Container, 2);
        sViewsWithIds.put(R.id.videoPlayer, 3);
        sViewsWithIds.put(R.id.tvFormat, 4);
        sViewsWithIds.put(R.id.tvName, 5);
        sViewsWithIds.put(R.id.tvResolution, 6);
        sViewsWithIds.put(R.id.tvCodeRate, 7);
        sViewsWithIds.put(R.id.tvFrameRate, 8);
        sViewsWithIds.put(R.id.tvConvert, 9);
        sViewsWithIds.put(R.id.event5Container, 10);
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
        // The lock covers only the read; this true result is returned after it is released.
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
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    public ActivityVideoFormatBindingImpl(DataBindingComponent bindingComponent, View root, StkRelativeLayout layout,
            StkRelativeLayout layout1, TextView view1, TextView view2, TextView view3, TextView view4, TextView view5,
            TextView view6, TextView view7, StandardGSYVideoPlayer player) {
        // The player is the last argument both here and in the call to the base class; every
        // argument is passed unchanged.
        super(bindingComponent, root, layout, layout1, view1, view2, view3, view4, view5, view6, view7, player);
    }
}
