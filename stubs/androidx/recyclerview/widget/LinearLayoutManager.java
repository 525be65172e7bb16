// Stand-in for AndroidX RecyclerView (LinearLayoutManager): written from this project's callers; not the library's code.
package androidx.recyclerview.widget;

import android.content.Context;

/** Items in one column (VERTICAL) or one row (HORIZONTAL). */
public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public LinearLayoutManager(Context context) {
        this(context, RecyclerView.VERTICAL, false);
    }

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        // reverseLayout is ignored, unlike in the library.
        mOrientation = orientation;
    }
}
