/*
 * Records whether this screen's binding needs a rebind in one flag word under the instance lock;
 * invalidateAll sets it to 1 and asks for a rebind, executeBindings resets it to 0, and
 * hasPendingBindings reports it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

public class ActivityFileSendShowQrBindingImpl extends ActivityFileSendShowQrBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    // view ids mapped to their binding indices
    static {
        // Five ids, indexed 1 to 5 in put order.
        sViewsWithIds.put(R.id.ivTitleChooseLeft, 1);
        sViewsWithIds.put(R.id.tvSize, 2);
        sViewsWithIds.put(R.id.tvCellText, 3);
        sViewsWithIds.put(R.id.tvName, 4);
        sViewsWithIds.put(R.id.ivQr, 5);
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
        // Reached only when the flag was found non-zero.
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
        // Claims any variable as handled without keeping it.
        return true;
    }

    public ActivityFileSendShowQrBindingImpl(DataBindingComponent bindingComponent, View root, ImageView view1,
            TextView view2, TextView view3, TextView view4, TextView view5) {
        // Passes the root, one image view and four text views through in order.
        super(bindingComponent, root, view1, view2, view3, view4, view5);
    }
}
