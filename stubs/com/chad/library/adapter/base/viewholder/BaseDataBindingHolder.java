// Stand-in for BaseRecyclerViewAdapterHelper (BaseDataBindingHolder): written from this project's callers; not the library's code.
package com.chad.library.adapter.base.viewholder;

import androidx.databinding.ViewDataBinding;

/** A holder whose item view is the root of a data binding. */
public class BaseDataBindingHolder<B extends ViewDataBinding> extends BaseViewHolder {
    private final B mDataBinding;

    public BaseDataBindingHolder(B dataBinding) {
        // The library's constructor takes the view and binds it.
        super(dataBinding.getRoot());
        mDataBinding = dataBinding;
    }

    public B getDataBinding() {
        return mDataBinding;
    }
}
