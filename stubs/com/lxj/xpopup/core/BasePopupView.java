// Stand-in for XPopup's BasePopupView (com.lxj.xpopup.core): shown in a Dialog over a dimmed backdrop;
// inflates getImplLayoutId() once, calls onCreate, then onShow / onDismiss.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import com.lxj.xpopup.enums.PopupStatus;

public abstract class BasePopupView extends FrameLayout {
    public PopupInfo popupInfo = new PopupInfo();
    public PopupStatus popupStatus = PopupStatus.Dismiss;
    public Dialog dialog;
    int gravity = Gravity.CENTER;
    private boolean created;
    private final Handler main = new Handler(Looper.getMainLooper());

    public BasePopupView(Context context) {
        super(context);
        setClickable(true); // taps on the popup itself do not reach the backdrop
    }

    protected int getImplLayoutId() { return 0; }

    protected void onCreate() {}

    protected void onShow() {}

    protected void onDismiss() {}

    public BasePopupView show() {
        if (Looper.myLooper() != Looper.getMainLooper()) { main.post(this::show); return this; }
        if (popupStatus == PopupStatus.Show || popupStatus == PopupStatus.Showing) return this;
        Context context = getContext();
        if (context instanceof Activity && ((Activity) context).isFinishing()) return this;
        // No show or dismiss animation runs in this stub, so the status reaches Show or Dismiss at
        // once, while XPopup changes it only after its animation ends.
        popupStatus = PopupStatus.Showing;
        if (dialog == null) {
            dialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar);
            FrameLayout backdrop = new FrameLayout(context);
            backdrop.setBackgroundColor(0x80000000);
            backdrop.setOnClickListener(v -> { if (popupInfo.isDismissOnTouchOutside) dismiss(); });
            int width = gravity == Gravity.BOTTOM ? LayoutParams.MATCH_PARENT
                    : (int) (getResources().getDisplayMetrics().widthPixels * 0.8f);
            if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
            backdrop.addView(this, new LayoutParams(width, LayoutParams.WRAP_CONTENT, gravity));
            dialog.setContentView(backdrop);
            dialog.setOnCancelListener(d -> dismiss()); // back pressed
        }
        dialog.setCancelable(popupInfo.isDismissOnBackPressed);
        if (!created) {
            created = true;
            if (getImplLayoutId() != 0) LayoutInflater.from(context).inflate(getImplLayoutId(), this, true);
            onCreate();
        }
        dialog.show();
        popupStatus = PopupStatus.Show;
        onShow();
        return this;
    }

    public void dismiss() {
        if (Looper.myLooper() != Looper.getMainLooper()) { main.post(this::dismiss); return; }
        if (popupStatus == PopupStatus.Dismiss || popupStatus == PopupStatus.Dismissing) return;
        popupStatus = PopupStatus.Dismissing;
        if (dialog != null) dialog.dismiss();
        popupStatus = PopupStatus.Dismiss;
        onDismiss();
        if (popupInfo.isDestroyOnDismiss) destroy();
    }

    public void destroy() {
        if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
        removeAllViews();
        dialog = null;
        created = false;
    }
}
