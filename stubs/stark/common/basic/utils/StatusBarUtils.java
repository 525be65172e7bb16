// Stand-in for stark.common.basic (utils.StatusBarUtils): written from this project's callers; not the library's code.
package stark.common.basic.utils;

import android.content.Context;

public class StatusBarUtils {
    /** The system status bar height in px (0 if the system has none). */
    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
