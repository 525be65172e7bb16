/*
 * Concrete binding for the choose-audio row. It keeps one dirty flag and a static map from view
 * ids to slots, and binds no variables. invalidateAll sets the flag and requests a rebind,
 * executeBindings only clears it, and hasPendingBindings reports whether that clear has happened
 * yet.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

public class ItemRvChooseAudioStyleBindingImpl extends ItemRvChooseAudioStyleBinding {

    /**
     * Filled once in the static block, mapping four view ids to the slot numbers 1 to 4.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tel_text, 1);
        sViewsWithIds.put(R.id.name_text, 2);
        sViewsWithIds.put(R.id.isClickImage, 3);
        sViewsWithIds.put(R.id.indexName, 4);
    }

    /**
     * Nonzero means a rebind is pending. It is read and written only inside synchronized(this), so
     * callers on different threads see a consistent value.
     */
    public long mDirtyFlags;

    public ItemRvChooseAudioStyleBindingImpl(DataBindingComponent bindingComponent, View root, ImageView icon, TextView subtitle, TextView title, View check) {
        super(bindingComponent, root, icon, subtitle, title, check);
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
            // Any nonzero value counts as pending, and invalidateAll only ever sets 1.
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

    /**
     * Stores nothing and returns true for every variable id.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

}
