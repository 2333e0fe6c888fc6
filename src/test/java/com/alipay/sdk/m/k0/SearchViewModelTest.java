/*
 * Tests the search history of the search view model: how many words it keeps, their order, when
 * the history row shows, and that clearing reaches storage. reopened builds a fresh view model and
 * has it observe through its own lifecycle owner, so a second call reads what earlier calls
 * stored.
 */
package com.alipay.sdk.m.k0;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class SearchViewModelTest {

    private static SearchViewModel reopened() {
        SearchViewModel viewModel = new SearchViewModel(RuntimeEnvironment.getApplication());
        LifecycleOwner owner = new LifecycleOwner() {
            // createUnsafe builds a registry without the main-thread check, which is enough for an
            // owner that is never moved through lifecycle states.
            private final LifecycleRegistry registry = LifecycleRegistry.createUnsafe(this);

            @Override
            public Lifecycle getLifecycle() {
                return registry;
            }
        };
        viewModel.observeData(owner);
        return viewModel;
    }

    @Test
    public void theHistoryKeepsTheLastFifteenDistinctWordsUntilCleared() {
        SearchViewModel viewModel = reopened();
        assertEquals(View.GONE, (int) viewModel.historyVisibility.getValue());
        // Trace: sixteen words w1 to w16 with a cap of fifteen drop w1; searching w16 and w10
        // again adds no duplicates, so fifteen words remain with w2 at index 0 and w10 as the
        // current keyword.
        for (int i = 1; i <= 16; i++) {
            viewModel.onSearch("w" + i);
        }
        viewModel.onSearch("w16");
        viewModel.onSearch("w10");
        assertEquals(15, viewModel.historyWords.getValue().size());
        assertEquals("w2", viewModel.historyWords.getValue().get(0));
        assertEquals("w10", viewModel.currentKeyword.getValue());

        assertEquals(View.VISIBLE, (int) viewModel.historyVisibility.getValue());

        viewModel.clearHistory();
        assertEquals(View.GONE, (int) viewModel.historyVisibility.getValue());
        // A new view model reading an empty list shows that clearHistory cleared the stored words
        // and not only the live data.
        assertEquals(Arrays.asList(), reopened().historyWords.getValue());
    }
}
