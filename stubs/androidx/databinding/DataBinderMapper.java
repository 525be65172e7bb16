// Stand-in for AndroidX Data Binding (DataBinderMapper): written from this project's callers; not the library's code.
package androidx.databinding;

import android.view.View;

/** Turns an inflated layout into its binding; the app provides one as <package>.DataBinderMapperImpl. */
public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId);
}
