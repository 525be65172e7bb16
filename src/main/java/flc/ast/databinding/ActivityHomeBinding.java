/*
 * Binds the home screen: a frame that hosts the current tab's page and three tab views for
 * transfer, format and manager. Unlike its siblings it is concrete, and it implements the base's
 * binding hooks as no-ops, so it carries no variables and observes nothing.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Views of activity_home.xml: the page container and the three tab views.
 */
public class ActivityHomeBinding extends ViewDataBinding {
    public final FrameLayout fragmentContainer;
    public final TextView tabTransfer;
    public final TextView tabFormat;
    public final TextView tabManager;

    public ActivityHomeBinding(DataBindingComponent bindingComponent, View root, FrameLayout fragmentContainer,
            TextView tabTransfer, TextView tabFormat, TextView tabManager) {
        super(bindingComponent, root, 0);
        this.fragmentContainer = fragmentContainer;
        this.tabTransfer = tabTransfer;
        this.tabFormat = tabFormat;
        this.tabManager = tabManager;
    }

    @Override
    public void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        // This always returns false, so a request to execute pending bindings finds nothing to do.
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is rejected by returning false, so nothing can be bound through this
        // binding.
        return false;
    }
}
