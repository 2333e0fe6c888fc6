/*
 * Reports failure through ShareManager.deliverResult when no WeChat API is registered, the WeChat
 * app is missing, or sendReq refuses the request; when the request is sent, nothing is delivered
 * here.
 */
package ad.wechat;

import ad.auth.AuthHandler;
import ad.reward.ShareManager;
import app.webview.httpdns.XorStringDecoder;

import android.app.Activity;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.util.Map;

/**
 * Signs in with WeChat: asks the WeChat app for an auth code; without WeChat the sign-in fails at once.
 */
public class WxAuthHandler implements AuthHandler {
    @Override
    public void authorize(Activity activity, Map<String, String> params) {
        String channel = XorStringDecoder.decrypt(new byte[]{}, new byte[]{});
        IWXAPI api = ShareManager.getInstance().getApi();
        if (api == null || !api.isWXAppInstalled()) {
            ShareManager.getInstance().deliverResult(false, channel, null);
            return;
        }
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        // The same channel string tagged on the failure results goes out as the request's state.
        req.state = channel;
        if (!api.sendReq(req)) {
            ShareManager.getInstance().deliverResult(false, channel, null);
        }
    }
}
