/*
 * Bottom progress dialog. Its title and description come from public fields read when the view is
 * built, and it exposes its progress text and seek bar so callers can update them. Calls to
 * dismiss are ignored until hasSuccess is true, so callers set that flag before closing it.
 */
package flc.ast.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import flc.ast.R;
import flc.ast.databinding.DialogFormatIngStyleBinding;

import stark.common.basic.base.BaseSmartDialog;

public class FormatIngDialog extends BaseSmartDialog<DialogFormatIngStyleBinding> {

    /**
     * While false, dismiss does nothing, so the dialog stays on screen.
     */
    public boolean hasSuccess;

    public TextView tvProgress;
    public SeekBar mSbProgress;

    public String title;
    public String desc;


    public FormatIngDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_format_ing_style;
    }

    @Override
    public void dismiss() {
        if (hasSuccess) {
            super.dismiss();
        }
    }

    @Override
    public void initView(View v) {
        // A null or empty title keeps the layout's own text; desc is treated the same way below.
        if (!TextUtils.isEmpty(title)) {
            mDataBinding.thirdText.setText(title);
        }

        if (!TextUtils.isEmpty(desc)) {
            mDataBinding.secondText.setText(desc);
        }

        // tvProgress and mSbProgress stay null until initView has run, so callers must wait until
        // the dialog's view is built before updating progress.
        tvProgress = mDataBinding.firstText;
        mSbProgress = mDataBinding.seekBar;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }
}
