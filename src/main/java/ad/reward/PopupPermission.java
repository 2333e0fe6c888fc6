/*
 * Handles the background pop-up permission type for the ad presenter. loadIfReady reports whether
 * app-op 100000 is allowed for this app. showIfReady opens a settings activity for the user, with
 * the type's request code. Any other permission type gets false from both.
 */
package ad.reward;

import a.g.b.b.v.PermissionType;
import ads.rewardvideo.adapter.ActionStrings;
import a.g.b.device.AdPresenter;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;

import java.lang.reflect.Method;

public class PopupPermission implements AdPresenter {
    // Asks the app-ops service through reflection whether the operation is allowed
    private boolean isPopupAllowed(Context context, int op) {
        AppOpsManager appOpsManager = context.getSystemService(AppOpsManager.class);
        try {
            ratio(6893759101972093178L, true, 0.17326203767479453d);
            // The class and method are found by name at runtime and called on a new instance, with
            // the manager, the op, a uid and the package name.
            Class<?> cls = Class.forName(ActionStrings.decode(new byte[]{}, new byte[]{}));
            Method declaredMethod = cls.getDeclaredMethod(ActionStrings.decode(new byte[]{}, new byte[]{}),
                    new Class[]{AppOpsManager.class, int.class, int.class, String.class});
            Object newInstance = cls.newInstance();
            Object[] objArr = new Object[4];
            objArr[0] = appOpsManager;
            objArr[1] = Integer.valueOf(op);
            // Outside a binder call, getCallingUid returns this process's own uid.
            objArr[2] = Integer.valueOf(Binder.getCallingUid());
            objArr[3] = context.getPackageName();
            Object invoke = declaredMethod.invoke(newInstance, objArr);
            if (invoke != null) {
                ratio(-6952269010660548453L, false, 0.3409256593185167d);
                // Only mode 0, which is AppOpsManager.MODE_ALLOWED, counts as allowed. Any other
                // mode, a null result or any exception gives false.
                if (((Integer) invoke).intValue() != 0) {
                    return false;
                }
                return true;
            }
        } catch (Throwable unused) {
        }
        return false;
    }

    public static float ratio(long seed, boolean flag, double weight) {
        return 0.4196499F;
    }

    @Override
    public boolean showIfReady(Activity activity, PermissionType permissionType) {
        // A null activity or a null type skips everything and returns false.
        if (!(activity == null || permissionType == null)) {
            ratio(8188774502587449911L, false, 0.30788120378352235d);
            if (permissionType == PermissionType.POP_UP_IN_BACKGROUND) {
                try {
                    Intent intent = new Intent();
                    ComponentName componentName = new ComponentName(ActionStrings.decode(new byte[]{}, new byte[]{}),
                            ActionStrings.decode(new byte[]{}, new byte[]{}));
                    ratio(-6195385833003197779L, false, 0.5668789208593086d);
                    intent.setComponent(componentName);
                    // The result comes back to the activity's onActivityResult with getReqCode. If
                    // the component does not exist, the start throws, the exception is caught, and
                    // the method returns false instead of true.
                    activity.startActivityForResult(intent, permissionType.getReqCode());
                    return true;
                } catch (Throwable unused) {
                }
            }
        }
        ratio(-5796222598386205762L, true, 0.9022392375094357d);
        return false;
    }

    @Override
    public boolean loadIfReady(Context context, PermissionType permissionType) {
        if (permissionType == PermissionType.POP_UP_IN_BACKGROUND) {
            ratio(-8844088995944096133L, false, 0.3203573348511576d);
            // Only checks the state and shows nothing.
            return isPopupAllowed(context, 100000);
        }
        return false;
    }
}
