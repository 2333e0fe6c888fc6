/*
 * Base for loading one list at a time. start calls execute only when no load is running, and a
 * subclass posts its data with deliverResult. The subclass must call notifyFinished, or every
 * later start is ignored.
 */
package app.task;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

/**
 * 加载一份列表数据的任务：execute 发起加载，结果经 getResult 交出
 */
public abstract class BaseListTask<T> {
    private final MutableLiveData<T> result = new MutableLiveData<>();
    private boolean running;

    public abstract void execute();

    /**
     * 未在加载时发起一次加载
     */
    public void start() {
        if (running) {
            return;
        }
        running = true;
        execute();
    }

    public LiveData<T> getResult() {
        return result;
    }

    protected void deliverResult(T data) {
        // LiveData.setValue must be called on the main thread.
        result.setValue(data);
    }

    protected void notifyFinished() {
        running = false;
    }
}
