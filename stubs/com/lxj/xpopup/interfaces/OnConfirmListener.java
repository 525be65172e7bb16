// Stand-in for XPopup (OnConfirmListener): written from this project's callers; not the library's code.
package com.lxj.xpopup.interfaces;

/** The confirm button of a popup was pressed. */
public interface OnConfirmListener {
    void onConfirm();
}
