/*
 * Shows a fixed remote feedback page in a BSWebView inflated from activity_x5ver.
 */
package com.brasarix.worksheet.h5;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.lorderen.jsbridge.BSWebView;
import com.brasarix.worksheet.R;

public class X5VersionActivity extends AppCompatActivity {

    BSWebView dWebView;

    /**
     * Generic wrapper over findViewById so callers need no cast; the type is inferred from the
     * assignment target.
     */
    public <T extends View> T getView(int id) {
        return findViewById(id);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_x5ver);
        dWebView = getView(R.id.webview);
        dWebView.loadUrl("http://soft.imtt.qq.com/browser/tes/feedback.html");
    }
}
