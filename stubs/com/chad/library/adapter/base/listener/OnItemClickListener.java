// Stand-in for BaseRecyclerViewAdapterHelper (OnItemClickListener): written from this project's callers; not the library's code.
package com.chad.library.adapter.base.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

public interface OnItemClickListener {
    void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position);
}
