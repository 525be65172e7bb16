// Stand-in for AndroidX RecyclerView (GridLayoutManager): written from this project's callers; not the library's code.
package androidx.recyclerview.widget;

import android.content.Context;

/** Vertical rows of spanCount equal cells. */
public class GridLayoutManager extends LinearLayoutManager {
    public GridLayoutManager(Context context, int spanCount) {
        super(context);
        mSpanCount = spanCount;
    }
}
