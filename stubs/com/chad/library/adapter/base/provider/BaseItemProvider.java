// Stand-in for BaseRecyclerViewAdapterHelper (BaseItemProvider): written from this project's callers; not the library's code.
package com.chad.library.adapter.base.provider;

import android.content.Context;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/** Shows one kind of item (getItemViewType) with its own layout in a BaseProviderMultiAdapter. */
public abstract class BaseItemProvider<T> {
    private BaseProviderMultiAdapter<T> mAdapter;

    public abstract int getItemViewType();

    public abstract int getLayoutId();

    public abstract void convert(BaseViewHolder helper, T item);

    public void setAdapter(BaseProviderMultiAdapter<T> adapter) {
        mAdapter = adapter;
    }

    public Context getContext() {
        return mAdapter.getContext();
    }
}
