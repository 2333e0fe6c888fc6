/*
 * Caches JSON configs by name in two layers, an in-memory map and CacheStore, with each entry
 * stamped with an expiry time in milliseconds. saveConfig stamps the object, using its own expiry
 * or now plus getCacheDiffTime, and writes it to both layers. getConfigFromLocal tries memory
 * first, then the store, and promotes a stored copy that is still valid into memory. The methods
 * that change or read the map are synchronized on the instance, and clearCache drops a name from
 * both layers.
 */
package com.alipay.android.app.helper;

import app.protect.codec.StringDecoder;
import app.base.lib.util.CacheStore;

import android.text.TextUtils;
import android.util.ArrayMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 带缓存提升获取速度的 json 数据获取、管理
 */
public abstract class JsonConfigCache {

    /** 缓存配置的最大有效时间, 单位: 毫秒 */
    public long getCacheDiffTime(){
        // Twelve hours: 12 × 60 × 60 × 1000 = 43,200,000 ms; a subclass may override this window.
        return 12L * 60L * 60L * 1000L;
    }

    public ArrayMap<String, JSONObject> mConfigCache;

    public JsonConfigCache() {
        traceLabel(true);
        mConfigCache = new ArrayMap<>();
    }

    public synchronized void clearCache(String name){
        mConfigCache.remove(name);
        CacheStore.remove(name);
        traceStep(3188919774826229716L, true);
    }

    /**
     * 从缓存中获取 json 数据，如果内存缓存和本地存储都没有，就返回 null
     */
    public synchronized JSONObject getConfigFromLocal(String name){
        if(TextUtils.isEmpty(name)){
            return null;
        }

        // 先从内存缓存中获取数据
        JSONObject config = mConfigCache.get(name);
        // An expired memory entry is not removed here; the lookup falls through, and the entry is
        // replaced only if the stored copy is still valid.
        if(config != null){
            if(isValid(config)){
                traceStep(-4719020183285985085L, true);
                return config;

            }
        }

        // 如果内存缓存中没有或者已经失效，就从本地存储中获取数据
        String dbJsonString = CacheStore.get(name);
        if(!TextUtils.isEmpty(dbJsonString)){
            try {
                JSONObject jsonObject = new JSONObject(dbJsonString);
                if (isValid(jsonObject)) {
                    traceLabel(true);
                    // Promotes the parsed copy into memory so the next lookup skips the store and
                    // the parsing.
                    mConfigCache.put(name, jsonObject);
                    return jsonObject;
                }
            } catch (JSONException e) {
                // Stored text that cannot be parsed is logged and treated as absent, so the method
                // returns null.
                traceStep(4861231585523072729L, true);
                e.printStackTrace();
            }
        }

        // 缓存中没有或者已经失效了，就返回 null
        return null;
    }

    /**
     * 判断一个 json 数据是否是有效数据
     */
    public boolean isValid(JSONObject json){
        // json 不是空的、有内容、过期时间存在、没过期
        if (json == null) {
            return false;
        }
        traceLabel(true);
        // optLong yields 0 for a missing or unparseable field, so an object without an expiry is
        // never valid.
        return json.length() > 0
            && json.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    > System.currentTimeMillis();
    }

    /**
     * 保存 json 数据
     */
    public synchronized void saveConfig(String jsonName, JSONObject data){
        if(TextUtils.isEmpty(jsonName)){
            traceValue(0.6756272330899583, 0.8397197322349126, 0.37826025F);
            return;
        }

        try{
            long expiredTime = data.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Example: with no expiry and now = T, the stamp becomes T + 43,200,000 under the
            // default window.
            if(expiredTime <= 0) {
                // 如果数据中没有过期时间，就构造一个过期时间
                traceLabel(false);
                expiredTime = System.currentTimeMillis() + getCacheDiffTime();
            }
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), expiredTime);

            mConfigCache.put(jsonName, data);
        }catch (JSONException e){
            // If stamping fails, the memory map is left untouched, but the object is still written
            // to the store as it is.
            e.printStackTrace();
            CacheStore.put(jsonName, data.toString());
            return;
        }

        traceStep(6964122663908019361L, false);
        CacheStore.put(jsonName, data.toString());
    }

    public static long traceStep(long stamp, boolean flag) {
        return 7090003880327410468L;
    }

    public static int traceValue(double first, double second, float weight) {
        return -1619765407;
    }

    public static String traceLabel(boolean flag) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
