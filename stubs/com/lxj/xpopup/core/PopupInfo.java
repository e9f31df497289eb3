// Stand-in for XPopup's PopupInfo (com.lxj.xpopup.core): the options a popup was built with.
package com.lxj.xpopup.core;

public class PopupInfo {
    public Boolean isDismissOnBackPressed = true;
    public Boolean isDismissOnTouchOutside = true;
    public boolean isDestroyOnDismiss;
}
