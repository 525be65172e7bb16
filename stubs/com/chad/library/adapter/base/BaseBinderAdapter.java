// Stand-in for BaseRecyclerViewAdapterHelper (BaseBinderAdapter): written from this project's callers; not the library's code.
package com.chad.library.adapter.base;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public abstract class BaseBinderAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {

    /** Click on a holder's item view: goes to the adapter's item listener. */
    public static void f(BaseViewHolder holder, BaseBinderAdapter adapter, View view) {
        adapter.onItemViewClick(view, holder.getAdapterPosition());
    }
}
