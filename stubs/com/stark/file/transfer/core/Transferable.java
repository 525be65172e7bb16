// Stand-in for the file-transfer library (com.stark.file.transfer.core.Transferable): written from this project's callers; not the library's code.
package com.stark.file.transfer.core;

/** One item that can be sent to another device. */
public interface Transferable {
    TransferableType getTransferType();
}
