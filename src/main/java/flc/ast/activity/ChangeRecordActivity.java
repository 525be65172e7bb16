/*
 * Shows the files found directly under the videoRecord folder of
 * PathUtils.getFilesPathExternalFirst, in reversed listing order, with an edit mode for selecting
 * and deleting them. Unlike the audio screens it keeps no separate selection list: each
 * FolderBean's selected flag is the only record, and hasSelect, deleteSelFile and the select-all
 * helpers scan the adapter data. Deletion is confirmed through a dialog backed by
 * AdCallbackAdapter with code 3. The static callDeleteSelFile lets outside code run the delete,
 * which removes the files, reloads the list and leaves edit mode.
 */
package flc.ast.activity;

import app.ads.bridge.AdCallbackAdapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.FormatRecordAdapter;
import flc.ast.bean.FolderBean;
import flc.ast.databinding.ActivityChangeRecordBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import stark.common.basic.utils.DialogUtil;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;

public class ChangeRecordActivity extends BaseAc<ActivityChangeRecordBinding> {

    private FormatRecordAdapter mFormatRecordAdapter;
    /**
     * True when the next select-all tap selects everything, false when it clears the selection.
     */
    private boolean mSelectAll;

    @Override
    public int onCreate() {
        return R.layout.activity_change_record;
    }

    @Override
    public void initView() {
        mSelectAll = true;
        mDataBinding.back.setOnClickListener(this);
        mDataBinding.cancel.setOnClickListener(this);
        mDataBinding.edit.setOnClickListener(this);
        mDataBinding.rvRecord.setLayoutManager(new LinearLayoutManager(mContext));
        mFormatRecordAdapter = new FormatRecordAdapter();
        mDataBinding.rvRecord.setAdapter(mFormatRecordAdapter);
        mFormatRecordAdapter.setOnItemClickListener(this);
        mDataBinding.selectAll.setOnClickListener(this);
        mDataBinding.delete.setOnClickListener(this);
    }

    @Override
    public void initData() {
        getFormatData();
    }

    /**
     * Lists the folder without descending into subfolders. If the folder exists but is empty, the
     * list is cleared and the empty view is shown; if the folder is missing, the adapter and views
     * are left as they were.
     */
    private void getFormatData() {
        if (FileUtils.isFileExists(FileUtils.getFileByPath(PathUtils.getFilesPathExternalFirst() + "/videoRecord"))) {
            List<File> list = FileUtils.listFilesInDir(FileUtils.getFileByPath(PathUtils.getFilesPathExternalFirst() + "/videoRecord"), false);
            if (!CollectionUtils.isEmpty(list)) {
                List<FolderBean> folderBeanList = new ArrayList<>();
                for (File file : list) {
                    FolderBean folderBean = new FolderBean(file.getPath());
                    folderBeanList.add(folderBean);
                }
                // Reverses the listing order before display.
                Collections.reverse(folderBeanList);
                mFormatRecordAdapter.setList(folderBeanList);
                mDataBinding.rvRecord.setVisibility(View.VISIBLE);
                mDataBinding.empty.setVisibility(View.GONE);
            } else {
                mFormatRecordAdapter.setList(null);
                mDataBinding.rvRecord.setVisibility(View.GONE);
                mDataBinding.empty.setVisibility(View.VISIBLE);
            }
        }
        mFormatRecordAdapter.notifyDataSetChanged();
    }

    /**
     * 当没有编辑时点击编辑时
     */
    private void clickEdit() {
        mDataBinding.edit.setVisibility(View.GONE);
        mDataBinding.cancel.setVisibility(View.VISIBLE);
        mDataBinding.bottomBar.setVisibility(View.VISIBLE);
        mFormatRecordAdapter.editMode = true;
        mFormatRecordAdapter.notifyDataSetChanged();
    }

    /**
     * 取消编辑
     */
    private void clickCancelEdit() {
        mDataBinding.edit.setVisibility(View.VISIBLE);
        mDataBinding.cancel.setVisibility(View.GONE);
        // Selection is cleared here, so entering edit mode again starts with nothing chosen.
        unSelectAll();
        mFormatRecordAdapter.editMode = false;
        mFormatRecordAdapter.notifyDataSetChanged();
        mDataBinding.bottomBar.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        if (FastClickUtil.isFastClick()) return;
        int id = v.getId();
        if (id == R.id.ivTitleChooseLeft) {
            onBackPressed();
        } else if (id == R.id.tvChoose) {
            // Edit mode is refused when the list is empty.
            if (!CollectionUtils.isEmpty(mFormatRecordAdapter.getData())) {
                clickEdit();
            } else {
                ToastUtils.showShort(R.string.no_data);
            }
        } else if (id == R.id.tvCancel) {
            clickCancelEdit();
        } else if (id == R.id.tvDelete) {
            // The confirm dialog opens only when at least one bean is selected.
            if (hasSelect()) {
                DialogUtil.asConfirm(mContext, getString(R.string.sure_delete_select), getString(R.string.delete), new AdCallbackAdapter(this, 3)).show();
            } else {
                ToastUtils.showShort(getString(R.string.least_one));
            }
        } else if (id == R.id.tvSelectAll) {
            selectAll();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // In edit mode only the bean's flag is toggled, then the select-all state is recomputed;
        // there is no list to update.
        if (mFormatRecordAdapter.editMode) {
            mFormatRecordAdapter.getItem(position).setSelected(!mFormatRecordAdapter.getItem(position).isSelected());
            mFormatRecordAdapter.notifyDataSetChanged();
            hasSelectAll();
        } else {
            String filePath = mFormatRecordAdapter.getItem(position).getPath();
            IntentUtil.openDoc(mContext, filePath);
        }
    }

    /**
     * Returns at the first selected bean; an empty list yields false.
     */
    private boolean hasSelect() {
        boolean hasSelect = false;
        for (FolderBean folderBean : mFormatRecordAdapter.getData()) {
            if (folderBean.isSelected()) {
                return true;
            }
        }
        return hasSelect;
    }

    /**
     * Static hook that runs the private delete from code holding only the activity.
     */
    public static void callDeleteSelFile(ChangeRecordActivity activity) {
        activity.deleteSelFile();
    }

    /**
     * 删除选中的
     */
    private void deleteSelFile() {
        // Deletes each selected file, then getFormatData reloads before clickCancelEdit, so the
        // reset runs over the freshly loaded beans. Deleting every file leaves the folder empty,
        // so the empty view is shown.
        for (FolderBean folderBean : mFormatRecordAdapter.getData()) {
            if (folderBean.isSelected()) {
                FileUtils.delete(folderBean.getPath());
            }
        }
        getFormatData();
        clickCancelEdit();
    }

    /**
     * Any unselected bean turns the button off and makes the next tap select all; an empty list
     * counts as all selected.
     */
    private void hasSelectAll() {
        boolean hasUnSelect = false;
        for (FolderBean folderBean : mFormatRecordAdapter.getData()) {
            if (!folderBean.isSelected()) {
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
     * Picks the action from mSelectAll. On an empty list clickSelectAll still runs and only turns
     * the button on.
     */
    private void selectAll() {
        if (mSelectAll) {
            clickSelectAll();
        } else {
            unSelectAll();
        }
    }

    /**
     * 全选
     */
    private void clickSelectAll() {
        mSelectAll = false;
        for (FolderBean folderBean : mFormatRecordAdapter.getData()) {
            if (!folderBean.isSelected()) {
                folderBean.setSelected(true);
            }
        }
        mDataBinding.selectAll.setSelected(true);
        mFormatRecordAdapter.notifyDataSetChanged();
    }

    /**
     * 取消全选
     */
    private void unSelectAll() {
        mSelectAll = true;
        for (FolderBean folderBean : mFormatRecordAdapter.getData()) {
            if (folderBean.isSelected()) {
                folderBean.setSelected(false);
            }
        }
        mDataBinding.selectAll.setSelected(false);
        mFormatRecordAdapter.notifyDataSetChanged();
    }
}
