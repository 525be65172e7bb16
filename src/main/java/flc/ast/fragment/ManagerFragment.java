/*
 * Fragment page that shows internal storage figures and five entry points. APK management opens
 * directly. Photo, video and audio each request their media permission first, with a description
 * and a callback that holds this fragment. The storage entry requests manage-external-storage
 * access. Taps that come in too fast are ignored.
 */
package flc.ast.fragment;

import android.os.StatFs;
import android.view.View;

import com.blankj.utilcode.util.ConvertUtils;

import flc.ast.R;
import flc.ast.activity.AppManagerActivity;
import flc.ast.databinding.FragmentManagerBinding;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.device.StorageUtil;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.StatusBarUtils;
import stark.common.basic.utils.StkPermissionHelper;

public class ManagerFragment extends BaseNoModelFragment<FragmentManagerBinding> {

    @Override
    public void initData() {
        StatFs statFs = StorageUtil.getInternalMemory();
        // Used space is total minus available. For example, 64 GB total with 20 GB available gives
        // 44 GB used.
        long useSize = statFs.getTotalBytes() - statFs.getAvailableBytes();
        long totalSize = statFs.getTotalBytes();

        // Total minus used is the available space again, so the example shows 20 GB.
        mDataBinding.tvAvailableSize.setText(ConvertUtils.byte2FitMemorySize(totalSize - useSize, 0));
        // The sentence is built from three string resources around the total and used sizes, each
        // formatted with 0 decimals.
        mDataBinding.tvStorageInfo.setText(getString(R.string.storage_total) + ConvertUtils.byte2FitMemorySize(totalSize, 0) + getString(R.string.storage_used) + ConvertUtils.byte2FitMemorySize(useSize, 0) + getString(R.string.storage_end));
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.eventContainer1);
        EventStatProxy.getInstance().statEvent5(getActivity(), mDataBinding.eventContainer5);
        mDataBinding.topBar.setPadding(0, StatusBarUtils.getStatusBarHeight(getActivity()), 0, 0);
        mDataBinding.ivStorage.setOnClickListener(this);
        mDataBinding.ivVideo.setOnClickListener(this);
        mDataBinding.ivAudio.setOnClickListener(this);
        mDataBinding.ivPhoto.setOnClickListener(this);
        mDataBinding.ivApk.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (FastClickUtil.isFastClick()) {
            return;
        }

        int id = v.getId();

        switch (id) {
            case R.id.ivApk:
                startActivity(AppManagerActivity.class);
                break;
            case R.id.ivPhoto:
                // Photo and video ask for the same image and video permission but show different
                // descriptions and use different callbacks.
                StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                        .reqPermissionDesc(getString(R.string.photo_manager_permission_tip))
                        .callback(new ImagePermissionCallback(this))
                        .request();
                break;
            case R.id.ivVideo:
                StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                        .reqPermissionDesc(getString(R.string.video_manager_permission_tip))
                        .callback(new VideoPermissionCallback(this))
                        .request();
                break;
            case R.id.ivAudio:
                StkPermissionHelper.permission("stark.permission.ACCESS_AUDIO")
                        .reqPermissionDesc(getString(R.string.audio_manager_permission_tip))
                        .callback(new AudioPermissionCallback2(this))
                        .request();
                break;
            case R.id.ivStorage:
                // This uses the dedicated manage-storage request instead of a named permission
                // string.
                StkPermissionHelper.reqManageExternalStoragePermission()
                        .reqPermissionDesc(getString(R.string.storage_permission_tip))
                        .callback(new ManageStoragePermissionCallback(this))
                        .request();
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_manager;
    }

    @Override
    public int getPageType() {
        // Page type 3 is passed back to the base fragment.
        return 3;
    }
}
