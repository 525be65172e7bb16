// Stand-in for AndroidX RecyclerView (RecyclerView): written from this project's callers; not the library's code.
package androidx.recyclerview.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * A plain list container: it creates and binds one holder per item (no recycling, no scrolling) and
 * lays the items out in rows or columns of spanCount cells, as its LayoutManager says. Changes that
 * the adapter notifies are rebound on the main thread after the calling code has returned.
 */
public class RecyclerView extends ViewGroup {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    private Adapter mAdapter;
    /**
     * A vertical LinearLayoutManager is the default here, while the library's RecyclerView shows
     * no items until setLayoutManager is called.
     */
    private LayoutManager mLayout = new LinearLayoutManager(null);
    private final List<ViewHolder> mHolders = new ArrayList<>();
    private final Handler mMain = new Handler(Looper.getMainLooper());
    private boolean mRebuildPending;

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLayoutManager(LayoutManager layout) {
        mLayout = layout;
        requestLayout();
    }

    public LayoutManager getLayoutManager() {
        return mLayout;
    }

    public void setAdapter(Adapter adapter) {
        mAdapter = adapter;
        if (adapter != null) {
            // An adapter reports only to the last RecyclerView it was given to, while the
            // library's adapter notifies every RecyclerView that observes it.
            adapter.mRecyclerView = this;
        }
        // Holders are created and bound at once inside setAdapter here; the library creates them
        // later, during layout, and only for the visible items.
        rebuild();
    }

    public Adapter getAdapter() {
        return mAdapter;
    }

    void postRebuild() {
        if (!mRebuildPending) {
            mRebuildPending = true;
            mMain.post(this::rebuild);
        }
    }

    @SuppressWarnings("unchecked")
    void rebuild() {
        mRebuildPending = false;
        removeAllViews();
        mHolders.clear();
        int count = mAdapter == null ? 0 : mAdapter.getItemCount();
        for (int i = 0; i < count; i++) {
            int type = mAdapter.getItemViewType(i);
            ViewHolder holder = mAdapter.onCreateViewHolder(this, type);
            holder.mItemViewType = type;
            mHolders.add(holder);
            addView(holder.itemView);
            rebind(i);
        }
    }

    void postRebind(int position) {
        mMain.post(() -> {
            if (!mRebuildPending) {
                rebind(position);
            }
        });
    }

    @SuppressWarnings("unchecked")
    void rebind(int position) {
        if (position >= 0 && position < mHolders.size()) {
            ViewHolder holder = mHolders.get(position);
            holder.mPosition = position;
            mAdapter.onBindViewHolder(holder, position);
        }
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        boolean vertical = mLayout.mOrientation == VERTICAL;
        int spans = Math.max(1, mLayout.mSpanCount);
        int crossSpec = vertical ? widthSpec : heightSpec;
        int crossPad = vertical ? getPaddingLeft() + getPaddingRight() : getPaddingTop() + getPaddingBottom();
        int mainPad = vertical ? getPaddingTop() + getPaddingBottom() : getPaddingLeft() + getPaddingRight();
        int cellSpec = MeasureSpec.getMode(crossSpec) == MeasureSpec.UNSPECIFIED ? crossSpec
                : MeasureSpec.makeMeasureSpec(Math.max(0, (MeasureSpec.getSize(crossSpec) - crossPad) / spans), MeasureSpec.EXACTLY);
        int free = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        int main = 0;
        int line = 0;
        int cross = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams lp = child.getLayoutParams();
            int cs = getChildMeasureSpec(cellSpec, 0, vertical ? lp.width : lp.height);
            int ms = getChildMeasureSpec(free, 0, vertical ? lp.height : lp.width);
            if (vertical) {
                child.measure(cs, ms);
            } else {
                child.measure(ms, cs);
            }
            line = Math.max(line, vertical ? child.getMeasuredHeight() : child.getMeasuredWidth());
            cross = Math.max(cross, vertical ? child.getMeasuredWidth() : child.getMeasuredHeight());
            if (i % spans == spans - 1 || i == getChildCount() - 1) {
                main += line;
                line = 0;
            }
        }
        cross = cross * Math.min(spans, Math.max(1, getChildCount())) + crossPad;
        main += mainPad;
        setMeasuredDimension(resolveSize(vertical ? cross : main, widthSpec), resolveSize(vertical ? main : cross, heightSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        boolean vertical = mLayout.mOrientation == VERTICAL;
        int spans = Math.max(1, mLayout.mSpanCount);
        int cell = vertical ? (getWidth() - getPaddingLeft() - getPaddingRight()) / spans
                : (getHeight() - getPaddingTop() - getPaddingBottom()) / spans;
        int main = vertical ? getPaddingTop() : getPaddingLeft();
        int line = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            int crossPos = (i % spans) * cell;
            int x = vertical ? getPaddingLeft() + crossPos : main;
            int y = vertical ? main : getPaddingTop() + crossPos;
            child.layout(x, y, x + w, y + h);
            line = Math.max(line, vertical ? h : w);
            if (i % spans == spans - 1) {
                main += line;
                line = 0;
            }
        }
    }

    /** How the items are laid out: orientation and number of cells per row (or column). */
    public abstract static class LayoutManager {
        int mOrientation = VERTICAL;
        int mSpanCount = 1;
    }

    public abstract static class ViewHolder {
        public final View itemView;
        int mPosition = -1;
        int mItemViewType;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        public final int getAdapterPosition() {
            return mPosition;
        }

        public final int getItemViewType() {
            return mItemViewType;
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        RecyclerView mRecyclerView;

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public final void notifyDataSetChanged() {
            if (mRecyclerView != null) {
                mRecyclerView.postRebuild();
            }
        }

        public final void notifyItemChanged(int position) {
            if (mRecyclerView != null) {
                mRecyclerView.postRebind(position);
            }
        }
    }
}
