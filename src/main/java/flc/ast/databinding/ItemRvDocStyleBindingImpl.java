/*
 * Concrete binding for the document row. Its only state is a dirty flag, and its static table maps
 * view ids to slots; no layout variables are bound. Calling invalidateAll marks the flag and asks
 * for a rebind, and the later executeBindings call just resets the flag to 0. hasPendingBindings
 * reads the flag under the same lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

public class ItemRvDocStyleBindingImpl extends ItemRvDocStyleBinding {

    /**
     * Maps five view ids to the slot numbers 1 to 5 once, at class load.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivCover, 1);
        sViewsWithIds.put(R.id.tvName, 2);
        sViewsWithIds.put(R.id.tvSize, 3);
        sViewsWithIds.put(R.id.ivDocSel, 4);
        sViewsWithIds.put(R.id.indexName, 5);
    }

    /**
     * 1 after invalidateAll, 0 after executeBindings; guarded by the instance lock.
     */
    public long mDirtyFlags;

    public ItemRvDocStyleBindingImpl(DataBindingComponent bindingComponent, View root, ImageView cover, ImageView state, TextView text, TextView subText, View divider) {
        super(bindingComponent, root, cover, state, text, subText, divider);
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as set, although no value is kept.
        boolean variableSet = true;
            return variableSet;
    }

}
