// Stand-in for stark.common.basic (utils.DialogUtil): written from this project's callers; not the library's code.
package stark.common.basic.utils;

import android.app.AlertDialog;
import android.content.Context;

import com.lxj.xpopup.interfaces.OnConfirmListener;

public class DialogUtil {
    /** A dialog showing content with a cancel button and a confirm button labelled confirmText. */
    public static AlertDialog asConfirm(Context context, String content, String confirmText, OnConfirmListener listener) {
        return new AlertDialog.Builder(context)
                .setMessage(content)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(confirmText, (dialog, which) -> listener.onConfirm())
                .create();
    }
}
