/*
 * Shows the device's contacts in a list, lets the user tick them one by one or all at once, and
 * sends the ticked ones. Loading starts in initData behind a loading dialog and runs through
 * ContactLoadCallback. Ticks are kept as names in the adapter's selectedNames, and updateSelection
 * must run after every change to refresh the rows, the select-all state and the send count.
 * Sending stores a record first, then hands one TfContactInfo to TransferableSendManager and opens
 * the QR screen.
 */
package flc.ast.activity;

import app.background.callbacks.ContactLoadCallback;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.file.transfer.core.TfContactInfo;
import com.stark.file.transfer.core.Transferable;
import com.stark.file.transfer.core.TransferableSendManager;

import flc.ast.BaseAc;
import flc.ast.Manager.SendRecordManager;
import flc.ast.R;
import flc.ast.adapter.ContactsAdapter;
import flc.ast.bean.ChildBean;
import flc.ast.bean.SendBean;
import flc.ast.databinding.ActivityContactBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.bean.ContactInfo;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.RxUtil;

/**
 * Lists the phone's contacts and sends the ticked ones as one contact list. A contact counts as
 * ticked while its name is in the adapter's selectedNames.
 */
public class ContactActivity extends BaseAc<ActivityContactBinding> {

    private ContactsAdapter mContactsAdapter;

    /**
     * Static accessor, so code that holds only the activity can reach its adapter.
     */
    public static ContactsAdapter getContactAdapter(ContactActivity activity) {
        return activity.mContactsAdapter;
    }

    @Override
    public int onCreate() {
        return R.layout.activity_contact;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.container);
        mContactsAdapter = new ContactsAdapter();
        mDataBinding.rvContact.setLayoutManager(new LinearLayoutManager(mContext));
        mDataBinding.rvContact.setAdapter(mContactsAdapter);
        // Item clicks and the three buttons all route to this activity's handlers.
        mContactsAdapter.setOnItemClickListener(this);
        mDataBinding.back.setOnClickListener(this);
        mDataBinding.selectAll.setOnClickListener(this);
        mDataBinding.tvSend.setOnClickListener(this);
    }

    @Override
    public void initData() {
        showDialog(getString(R.string.loading));
        RxUtil.create(new ContactLoadCallback(this));
    }

    @Override
    public void onClick(View v) {
        // Rapid repeat clicks are ignored before any id is checked.
        if (FastClickUtil.isFastClick()) return;
        int id = v.getId();
        if (id == R.id.tvTitle) {
            onBackPressed();
        } else if (id == R.id.tvSelectAll) {
            if (CollectionUtils.isEmpty(mContactsAdapter.getData())) {
                ToastUtils.showShort(getString(R.string.no_data));
                return;
            }
            // Every press after all are ticked clears them; any other press ticks them all.
            boolean selectAll = !mDataBinding.selectAll.isSelected();
            // Clearing first means select-all always ends with either every name ticked or none,
            // whatever was ticked before.
            mContactsAdapter.selectedNames.clear();
            if (selectAll) {
                for (ContactInfo info : mContactsAdapter.getData()) {
                    mContactsAdapter.selectedNames.add(info.getName());
                }
            }
            updateSelection();
        } else if (id == R.id.tvSend) {
            sendContacts();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        String name = mContactsAdapter.getItem(position).getName();
        // remove returns false when the name was absent, so one call toggles it; a name shared by
        // two contacts ticks or unticks both.
        if (!mContactsAdapter.selectedNames.remove(name)) {
            mContactsAdapter.selectedNames.add(name);
        }
        updateSelection();
    }

    private void updateSelection() {
        mContactsAdapter.notifyDataSetChanged();
        // Select-all shows as selected only when the number of ticked names equals the list size.
        mDataBinding.selectAll.setSelected(mContactsAdapter.selectedNames.size() == mContactsAdapter.getData().size());
        // For 3 ticked contacts the label is the trans string, then 3, then a closing parenthesis.
        mDataBinding.tvSend.setText(getString(R.string.trans) + mContactsAdapter.selectedNames.size() + ")");
    }

    /**
     * Stores the send record (type 5, one ChildBean per contact) before the QR screen opens, as the
     * other send screens do.
     */
    private void sendContacts() {
        // Walks the adapter data in list order, so the sent contacts keep the order shown.
        List<ContactInfo> selected = new ArrayList<>();
        List<ChildBean> childBeans = new ArrayList<>();
        for (ContactInfo info : mContactsAdapter.getData()) {
            if (mContactsAdapter.selectedNames.contains(info.getName())) {
                selected.add(info);
                childBeans.add(new ChildBean(info.getName(), info.getPhone()));
            }
        }
        // With nothing ticked, a toast is shown and neither a record nor a transfer is made.
        if (selected.isEmpty()) {
            ToastUtils.showShort(R.string.least_one);
            return;
        }
        SendBean sendBean = new SendBean();
        sendBean.setType(5);
        sendBean.setCreateTime(TimeUtils.millis2String(System.currentTimeMillis(), "yyyy/MM/dd HH:mm"));
        sendBean.setDesc(childBeans.size() + getString(R.string.file) + ConvertUtils.byte2FitMemorySize(0, 0));
        sendBean.setBeans(childBeans);
        new SendRecordManager().add(sendBean);
        List<Transferable> transferables = new ArrayList<>();
        // All ticked contacts go as a single transferable, not one per contact.
        transferables.add(new TfContactInfo(selected));
        TransferableSendManager.getInstance().setTransferables(transferables);
        startActivity(FileSendShowQrActivity.class);
    }
}
