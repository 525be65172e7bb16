// Stand-in for AndroidX Data Binding (DataBindingComponent): written from this project's callers; not the library's code.
package androidx.databinding;

public interface DataBindingComponent {
}
