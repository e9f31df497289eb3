// Stand-in for XPopup (com.lxj.xpopup): the builder of custom and confirm popups.
package com.lxj.xpopup;

import android.content.Context;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public class XPopup {
    public static class Builder {
        private final Context context;
        private Boolean backPressed, touchOutside;
        private boolean destroyOnDismiss;

        public Builder(Context context) { this.context = context; }

        public Builder dismissOnBackPressed(Boolean value) { backPressed = value; return this; }

        public Builder dismissOnTouchOutside(Boolean value) { touchOutside = value; return this; }

        public Builder isDestroyOnDismiss(boolean value) { destroyOnDismiss = value; return this; }

        /**
         * Only these three options reach the popup, copied into its existing PopupInfo; XPopup's
         * own builder instead gives the popup its whole PopupInfo, with many more options.
         */
        public BasePopupView asCustom(BasePopupView popup) {
            if (backPressed != null) popup.popupInfo.isDismissOnBackPressed = backPressed;
            if (touchOutside != null) popup.popupInfo.isDismissOnTouchOutside = touchOutside;
            popup.popupInfo.isDestroyOnDismiss = destroyOnDismiss;
            return popup;
        }

        public ConfirmPopupView asConfirm(CharSequence title, CharSequence content, OnConfirmListener confirmListener) {
            return asConfirm(title, content, null, null, confirmListener, null, false);
        }

        public ConfirmPopupView asConfirm(CharSequence title, CharSequence content, CharSequence cancelBtnText,
                CharSequence confirmBtnText, OnConfirmListener confirmListener, OnCancelListener cancelListener,
                boolean isHideCancel) {
            ConfirmPopupView popup = new ConfirmPopupView(context);
            popup.setTitleContent(title, content, null);
            popup.setCancelText(cancelBtnText).setConfirmText(confirmBtnText).setListener(confirmListener, cancelListener);
            popup.isHideCancel = isHideCancel;
            return (ConfirmPopupView) asCustom(popup);
        }
    }
}
