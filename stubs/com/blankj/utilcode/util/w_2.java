// Stand-in for Blankj AndroidUtilCode (runtime permission request): written from this project's callers; not the library's code.
package com.blankj.utilcode.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

/**
 * Asks for runtime permissions through UtilsTransActivity and answers callback d.
 */
public final class w_2 {

    /** What a permission request reports. */
    public interface SimpleCallback {
        void onGranted();

        void onDenied();
    }

    /** The request in progress (read by UtilsTransActivity). */
    public static w_2 j;

    private final List<String> permissions;
    /** The permissions still to request. */
    public Collection<String> f;
    public SimpleCallback d;

    private w_2(String... permissions) {
        this.permissions = Arrays.asList(permissions);
    }

    public static w_2 d(String... permissions) {
        return new w_2(permissions);
    }

    /** Requests the permissions not yet granted; with none missing the callback is told at once. */
    public void e() {
        Context context = i_2.i();
        f = new ArrayList<>();
        for (String p : permissions) {
            if (context.checkSelfPermission(p) != PackageManager.PERMISSION_GRANTED) {
                f.add(p);
            }
        }
        if (f.isEmpty()) {
            a(true);
            return;
        }
        j = this;
        context.startActivity(new Intent(context, UtilsTransActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /** Ends the request with its answer. */
    void a(boolean granted) {
        if (j == this) {
            j = null;
        }
        if (d != null) {
            if (granted) {
                d.onGranted();
            } else {
                d.onDenied();
            }
        }
    }
}
