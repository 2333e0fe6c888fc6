// Stands in for Aliyun SLS's LogProducerClient: keeps every log it is given in memory; no server is reached.
package com.aliyun.sls.android.producer;

import java.util.ArrayList;
import java.util.List;

public class LogProducerClient {
    public final List<Log> logs = new ArrayList<>();

    public LogProducerClient(LogProducerConfig config) {
    }

    public synchronized void addLog(Log log) {
        logs.add(log);
    }
}
