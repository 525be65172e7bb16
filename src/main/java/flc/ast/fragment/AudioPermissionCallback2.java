/*
 * Opens the audio manager screen from the manager tab after StkPermissionHelper reports the
 * requested permission granted.
 */
package flc.ast.fragment;

import flc.ast.activity.AudioManagerActivity;

import stark.common.basic.utils.StkPermissionHelper;

public class AudioPermissionCallback2 implements StkPermissionHelper.ACallback {

    public final ManagerFragment fragment;

    public AudioPermissionCallback2(ManagerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onGranted() {
        // The start goes through the fragment's own startActivity helper rather than through an
        // activity reference.
        fragment.startActivity(AudioManagerActivity.class);
    }
}
