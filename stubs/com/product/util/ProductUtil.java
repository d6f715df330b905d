// Stand-in for the maker's product library (not served): shares the app through the share sheet.
package com.product.util;

import android.app.Activity;
import android.content.Intent;

import com.blankj.utilcode.util.AppUtils;

public class ProductUtil {
    public static void shareProduct(Activity activity) {
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, AppUtils.getAppName() + " (" + AppUtils.getAppPackageName() + ")");
        activity.startActivity(Intent.createChooser(send, AppUtils.getAppName()));
    }
}
