// Stands in for XXPermissions' settings-page callback: whether the permission is held on return.
package com.hjq.permissions;

public interface OnPermissionPageCallback {
    void onGranted();

    void onDenied();
}
