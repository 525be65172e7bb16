// Stand-in for the file-transfer library (com.stark.file.transfer.base.BaseReceiveScanQrActivity): written from this project's callers; not the library's code.
package com.stark.file.transfer.base;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.base.BaseNoModelActivity;

/** Base of a receiving screen that scans the sender's QR code. */
public abstract class BaseReceiveScanQrActivity<B extends ViewDataBinding> extends BaseNoModelActivity<B> {
}
