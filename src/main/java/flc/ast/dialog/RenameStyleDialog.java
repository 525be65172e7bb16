package flc.ast.dialog;

import app.background.callbacks.VideoFormatInputListener;

import listener.RenameListener;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.R;
import flc.ast.databinding.DialogInputNameStyle1Binding;

import stark.common.basic.base.BaseSmartDialog;

/**
 * Bottom-anchored rename dialog. When suffix is non-empty it is shown next to the input field.
 */
public class RenameStyleDialog extends BaseSmartDialog<DialogInputNameStyle1Binding> implements View.OnClickListener {

    public String suffix;

    private RenameListener listener;


    public RenameStyleDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_input_name_style1;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }


    @Override
    public void initView(View view) {
        if (!TextUtils.isEmpty(suffix)) {
            mDataBinding.textView.setText(suffix);
        }
        mDataBinding.editText.setOnClickListener(this);
        mDataBinding.firstImage.setOnClickListener(this);
        mDataBinding.secondImage.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.firstImage) {
            dismiss();
        } else if (id == R.id.secondImage) {
            // The empty check runs on the trimmed text, so a name made only of spaces is refused
            // like an empty one.
            if (TextUtils.isEmpty(mDataBinding.editText.getText().toString().trim())) {
                ToastUtils.showShort(getContext().getString(R.string.input_name));
                return;
            }
            // Without a listener, confirm does nothing and the dialog stays open. The listener
            // must be a VideoFormatInputListener, because the name is written straight into its
            // activity's tvName.
            if (listener != null) {
                dismiss();
                String name = mDataBinding.editText.getText().toString().trim();
                ((VideoFormatInputListener) listener).activity.mDataBinding.tvName.setText(name);
            }
        }
    }


    public void setListener(RenameListener listener) {
        this.listener = listener;
    }
}
