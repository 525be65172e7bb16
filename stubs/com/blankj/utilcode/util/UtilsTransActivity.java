// Stand-in for Blankj AndroidUtilCode (UtilsTransActivity): written from this project's callers; not the library's code.
package com.blankj.utilcode.util;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;

/** A transparent activity that asks for the permissions of w_2.j and reports the answer. */
public class UtilsTransActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (w_2.j == null) {
            finish();
            return;
        }
        requestPermissions(w_2.j.f.toArray(new String[0]), 1);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        if (w_2.j != null) {
            w_2.j.a(granted);
        }
        finish();
    }
}
