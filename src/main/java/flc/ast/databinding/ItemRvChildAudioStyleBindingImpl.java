/*
 * Forwards the child audio item's four views by position to the parent, where they become ivSel,
 * tvDate, tvName and shareTv. One dirty bit is set by invalidateAll, read by hasPendingBindings
 * and cleared by executeBindings, which updates no view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

public class ItemRvChildAudioStyleBindingImpl extends ItemRvChildAudioStyleBinding  {

    // layout view ids mapped to their binding indices
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Four ids get indices 1 to 4 in put order.
        sViewsWithIds.put(R.id.tel_text, 1);
        sViewsWithIds.put(R.id.name_text, 2);
        sViewsWithIds.put(R.id.isClickImage, 3);
        sViewsWithIds.put(R.id.indexName, 4);
    }

    public ItemRvChildAudioStyleBindingImpl(DataBindingComponent bindingComponent, View root, ImageView image,
            TextView firstText, TextView secondText, View divider) {
        super(bindingComponent, root, image, firstText, secondText, divider);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigned, not OR-ed, so the flag is exactly 1 afterwards.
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
            // Clearing here ends the pending state started by invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
