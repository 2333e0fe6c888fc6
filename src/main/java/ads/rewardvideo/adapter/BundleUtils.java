/*
 * Null for a null intent, else the Serializable extra under key or null.
 */
package ads.rewardvideo.adapter;

import android.content.Intent;

import java.io.Serializable;

/**
 * 读取 Intent 里的序列化参数
 */
public class BundleUtils {

    public static Serializable getExtra(Intent intent, String key) {
        return intent == null ? null : intent.getSerializableExtra(key);
    }
}
