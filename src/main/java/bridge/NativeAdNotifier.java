/*
 * Both notify methods build a fresh result map holding the event code and Void as the result
 * class, then pass it to mGMAd.
 */
package bridge;

import android.util.SparseArray;

import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;

import ads.AdHelper;

/**
 * A native ad that tells mediation about a click (1009) or a show (1008), as the banner does.
 */
public class NativeAdNotifier extends MediationBaseAdBridge {
    public void notifyOnClickAd() {
        notifyCode(1009);
    }

    public void notifyOnShowAd() {
        notifyCode(1008);
    }

    private void notifyCode(int code) {
        // Without an mGMAd the event is dropped, so calls made before it is set do nothing.
        if (mGMAd != null) {
            SparseArray<Object> msg = new SparseArray<>();
            AdHelper.putCode(code, msg, -99999987, -99999985, Void.class);
            mGMAd.apply(msg);
        }
    }
}
