// Stand-in for XPopup's ConfirmPopupView (com.lxj.xpopup.impl): ids android.R.id.title, message,
// button2 (cancel), button1 (confirm); a button calls its listener, then dismisses.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public class ConfirmPopupView extends CenterPopupView {
    public boolean isHideCancel;
    protected TextView tv_title, tv_content, tv_cancel, tv_confirm;
    private CharSequence title, content, cancelText = "取消", confirmText = "确定";
    private OnConfirmListener confirmListener;
    private OnCancelListener cancelListener;

    public ConfirmPopupView(Context context) { super(context); }

    /**
     * The hint is ignored in this stub, while XPopup's ConfirmPopupView keeps it for its input
     * variant.
     */
    public void setTitleContent(CharSequence title, CharSequence content, CharSequence hint) {
        this.title = title;
        this.content = content;
    }

    public ConfirmPopupView setCancelText(CharSequence text) { if (!TextUtils.isEmpty(text)) cancelText = text; return this; }

    public ConfirmPopupView setConfirmText(CharSequence text) { if (!TextUtils.isEmpty(text)) confirmText = text; return this; }

    public void setListener(OnConfirmListener confirmListener, OnCancelListener cancelListener) {
        this.confirmListener = confirmListener;
        this.cancelListener = cancelListener;
    }

    @Override
    protected void onCreate() {
        // This stub builds plain views in code, while XPopup inflates its own confirm layout, so
        // that layout's styling and dividers are absent.
        LinearLayout box = new LinearLayout(getContext()), buttons = new LinearLayout(getContext());
        box.setOrientation(LinearLayout.VERTICAL);
        box.setBackgroundColor(0xFFFFFFFF);
        box.setPadding(48, 48, 48, 24);
        tv_title = text(box, title, android.R.id.title);
        tv_title.setVisibility(TextUtils.isEmpty(title) ? GONE : VISIBLE);
        tv_content = text(box, content, android.R.id.message);
        buttons.setGravity(Gravity.END);
        box.addView(buttons);
        tv_cancel = text(buttons, cancelText, android.R.id.button2);
        tv_confirm = text(buttons, confirmText, android.R.id.button1);
        tv_cancel.setVisibility(isHideCancel ? GONE : VISIBLE);
        tv_cancel.setOnClickListener(v -> { if (cancelListener != null) cancelListener.onCancel(); dismiss(); });
        tv_confirm.setOnClickListener(v -> { if (confirmListener != null) confirmListener.onConfirm(); dismiss(); });
        addView(box);
    }

    private TextView text(LinearLayout parent, CharSequence text, int id) {
        TextView view = new TextView(getContext());
        view.setId(id);
        view.setText(text);
        view.setPadding(24, 24, 24, 24);
        parent.addView(view);
        return view;
    }
}
