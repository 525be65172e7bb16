// Stand-in for the QR scanning library's camera-scan object (com.king.zxing.DefaultCameraScan): written from this project's callers; not the library's code.
package com.king.zxing;

import android.graphics.Bitmap;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.ReaderException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

/** The camera is not a device here: frames are handed to analyze(Bitmap), which decodes a QR code with zxing. */
public class DefaultCameraScan {
    /** Whether frames are analysed; cleared after a result is delivered, set again to resume. */
    public boolean isAnalyze = true;
    private OnScanResultCallback mCallback;

    public void setOnScanResultCallback(OnScanResultCallback callback) {
        mCallback = callback;
    }

    /** Decodes a QR code in the frame; when analysing, delivers its text and stops analysing. Returns whether it delivered. */
    public boolean analyze(Bitmap frame) {
        if (!isAnalyze || mCallback == null) {
            return false;
        }
        int w = frame.getWidth(), h = frame.getHeight();
        int[] pixels = new int[w * h];
        frame.getPixels(pixels, 0, w, 0, 0, w, h);
        String text;
        try {
            text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, pixels)))).getText();
        } catch (ReaderException e) {
            return false;
        }
        isAnalyze = false;
        mCallback.onScanResult(text);
        return true;
    }

    /**
     * The library's callback gets a zxing Result and returns a boolean telling whether the result
     * was handled.
     */
    public interface OnScanResultCallback {
        void onScanResult(String text);
    }
}
