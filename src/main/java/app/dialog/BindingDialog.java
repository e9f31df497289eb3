/*
 * Inflates a fixed layout resource into a plain dialog, optionally under a theme, when the dialog
 * is first created.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;

/**
 * A dialog showing one layout.
 */
public class BindingDialog extends Dialog {
    private final int layoutResource;

    public BindingDialog(int layoutResource, Context context) {
        super(context);
        this.layoutResource = layoutResource;
    }

    public BindingDialog(int layoutResource, Context context, int themeResId) {
        super(context, themeResId);
        this.layoutResource = layoutResource;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Done in onCreate rather than in the constructor, so the layout is inflated only when the
        // dialog is first created or shown.
        setContentView(layoutResource);
    }

    /**
     * Stretches the window over the whole screen.
     */
    protected void fillScreen() {
        // Overrides the theme's default size in both directions; subclasses decide when to call
        // it.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }
}
