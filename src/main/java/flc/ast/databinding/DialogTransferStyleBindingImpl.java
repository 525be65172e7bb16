/*
 * Hands five StkTextView items in order to the parent constructor. invalidateAll marks the binding
 * dirty and requests a rebind, and executeBindings only clears the mark, so the views keep
 * whatever state the caller gives them.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

import stark.common.basic.view.StkTextView;

public class DialogTransferStyleBindingImpl extends DialogTransferStyleBinding  {

    // layout view ids mapped to their binding indices
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Five ids get indices 1 to 5; the constructor's five views are passed in separately and
        // are not looked up here.
        sViewsWithIds.put(R.id.tvImage, 1);
        sViewsWithIds.put(R.id.tvVideo, 2);
        sViewsWithIds.put(R.id.tvAudio, 3);
        sViewsWithIds.put(R.id.tvApp, 4);
        sViewsWithIds.put(R.id.tvContacts, 5);
    }

    public DialogTransferStyleBindingImpl(DataBindingComponent bindingComponent, View root, StkTextView firstText,
            StkTextView secondText, StkTextView thirdText, StkTextView fourthText, StkTextView fifthText) {
        super(bindingComponent, root, firstText, secondText, thirdText, fourthText, fifthText);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Hands off to ViewDataBinding, which schedules the pending bindings to run later.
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
        // Returns false because this binding observes no fields.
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
