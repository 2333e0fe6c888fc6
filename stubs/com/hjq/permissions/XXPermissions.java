// Stands in for XXPermissions: checks runtime permissions and requests the missing ones through the Activity.
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public final class XXPermissions {
    private static int requests;
    private final Context context;
    private final List<String> permissions = new ArrayList<>();
    private IPermissionInterceptor interceptor = new IPermissionInterceptor() {
    };

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public XXPermissions permission(String permission) {
        permissions.add(permission);
        return this;
    }

    public XXPermissions interceptor(IPermissionInterceptor interceptor) {
        this.interceptor = interceptor;
        return this;
    }

    public void request(OnPermissionCallback callback) {
        if (refused(context, permissions).isEmpty()) {
            callback.onGranted(new ArrayList<>(permissions), true);
            return;
        }
        Context base = context;
        while (!(base instanceof ComponentActivity)) {
            base = ((ContextWrapper) base).getBaseContext();
        }
        ComponentActivity activity = (ComponentActivity) base;
        // Every permission, including special ones that the real library sends to their own
        // settings pages, goes through the single runtime-permission dialog here.
        interceptor.launchPermissionRequest(activity, permissions, () -> launch(activity,
                new ActivityResultContracts.RequestMultiplePermissions(), permissions.toArray(new String[0]), result -> {
                    List<String> refused = refused(activity, permissions);
                    List<String> granted = new ArrayList<>(permissions);
                    granted.removeAll(refused);
                    if (!granted.isEmpty()) {
                        callback.onGranted(granted, refused.isEmpty());
                    }
                    if (!refused.isEmpty()) {
                        boolean doNotAskAgain = false;
                        for (String permission : refused) {
                            doNotAskAgain |= !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
                        }
                        interceptor.deniedPermissionRequest(activity, refused, doNotAskAgain);
                        callback.onDenied(refused, doNotAskAgain);
                    }
                }));
    }

    // Opens the app's settings page; on return answers whether the permission is now held.
    public static void startPermissionActivity(Activity activity, String permission, OnPermissionPageCallback callback) {
        // This always opens the app's details page, whatever the permission; the real library
        // opens the page that belongs to the permission where there is one.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        launch((ComponentActivity) activity, new ActivityResultContracts.StartActivityForResult(), intent, result -> {
            if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
                callback.onGranted();
            } else {
                callback.onDenied();
            }
        });
    }

    private static List<String> refused(Context context, List<String> permissions) {
        List<String> refused = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                refused.add(permission);
            }
        }
        return refused;
    }

    @SuppressWarnings("unchecked")
    private static <I, O> void launch(ComponentActivity activity, ActivityResultContract<I, O> contract, I input,
                                      ActivityResultCallback<O> callback) {
        ActivityResultLauncher<I>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = activity.getActivityResultRegistry().register("XXPermissions#" + requests++, contract, result -> {
            launcher[0].unregister();
            callback.onActivityResult(result);
        });
        launcher[0].launch(input);
    }
}
