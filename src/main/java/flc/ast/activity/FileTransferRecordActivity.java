/*
 * Shows stored transfer records in two tabs, sent and received, and lets the user select records,
 * delete them, or open, install or copy individual items. The "type" extra sets the starting tab.
 * onResume reloads that tab's data from a fresh SendRecordManager or ReceiveRecordManager on every
 * return. The flags hasOnePage and hasClickAll and the RecordAdapter's editMode, selectAll and
 * sendMode fields together hold the current tab, edit and select-all state. Item taps from the tab
 * strip, the record list and the per-type child adapters all arrive in onItemClickCallback. Public
 * static helpers give outside callers access to private fields and methods.
 */
package flc.ast.activity;

import app.ads.bridge.AdCallbackAdapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.IntentUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.Manager.ReceiveRecordManager;
import flc.ast.Manager.SendRecordManager;
import flc.ast.adapter.ApkChildAdapter;
import flc.ast.adapter.AudioChildAdapter;
import flc.ast.adapter.ContactsChildAdapter;
import flc.ast.adapter.ImageAdapter;
import flc.ast.adapter.RecordAdapter;
import flc.ast.adapter.TabAdapter;
import flc.ast.adapter.VideoAdapter;
import flc.ast.bean.ChildBean;
import flc.ast.bean.SendBean;
import flc.ast.databinding.ActivityFileTransferRecordBinding;

import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import stark.common.basic.utils.DialogUtil;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;

public class FileTransferRecordActivity extends BaseAc<ActivityFileTransferRecordBinding>
{

    /**
     * Tab strip. Its selectedIndex is 0 for sent records and 1 for received records.
     */
    private TabAdapter mTabAdapter;
    /**
     * True while the sent tab is shown and false for received. It is set from the "type" extra, on
     * tab taps and by getReceiverPager, and onResume reads it to choose which list to reload.
     */
    private boolean hasOnePage;
    /**
     * True means the next select-all tap selects everything, and false means it clears. Leaving
     * edit mode sets it back to true, so the cycle restarts.
     */
    private boolean hasClickAll;
    private RecordAdapter mRecordAdapter;

    /**
     * Starts the screen. Pass true to open on the sent tab and false to open on the received tab.
     */
    public static void start(Context context, boolean type) {
        Intent intent = IntentUtil.getIntent(context, FileTransferRecordActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * Scans every child item of every record. The confirmation dialog appears only when at least
     * one item is selected. Otherwise a toast says there is nothing to delete.
     */
    public void deleteRecord() {
        boolean hasSelect = false;
        for (SendBean sendBean : mRecordAdapter.getData()) {
            List<ChildBean> beans = sendBean.getBeans();
            for (ChildBean bean : beans) {
                if (bean.isSelected()) {
                    hasSelect = true;
                }
            }
        }
        if (hasSelect) {
            DialogUtil.asConfirm(mContext, getString(R.string.sure_delete_select), getString(R.string.delete),
                new AdCallbackAdapter(this, 7)).show();
        }else {
            ToastUtils.showShort(getString(R.string.no_select_delete));
        }
    }

    /**
     * Leaves edit mode. It clears the adapter flags and the selected state of every child, hides
     * the cancel button and bottom bar, and shows the edit button again.
     */
    private void cancelModifyRecord(){
        mRecordAdapter.editMode = false;
        mRecordAdapter.selectAll = false;
        // Resets the toggle, so the first select-all tap after re-entering edit mode selects
        // rather than clears.
        hasClickAll = true;
        mDataBinding.selectAll.setSelected(false);
        mRecordAdapter.notifyDataSetChanged();
        for (SendBean sendBean : mRecordAdapter.getData()) {
            List<ChildBean> beans = sendBean.getBeans();
            for (ChildBean bean : beans) {
                if (bean.isSelected()) {
                    bean.setSelected(false);
                }
            }
        }
        // Second refresh, needed because the first one ran before the child selections were
        // cleared.
        mRecordAdapter.notifyDataSetChanged();
        mDataBinding.cancel.setVisibility(View.GONE);
        mDataBinding.edit.setVisibility(View.VISIBLE);
        mDataBinding.bottomBar.setVisibility(View.GONE);
    }


    /**
     * Switches to the received tab. It marks tab index 1, puts the adapter in receive mode and
     * loads received records. onResume calls it whenever hasOnePage is false.
     */
    public void getReceiverPager() {
        mTabAdapter.selectedIndex = 1;
        mTabAdapter.notifyDataSetChanged();
        mRecordAdapter.sendMode = false;
        mRecordAdapter.notifyDataSetChanged();
        hasOnePage = false;
        getReceiverRecordData();
    }

    /**
     * Enters edit mode by flagging the adapter and swapping the edit button for the cancel button
     * and bottom bar. onClick calls it only when the list has data.
     */
    private void clickModifyRecord() {
        mRecordAdapter.editMode = true;
        mRecordAdapter.notifyDataSetChanged();
        mDataBinding.cancel.setVisibility(View.VISIBLE);
        mDataBinding.edit.setVisibility(View.GONE);
        mDataBinding.bottomBar.setVisibility(View.VISIBLE);
    }
    /**
     * Sets every child item of every loaded record to selected (true) or unselected (false). It
     * also sets the adapter's selectAll flag to match. Empty data leaves the children untouched,
     * but the flag is still set.
     */
    public void hasSelectAll(boolean value) {
        if (value) {
            mRecordAdapter.selectAll = true;
            mRecordAdapter.notifyDataSetChanged();
            if (!CollectionUtils.isEmpty(mRecordAdapter.getData())) {
                for (SendBean sendBean : mRecordAdapter.getData()) {
                    List<ChildBean> beans = sendBean.getBeans();
                    for (ChildBean bean : beans) {
                        if (!bean.isSelected()) {
                            bean.setSelected(true);
                        }
                    }
                }
            }
        }else {
            mRecordAdapter.selectAll = false;
            mRecordAdapter.notifyDataSetChanged();
            if (!CollectionUtils.isEmpty(mRecordAdapter.getData())) {
                for (SendBean sendBean : mRecordAdapter.getData()) {
                    List<ChildBean> beans = sendBean.getBeans();
                    for (ChildBean bean : beans) {
                        if (bean.isSelected()) {
                            bean.setSelected(false);
                        }
                    }
                }
            }
        }
    }

    /**
     * These static helpers let code outside the class read private state and call private loaders,
     * for example to refresh the current tab after a delete.
     */
    public static boolean isHasOnePage(FileTransferRecordActivity activity) {
        return activity.hasOnePage;
    }

    public static RecordAdapter getRecordAdapter(FileTransferRecordActivity activity) {
        return activity.mRecordAdapter;
    }

    public static void callGetSendRecordData(FileTransferRecordActivity activity) {
        activity.getSendRecordData();
    }

    public static void callGetReceiverRecordData(FileTransferRecordActivity activity) {
        activity.getReceiverRecordData();
    }

    public static void callCancelModifyRecord(FileTransferRecordActivity activity) {
        activity.cancelModifyRecord();
    }

    /**
     * Fills the list from stored sent records, newest first. With no records, the empty-state view
     * is shown and the adapter's list is emptied.
     */
    private void getSendRecordData() {
        SendRecordManager manager = new SendRecordManager();
        List<SendBean> beans = manager.getCollectList();
        if (!CollectionUtils.isEmpty(beans)) {
            mDataBinding.rvRecord.setVisibility(View.VISIBLE);
            mDataBinding.emptyView.setVisibility(View.GONE);
            // Sorts newest first by creation time. For example, times 100, 300 and 200 become 300,
            // 200, 100.
            beans.sort(Comparator.comparing(SendBean::getCreateTime, Comparator.naturalOrder()).reversed());
            mRecordAdapter.setList(beans);
        }else {
            mDataBinding.emptyView.setVisibility(View.VISIBLE);
            mDataBinding.rvRecord.setVisibility(View.GONE);
            // The list is still passed to the adapter, so rows from the previous tab do not stay
            // in it.
            mRecordAdapter.setList(beans);
        }
    }

    /**
     * Mirror of getSendRecordData for received records. It fills the list newest first, or shows
     * the empty view when there are none.
     */
    private void getReceiverRecordData() {
        ReceiveRecordManager manager = new ReceiveRecordManager();
        List<SendBean> beans = manager.getCollectList();
        if (!CollectionUtils.isEmpty(beans)) {
            mDataBinding.rvRecord.setVisibility(View.VISIBLE);
            mDataBinding.emptyView.setVisibility(View.GONE);
            beans.sort(Comparator.comparing(SendBean::getCreateTime, Comparator.naturalOrder()).reversed());
            mRecordAdapter.setList(beans);
        }else {
            mDataBinding.emptyView.setVisibility(View.VISIBLE);
            mDataBinding.rvRecord.setVisibility(View.GONE);
            mRecordAdapter.setList(beans);
        }
    }


    @Override
    public void initView() {

    }

    @Override
    public int onCreate() {
        return R.layout.activity_file_transfer_record;
    }


    @Override
    public void initData() {
        // Starting tab: true means sent and false means received, defaulting to received when the
        // extra is absent. onResume acts on this value.
        hasOnePage = getIntent().getBooleanExtra("type", false);
        mDataBinding.rvTab.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        mTabAdapter = new TabAdapter();
        mDataBinding.rvTab.setAdapter(mTabAdapter);
        mTabAdapter.setOnItemClickListener(this);
        // Tab labels come from a string array resource, one entry per tab.
        mTabAdapter.setList(Arrays.asList(getResources().getStringArray(2130903041)));
        mDataBinding.rvRecord.setLayoutManager(new LinearLayoutManager(mContext));
        mRecordAdapter = new RecordAdapter();
        // The adapter starts in send mode. getReceiverPager and tab taps switch it.
        mRecordAdapter.sendMode = true;
        mDataBinding.rvRecord.setAdapter(mRecordAdapter);
        mRecordAdapter.setOnItemClickListener(this);
        mDataBinding.edit.setOnClickListener(this);
        mDataBinding.cancel.setOnClickListener(this);
        mDataBinding.delete.setOnClickListener(this);
        mDataBinding.selectAll.setOnClickListener(this);
        mDataBinding.back.setOnClickListener(this);

        // The first select-all tap will select everything.
        hasClickAll = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so records saved elsewhere appear when the user returns.
        // Received is shown through getReceiverPager so the tab highlight matches.
        if (hasOnePage){
            getSendRecordData();
        }else {
            getReceiverPager();
        }

    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // A tab tap first leaves edit mode, so selections and flags do not carry over to the other
        // tab's records. Then it reloads that tab: position 0 means sent, and anything else means
        // received.
        if (adapter instanceof TabAdapter) {
            mTabAdapter.selectedIndex = position;
            mTabAdapter.notifyDataSetChanged();
            if (mRecordAdapter != null && mRecordAdapter.editMode) {
                mRecordAdapter.editMode = false;
                mRecordAdapter.selectAll = false;
                mRecordAdapter.notifyDataSetChanged();
                cancelModifyRecord();
            }
            if (position == 0){
                hasOnePage = true;
                mRecordAdapter.sendMode = true;
                mRecordAdapter.notifyDataSetChanged();
                getSendRecordData();
            }else {
                hasOnePage = false;
                mRecordAdapter.sendMode = false;
                mRecordAdapter.notifyDataSetChanged();
                getReceiverRecordData();
            }
        }else if (adapter instanceof ImageAdapter) {
            // The child-adapter branches share one pattern. In edit mode a tap flips the item's
            // selected state and redraws only that row. Otherwise the file at the item's path is
            // opened.
            ImageAdapter adapter1 = (ImageAdapter) adapter;
            if (adapter1.editMode) {
                if (adapter1.getItem(position).isSelected()) {
                    adapter1.getItem(position).setSelected(false);
                }else {
                    adapter1.getItem(position).setSelected(true);
                }
                adapter1.notifyItemChanged(position);
            }else {
                IntentUtil.openDoc(mContext, adapter1.getItem(position).getPath());
            }
        }else if (adapter instanceof VideoAdapter) {
                VideoAdapter adapter1 = (VideoAdapter) adapter;
                if (adapter1.editMode) {
                    if (adapter1.getItem(position).isSelected()) {
                        adapter1.getItem(position).setSelected(false);
                    }else {
                        adapter1.getItem(position).setSelected(true);
                    }
                    adapter1.notifyItemChanged(position);
                }else {
                    IntentUtil.openDoc(mContext, adapter1.getItem(position).getPath());
                }
        } else if (adapter instanceof AudioChildAdapter) {
            AudioChildAdapter adapter1 = (AudioChildAdapter) adapter;
            if (adapter1.editMode) {
                if (adapter1.getItem(position).isSelected()) {
                    adapter1.getItem(position).setSelected(false);
                }else {
                    adapter1.getItem(position).setSelected(true);
                }
                adapter1.notifyItemChanged(position);
            }else {
                IntentUtil.openDoc(mContext, adapter1.getItem(position).getPath());
            }
        } else if (adapter instanceof ApkChildAdapter) {
            ApkChildAdapter adapter1 = (ApkChildAdapter) adapter;
            if (adapter1.editMode) {
                if (adapter1.getItem(position).isSelected()) {
                    adapter1.getItem(position).setSelected(false);
                }else {
                    adapter1.getItem(position).setSelected(true);
                }
                adapter1.notifyItemChanged(position);
            }else {
                // The adapter's installed flag applies to every APK row. When set, a toast is
                // shown instead of launching the installer.
                if (adapter1.installed) {
                    ToastUtils.showShort(R.string.app_installed);
                }else {
                    startActivity(IntentUtils.getInstallAppIntent(adapter1.getItem(position).getPath()));
                }
            }
        } else if (adapter instanceof ContactsChildAdapter) {
            ContactsChildAdapter adapter1 = (ContactsChildAdapter) adapter;
            // In edit mode a tap toggles the contact. Outside it, a tap copies the name and number
            // to the clipboard.
            if (adapter1.editMode){
                if (adapter1.getItem(position).isSelected()) {
                    adapter1.getItem(position).setSelected(false);
                }else {
                    adapter1.getItem(position).setSelected(true);
                }
                adapter1.notifyItemChanged(position);
            }else {
                String s = getString(R.string.contact_name) + adapter1.getItem(position).getName() + getString(R.string.contact_phone) + adapter1.getItem(position).getTell();
                ClipboardManager clipboard = (ClipboardManager) Utils.getApp().getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText(Utils.getApp().getPackageName(), s);
                clipboard.setPrimaryClip(clip);
                ToastUtils.showShort(R.string.copied);
            }

        }
    }

    @Override
    public void onClick(View v) {
        // Taps that come too soon after the previous one are ignored.
        if (FastClickUtil.isFastClick()) return;
        switch (v.getId()) {
            case R.id.ivTitleChooseLeft://返回
                onBackPressed();
                break;
            case R.id.tvChoose://选择
                // Edit mode is entered only when records are loaded. With an empty list, a toast
                // is shown instead.
                if (!CollectionUtils.isEmpty(mRecordAdapter.getData())) {
                    clickModifyRecord();
                }else {
                    ToastUtils.showShort(getString(R.string.no_data));
                }
                break;
            case R.id.tvCancel://取消
                cancelModifyRecord();
                break;
            case R.id.tvDelete://删除

                deleteRecord();
                break;
            case R.id.tvSelectAll://全选
                // Alternates select-all and clear-all on each tap and keeps the button's selected
                // look in step with hasClickAll.
                if (hasClickAll) {
                    hasClickAll = false;
                    hasSelectAll(true);
                    mDataBinding.selectAll.setSelected(true);
                }else {
                    hasClickAll = true;
                    hasSelectAll(false);
                    mDataBinding.selectAll.setSelected(false);
                }
                break;
            default:
                super.onClick(v);
                break;
        }
    }
}
