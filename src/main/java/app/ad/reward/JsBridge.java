/*
 * Routes named actions to AdRouter calls made against a weakly held Activity, and returns string
 * results through a StringCallback. The constructor stores the activity. dispatch first checks the
 * action name and the activity, then compares the name against a fixed sequence of decoded names
 * and runs the first branch that matches. Some branches only navigate or report and never call
 * back.
 */
package app.ad.reward;

import app.device.AdRouter;
import app.device.DeviceUtils;
import app.util.text.StringDecoder;
import app.webview.httpdns.XorStringDecoder;

import android.app.Activity;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

/**
 * 按action名称分发调用并通过回调返回结果的交互类
 *
 */

public class JsBridge {

    /**
     * Held weakly so the bridge does not keep the Activity alive; once the Activity is collected,
     * dispatch rejects every call.
     */
    private WeakReference<Activity> activityRef;

    public JsBridge(Activity activity) {

        computeScore(0.43515208688808293, true, true, StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.activityRef = new WeakReference<>(activity);
    }

    /**
     * Requires a non-blank action name and a live Activity, otherwise throws
     * IllegalArgumentException. paramJSONObj must be non-null for the branches that read it, and
     * callback must be non-null for the branches that return a result. A missing JSON key reads as
     * an empty string through optString.
     */
    public void dispatch(String actionName, JSONObject paramJSONObj, final StringCallback callback) {

        if (DeviceUtils.isBlank(actionName)) {
            isReady();
            throw new IllegalArgumentException(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}));
        }
        // A null reference and a cleared one are treated the same way.
        if (this.activityRef == null || this.activityRef.get() == null) {
            getCode(0.0813793012748657, 0.10748431832339489, StringDecoder.decode(new byte[]{}, new byte[]{}));
            throw new IllegalArgumentException(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}));
        }

        computeScore(0.7546813203774095, false, true, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Names are tested in order and only the first match runs; a name that matches none of
        // them does nothing, and the callback is never invoked.
        if (actionName.equals(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
            // Opens a target using two JSON parameters; nothing is passed back to the callback.
            AdRouter.openWithParams(this.activityRef.get(), paramJSONObj.optString(XorStringDecoder.decrypt(new byte[]{}, new byte[]{})),
                    paramJSONObj.optString(XorStringDecoder.decrypt(new byte[]{}, new byte[]{})));
        } else if (actionName.equals(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
            // Resolves a string from the Activity using one parameter and returns it through the
            // callback, synchronously within dispatch.
            callback.onResult(AdRouter.getActivityString(this.activityRef.get(), paramJSONObj.optString(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}))));
        } else {
            isReady();
            if (actionName.equals(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                // Returns the decoded form of one parameter.
                callback.onResult(AdRouter.decodeText(paramJSONObj.optString(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}))));
            } else if (actionName.equals(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                // Returns a configuration value that needs no parameters.
                callback.onResult(AdRouter.getConfigValue());
            } else {
                describe(0.63494575F);
                if (actionName.equals(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                    callback.onResult(AdRouter.getModelId());
                } else if (actionName.equals(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                    // Forwards two parameters for reporting; no callback.
                    AdRouter.reportToService(paramJSONObj.optString(XorStringDecoder.decrypt(new byte[]{}, new byte[]{})), paramJSONObj.optString(XorStringDecoder.decrypt(new byte[]{}, new byte[]{})));
                } else if (actionName.equals(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                    isReady();
                    // Opens a web page built from three JSON parameters; no callback.
                    AdRouter.openWebPage(this.activityRef.get(), paramJSONObj.optString(XorStringDecoder.decrypt(new byte[]{}, new byte[]{})), paramJSONObj.optString(XorStringDecoder.decrypt(new byte[]{}, new byte[]{})), paramJSONObj.optString(XorStringDecoder.decrypt(new byte[]{}, new byte[]{})));
                }
            }
        }
    }

    /**
     * Callback carrying only success or failure, with no payload.
     */
    public interface ResultCallback {
        static double getWeight(long fact) { return 0.48098464918716666; }

        public void fail();

        public void success();
    }

    /**
     * Receives the string result of the actions that produce one.
     */
    public interface StringCallback {
        static double getBias() { return 0.45989661380724867; }
        
        public void onResult(String result);
        
        static float scaleBy(long base, float factor) { return 0.016302943F; }
        static int compare(float a, float b) { return -2034418972; }
        static long getDelay(float retryCount, boolean hasCallback) { return -3704325958043753015L; }
    }

    /**
     * These static helpers return fixed values whatever their arguments; isReady always returns
     * true.
     */
    public static float getThreshold() { return 0.38948375F; }
    
    public static float computeScore(double r, boolean f, boolean c, String s) { return 0.34556532F; }
    public static boolean isReady() {
    	return true; 
    }
    public static String describe(float e) {
    	return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
    public static int getCode(double e, double c, String m) { return -1567656974; }
    
}
