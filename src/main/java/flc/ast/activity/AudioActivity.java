/*
 * Lets the user pick audio files and send them through the file-transfer module. Loading starts in
 * initData through AudioLoadCallback, which receives this activity, and the static getAudioAdapter
 * exposes the private adapter to code that holds only the activity. Selection is kept in two
 * places that must stay in step: each AudioBean's selected flag drives the list display, and
 * mSelAudioList holds the chosen file paths that sending reads. Tapping send turns those paths
 * into FileInfo transferables and ChildBean records, saves a send record, registers the
 * transferables with TransferableSendManager and opens FileSendShowQrActivity.
 */
package flc.ast.activity;

import app.background.callbacks.AudioLoadCallback;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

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

import flc.ast.BaseAc;
import flc.ast.Manager.SendRecordManager;
import flc.ast.R;
import flc.ast.adapter.AudioAdapter;
import flc.ast.bean.ChildBean;
import flc.ast.bean.SendBean;
import flc.ast.databinding.ActivityAudioBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.constant.FileType;
import stark.common.basic.media.bean.AudioBean;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.RxUtil;

public class AudioActivity extends BaseAc<ActivityAudioBinding> {

    /**
     * Holds what the next select-all tap will do: true means the tap selects every item, false
     * means it clears them; hasSelectAllFile resets it after single taps.
     */
    private boolean mSelectAll;
    /**
     * Paths of the chosen audio files in the order they were picked; the send label shows its size
     * and sending reads only this list.
     */
    private List<String> mSelAudioList;

    /**
     * ChildBean entries for the current send, rebuilt in onClickCallback and read by
     * addSendRecordData.
     */
    private List<ChildBean> mChildBeans;

    private AudioAdapter mAudioAdapter;

    /**
     * Static accessor for the private adapter, for code that holds only an AudioActivity
     * reference.
     */
    public static AudioAdapter getAudioAdapter(AudioActivity activity) {
        return activity.mAudioAdapter;
    }

    @Override
    public int onCreate() {
        return R.layout.activity_audio;
    }

    @Override
    public void initView() {

        getStartEvent1(mDataBinding.container);

        mChildBeans = new ArrayList<>();
        // Starts true because nothing is selected yet, so the first select-all tap selects
        // everything.
        mSelectAll = true;
        mSelAudioList = new ArrayList<>();
        mDataBinding.rvAudio.setLayoutManager(new LinearLayoutManager(mContext));
        mAudioAdapter = new AudioAdapter();
        mDataBinding.rvAudio.setAdapter(mAudioAdapter);

        mDataBinding.back.setOnClickListener(this);
        mAudioAdapter.setOnItemClickListener(this);
        mDataBinding.selectAll.setOnClickListener(this);
        mDataBinding.tvSend.setOnClickListener(this);
    }

    @Override
    public void initData() {
        getAudioData();
    }

    /**
     * Shows the loading dialog, then hands the loading work to AudioLoadCallback through
     * RxUtil.create; this method does not fill the adapter itself.
     */
    private void getAudioData() {
        showDialog(getString(R.string.loading));
        RxUtil.create(new AudioLoadCallback(this));
    }

    @Override
    public void onClick(View v) {
        // Drops taps that arrive too soon after the previous one, so a double tap cannot toggle
        // select-all twice.
        if (FastClickUtil.isFastClick()) return;
        int id = v.getId();
        if (id == R.id.tvTitle) {
            onBackPressed();
        } else if (id == R.id.tvSelectAll) {
            // Select-all on an empty list only shows a toast and leaves mSelectAll unchanged.
            if (!CollectionUtils.isEmpty(mAudioAdapter.getData())) {
                if (mSelectAll) {
                    mSelectAll = false;
                    selectAllOrNotAudio(true);
                } else {
                    mSelectAll = true;
                    selectAllOrNotAudio(false);
                }
            } else {
                ToastUtils.showShort(getString(R.string.no_data));
            }
        } else {
            super.onClick(v);
        }
    }


    /**
     * Applies select-all or clear-all to every bean and rebuilds mSelAudioList to match: the list
     * is cleared first and then refilled with every path when selecting, so earlier single picks
     * are not counted twice. Example: three items with one already chosen gives three paths, not
     * four, and the label ends in 3).
     */
    private void selectAllOrNotAudio(boolean isSelected) {
        mSelAudioList.clear();
        if (isSelected) {
            for (AudioBean audioBean : mAudioAdapter.getData()) {
                if (!audioBean.isSelected()) {
                    audioBean.setSelected(true);
                }
                mSelAudioList.add(audioBean.getPath());
            }
            mDataBinding.selectAll.setSelected(true);
        } else {
            for (AudioBean audioBean : mAudioAdapter.getData()) {
                if (audioBean.isSelected()) {
                    audioBean.setSelected(false);
                }
            }
            mDataBinding.selectAll.setSelected(false);
        }
        // One full refresh covers every changed row; the label is then rebuilt from the list size,
        // e.g. 0) after clearing.
        mAudioAdapter.notifyDataSetChanged();
        mDataBinding.tvSend.setText(getString(R.string.trans) + mSelAudioList.size() + ")");
    }

    /**
     * Handles the send button; the loop fills the transferables and mChildBeans from the same
     * paths in the same order, and addSendRecordData must run after the loop because it reads
     * mChildBeans.
     */
    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.tvSend:
                // With nothing chosen only a toast is shown, and no record is saved.
                if (!CollectionUtils.isEmpty(mSelAudioList)) {
                    mChildBeans.clear();
                    List<Transferable> transferables = new ArrayList<>();
                    for (String path : mSelAudioList) {
                        // Each FileInfo is typed AUDIO. Its last argument comes from the same
                        // FileUtils.getLength call that addSendRecordData sums into the total size.
                        FileInfo fileInfo = new FileInfo(FileUtils.getFileName(path), UriUtils.file2Uri(FileUtils.getFileByPath(path)).toString(), FileType.AUDIO, FileUtils.getLength(path));
                        transferables.add(fileInfo);

                        mChildBeans.add(new ChildBean(path));
                    }
                    addSendRecordData();
                    // The transferables are registered with the shared send manager before the QR
                    // screen is started.
                    TransferableSendManager.getInstance().setTransferables(transferables);

                    startActivity(FileSendShowQrActivity.class);
                } else {
                    ToastUtils.showShort(R.string.least_one);
                }
                break;
        }
    }

    /**
     * Toggles the tapped bean and mirrors the change in mSelAudioList: a path already in the list
     * is removed, otherwise it is added. Example: tapping item A twice adds its path and then
     * removes it, leaving the count at 0.
     */
    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        mAudioAdapter.getItem(position).setSelected(!mAudioAdapter.getItem(position).isSelected());
        if (CollectionUtils.isEmpty(mSelAudioList)) {
            mSelAudioList.add(mAudioAdapter.getItem(position).getPath());
        } else {
            boolean hasSelect = false;
            for (String audio : mSelAudioList) {
                if (mAudioAdapter.getItem(position).getPath().equals(audio)) {
                    hasSelect = true;
                }
            }
            if (hasSelect) {
                mSelAudioList.remove(mAudioAdapter.getItem(position).getPath());
            } else {
                mSelAudioList.add(mAudioAdapter.getItem(position).getPath());
            }
        }

        // Recomputes the select-all state, so that after every item has been picked by hand the
        // next select-all tap clears them.
        hasSelectAllFile();
        mDataBinding.tvSend.setText(getString(R.string.trans) + mSelAudioList.size() + ")");
        mAudioAdapter.notifyDataSetChanged();
    }

    /**
     * Sets mSelectAll and the select-all button from the beans: any unselected bean turns the
     * button off and makes the next tap select all. With an empty list no bean is unselected, so
     * the button turns on.
     */
    private void hasSelectAllFile() {
        boolean hasUnSelect = false;
        for (AudioBean audioBean : mAudioAdapter.getData()) {
            if (!audioBean.isSelected()) {
                hasUnSelect = true;
            }
        }
        if (hasUnSelect) {
            mSelectAll = true;
            mDataBinding.selectAll.setSelected(false);
        } else {
            mSelectAll = false;
            mDataBinding.selectAll.setSelected(true);
        }
    }

    /**
     * Saves one send record through SendRecordManager when mChildBeans is non-empty. The size is
     * the sum of FileUtils.getLength over the paths. For files of 1024 and 2048 bytes the total is
     * 3072, and byte2FitMemorySize with precision 0 gives about 3KB, so the description reads 2,
     * the file string, then that size.
     */
    private void addSendRecordData() {
        if (!CollectionUtils.isEmpty(mChildBeans)) {
            long totalSize = 0;
            for (ChildBean childBean : mChildBeans) {
                totalSize += FileUtils.getLength(childBean.getPath());
            }
            SendBean sendBean = new SendBean();
            sendBean.setType(3);
            // The time stamp is the current clock formatted as year/month/day hour:minute.
            sendBean.setCreateTime(TimeUtils.millis2String(System.currentTimeMillis(), "yyyy/MM/dd HH:mm"));
            sendBean.setDesc(mChildBeans.size() + getString(R.string.file) + ConvertUtils.byte2FitMemorySize(totalSize, 0));
            sendBean.setBeans(mChildBeans);
            new SendRecordManager().add(sendBean);
        }
    }
}
