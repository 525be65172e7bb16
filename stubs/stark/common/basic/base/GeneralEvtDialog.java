// Stand-in for stark.common.basic (base.GeneralEvtDialog): written from this project's callers; not the library's code.
package stark.common.basic.base;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/** A message dialog with a title, a text and two buttons; each button closes it, then calls its listener. */
public class GeneralEvtDialog extends Dialog {
    private GeneralEvtDialog(Builder b) {
        super(b.context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Context c = b.context;
        int pad = (int) (16 * c.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(c);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        TextView tvTitle = new TextView(c);
        tvTitle.setText(b.title);
        tvTitle.setTextSize(18);
        TextView tvContent = new TextView(c);
        tvContent.setText(b.content);
        tvContent.setPadding(0, pad, 0, pad);
        LinearLayout buttons = new LinearLayout(c);
        buttons.setGravity(Gravity.END);
        TextView btnLeft = button(c, b.leftText != null ? b.leftText : c.getString(android.R.string.cancel), b.leftListener, pad);
        TextView btnRight = button(c, b.rightText != null ? b.rightText : c.getString(android.R.string.ok), b.rightListener, pad);
        if (b.rightTextColor != null) {
            btnRight.setTextColor(b.rightTextColor);
        }
        buttons.addView(btnLeft);
        buttons.addView(btnRight);
        root.addView(tvTitle);
        root.addView(tvContent);
        root.addView(buttons);
        setContentView(root);
    }

    private TextView button(Context c, String text, View.OnClickListener listener, int pad) {
        TextView tv = new TextView(c);
        tv.setText(text);
        tv.setPadding(pad, pad / 2, pad, pad / 2);
        tv.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onClick(v);
            }
        });
        return tv;
    }

    public static class Builder {
        private final Context context;
        private String title;
        private String content;
        private String leftText;
        private String rightText;
        private View.OnClickListener leftListener;
        private View.OnClickListener rightListener;
        private Integer rightTextColor;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder content(String content) {
            this.content = content;
            return this;
        }

        public Builder leftBtnText(String text) {
            this.leftText = text;
            return this;
        }

        public Builder leftBtnListener(View.OnClickListener listener) {
            this.leftListener = listener;
            return this;
        }

        public Builder rightBtnText(String text) {
            this.rightText = text;
            return this;
        }

        public Builder rightBtnListener(View.OnClickListener listener) {
            this.rightListener = listener;
            return this;
        }

        public Builder rightBtnTextColor(int color) {
            this.rightTextColor = color;
            return this;
        }

        public GeneralEvtDialog build() {
            return new GeneralEvtDialog(this);
        }
    }
}
