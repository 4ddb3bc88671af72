/*
 * Checks and requests Android runtime permissions for a FragmentActivity and reports the outcome
 * through PermissionCallback. Both public methods go through request. If everything is already
 * granted, request calls onConsent at once. Otherwise it registers a one-off launcher on the
 * activity's result registry, launches it, and decides the outcome by checking the permissions
 * again after the system answers. The fragment variant also shows a DialogTop with the reason
 * while the system prompt is up, and the result callback dismisses it.
 */
package com.cynemex.ai36_huihua1.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.cynemex.ai36_huihua1.dialog.DialogTop;

/**
 * Runtime permission requests through the activity's result registry.
 */
public class PermissionUtils {

    /**
     * From API 33 image access needs READ_MEDIA_IMAGES; below that, READ_EXTERNAL_STORAGE.
     */
    public static final String[] STORAGE_PERMISSIONS = Build.VERSION.SDK_INT >= 33
            ? new String[]{Manifest.permission.READ_MEDIA_IMAGES}
            : new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
    public static final String[] CAMERA_PERMISSIONS = {Manifest.permission.CAMERA};

    /**
     * Appended to each registry key so every request registers under a distinct key, e.g.
     * "permissions0", then "permissions1".
     */
    private static int requestCount;

    public interface PermissionCallback {
        void onConsent();

        void onReject();
    }

    /**
     * Returns true only when every listed permission is granted; an empty array returns true.
     */
    public static boolean hasPermissions(Context context, String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * The caller shows the reason in its own view.
     */
    public static void requestPermissions(FragmentActivity activity, String reason, String[] permissions, PermissionCallback callback) {
        request(activity, permissions, callback, null);
    }

    /**
     * Shows the reason in dialogTop while the system asks.
     */
    public static void requestPermissionsWithDialog(Fragment fragment, String reason, String[] permissions,
                                                    PermissionCallback callback, DialogTop dialogTop) {
        // The dialog is shown only when something is still missing. When all are already granted,
        // request calls onConsent directly and the dialog never appears.
        if (!hasPermissions(fragment.requireContext(), permissions)) {
            Bundle args = new Bundle();
            args.putString("text", reason);
            dialogTop.setArguments(args);
            dialogTop.show(fragment.getChildFragmentManager(), "DialogTop");
        }
        request(fragment.requireActivity(), permissions, callback, dialogTop);
    }

    @SuppressWarnings("unchecked")
    private static void request(FragmentActivity activity, String[] permissions, PermissionCallback callback, DialogTop dialogTop) {
        if (hasPermissions(activity, permissions)) {
            callback.onConsent();
            return;
        }
        // The one-element array lets the result lambda reach the launcher being created here, so
        // it can unregister itself.
        ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = activity.getActivityResultRegistry().register("permissions" + requestCount++,
                new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                    // Unregistering releases this call's key from the registry, since each call
                    // registers a new one.
                    launcher[0].unregister();
                    if (dialogTop != null) dialogTop.dismissAllowingStateLoss();
                    // The grant state is checked again instead of being read from result, so
                    // onConsent means every listed permission is granted now; a partial grant
                    // reports onReject.
                    if (hasPermissions(activity, permissions)) {
                        callback.onConsent();
                    } else {
                        callback.onReject();
                    }
                });
        launcher[0].launch(permissions);
    }
}
