// Stand-in for the maker's splash base (not served): shows the splash for a moment, then the
// subclass goes on; started again with "backToForeground" it only closes, back onto the app.
package stark.common.core.base;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.AppUtils;

public abstract class BaseSplashAcWithTerms extends AppCompatActivity {
    protected static final long SPLASH_MILLIS = 1000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView name = new TextView(this);
        name.setText(AppUtils.getAppName());
        name.setTextSize(28);
        name.setGravity(Gravity.CENTER);
        setContentView(name);
        boolean backToForeground = getIntent().getBooleanExtra("backToForeground", false);
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (!backToForeground) doJump();
            finish();
        }, SPLASH_MILLIS);
    }

    /** Goes on to the app's first screen. */
    protected abstract void doJump();
}
