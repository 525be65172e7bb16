// Stand-in for Blankj AndroidUtilCode (UtilsTransActivity): written from this project's callers; not the library's code.
package com.blankj.utilcode.util;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;

/** A transparent activity that asks for the permissions of PermissionUtils.sInstance and reports the answer. */
public class UtilsTransActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The library's activity runs whatever TransActivityDelegate it is started with; this one
        // only serves a PermissionUtils request.
        if (PermissionUtils.sInstance == null) {
            finish();
            return;
        }
        requestPermissions(PermissionUtils.sInstance.mPermissionsRequest.toArray(new String[0]), 1);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        if (PermissionUtils.sInstance != null) {
            PermissionUtils.sInstance.requestCallback(granted);
        }
        finish();
    }
}
