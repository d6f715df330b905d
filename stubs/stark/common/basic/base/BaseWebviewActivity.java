// Stand-in for the maker's web page screen (not served): shows the privacy page from the app's
// assets, or a plain local feedback page (there is no feedback server here).
package stark.common.basic.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

public class BaseWebviewActivity extends AppCompatActivity {
    private static final String EXTRA_URL = "url";

    public static void openAssetPrivacy(Context context) {
        open(context, "file:///android_asset/privacy.html");
    }

    public static void openFeedback(Context context) {
        open(context, "data:text/html;charset=utf-8,<h3>意见反馈</h3><textarea rows=6 cols=30></textarea>");
    }

    private static void open(Context context, String url) {
        context.startActivity(new Intent(context, BaseWebviewActivity.class).putExtra(EXTRA_URL, url)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        setContentView(webView);
        webView.loadUrl(getIntent().getStringExtra(EXTRA_URL));
    }
}
