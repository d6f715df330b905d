/*
 * Builder for runtime permission requests: with() fixes the activity (and optionally a fragment),
 * permissions() sets the list, and request() answers. request() first checks every permission with
 * ContextCompat and calls back true at once when all are held. Otherwise it registers a one-off
 * launcher straight on the activity's ActivityResultRegistry under a fresh key, launches the
 * system's request, and unregisters inside the result callback before reporting.
 */
package lib.common.core.util;

import android.content.pm.PackageManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.Map;

/** Asks for runtime permissions: answers at once when all are held, else after the system's dialog. */
public class PermissionRequest {
    public interface Callback {
        void onResult(boolean granted);
    }

    private final FragmentActivity mActivity;
    private final Fragment mFragment;
    /**
     * Empty by default, so request() without permissions() finds nothing to check and answers true
     * at once.
     */
    private String[] mPermissions = new String[0];

    private PermissionRequest(FragmentActivity activity, Fragment fragment) {
        mActivity = activity;
        mFragment = fragment;
    }

    public static PermissionRequest with(FragmentActivity activity) {
        return new PermissionRequest(activity, null);
    }

    public static PermissionRequest with(Fragment fragment) {
        return new PermissionRequest(fragment.requireActivity(), fragment);
    }

    public PermissionRequest permissions(String... permissions) {
        mPermissions = permissions;
        return this;
    }

    public void request(Callback callback) {
        boolean held = true;
        for (String permission : mPermissions) {
            // The &= keeps looping over every permission; a single one not granted leaves held
            // false.
            held &= ContextCompat.checkSelfPermission(mActivity, permission) == PackageManager.PERMISSION_GRANTED;
        }
        if (held) {
            callback.onResult(true);
            return;
        }
        // A one-element array lets the lambda below reach the launcher to unregister it, which a
        // plain local could not do because it is not yet assigned when the lambda is built.
        ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
        // Registering on the registry itself needs no lifecycle owner, so this works at any point
        // in the activity's life, but the launcher must be unregistered by hand; nanoTime makes
        // each key distinct, so repeated requests don't collide.
        launcher[0] = mActivity.getActivityResultRegistry().register(
                "permission" + System.nanoTime(), new ActivityResultContracts.RequestMultiplePermissions(),
                (Map<String, Boolean> result) -> {
                    launcher[0].unregister();
                    // Granted means no entry in the result map is false; an empty map therefore
                    // also reports true.
                    callback.onResult(!result.containsValue(false));
                });
        launcher[0].launch(mPermissions);
    }
}
