/*
 * Lists documents found on the device and, in an edit mode, lets the user tick rows and delete
 * them. getData starts a background load through RxUtil. onClick switches between browse and edit
 * mode, and onItemClickCallback either opens a document or toggles its tick. Each row's MediaInfo
 * selected flag and mSelDocList are kept in step, and cancelManager resets both. Deletion goes
 * through deleteDoc and, on newer systems, comes back in onActivityResult, which leaves edit mode
 * and reloads the list.
 */
package flc.ast.activity;

import app.ads.bridge.AdCallbackAdapter;

import app.background.callbacks.DocLoadCallback;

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
import flc.ast.adapter.DocAdapter;
import flc.ast.databinding.ActivityDocPrintBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stark.common.basic.media.MediaInfo;
import stark.common.basic.utils.DialogUtil;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.RxUtil;

/**
 * Document management screen, built like the audio one: browse documents, and in edit mode tick
 * rows and delete them through MediaStore. mSelDocList holds URI strings.
 */
public class DocManagerActivity extends BaseAc<ActivityDocPrintBinding> {

    /**
     * Request code for the system delete dialog; onActivityResult reacts only to results carrying
     * this value.
     */
    private static final int REQUEST_CODE_DELETE_DOC = 1001;

    /**
     * Created in initView, so it is null before that runs; the static getter returns this same
     * instance.
     */
    private DocAdapter mDocAdapter;

    /**
     * Filled by row taps and select-all, and emptied by cancelManager; its size is compared with
     * the row count to drive the select-all button.
     */
    private final List<String> mSelDocList = new ArrayList<>();

    /**
     * The static accessors give code outside the class access to the private adapter, selection
     * list and methods. getSelDocList returns the live list, not a copy, so changes made through
     * it show here.
     */
    public static DocAdapter getDocAdapter(DocManagerActivity activity) {
        return activity.mDocAdapter;
    }

    public static List<String> getSelDocList(DocManagerActivity activity) {
        return activity.mSelDocList;
    }

    public static void callCancelManager(DocManagerActivity activity) {
        activity.cancelManager();
    }

    public static void callGetData(DocManagerActivity activity) {
        activity.getData();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_doc_print;
    }

    @Override
    public void initView() {
        mDataBinding.back.setOnClickListener(this);
        mDataBinding.edit.setOnClickListener(this);
        mDataBinding.cancel.setOnClickListener(this);
        mDataBinding.selectAll.setOnClickListener(this);
        mDataBinding.delete.setOnClickListener(this);
        mDocAdapter = new DocAdapter();
        mDataBinding.rvDoc.setLayoutManager(new LinearLayoutManager(mContext));
        mDataBinding.rvDoc.setAdapter(mDocAdapter);
        mDocAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        getData();
    }

    private void getData() {
        // Shows a loading dialog and hands the extension list to DocLoadCallback, run through
        // RxUtil; this class neither dismisses the dialog nor fills the adapter itself.
        showDialog(getString(R.string.loading));
        RxUtil.create(new DocLoadCallback(this, new ArrayList<>(Arrays.asList(
                "pdf", "doc", "docx", "xls", "xlsx", "ppt", "pptx", "txt", "zip", "rar"))));
    }

    @Override
    public void onClick(View v) {
        // Drops taps that come too quickly after the previous one, so a double tap runs only once.
        if (FastClickUtil.isFastClick()) return;
        int id = v.getId();
        if (id == R.id.ivTitleChooseLeft) {
            onBackPressed();
        } else if (id == R.id.tvChoose) {
            // Edit mode is entered only when there are rows; otherwise a toast says there is no
            // data.
            if (!CollectionUtils.isEmpty(mDocAdapter.getData())) {
                mDataBinding.edit.setVisibility(View.GONE);
                mDataBinding.cancel.setVisibility(View.VISIBLE);
                mDataBinding.bottomBar.setVisibility(View.VISIBLE);
                mDocAdapter.editMode = true;
                mDocAdapter.notifyDataSetChanged();
            } else {
                ToastUtils.showShort(R.string.no_data);
            }
        } else if (id == R.id.tvCancel) {
            cancelManager();
        } else if (id == R.id.tvDelete) {
            // Delete needs at least one ticked row.
            if (!CollectionUtils.isEmpty(mSelDocList)) {
                deleteDoc();
            } else {
                ToastUtils.showShort(R.string.least_one);
            }
        } else if (id == R.id.tvSelectAll) {
            if (!CollectionUtils.isEmpty(mDocAdapter.getData())) {
                // Ticks every row unless all are ticked already, in which case it clears them.
                boolean select = mSelDocList.size() != mDocAdapter.getData().size();
                // The list is rebuilt rather than patched. With 3 rows and 1 ticked, select is
                // true and all 3 URIs are added; with all 3 ticked, select is false and the list
                // stays empty.
                mSelDocList.clear();
                for (MediaInfo info : mDocAdapter.getData()) {
                    info.setSelected(select);
                    if (select) {
                        mSelDocList.add(info.getUri());
                    }
                }
                mDataBinding.selectAll.setSelected(select);
                mDocAdapter.notifyDataSetChanged();
            } else {
                ToastUtils.showShort(getString(R.string.no_data));
            }
        } else {
            // Ids not matched above go to the base class's handler.
            super.onClick(v);
        }
    }

    /**
     * Leaves edit mode: restores the edit button and hides cancel and the bottom bar. It clears
     * both the selection list and every row's flag, because rows render from the flag and a stale
     * flag would show as ticked the next time edit mode is entered.
     */
    private void cancelManager() {
        mDataBinding.edit.setVisibility(View.VISIBLE);
        mDataBinding.cancel.setVisibility(View.GONE);
        mDataBinding.bottomBar.setVisibility(View.GONE);
        mDocAdapter.editMode = false;
        mSelDocList.clear();
        mDataBinding.selectAll.setSelected(false);
        for (MediaInfo info : mDocAdapter.getData()) {
            info.setSelected(false);
        }
        mDocAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        MediaInfo info = mDocAdapter.getItem(position);
        if (mDocAdapter.editMode) {
            // In edit mode a tap flips the row's flag and adds or removes its URI to match. The
            // select-all button then lights only when every row is ticked, for example 2 of 2 but
            // not 1 of 2. Only the tapped row is redrawn.
            info.setSelected(!info.isSelected());
            if (info.isSelected()) {
                mSelDocList.add(info.getUri());
            } else {
                mSelDocList.remove(info.getUri());
            }
            mDataBinding.selectAll.setSelected(mSelDocList.size() == mDocAdapter.getData().size());
            mDocAdapter.notifyItemChanged(position);
        } else {
            // Outside edit mode the tap opens the document by its file path, not by its URI.
            IntentUtil.openDoc(this, info.getPath());
        }
    }

    private void deleteDoc() {
        // From API 30 the system confirms the delete and answers in onActivityResult; before it
        // the app confirms and deletes itself.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // MediaStore.createDeleteRequest takes Uri objects, so the stored strings are parsed
            // back here.
            List<Uri> uris = new ArrayList<>();
            for (String uri : mSelDocList) {
                uris.add(Uri.parse(uri));
            }
            PendingIntent pi = MediaStore.createDeleteRequest(mContext.getContentResolver(), uris);
            try {
                startIntentSenderForResult(pi.getIntentSender(), REQUEST_CODE_DELETE_DOC, null, 0, 0, 0);
            } catch (IntentSender.SendIntentException e) {
                // If the system dialog cannot start, only the stack trace is printed, and the
                // screen stays in edit mode with its selection.
                e.printStackTrace();
            }
        } else {
            // The confirm dialog's listener is an AdCallbackAdapter built on this activity; on
            // this branch the method itself deletes nothing.
            DialogUtil.asConfirm(mContext, getString(R.string.sure_delete_select), getString(R.string.delete), new AdCallbackAdapter(this, 4)).show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_DELETE_DOC) {
            // On success the screen leaves edit mode before reloading, so the cleared selection
            // holds no URIs of removed documents; on cancel, edit mode and the ticks are kept.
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
