// Stand-in for Blankj AndroidUtilCode (toasts): written from this project's callers; not the library's code.
package com.blankj.utilcode.util;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public final class X {

    public static void a(int resId) {
        b(i_2.i().getString(resId));
    }

    public static void b(CharSequence text) {
        Runnable show = () -> Toast.makeText(i_2.i(), text, Toast.LENGTH_SHORT).show();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show.run();
        } else {
            new Handler(Looper.getMainLooper()).post(show);
        }
    }
}
