// Stand-in for AndroidX Data Binding (ViewDataBinding): written from this project's callers; not the library's code.
package androidx.databinding;

import android.view.View;

/** Base of the generated bindings: holds the root view; the subclasses bind their own views. */
public abstract class ViewDataBinding {
    private final View mRoot;

    /**
     * bindingComponent and localFieldCount are ignored here; the library keeps the component and
     * tracks that many observable fields.
     */
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mRoot = root;
    }

    public View getRoot() {
        return mRoot;
    }

    /** No frame scheduling here: the bindings are executed at once. */
    protected void requestRebind() {
        executeBindings();
    }

    public abstract void executeBindings();

    public abstract boolean hasPendingBindings();

    public abstract void invalidateAll();

    public abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    public abstract boolean setVariable(int variableId, Object variable);
}
