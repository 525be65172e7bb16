/*
 * Lists audio items in a manager screen with an edit mode for selecting several items and deleting
 * them. Loading starts through AudioManagerLoadCallback, which receives this activity, and static
 * helpers expose the adapter, the selection list, cancelManager and getData to code that holds
 * only an activity reference. In edit mode a tap toggles a bean and mirrors its URI string in
 * mSelAudioList; outside edit mode a tap opens the file by its path. On Android 11 and later,
 * deletion goes through a MediaStore delete request whose answer arrives in onActivityResult;
 * earlier versions show a confirm dialog backed by AdCallbackAdapter.
 */
package flc.ast.activity;

import app.ads.bridge.AdCallbackAdapter;

import app.background.callbacks.AudioManagerLoadCallback;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.AudioAdapter1;
import flc.ast.databinding.ActivityAudioManagerBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.media.bean.AudioBean;
import stark.common.basic.utils.DialogUtil;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.RxUtil;

public class AudioManagerActivity extends BaseAc<ActivityAudioManagerBinding> {

    private AudioAdapter1 mAudioAdapter;

    /**
     * Holds URI strings from AudioBean.getUri, not file paths; deleteAudio parses each one back
     * into a Uri.
     */
    private List<String> mSelAudioList;

    /**
     * Request code that ties the system delete prompt to the check in onActivityResult.
     */
    public final int REQUEST_CODE_DELETE_IMAGE = 1000;
    /**
     * True when the next select-all tap should select everything, false when it should clear the
     * selection.
     */
    private boolean mClickAll;

    public static AudioAdapter1 getAudioAdapter(AudioManagerActivity activity) {
        return activity.mAudioAdapter;
    }

    public static List<String> getSelAudioList(AudioManagerActivity activity) {
        return activity.mSelAudioList;
    }

    public static void callCancelManager(AudioManagerActivity activity) {
        activity.cancelManager();
    }

    public static void callGetData(AudioManagerActivity activity) {
        activity.getData();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_audio_manager;
    }

    @Override
    public void initView() {

        getStartEvent1(mDataBinding.container);
        mClickAll = true;
        mSelAudioList = new ArrayList<>();
        mDataBinding.back.setOnClickListener(this);
        mDataBinding.edit.setOnClickListener(this);
        mDataBinding.cancel.setOnClickListener(this);
        mDataBinding.selectAll.setOnClickListener(this);
        mDataBinding.delete.setOnClickListener(this);
        mAudioAdapter = new AudioAdapter1();
        mDataBinding.rvAudio.setLayoutManager(new LinearLayoutManager(mContext));
        mDataBinding.rvAudio.setAdapter(mAudioAdapter);
        // The list starts outside edit mode, so item taps open files until the edit button is
        // used.
        mAudioAdapter.editMode = false;
        mAudioAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        getData();
    }

    /**
     * Shows the loading dialog and hands loading to AudioManagerLoadCallback through
     * RxUtil.create; it is also used to reload the list after a confirmed delete.
     */
    private void getData() {
        showDialog(getString(R.string.loading));
        RxUtil.create(new AudioManagerLoadCallback(this));
    }

    @Override
    public void onClick(View v) {
        // Ignores taps that come too close together.
        if (FastClickUtil.isFastClick()) return;
        int id = v.getId();
        if (id == R.id.ivTitleChooseLeft) {
            onBackPressed();
        } else if (id == R.id.tvChoose) {
            clickManager();
        } else if (id == R.id.tvCancel) {
            cancelManager();
        } else if (id == R.id.tvDelete) {
            // Delete needs at least one chosen URI; otherwise it only shows a toast.
            if (!CollectionUtils.isEmpty(mSelAudioList)) {
                /**..call deleteAudio*/
                showDeleteDialog();
            } else {
                ToastUtils.showShort(R.string.least_one);
            }
        } else if (id == R.id.tvSelectAll) {
            // Select-all on an empty list only shows a toast.
            if (!CollectionUtils.isEmpty(mAudioAdapter.getData())) {
                if (mClickAll) {
                    selectAllFile();
                } else {
                    unSelectAllFile();
                }
                mAudioAdapter.notifyDataSetChanged();
            } else {
                ToastUtils.showShort(getString(R.string.no_data));
            }
        } else {
            super.onClick(v);
        }
    }

    /**
     * Goes straight to deleteAudio; the confirmation comes from deleteAudio itself, either the
     * system prompt or the confirm dialog.
     */
    private void showDeleteDialog() {
        /**...call deleteAudio*/
        deleteAudio();
    }

    /**
     * Marks every bean and rebuilds the selection list from scratch, so earlier single picks are
     * not counted twice.
     */
    private void selectAllFile() {
        mClickAll = false;
        mSelAudioList.clear();
        mDataBinding.selectAll.setSelected(true);
        for (AudioBean audioBean : mAudioAdapter.getData()) {
            audioBean.setSelected(true);
            mSelAudioList.add(audioBean.getUri());
        }
        mAudioAdapter.notifyDataSetChanged();
    }

    private void unSelectAllFile() {
        mSelAudioList.clear();
        mClickAll = true;
        mDataBinding.selectAll.setSelected(false);
        for (AudioBean audioBean : mAudioAdapter.getData()) {
            audioBean.setSelected(false);
        }
        mAudioAdapter.notifyDataSetChanged();
    }

    /**
     * Sets mClickAll and the button state from the beans after a single tap; an empty list counts
     * as all selected.
     */
    private void hasSelectAllFile() {
        boolean hasUnSelect = false;
        for (AudioBean audioBean : mAudioAdapter.getData()) {
            if (!audioBean.isSelected()) {
                hasUnSelect = true;
            }
        }
        if (hasUnSelect) {
            mClickAll = true;
            mDataBinding.selectAll.setSelected(false);
        } else {
            mClickAll = false;
            mDataBinding.selectAll.setSelected(true);
        }
    }

    /**
     * Leaves edit mode and resets all selection state: the list, the flag on every bean, the
     * select-all button, and mClickAll back to true. onActivityResult runs it before getData so
     * that no URI of a deleted item stays in the list.
     */
    private void cancelManager() {
        mDataBinding.edit.setVisibility(View.VISIBLE);
        mDataBinding.cancel.setVisibility(View.GONE);
        mAudioAdapter.editMode = false;
        mAudioAdapter.notifyDataSetChanged();
        mDataBinding.bottomBar.setVisibility(View.GONE);
        mSelAudioList.clear();
        mDataBinding.selectAll.setSelected(false);
        mClickAll = true;
        if (!CollectionUtils.isEmpty(mAudioAdapter.getData())) {
            for (AudioBean audioBean : mAudioAdapter.getData()) {
                audioBean.setSelected(false);
            }
        }
        mAudioAdapter.notifyDataSetChanged();
    }

    /**
     * Edit mode is entered only when there is data; the adapter is refreshed after editMode
     * changes.
     */
    private void clickManager() {
        if (!CollectionUtils.isEmpty(mAudioAdapter.getData())) {
            mDataBinding.edit.setVisibility(View.GONE);
            mDataBinding.cancel.setVisibility(View.VISIBLE);
            mAudioAdapter.editMode = true;
            mAudioAdapter.notifyDataSetChanged();
            mDataBinding.bottomBar.setVisibility(View.VISIBLE);
        } else {
            ToastUtils.showShort(R.string.no_data);
        }

    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // In edit mode a tap toggles the bean and adds or removes its URI in mSelAudioList.
        // Example: with A chosen, tapping B gives [A, B], and tapping A again leaves [B].
        if (mAudioAdapter.editMode) {
            mAudioAdapter.getItem(position).setSelected(!mAudioAdapter.getItem(position).isSelected());
            if (CollectionUtils.isEmpty(mSelAudioList)) {
                mSelAudioList.add(mAudioAdapter.getItem(position).getUri());
            } else {
                boolean hasSelect = false;
                for (String image : mSelAudioList) {
                    if (mAudioAdapter.getItem(position).getUri().equals(image)) {
                        hasSelect = true;
                    }
                }
                if (hasSelect) {
                    mSelAudioList.remove(mAudioAdapter.getItem(position).getUri());
                } else {
                    mSelAudioList.add(mAudioAdapter.getItem(position).getUri());
                }
            }

            hasSelectAllFile();
            mAudioAdapter.notifyDataSetChanged();
        } else {
            // Outside edit mode the file is opened by its path, not its URI.
            AudioBean audioBean = mAudioAdapter.getItem(position);
            IntentUtil.openDoc(this, audioBean.getPath());
        }
    }

    /**
     * Android 11 (API 30) and later need a MediaStore delete request that the user approves; its
     * result returns to onActivityResult under REQUEST_CODE_DELETE_IMAGE. Older versions instead
     * show a confirm dialog whose callback receives this activity and code 2.
     */
    private void deleteAudio() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            List<Uri> uris = new ArrayList<>();
            for (int i = 0; i < mSelAudioList.size(); i++) {
                uris.add(Uri.parse(mSelAudioList.get(i)));
            }
            // createDeleteRequest builds one system prompt covering every selected URI.
            PendingIntent pi = MediaStore.createDeleteRequest(mContext.getContentResolver(), uris);
            try {
                // REQUEST_CODE_DELETE_IMAGE是我们自定义的请求码
                startIntentSenderForResult(pi.getIntentSender(), REQUEST_CODE_DELETE_IMAGE, null, 0, 0, 0);
            } catch (IntentSender.SendIntentException e) {
                // 请求无法发送时忽略
            }
        } else {
            DialogUtil.asConfirm(mContext, getString(R.string.sure_delete_audio), getString(R.string.delete), new AdCallbackAdapter(this, 2)).show();
        }
    }


    /**
     * Only REQUEST_CODE_DELETE_IMAGE is handled. On RESULT_OK the screen leaves edit mode and
     * reloads; otherwise a canceled toast is shown and the selection is kept.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_DELETE_IMAGE) {
            if (resultCode == Activity.RESULT_OK) {
                ToastUtils.showShort(R.string.delete_success);
                cancelManager();
                getData();
            } else {
                ToastUtils.showShort(R.string.canceled);
            }
        }

    }
}
