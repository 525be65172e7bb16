// Stand-in for the file-transfer library (com.stark.file.transfer.core.FileInfo): written from this project's callers; not the library's code.
package com.stark.file.transfer.core;

import stark.common.basic.constant.FileType;

/** A file to send: uriStr is a content:// or file:// uri (or a plain path); on the receiver a file:// uri of the stored copy. */
public class FileInfo implements Transferable {
    private String fileName;
    private String uriStr;
    private FileType fileType;
    private long size;

    public FileInfo() {
    }

    public FileInfo(String fileName, String uriStr, FileType fileType, long size) {
        this.fileName = fileName;
        this.uriStr = uriStr;
        this.fileType = fileType;
        this.size = size;
    }

    @Override
    public TransferableType getTransferType() {
        return TransferableType.FILE;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getUriStr() {
        return uriStr;
    }

    public void setUriStr(String uriStr) {
        this.uriStr = uriStr;
    }

    public FileType getFileType() {
        return fileType;
    }

    public void setFileType(FileType fileType) {
        this.fileType = fileType;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    @Override
    public String toString() {
        return "FileInfo{" + fileName + ", " + fileType + ", " + size + ", " + uriStr + "}";
    }
}
