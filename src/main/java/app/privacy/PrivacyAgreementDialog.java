/*
 * Shows an agreement page in a WebView inside a full-screen dialog that cannot be cancelled.
 * Agreeing stores false under KEY_SHOW_PRIVACY_AGREEMENT, notifies the listener and dismisses.
 * Disagreeing only notifies the listener and leaves the dialog open, so the listener decides what
 * follows. Views are found and wired in setupViews, which runs from onCreate after super.onCreate.
 */
package app.privacy;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import com.prisanex.rainbow.R;

import app.dialog.BindingDialog;
import lib.base.module.data.local.prefs.PreferenceStore;

public class PrivacyAgreementDialog extends BindingDialog implements View.OnClickListener {

    private PrivacyAgreementDialog.PrivacyAgreementListener listener;
    private Button agreeButton;
    private TextView disagreeView;
    private WebView webView;

    /**
     * Preference key that the agree path sets to false.
     */
    public static final String KEY_SHOW_PRIVACY_AGREEMENT = "isShowPrivacyAgreementKey";

    public PrivacyAgreementDialog(int layoutResource, Context context) {
        super(layoutResource, context);
    }

    public PrivacyAgreementDialog(Context context) {
        super(R.layout.dialog_privacy_agreement, context, R.style.dialog_enter_animtion_from_top);
    }

    private void setupViews() {
        agreeButton = findViewById(R.id.btn_agree);
        agreeButton.setOnClickListener(this);

        disagreeView = findViewById(R.id.yztv_no_agree);

        webView = findViewById(R.id.webview);
        WebSettings webViewSettings = webView.getSettings();
        // Zoom controls and pinch zoom are off and text zoom is fixed, so the user cannot rescale
        // the page.
        webViewSettings.setBuiltInZoomControls(false);
        webViewSettings.setSupportZoom(false);
        webViewSettings.setTextZoom(59);
        webViewSettings.setDisplayZoomControls(false);

        disagreeView.setOnClickListener(this);
        webView.loadUrl("https://app.example/proto/CustomerSecretProtocol.html");
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_agree:
                // The flag is stored before onAgree runs, so the listener already sees the
                // agreement recorded.
                PreferenceStore.put(getContext(), KEY_SHOW_PRIVACY_AGREEMENT, false);
                if (listener != null) {
                    listener.onAgree();
                }
                dismiss();
                break;
            // No dismiss here: the dialog stays up after disagreeing unless the listener closes
            // it.
            case R.id.yztv_no_agree:
                if (listener != null) {
                    listener.onDisagree();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupViews();
    }

    public void setListener(PrivacyAgreementDialog.PrivacyAgreementListener listener) {
        this.listener = listener;
    }

    @Override
    public void show() {
        // The full-screen and non-cancelable settings are applied after super.show, once the
        // dialog is showing. Back presses and outside taps then cannot close it; agreeing is the
        // only path here that dismisses.
        super.show();
        fillScreen();
        setCancelable(false);
    }

    public interface PrivacyAgreementListener {
        void onAgree();
        void onDisagree();
    }
}
