// Stand-in for the XPopup dialog library's confirm callback (not served on Maven Central).
package com.lxj.xpopup.interfaces;

public interface OnConfirmListener {
    void onConfirm();
}
