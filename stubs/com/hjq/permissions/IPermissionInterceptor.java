// Stands in for XXPermissions' interceptor: steps in before a request is shown and after permissions are refused.
package com.hjq.permissions;

import android.app.Activity;

import java.util.List;

public interface IPermissionInterceptor {
    default void launchPermissionRequest(Activity activity, List<String> permissions, Runnable request) {
        request.run();
    }

    default void deniedPermissionRequest(Activity activity, List<String> permissions, boolean doNotAskAgain) {
    }
}
