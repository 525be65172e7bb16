/*
 * Concrete binding for a format-record row whose views include a RoundImageView cover. A static
 * table gives six view ids the slots 1 to 6, and a single dirty flag tracks whether a rebind was
 * requested. invalidateAll raises the flag and calls requestRebind, and executeBindings lowers it
 * without touching any view, since no variables are bound. onFieldChange ignores every change.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

import stark.common.basic.view.RoundImageView;

public class ItemRvFormatRecordStyleBindingImpl extends ItemRvFormatRecordStyleBinding {

    /**
     * Built once in the static block; the ids run in slot order 1 through 6.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivCover, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tvSize, 3);
        sViewsWithIds.put(R.id.ivRecordSel, 4);
        sViewsWithIds.put(R.id.ivOverlay, 5);
        sViewsWithIds.put(R.id.vDivider, 6);
    }

    /**
     * Shared by invalidateAll, executeBindings and hasPendingBindings, all of which take the
     * instance lock before touching it.
     */
    public long mDirtyFlags;

    public ItemRvFormatRecordStyleBindingImpl(DataBindingComponent bindingComponent, View root, ImageView icon, RoundImageView cover, ImageView mark, TextView text, TextView subText, View divider) {
        super(bindingComponent, root, icon, cover, mark, text, subText, divider);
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
        // Accepts any id and value, keeps neither, and returns true.
        boolean variableSet = true;
            return variableSet;
    }

}
