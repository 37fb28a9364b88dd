/*
 * Shows a dialog that listens for a fingerprint through FingerprintManager with a given cipher and
 * reports success or error to a FingerprintCallback. The arguments and cipher must be set before
 * show. onCreate reads the arguments, onCreateView fills the title, content and cancel text, and
 * each onResume starts a new scan that onPause cancels. The cancelled flag is set by
 * stopAuthentication and cleared by startAuthentication; it keeps errors caused by our own cancel
 * from reaching the screen or listener.
 */
package app.bridge.fingerprint;

import android.hardware.fingerprint.FingerprintManager;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import lorderen.jsbridge.R;

import javax.crypto.Cipher;

public class FingerprintDialog extends DialogFragment {
    public CancellationSignal cancellationSignal;
    public FingerprintCallback listener;
    public FingerprintManager fingerprintManager;
    public Cipher cipher;
    public Bundle arguments;
    /**
     * Set by stopAuthentication so errors from our own cancel don't touch errorText, dismiss the
     * dialog or reach the listener.
     */
    public boolean cancelled;

    public TextView errorText;
    public TextView titleText;
    public TextView contentText;
    public TextView cancelText;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FingerprintManager needs API 23; FingerprintAuth shows this dialog only below API 28,
        // after support has been confirmed.
        fingerprintManager =  getContext().getSystemService(FingerprintManager.class);
        arguments = getArguments();
        setStyle(STYLE_NORMAL, android.R.style.Theme_Material_Light_Dialog);

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.dialog_fingerprint, container,false);


        errorText = root.findViewById(R.id.dialog_fingerprint_error_msg);
        titleText = root.findViewById(R.id.dialog_fingerprint_title);
        contentText = root.findViewById(R.id.dialog_fingerprint_content);
        cancelText = root.findViewById(R.id.dialog_fingerprint_cancel);
        cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener hears the cancel before stopAuthentication runs. Setting cancelled
                // there keeps the resulting system cancel error from being reported a second time.
                if (listener!=null){
                    listener.onError(0,"用户取消");
                }
                dismiss();
                stopAuthentication();
            }
        });

        titleText.setText(arguments.getString("title"));
        contentText.setText(arguments.getString("content"));
        cancelText.setText(arguments.getString("cancel"));

        return root;
    }

    @Override
    public void onPause() {
        super.onPause();
        stopAuthentication();
    }

    @Override
    public void onResume() {
        super.onResume();
        startAuthentication(cipher);
    }

    public void setOnFingerResultListener(FingerprintCallback listener) {
        this.listener = listener;
    }

    public void setCipher(Cipher cipher) {
        this.cipher = cipher;
    }

    public final void startAuthentication(Cipher cipher) {
        // Cleared before each new scan, so errors from this session are reported again after an
        // earlier stop.
        cancelled = false;
        cancellationSignal = new CancellationSignal();
        fingerprintManager.authenticate(new FingerprintManager.CryptoObject(cipher),
                cancellationSignal, 0, new FingerprintManager.AuthenticationCallback() {
                    @Override
                    public void onAuthenticationError(int errMsgId, CharSequence errString) {
                        if (!cancelled) {
                            errorText.setText(errString);
                            // Lockout closes the dialog, because further scans are refused for a
                            // while. Other errors leave it open, showing the message.
                            if (errMsgId == FingerprintManager.FINGERPRINT_ERROR_LOCKOUT) {
                                FingerprintDialog.this.dismiss();
                            }
                            if (listener != null)
                                listener.onError(errMsgId, errString.toString());
                        }
                    }

                    @Override
                    public void onAuthenticationFailed() {
                        // A non-matching finger only shows a retry hint; the scan continues and
                        // the listener is not told.
                        errorText.setText("再试一次");
                    }

                    @Override
                    public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
                        errorText.setText(helpString);
                    }

                    @Override
                    public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
                        if (listener != null)
                            listener.onSuccess();
                        // Dismissing leads through onPause to stopAuthentication, which marks the
                        // session cancelled so later callbacks are ignored.
                        FingerprintDialog.this.dismiss();
                    }
                }, null);
    }

    public final void stopAuthentication() {
        // The null check makes repeated calls, such as a cancel tap followed by onPause, cancel
        // only once.
        if (cancellationSignal != null) {
            cancellationSignal.cancel();
            cancellationSignal = null;
            cancelled = true;
        }
    }
}
