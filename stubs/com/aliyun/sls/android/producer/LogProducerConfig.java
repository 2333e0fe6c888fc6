// Stands in for Aliyun SLS's LogProducerConfig: takes the settings; no server is reached.
package com.aliyun.sls.android.producer;

import android.content.Context;

public class LogProducerConfig {
    /**
     * Every setting given to this config is ignored; the real config applies them to the producer
     * that uploads logs.
     */
    public LogProducerConfig(Context context, String endpoint, String project, String logstore) {
    }

    public void setPersistent(int persistent) {
    }

    public void setPersistentFilePath(String path) {
    }

    public void setPersistentMaxFileCount(int count) {
    }

    public void setPersistentMaxFileSize(int size) {
    }

    public void setPersistentMaxLogCount(int count) {
    }

    public void setTopic(String topic) {
    }

    public void addTag(String key, String value) {
    }

    public void setDropDelayLog(int drop) {
    }

    public void setDropUnauthorizedLog(int drop) {
    }

    public void setAccessKeyId(String accessKeyId) {
    }

    public void setAccessKeySecret(String accessKeySecret) {
    }
}
