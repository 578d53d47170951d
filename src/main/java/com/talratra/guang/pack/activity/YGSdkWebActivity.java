package com.talratra.guang.pack.activity;

import android.app.Activity;
import android.os.Bundle;

import com.syvetor.web.view.BaseWebView;

/**
 * The SDK's web page screen (push and deep-link jumps): shows the first url among its extras.
 */
public class YGSdkWebActivity extends Activity {

    private BaseWebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = new BaseWebView(this);
        setContentView(webView);
        if (getIntent() != null && getIntent().getExtras() != null) {
            for (String key : getIntent().getExtras().keySet()) {
                Object value = getIntent().getExtras().get(key);
                if (value instanceof String && ((String) value).startsWith("http")) {
                    webView.loadUrl((String) value);
                    break;
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }
}
