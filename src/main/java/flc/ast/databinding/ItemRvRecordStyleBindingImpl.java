/*
 * Concrete binding for a record row that contains a nested StkRecycleView list and two text views.
 * A static table maps three view ids to the slots 1 to 3. A dirty flag is set by invalidateAll,
 * which then requests a rebind, and is cleared by executeBindings, which binds nothing else.
 * hasPendingBindings reads the flag under the instance lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

import stark.common.basic.view.container.StkRecycleView;

public class ItemRvRecordStyleBindingImpl extends ItemRvRecordStyleBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvRecordTime, 1);
        sViewsWithIds.put(R.id.tvDesc, 2);
        sViewsWithIds.put(R.id.rvList, 3);
    }

    /**
     * The single dirty flag; every access holds the lock on this binding.
     */
    public long mDirtyFlags;

    public ItemRvRecordStyleBindingImpl(DataBindingComponent bindingComponent, View root, StkRecycleView recycleView, TextView text, TextView subText) {
        super(bindingComponent, root, recycleView, text, subText);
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
        // Returns true for every id without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

}
