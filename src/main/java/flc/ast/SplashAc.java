package flc.ast;

import android.content.Intent;

import stark.common.core.base.BaseSplashAcWithTerms;

/** The launcher: the splash, then the home screen. */
public class SplashAc extends BaseSplashAcWithTerms {
    @Override
    protected void doJump() {
        startActivity(new Intent(this, HomeActivity.class));
    }
}
