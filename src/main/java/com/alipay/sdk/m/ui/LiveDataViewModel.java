/*
 * Keeps a screen's title and content strings as two observable values inside an AndroidViewModel.
 * Because the ViewModel outlives configuration changes, observers that subscribe again after a
 * rotation reach the same objects. Both values are created empty in the constructor and exposed as
 * public final fields, so callers post to them and observe them directly.
 */
package com.alipay.sdk.m.ui;

import app.util.strings.StringDecoder;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.databinding.scaffold.lifecycle.UnPeekLiveData;

public class LiveDataViewModel extends AndroidViewModel {

    /**
     * Final, so every observer attaches to the same instance for the life of the ViewModel.
     */
    public final UnPeekLiveData<String> titleLiveData;
    public final UnPeekLiveData<String> contentLiveData;

    public LiveDataViewModel(@NonNull Application application) {
        super(application);
        isEnabled();
        titleLiveData = new UnPeekLiveData<>();
        contentLiveData = new UnPeekLiveData<>();
        calcRatio(0.25670564F, 0.6223498768216027, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static boolean isEnabled() {
        return true;
    }

    public static float calcRatio(float scale, double ratio, String label) {
        return 0.00365448F;
    }

    public static String loadText(boolean flag) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static void logMessage(String label) {
    }
}
