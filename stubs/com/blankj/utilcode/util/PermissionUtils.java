// Stand-in for Blankj AndroidUtilCode (PermissionUtils): written from this project's callers; not the library's code.
package com.blankj.utilcode.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Asks for runtime permissions through UtilsTransActivity and answers mSimpleCallback.
 */
public final class PermissionUtils {

    /** What a permission request reports. */
    public interface SimpleCallback {
        void onGranted();

        void onDenied();
    }

    /**
     * This OnExplainListener declares no explain method, unlike the library's, which is called
     * with the denied permissions and a ShouldRequest.
     */
    public interface OnExplainListener {
        /** The answer to a permission explanation. */
        interface ShouldRequest {
            /** true goes on to ask for the permissions, false gives up. */
            void start(boolean start);
        }
    }

    /** The permission screen's side of a request; only used as a type. */
    public static final class PermissionActivityImpl {
    }

    /** The request in progress (read by UtilsTransActivity). */
    public static PermissionUtils sInstance;

    private final List<String> mPermissions;
    /** The permissions still to request. */
    public List<String> mPermissionsRequest;
    public SimpleCallback mSimpleCallback;

    private PermissionUtils(String... permissions) {
        this.mPermissions = Arrays.asList(permissions);
    }

    public static PermissionUtils permission(String... permissions) {
        return new PermissionUtils(permissions);
    }

    /** Requests the permissions not yet granted; with none missing the callback is told at once. */
    public void request() {
        Context context = Utils.getApp();
        mPermissionsRequest = new ArrayList<>();
        for (String p : mPermissions) {
            if (context.checkSelfPermission(p) != PackageManager.PERMISSION_GRANTED) {
                mPermissionsRequest.add(p);
            }
        }
        if (mPermissionsRequest.isEmpty()) {
            requestCallback(true);
            return;
        }
        sInstance = this;
        context.startActivity(new Intent(context, UtilsTransActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /** Ends the request with its answer. */
    void requestCallback(boolean granted) {
        if (sInstance == this) {
            sInstance = null;
        }
        if (mSimpleCallback != null) {
            if (granted) {
                mSimpleCallback.onGranted();
            } else {
                mSimpleCallback.onDenied();
            }
        }
    }
}
