// Stand-in for stark.common.basic (adaptermutil.StkEmptyProvider): written from this project's callers; not the library's code.
package stark.common.basic.adaptermutil;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/** Provider registered for an item kind that shows nothing; the int is its view type. */
public class StkEmptyProvider<T> extends BaseItemProvider<T> {
    private final int mItemViewType;

    public StkEmptyProvider(int itemViewType) {
        mItemViewType = itemViewType;
    }

    @Override
    public int getItemViewType() {
        return mItemViewType;
    }

    @Override
    public int getLayoutId() {
        return android.R.layout.simple_list_item_1;
    }

    @Override
    public void convert(BaseViewHolder helper, T item) {
    }
}
