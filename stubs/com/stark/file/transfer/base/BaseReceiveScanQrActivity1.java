// Stand-in for the file-transfer library (com.stark.file.transfer.base.BaseReceiveScanQrActivity1): written from this project's callers; not the library's code.
package com.stark.file.transfer.base;

import androidx.databinding.ViewDataBinding;

import com.king.zxing.DefaultCameraScan;

/** A receiving scan screen that owns a camera-scan object. */
public abstract class BaseReceiveScanQrActivity1<B extends ViewDataBinding> extends BaseReceiveScanQrActivity<B> {
    private final DefaultCameraScan mCameraScan = new DefaultCameraScan();

    public DefaultCameraScan getCameraScan() {
        return mCameraScan;
    }
}
