// Stand-in for EasyAdapter (MultiItemTypeAdapter): written from this project's callers; not the library's code.
package com.lxj.easyadapter;

import android.view.View;

/** Only the item-click step is used here. */
public class MultiItemTypeAdapter {

    public interface OnItemClickListener {
        void onItemClick(View view, ViewHolder holder, int position);
    }

    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    /** A click on a holder's item view: tells the adapter's item listener the holder's position. */
    public static void b(MultiItemTypeAdapter adapter, ViewHolder holder, View view) {
        if (adapter.mOnItemClickListener != null) {
            adapter.mOnItemClickListener.onItemClick(view, holder, holder.getAdapterPosition());
        }
    }
}
