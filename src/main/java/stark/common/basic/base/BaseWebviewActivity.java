/*
 * Shows one URL in a full-screen WebView. open starts this activity with the URL in the url extra,
 * and onCreate loads it.
 */
package stark.common.basic.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

/**
 * 用 WebView 显示一个网址（如隐私政策、用户协议）。
 */
public class BaseWebviewActivity extends Activity {

    public static void open(Context context, String url) {
        context.startActivity(new Intent(context, BaseWebviewActivity.class).putExtra("url", url));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        setContentView(webView);
        // getStringExtra gives null when the activity was started without the url extra.
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
