/*
 * Bottom dialog showing a two-column grid of preset choices for one conversion setting; the type
 * string picks the setting, and the entry equal to selContent is marked selected. Callers set
 * type, selContent and optionally a listener before the view is built. initView then creates the
 * adapter, fills the list through getDialogData and attaches a click handler built from this
 * dialog. The static accessors expose the adapter, selected index and listener so that code
 * outside the class can move the selection and report a choice. mCurrentPos carries the selected
 * index from the fill step to later clicks.
 */
package flc.ast.dialog;

import app.ads.bridge.AdCallbackAdapter;

import bean.FormatItem;

import listener.FormatListener;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import flc.ast.R;
import flc.ast.adapter.FormatAdapter1;
import flc.ast.databinding.DialogFormatStyleBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseSmartDialog;

public class FormatDialog extends BaseSmartDialog<DialogFormatStyleBinding> {

    private FormatAdapter1 mFormatAdapter;
    /**
     * Filled by exactly one of the four list builders, which only append to it.
     */
    private List<FormatItem> mFormatBeans = new ArrayList<>();
    private FormatListener listener;
    /**
     * -1 means nothing matched. After any of the four fills it holds a valid index (the matched
     * entry, or 0 when none matched). It stays -1 only if type fits no case.
     */
    private int mCurrentPos = -1;
    private String type;
    /**
     * Each builder calls selContent.equals on it, so it must be non-null before the view is built,
     * or the fill throws NullPointerException.
     */
    public String selContent;

    public FormatDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * Static accessors that take the dialog as an argument, giving other classes read or write
     * access to otherwise private state.
     */
    public static FormatAdapter1 getAdapter(FormatDialog dialog) {
        return dialog.mFormatAdapter;
    }

    public static int getSelectedPosition(FormatDialog dialog) {
        return dialog.mCurrentPos;
    }

    public static void setSelectedPosition(FormatDialog dialog, int position) {
        dialog.mCurrentPos = position;
    }

    public static FormatListener getListener(FormatDialog dialog) {
        return dialog.listener;
    }

    /**
     * Bitrate presets: four entries, the second read from a string resource.
     */
    private void getCodeData() {
        mFormatBeans.add(new FormatItem("250kbps"));
        mFormatBeans.add(new FormatItem(getContext().getString(R.string.bitrate_2500)));
        mFormatBeans.add(new FormatItem("5000kbps"));
        mFormatBeans.add(new FormatItem("8000kbps"));

        // There is no break, so if two entries had equal content, the later index would win.
        for (int i = 0; i < mFormatBeans.size(); i++) {
            if (selContent.equals(mFormatBeans.get(i).content)) {
                mCurrentPos = i;
            }
        }
        // Example: selContent "5000kbps" matches index 2, which is flagged selected. A value not
        // in the list flags nothing, yet mCurrentPos becomes 0.
        if (mCurrentPos != -1) {
            mFormatBeans.get(mCurrentPos).selected = true;
        } else {
            mCurrentPos = 0;
        }
        // The adapter receives the same list object that the builders filled.
        mFormatAdapter.setList(mFormatBeans);
    }

    private void getDialogData() {
        // The heading shows the type string itself.
        mDataBinding.textView.setText(type);
        // A null type makes the switch throw NullPointerException. A string matching none of the
        // four cases leaves the grid empty and mCurrentPos at -1.
        switch (type) {
            case "目标格式":
                getTargetData();
                break;
            case "分辨率":
                getResolution();
                break;
            case "码率":
                getCodeData();
                break;
            case "帧率":
                getFrameData();
                break;
        }
    }

    /**
     * Resolution presets, e.g. selContent "720P" selects index 2; the second entry comes from a
     * string resource.
     */
    private void getResolution() {
        mFormatBeans.add(new FormatItem("2k"));
        mFormatBeans.add(new FormatItem(getContext().getString(R.string.resolution_1080)));
        mFormatBeans.add(new FormatItem("720P"));
        mFormatBeans.add(new FormatItem("540P"));
        mFormatBeans.add(new FormatItem("480P"));

        for (int i = 0; i < mFormatBeans.size(); i++) {
            if (selContent.equals(mFormatBeans.get(i).content)) {
                mCurrentPos = i;
            }
        }
        if (mCurrentPos != -1) {
            mFormatBeans.get(mCurrentPos).selected = true;
        } else {
            mCurrentPos = 0;
        }
        mFormatAdapter.setList(mFormatBeans);
    }

    /**
     * Frame-rate presets, e.g. "30fps" selects index 3; the second entry comes from a string
     * resource.
     */
    private void getFrameData() {
        mFormatBeans.add(new FormatItem("80fps"));
        mFormatBeans.add(new FormatItem(getContext().getString(R.string.frame_rate_60)));
        mFormatBeans.add(new FormatItem("40fps"));
        mFormatBeans.add(new FormatItem("30fps"));
        mFormatBeans.add(new FormatItem("20fps"));

        for (int i = 0; i < mFormatBeans.size(); i++) {
            if (selContent.equals(mFormatBeans.get(i).content)) {
                mCurrentPos = i;
            }
        }
        if (mCurrentPos != -1) {
            mFormatBeans.get(mCurrentPos).selected = true;
        } else {
            mCurrentPos = 0;
        }
        mFormatAdapter.setList(mFormatBeans);
    }

    /**
     * Target container presets, e.g. "mov" selects index 4; the second entry comes from a string
     * resource.
     */
    private void getTargetData() {
        mFormatBeans.add(new FormatItem("mp4"));
        mFormatBeans.add(new FormatItem(getContext().getString(R.string.format_avi)));
        mFormatBeans.add(new FormatItem("mkv"));
        mFormatBeans.add(new FormatItem("3gp"));
        mFormatBeans.add(new FormatItem("mov"));

        for (int i = 0; i < mFormatBeans.size(); i++) {
            if (selContent.equals(mFormatBeans.get(i).content)) {
                mCurrentPos = i;
            }
        }
        if (mCurrentPos != -1) {
            mFormatBeans.get(mCurrentPos).selected = true;
        } else {
            mCurrentPos = 0;
        }
        mFormatAdapter.setList(mFormatBeans);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_format_style;
    }

    @Override
    public void initView(View v) {
        // The adapter must exist before getDialogData runs, because every builder ends with
        // mFormatAdapter.setList.
        mFormatAdapter = new FormatAdapter1();
        mDataBinding.recycleView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        mDataBinding.recycleView.setAdapter(mFormatAdapter);
        getDialogData();
        // The click handler is attached only after the list is filled and mCurrentPos is set, and
        // it receives this dialog and the value 8.
        mFormatAdapter.setOnItemClickListener(new AdCallbackAdapter(this, 8));
    }

    @Override
    public boolean canceledOnTouchOutside() {
        return true;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    /**
     * Must be called before the view is built, since initView reads type through getDialogData.
     */
    public void setType(String typeStr) {
        type = typeStr;
    }

    public void setListener(FormatListener formatListener) {
        listener = formatListener;
    }

}
