// Stand-in for the file-transfer library (com.stark.file.transfer.core.TfContactInfo): written from this project's callers; not the library's code.
package com.stark.file.transfer.core;

import java.util.List;

import stark.common.basic.bean.ContactInfo;

/** A list of contacts sent as one item. */
public class TfContactInfo implements Transferable {
    private List<ContactInfo> contactInfoList;

    public TfContactInfo(List<ContactInfo> contactInfoList) {
        this.contactInfoList = contactInfoList;
    }

    @Override
    public TransferableType getTransferType() {
        return TransferableType.CONTACT;
    }

    public List<ContactInfo> getContactInfoList() {
        return contactInfoList;
    }
}
