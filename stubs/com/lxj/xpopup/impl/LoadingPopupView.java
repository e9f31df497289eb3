// Stand-in for XPopup's LoadingPopupView (com.lxj.xpopup.impl): a spinner.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.widget.ProgressBar;
import com.lxj.xpopup.core.CenterPopupView;

public class LoadingPopupView extends CenterPopupView {
    public LoadingPopupView(Context context) { super(context); }

    @Override
    protected void onCreate() { addView(new ProgressBar(getContext())); }
}
