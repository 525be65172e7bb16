/*
 * Lets the user pick images or videos from a three-column grid, then either send them through the
 * file-transfer flow or pass one video on to the format-editing screen. The "pos" extra, stored in
 * mEnterType, sets the mode: 1 and 2 allow many checked items, collected in mSelList, and mode 3
 * allows one, held in mSelPath and mCurrentIndex. PicVideoLoadCallback fills the adapter behind a
 * loading dialog and reads the adapter and mode through the static accessors. In modes 1 and 2,
 * confirming builds FileInfo transferables, saves a send record and opens the QR sending screen.
 */
package flc.ast.activity;

import app.background.callbacks.PicVideoLoadCallback;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.file.transfer.core.FileInfo;
import com.stark.file.transfer.core.Transferable;
import com.stark.file.transfer.core.TransferableSendManager;
import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.BaseAc;
import flc.ast.Manager.SendRecordManager;
import flc.ast.R;
import flc.ast.adapter.AlbumAdapter;
import flc.ast.bean.ChildBean;
import flc.ast.bean.SendBean;
import flc.ast.databinding.ActivityPicVideoBinding;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import stark.common.basic.constant.FileType;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.RxUtil;

public class PicVideoActivity extends BaseAc<ActivityPicVideoBinding> {

    /**
     * When true, the next tap on select-all checks every item; when false, it clears them all.
     */
    private boolean mClickAll;
    private int mEnterType;
    private AlbumAdapter mAlbumAdapter;
    /**
     * Position of the single checked item in mode 3. It starts at 0.
     */
    private int mCurrentIndex;
    private String mSelPath;
    /**
     * Paths checked in modes 1 and 2, kept free of duplicates by onItemClickCallback. setTitle
     * creates it only for those two modes.
     */
    private List<String> mSelList;
    private List<ChildBean> mChildBeans;

    /**
     * Skipped when nothing was sent. Otherwise the description is the count, the file string and
     * the summed size formatted with 0 decimals, so three 1 MB files give "3", the file string,
     * then about 3 MB. Only modes 1 and 2 call setType.
     */
    private void addSendRecordData() {
        if (!CollectionUtils.isEmpty(mChildBeans)) {
            long totalSize = 0;
            for (ChildBean childBean : mChildBeans) {
                totalSize += FileUtils.getLength(childBean.getPath());
            }
            SendBean sendBean = new SendBean();
            int intType = 0;
            switch (mEnterType) {
                case 1:
                    intType = 1;
                    sendBean.setType(intType);
                    break;
                case 2:
                    intType = 2;
                    sendBean.setType(intType);
                    break;
            }
            sendBean.setCreateTime(TimeUtils.millis2String(System.currentTimeMillis(), "yyyy/MM/dd HH:mm"));
            sendBean.setDesc(mChildBeans.size() + getString(R.string.file) + ConvertUtils.byte2FitMemorySize(totalSize, 0));
            sendBean.setBeans(mChildBeans);
            new SendRecordManager().add(sendBean);
        }
    }

    /**
     * Modes 1 and 2 need at least one path in mSelList, and mode 3 needs a picked path. Any other
     * mode does nothing.
     */
    private void clickConfirm() {
        switch (mEnterType) {
            case 1:
            case 2:
                if (!CollectionUtils.isEmpty(mSelList)) {
                    sendPicOrVideo();
                } else {
                    ToastUtils.showShort(R.string.least_one);
                }
                break;
            case 3:
                if (!TextUtils.isEmpty(mSelPath)) {
                    editVideo2Format();
                } else {
                    ToastUtils.showShort(R.string.least_one);
                }
                break;
        }
    }

    private void editVideo2Format() {
        VideoFormatActivity.start(mContext, mSelPath);
    }

    // Accessors used by the load callback.
    public static AlbumAdapter getAlbumAdapter(PicVideoActivity activity) {
        return activity.mAlbumAdapter;
    }

    private void getData() {
        // The loading dialog goes up before RxUtil starts the callback, which holds this activity.
        showDialog(getString(R.string.loading));
        RxUtil.create(new PicVideoLoadCallback(this));
    }

    public static int getEnterType(PicVideoActivity activity) {
        return activity.mEnterType;
    }

    /**
     * hasCheck becomes true if any item is unchecked. In that case select-all shows as unselected
     * and its next tap selects everything. If every item is checked, it shows as selected and its
     * next tap clears.
     */
    private void hasSelectAll() {
        boolean hasCheck = false;
        for (SelectMediaEntity localMedia : mAlbumAdapter.getData()) {
            if (!localMedia.isChecked()) {
                hasCheck = true;
            }
        }
        if (hasCheck) {
            mClickAll = true;
            mDataBinding.tvSelectAll.setSelected(false);
        } else {
            mClickAll = false;
            mDataBinding.tvSelectAll.setSelected(true);
        }
    }

    private void selectAllFile() {
        mClickAll = false;
        // Clearing first stops repeated select-all taps from adding the same path twice.
        mSelList.clear();
        mDataBinding.tvSelectAll.setSelected(true);
        for (SelectMediaEntity localMedia : mAlbumAdapter.getData()) {
            localMedia.setChecked(true);
            mSelList.add(localMedia.getPath());
        }
    }

    private void sendPicOrVideo() {
        // mChildBeans is rebuilt from mSelList on each confirm, so a second confirm replaces the
        // earlier batch instead of appending to it. This method is reached only in modes 1 and 2,
        // through clickConfirm.
        mChildBeans.clear();
        ArrayList<Transferable> transferable = new ArrayList<>();
        for (String path : mSelList) {
            Transferable transferable1 = null;
            switch (mEnterType) {
                case 1:
                    // The size argument is the same FileUtils.getLength value that addSendRecordData sums.
                    transferable1 = new FileInfo(FileUtils.getFileName(path), UriUtils.file2Uri(FileUtils.getFileByPath(path)).toString(), FileType.IMAGE, FileUtils.getLength(path));
                    break;
                case 2:
                    // Same as the image case, but tagged FileType.VIDEO.
                    transferable1 = new FileInfo(FileUtils.getFileName(path), UriUtils.file2Uri(FileUtils.getFileByPath(path)).toString(), FileType.VIDEO, FileUtils.getLength(path));
                    break;
            }
            transferable.add(transferable1);
            mChildBeans.add(new ChildBean(path));
        }
        // The record is stored before the transferables go to the send manager and before the QR
        // screen opens.
        addSendRecordData();
        TransferableSendManager.getInstance().setTransferables(transferable);
        startActivity(FileSendShowQrActivity.class);
    }

    private void setTitle() {
        // Must run after mEnterType is read. Only mode 1 leaves the adapter out of edit mode. Mode
        // 3 hides select-all and relabels the send button, because it allows a single pick.
        mAlbumAdapter = new AlbumAdapter();
        switch (mEnterType) {
            case 1:
                mAlbumAdapter.editMode = false;
                mDataBinding.tvTitle.setText(R.string.qc_assistant);
                mSelList = new ArrayList<>();
                mChildBeans = new ArrayList<>();
                break;
            case 2:
                mAlbumAdapter.editMode = true;
                mDataBinding.tvTitle.setText(R.string.choose_video_trans);
                mSelList = new ArrayList<>();
                mChildBeans = new ArrayList<>();
                break;
            case 3:
                mAlbumAdapter.editMode = true;
                mDataBinding.tvTitle.setText(R.string.file_choose);
                mDataBinding.tvSelectAll.setVisibility(View.GONE);
                mDataBinding.tvSend.setText(R.string.choose_edit);
                break;
        }
        mDataBinding.rvAlbum.setLayoutManager(new GridLayoutManager(mContext, 3));
        mDataBinding.rvAlbum.setAdapter(mAlbumAdapter);
        mAlbumAdapter.setOnItemClickListener(this);
    }

    /**
     * position becomes the "pos" extra that initView reads into mEnterType.
     */
    public static void start(Context activity, int position) {
        Intent intent = IntentUtil.getIntent(activity, PicVideoActivity.class);
        intent.putExtra("pos", position);
        activity.startActivity(intent);
    }

    /**
     * Unchecks every item and empties mSelList, so the next select-all tap checks everything
     * again.
     */
    private void unSelectAllFile() {
        mSelList.clear();
        mClickAll = true;
        mDataBinding.tvSelectAll.setSelected(false);
        for (SelectMediaEntity localMedia : mAlbumAdapter.getData()) {
            localMedia.setChecked(false);
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_pic_video;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.event1Container);
        // A missing extra gives 0, which matches none of the mode cases.
        mEnterType = getIntent().getIntExtra("pos", 0);
        setTitle();
        // Set after setTitle so the first select-all tap selects everything.
        mClickAll = true;
        mDataBinding.tvTitle.setOnClickListener(this);
        mDataBinding.tvSend.setOnClickListener(this);
        mDataBinding.tvSelectAll.setOnClickListener(this);
    }

    @Override
    public void initData() {
        getData();
    }

    @Override
    public void onClick(View v) {
        // Taps that come too soon after the previous one are dropped.
        if (FastClickUtil.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.tvSend:
                clickConfirm();
                break;
            case R.id.tvTitle:
                onBackPressed();
                break;
            // tvSelectAll has no case here, so it falls through to super.onClick.
            default:
                super.onClick(v);
                break;
        }
    }

    @Override
    public void onClickCallback(View view) {
        // After the toggle, the send label shows the trans string, the count and ")". For example,
        // 4 checked items give the trans text followed by "4)".
        if (view.getId() == R.id.tvSelectAll) {
            if (!CollectionUtils.isEmpty(mAlbumAdapter.getData())) {
                if (mClickAll) {
                    selectAllFile();
                } else {
                    unSelectAllFile();
                }
                mAlbumAdapter.notifyDataSetChanged();
                mDataBinding.tvSend.setText(getString(R.string.trans) + mSelList.size() + ")");
            } else {
                ToastUtils.showShort(getString(R.string.no_data));
            }
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Modes 1 and 2 toggle the tapped item. The other modes keep a single selection.
        switch (mEnterType) {
            case 1:
            case 2:
                if (mAlbumAdapter.getItem(position).isChecked()) {
                    mAlbumAdapter.getItem(position).setChecked(false);
                    mAlbumAdapter.notifyDataSetChanged();
                    // The iterator's remove deletes the path during the loop without a
                    // ConcurrentModificationException.
                    for (Iterator<String> iterator = mSelList.iterator(); iterator.hasNext(); ) {
                        String item = iterator.next();
                        if (mAlbumAdapter.getItem(position).getPath().equals(item)) {
                            iterator.remove();
                        }
                    }
                    mDataBinding.tvSend.setText(getString(R.string.trans) + mSelList.size() + ")");
                    hasSelectAll();
                } else {
                    mAlbumAdapter.getItem(position).setChecked(true);
                    mAlbumAdapter.notifyDataSetChanged();
                    // isAdd stops a path that is already listed from being added again.
                    boolean isAdd = false;
                    for (String item : mSelList) {
                        if (mAlbumAdapter.getItem(position).getPath().equals(item)) {
                            isAdd = true;
                        }
                    }
                    if (!isAdd) {
                        mSelList.add(mAlbumAdapter.getItem(position).getPath());
                    }
                    mDataBinding.tvSend.setText(getString(R.string.trans) + mSelList.size() + ")");
                    // After checking, the select-all button shows as selected once every item is
                    // checked.
                    hasSelectAll();
                }
                break;
            default:
                // Single selection unchecks the previous position and checks the new one. For
                // example, tapping 5 after 2 unchecks 2 and checks 5. On the first tap the
                // previous position is 0.
                mSelPath = mAlbumAdapter.getItem(position).getPath();
                mAlbumAdapter.getItem(mCurrentIndex).setChecked(false);
                mAlbumAdapter.getItem(position).setChecked(true);
                mCurrentIndex = position;
                mAlbumAdapter.notifyDataSetChanged();
                break;
        }
    }
}
