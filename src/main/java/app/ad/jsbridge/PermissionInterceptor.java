package app.ad.jsbridge;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.hjq.permissions.IPermissionInterceptor;

import java.util.List;

/**
 * 权限请求拦截：申请前说明权限用途，被拒后提示
 */
public class PermissionInterceptor implements IPermissionInterceptor {
    private final Context context;
    private final int titleRes;
    private final int descRes;
    private final int deniedRes;

    public PermissionInterceptor(Context context, int titleRes, int descRes, int deniedRes) {
        this.context = context;
        this.titleRes = titleRes;
        this.descRes = descRes;
        this.deniedRes = deniedRes;
    }

    @Override
    public void launchPermissionRequest(Activity activity, List<String> permissions, Runnable request) {
        Toast.makeText(activity, context.getString(titleRes) + "\n" + context.getString(descRes), Toast.LENGTH_LONG).show();
        request.run();
    }

    @Override
    public void deniedPermissionRequest(Activity activity, List<String> permissions, boolean doNotAskAgain) {
        Toast.makeText(activity, deniedRes, Toast.LENGTH_SHORT).show();
    }
}
