// Stand-in for the file-transfer library (com.stark.file.transfer.core.TransferableType): written from this project's callers; not the library's code.
package com.stark.file.transfer.core;

public enum TransferableType {
    FILE, CONTACT
}
