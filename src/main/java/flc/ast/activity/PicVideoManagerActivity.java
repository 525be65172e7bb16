/*
 * Shows images or videos grouped in rows and lets the user select whole groups and delete their
 * items. The boolean "type" extra picks the video or picture title, and callbacks read it through
 * isVideoType. clickManager and cancelManager switch manage mode on and off by toggling the
 * adapter's editMode and the bottom bar. A selection sets the group flag and each item's selected
 * flag, and mSelList holds the selected item keys. On Android 11 and later, deletion goes through
 * the system delete request and the result comes back in onActivityResult; on earlier versions a
 * PicVideoDeleteConfirm dialog is shown, and it works through the static accessors.
 */
package flc.ast.activity;

import app.background.callbacks.PicVideoDeleteConfirm;
import app.background.callbacks.PicVideoGroupLoadCallback;

import model.ImgAndVideoItem;

import android.app.PendingIntent;
import android.content.Context;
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
import flc.ast.adapter.AlbumAdapter1;
import flc.ast.bean.MyImgAndVideoBean;
import flc.ast.databinding.ActivityPicVideoManagerBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.DialogUtil;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.RxUtil;

public class PicVideoManagerActivity extends BaseAc<ActivityPicVideoManagerBinding> {

    private AlbumAdapter1 mAlbumAdapter;
    private boolean mVideoType;
    private boolean mClickAll;
    /**
     * Item content uris. On Android 11 and later each one is parsed with Uri.parse for
     * MediaStore.createDeleteRequest.
     */
    private List<String> mSelList;
    /**
     * The code that onActivityResult matches to recognise the system delete result.
     */
    public final int REQUEST_CODE_DELETE_IMAGE = 1000;

    /**
     * Leaves manage mode and clears every group and item flag. mClickAll is reset so the next
     * select-all tap selects everything.
     */
    private void cancelManager() {
        mDataBinding.ivManager.setVisibility(View.VISIBLE);
        mDataBinding.tvCancel.setVisibility(View.GONE);
        mAlbumAdapter.editMode = false;
        mAlbumAdapter.notifyDataSetChanged();
        mDataBinding.llBottom.setVisibility(View.GONE);

        mSelList.clear();
        mDataBinding.tvSelectAll.setSelected(false);
        mClickAll = true;
        if (!CollectionUtils.isEmpty(mAlbumAdapter.getData())) {
            for (MyImgAndVideoBean myImgAndVideoBean : mAlbumAdapter.getData()) {
                myImgAndVideoBean.setSelect(false);
                for (ImgAndVideoItem i : myImgAndVideoBean.getList())
                    i.selected = false;
            }
        }
        mAlbumAdapter.notifyDataSetChanged();
    }

    private void clickManager() {
        // Manage mode is entered only when groups are loaded.
        if (!CollectionUtils.isEmpty(mAlbumAdapter.getData())) {
            mDataBinding.ivManager.setVisibility(View.GONE);
            mDataBinding.tvCancel.setVisibility(View.VISIBLE);
            mAlbumAdapter.editMode = true;
            mAlbumAdapter.notifyDataSetChanged();
            mDataBinding.llBottom.setVisibility(View.VISIBLE);
        } else {
            ToastUtils.showShort(R.string.no_data);
        }
    }

    private void deleteSelDoc() {
        deleteVideo();
    }

    private void deleteVideo() {
        // The deleting dialog stays up while the system request runs. onActivityResult dismisses
        // it, or the catch below does if the request cannot start.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            showDialog(getString(R.string.deleting));
            ArrayList<Uri> list = new ArrayList<>();
            // Each selected key is parsed into a Uri for the delete request.
            for (int i = 0; i < mSelList.size(); i++) {
                list.add(Uri.parse(mSelList.get(i)));
            }
            PendingIntent pendingIntent = MediaStore.createDeleteRequest(mContext.getContentResolver(), list);
            try {
                startIntentSenderForResult(pendingIntent.getIntentSender(), REQUEST_CODE_DELETE_IMAGE, null, 0, 0, 0);
            } catch (IntentSender.SendIntentException ignored) {
                // No result will arrive if the sender fails, so the dialog is dismissed here.
                dismissDialog();
            }
        } else {
            // Before Android 11, the user confirms in an in-app dialog instead.
            DialogUtil.asConfirm(mContext, getString(R.string.sure_delete_media), getString(R.string.delete), new PicVideoDeleteConfirm(this)).show();
        }
    }

    // Accessors used by the load and confirm callbacks.
    public static AlbumAdapter1 getAlbumAdapter(PicVideoManagerActivity activity) {
        return activity.mAlbumAdapter;
    }

    private void getData() {
        showDialog(getString(R.string.loading));
        RxUtil.create(new PicVideoGroupLoadCallback(this));
    }

    /**
     * Returns the activity's own list, so callers that change it change the selection.
     */
    public static List<String> getSelList(PicVideoManagerActivity activity) {
        return activity.mSelList;
    }

    public static boolean isVideoType(PicVideoManagerActivity activity) {
        return activity.mVideoType;
    }

    public static void setNeedSelectAll(PicVideoManagerActivity activity, boolean clickAll) {
        activity.mClickAll = clickAll;
    }

    public static void callCancelManager(PicVideoManagerActivity activity) {
        activity.cancelManager();
    }

    /**
     * Runs the same loading path as initData, with its dialog.
     */
    public static void reloadData(PicVideoManagerActivity activity) {
        activity.getData();
    }

    /**
     * The list is cleared first, then filled with every item's uri across all groups, so no uri
     * appears twice.
     */
    private void selectAllFile() {
        mClickAll = false;
        mSelList.clear();
        mDataBinding.tvSelectAll.setSelected(true);
        for (MyImgAndVideoBean myImgAndVideoBean : mAlbumAdapter.getData()) {
            myImgAndVideoBean.setSelect(true);
            for (ImgAndVideoItem i : myImgAndVideoBean.getList()) {
                i.selected = true;
                mSelList.add(i.key);
            }
        }
    }

    private void showDeleteDialog() {
        deleteSelDoc();
    }

    /**
     * flag becomes the "type" extra. true shows the video title.
     */
    public static void start(Context activity, boolean flag) {
        Intent intent = IntentUtil.getIntent(activity, PicVideoManagerActivity.class);
        intent.putExtra("type", flag);
        activity.startActivity(intent);
    }

    /**
     * Clears every group and item flag and empties mSelList, so the next tap selects everything.
     */
    private void unSelectAllFile() {
        mSelList.clear();
        mClickAll = true;
        mDataBinding.tvSelectAll.setSelected(false);
        for (MyImgAndVideoBean myImgAndVideoBean : mAlbumAdapter.getData()) {
            myImgAndVideoBean.setSelect(false);
            for (ImgAndVideoItem i : myImgAndVideoBean.getList())
                i.selected = false;
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_pic_video_manager;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.event1Container);
        // The list is created before loading starts so that callbacks and clicks never see it
        // unset.
        mSelList = new ArrayList<>();
        mVideoType = getIntent().getBooleanExtra("type", false);
        mClickAll = true;
        mDataBinding.tvAlbumTitle.setOnClickListener(this);
        mDataBinding.ivManager.setOnClickListener(this);
        mDataBinding.tvSelectAll.setOnClickListener(this);
        mDataBinding.tvDelete.setOnClickListener(this);
        mAlbumAdapter = new AlbumAdapter1();
        mDataBinding.rvAlbum.setLayoutManager(new LinearLayoutManager(mContext));
        mDataBinding.rvAlbum.setAdapter(mAlbumAdapter);
        mDataBinding.tvAlbumTitle.setText(getString(mVideoType ? R.string.manager_video_title : R.string.manager_pic_title));
        mAlbumAdapter.editMode = false;
        mDataBinding.tvCancel.setOnClickListener(this);
        // The adapter gets the same callback type that backs the pre-Android 11 confirm dialog.
        mAlbumAdapter.listener = new PicVideoDeleteConfirm(this);
        mAlbumAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        getData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the delete request code is handled. On RESULT_OK, manage mode closes and the groups
        // reload. Any other result shows a canceled toast.
        switch (requestCode) {
            case REQUEST_CODE_DELETE_IMAGE:
                if (resultCode == RESULT_OK) {
                    ToastUtils.showShort(R.string.delete_success);
                    cancelManager();
                    getData();
                    dismissDialog();
                } else {
                    ToastUtils.showShort(R.string.canceled);
                    dismissDialog();
                }
                break;
        }
    }

    @Override
    public void onClick(View v) {
        if (FastClickUtil.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.tvChoose:
                clickManager();
                break;
            case R.id.ivTitleChooseLeft:
                onBackPressed();
                break;
            case R.id.tvCancel:
                cancelManager();
                break;
            case R.id.tvDelete:
                // Deleting needs at least one selected item.
                if (!CollectionUtils.isEmpty(mSelList)) {
                    showDeleteDialog();
                } else {
                    ToastUtils.showShort(R.string.check_least_one_item);
                }
                break;
            case R.id.tvSelectAll:
                // With no groups loaded, the tap only shows a toast.
                if (!CollectionUtils.isEmpty(mAlbumAdapter.getData())) {
                    if (mClickAll) {
                        selectAllFile();
                    } else {
                        unSelectAllFile();
                    }
                    mAlbumAdapter.notifyDataSetChanged();
                } else {
                    ToastUtils.showShort(getString(R.string.no_data));
                }
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Taps do nothing outside manage mode. A tapped group and all of its items flip together.
        if (mAlbumAdapter.editMode) {
            if (mAlbumAdapter.getItem(position).isSelect()) {
                mAlbumAdapter.getItem(position).setSelect(false);
                for (ImgAndVideoItem i : mAlbumAdapter.getItem(position).getList()) {
                    i.selected = false;
                }
            } else {
                mAlbumAdapter.getItem(position).setSelect(true);
                for (ImgAndVideoItem i : mAlbumAdapter.getItem(position).getList()) {
                    i.selected = true;
                }
            }

            // Rebuilt from scratch across all groups, so the list always matches the selected
            // flags.
            mSelList.clear();
            for (MyImgAndVideoBean myImgAndVideoBean : mAlbumAdapter.getData()) {
                for (ImgAndVideoItem i : myImgAndVideoBean.getList()) {
                    if (i.selected)
                        mSelList.add(i.key);
                }
            }

            // hasCheck is true when any group is unselected. Then the next select-all tap selects
            // everything; otherwise it clears.
            boolean hasCheck = false;
            for (MyImgAndVideoBean myImgAndVideoBean : mAlbumAdapter.getData()) {
                if (!myImgAndVideoBean.isSelect()) {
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
            // Only the tapped row is redrawn.
            mAlbumAdapter.notifyItemChanged(position);
        }
    }
}
