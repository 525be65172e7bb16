/*
 * Binds each transfer record row and builds a fresh child adapter for its items on every bind. It
 * copies editMode, sendMode and the stored click listener into that child adapter. Pictures and
 * videos get a four-column grid, and the other types get a vertical list. The flags must be set,
 * and setOnItemClickListener called, before rows are bound, since convert reads them at that
 * point.
 */
package flc.ast.adapter;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.R;
import flc.ast.bean.ChildBean;
import flc.ast.bean.SendBean;
import flc.ast.databinding.ItemRvRecordStyleBinding;

import java.util.List;

import stark.common.basic.adapter.BaseDBRVAdapter;

/**
 * One row per transfer record: its time, description and a child list of its items, chosen by
 * the record's type (1 pictures, 2 videos, 3 audio, 4 apps, 5 contacts). The child lists get this
 * adapter's edit state and its item click listener, so the screen sees taps on the items.
 */
public class RecordAdapter extends BaseDBRVAdapter<SendBean, ItemRvRecordStyleBinding> {

    public boolean editMode;

    public boolean selectAll;

    /** True on the sent tab: sent apps are package names, received ones APK files. */
    public boolean sendMode;

    /**
     * Kept so convert can hand the same listener to each child adapter; it is null until
     * setOnItemClickListener runs.
     */
    private OnItemClickListener listener;

    public RecordAdapter() {
        super(R.layout.item_rv_record_style, 0);
    }

    @Override
    public void setOnItemClickListener(OnItemClickListener listener) {
        super.setOnItemClickListener(listener);
        this.listener = listener;
    }

    @Override
    public final void convert(BaseDataBindingHolder<ItemRvRecordStyleBinding> holder, SendBean item) {
        super.convert(holder, item);
        ItemRvRecordStyleBinding dataBinding = holder.getDataBinding();
        dataBinding.tvTime.setText(item.getCreateTime());
        dataBinding.tvDesc.setText(item.getDesc());
        List<ChildBean> beans = item.getBeans();
        BaseQuickAdapter<ChildBean, ?> childAdapter;
        // Type 2 uses VideoAdapter, which extends ImageAdapter, so both types share one branch.
        // The default case catches type 5 and any other value.
        switch (item.getType()) {
            case 1:
            case 2:
                ImageAdapter imageAdapter = item.getType() == 1 ? new ImageAdapter() : new VideoAdapter();
                imageAdapter.editMode = editMode;
                childAdapter = imageAdapter;
                break;
            case 3:
                AudioChildAdapter audioAdapter = new AudioChildAdapter();
                audioAdapter.editMode = editMode;
                // lastIndex is the last item's position: 3 items give 2, and an empty list gives
                // -1.
                audioAdapter.lastIndex = beans.size() - 1;
                childAdapter = audioAdapter;
                break;
            case 4:
                ApkChildAdapter apkAdapter = new ApkChildAdapter();
                apkAdapter.editMode = editMode;
                apkAdapter.lastIndex = beans.size() - 1;
                apkAdapter.installed = sendMode;
                childAdapter = apkAdapter;
                break;
            default:
                ContactsChildAdapter contactsAdapter = new ContactsChildAdapter();
                contactsAdapter.editMode = editMode;
                contactsAdapter.lastIndex = beans.size() - 1;
                childAdapter = contactsAdapter;
                break;
        }
        // Types 1 and 2 get a four-column grid; everything else, including unknown types, gets a
        // single column.
        dataBinding.rvChild.setLayoutManager(item.getType() <= 2
                ? new GridLayoutManager(getContext(), 4) : new LinearLayoutManager(getContext()));
        dataBinding.rvChild.setAdapter(childAdapter);
        childAdapter.setList(beans);
        // The listener receives the child adapter as its first argument, so the screen can tell
        // child taps apart from row taps.
        childAdapter.setOnItemClickListener(listener);
    }
}
