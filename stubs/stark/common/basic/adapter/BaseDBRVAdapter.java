// Stand-in for stark.common.basic (adapter.BaseDBRVAdapter): written from this project's callers; not the library's code.
package stark.common.basic.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

/** List adapter whose rows are data bindings of layoutId; convert sets the item as variable variableId. */
public class BaseDBRVAdapter<T, B extends ViewDataBinding> extends BaseQuickAdapter<T, BaseDataBindingHolder<B>> {
    private final int variableId;

    public BaseDBRVAdapter(int layoutId, int variableId) {
        super(layoutId);
        this.variableId = variableId;
    }

    @Override
    protected BaseDataBindingHolder<B> onCreateDefViewHolder(ViewGroup parent, int viewType) {
        B binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutResId, parent, false);
        return new BaseDataBindingHolder<>(binding);
    }

    @Override
    protected void convert(BaseDataBindingHolder<B> holder, T item) {
        holder.getDataBinding().setVariable(variableId, item);
        holder.getDataBinding().executeBindings();
    }
}
