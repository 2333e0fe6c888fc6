/*
 * Supplies the ad SDK manager's model id as the user id.
 */
package ad.mix.core.user;

import app.ads.manager.AdSdkManager;

public class UserInfo {
    public static String getUserId() {
        return AdSdkManager.getInstance().getModelId();
    }
}
