package com.databinding.scaffold.lifecycle;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.HashMap;
import java.util.Map;

/**
 * A LiveData that hands an observer only the values set after it started observing: the last value is not
 * replayed to a new observer.
 */
public class UnPeekLiveData<T> extends MutableLiveData<T> {
    private final Map<Observer<? super T>, Observer<T>> wrappers = new HashMap<>();
    private int version;

    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        super.observe(owner, wrap(observer));
    }

    @Override
    public void observeForever(@NonNull Observer<? super T> observer) {
        super.observeForever(wrap(observer));
    }

    @Override
    public void removeObserver(@NonNull Observer<? super T> observer) {
        Observer<T> wrapper = wrappers.remove(observer);
        if (wrapper == null) {
            // LiveData itself removes the wrapper when its owner is destroyed
            wrappers.values().remove(observer);
        }
        super.removeObserver(wrapper != null ? wrapper : observer);
    }

    @Override
    public void setValue(T value) {
        version++;
        super.setValue(value);
    }

    private Observer<T> wrap(Observer<? super T> observer) {
        int start = version;
        Observer<T> wrapper = new Observer<T>() {
            private int seen = start;

            @Override
            public void onChanged(T value) {
                if (version > seen) {
                    seen = version;
                    observer.onChanged(value);
                }
            }
        };
        wrappers.put(observer, wrapper);
        return wrapper;
    }
}
