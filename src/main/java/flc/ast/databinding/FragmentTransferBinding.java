/*
 * Binds the transfer tab's three entry views and nothing else. Like ActivityHomeBinding it is
 * concrete, with every binding hook a no-op: there is no pending work, no observed field and no
 * accepted variable.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Views of fragment_transfer.xml: the send, receive and records entries.
 */
public class FragmentTransferBinding extends ViewDataBinding {
    public final TextView tvTransferSend;
    public final TextView tvTransferReceive;
    public final TextView tvTransferRecord;

    public FragmentTransferBinding(DataBindingComponent bindingComponent, View root, TextView tvTransferSend,
            TextView tvTransferReceive, TextView tvTransferRecord) {
        super(bindingComponent, root, 0);
        this.tvTransferSend = tvTransferSend;
        this.tvTransferReceive = tvTransferReceive;
        this.tvTransferRecord = tvTransferRecord;
    }

    @Override
    public void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This returns false for any field id, so no observed change ever marks this binding
        // dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false tells the caller that this binding does not know the variable id.
        return false;
    }
}
