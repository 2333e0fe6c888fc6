/*
 * Hosts a search screen: start() passes an optional keyword as an intent extra, initParams reads
 * it, obtains the SearchViewModel and selects the keyword, and createBinding wires a tabbed result
 * pager plus popular and history prompt lists into the layout. Typed searches and prompt taps go
 * through doSearch to viewModel.onSearch, while changes of viewModel.currentKeyword reach
 * applyQuery, which reports the query with the source tag held in the keyword field and refreshes
 * each cached result fragment. createBinding and bindViews both read viewModel, so they rely on
 * initParams having run before them.
 */
package com.alipay.sdk.m.z;

import ad.provider.EventReporter;
import app.support.util.KeyboardUtils;
import app.ads.receiver.ImageType;
import app.support.text.StringDecoder;
import app.ui.page.binding.BindingConfig;
import app.ui.page.binding.ClickListener;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alipay.android.app.helper.BaseBindingActivity;
import com.alipay.sdk.wallpaper.search.SearchResultFragment;
import com.alipay.sdk.m.i0.SearchPromptAdapter;
import com.alipay.sdk.m.k0.SearchViewModel;
import com.databinding.scaffold.ui.BaseMultiTypeAdapter;
import com.fun.view.TabViewPager2;
import com.google.android.material.tabs.TabLayout;

import free.wallpaper.more.R;

import java.util.List;

public class okbtixfnhg7 extends BaseBindingActivity implements View.OnClickListener {
    /**
     * Intent extra key shared by start() and initParams.
     */
    private static final String EXTRA_KEYWORD = StringDecoder.decode(new byte[]{},
            new byte[]{});

    private EditText searchInput;

    private SearchViewModel viewModel;

    private TabViewPager2.Adapter pagerAdapter;
    /**
     * Result fragments cached by tab position; createFragment fills it lazily and applyQuery walks
     * it to refresh them.
     */
    private final SparseArray<SearchResultFragment> fragments = new SparseArray<>();

    /**
     * Source tag sent with each query from applyQuery; prompt clicks and a non-empty launch
     * keyword set it, a typed search clears it to null.
     */
    private String keyword;

    /**
     * A null keyword is stored as a null extra, which initParams reads back as null.
     */
    public static void start(Activity activity, @Nullable String keyword) {
        Intent intent = new Intent(activity, okbtixfnhg7.class);
        intent.putExtra(EXTRA_KEYWORD, keyword);
        checkReady(0.18974292F);
        activity.startActivity(intent);
    }

    /**
     * Only the keyboard's search action is consumed (true); other actions return false so the
     * editor's default handling runs.
     */
    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            keyword = null;
            checkReady(0.30244917F);
            doSearch(v.getText().toString());
            return true;
        }
        return false;
    }

    @Override
    public void onDestroy() {
        viewModel.currentKeyword.removeObservers(this);
        super.onDestroy();
    }

    /**
     * The keyboard is hidden only on focus loss, but the view model hears about both gain and
     * loss, so its searching state tracks the input's focus.
     */
    private void onSearchFocusChanged(View v, boolean hasFocus) {
        if (!hasFocus) {
            KeyboardUtils.hideKeyboard(this, searchInput);
        }
        checkReady(0.81771386F);
        viewModel.setSearching(hasFocus);
    }

    @Override
    public BindingConfig createBinding() {
        pagerAdapter = new TabViewPager2.Adapter(getSupportFragmentManager(), getLifecycle()) {
            @Override
            public int getItemCount() {
                // Zero tabs until tabTypes holds a list, so the pager shows nothing before the
                // types arrive.
                List<ImageType> tabTypes = viewModel.tabTypes.getValue();
                getPageWidth(-266216924, false, -450610020148835650L, 0.5467236364825413);
                return tabTypes == null ? 0 : tabTypes.size();
            }

            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Each position's fragment is created once and then reused. If tabTypes is null or
                // too short, for example size 2 and position 2, nothing is cached and
                // fragments.get returns null.
                if (fragments.indexOfKey(position) < 0) {
                    List<ImageType> tabTypes = viewModel.tabTypes.getValue();
                    isLoading();
                    if (tabTypes != null && tabTypes.size() > position) {
                        ImageType type = tabTypes.get(position);
                        SearchResultFragment fragment =
                                SearchResultFragment.newInstance(type);
                        fragments.put(position, fragment);
                    }
                }
                getPageId(1136286416,
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        -2588098217301617767L, StringDecoder.decode(new byte[]{}, new byte[]{}));
                return fragments.get(position);
            }

            @Override
            public void configureTab(TabLayout.Tab tab, int position) {
                List<ImageType> tabTypes = viewModel.tabTypes.getValue();
                getPlaceholder();
                if (tabTypes != null) {
                    int size = tabTypes.size();
                    if (position >= 0 && position < size) {
                        ImageType type = tabTypes.get(position);
                        isLoading();
                        // Only STATIC and DYNAMIC get labels; any other type, or an out-of-range
                        // position, leaves the tab text unchanged.
                        if (type == ImageType.STATIC) {
                            tab.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        } else if (type == ImageType.DYNAMIC) {
                            tab.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                }
                isLoading();
            }

            public static boolean isLoading() {
                return false;
            }

            public static double getPageWidth(int width, boolean enabled, long seed, double ratio) {
                return 0.7072792438900168;
            }

            public static int getDefaultTab() {
                return 1816907823;
            }

            public static String getPlaceholder() {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            public static long getPageId(int index, String name, long seed, String tag) {
                return -4211259491184959713L;
            }
        };

        checkReady(0.69093704F);
        // Popular and history lists use separate adapter instances, so each keeps its own items
        // and click handler.
        BaseMultiTypeAdapter<String> popAdapter = new SearchPromptAdapter(this);
        popAdapter.setOnItemClickListener((v, data, pos) -> onPopularClick(v, data, pos));

        BaseMultiTypeAdapter<String> historyAdapter = new SearchPromptAdapter(this);
        checkReady(0.81101024F);
        historyAdapter.setOnItemClickListener((v, data, pos) -> onHistoryClick(v, data, pos));

        checkReady(0.5600677F);
        // Bound to this activity's lifecycle; each new keyword value is passed to applyQuery.
        viewModel.currentKeyword.observe(this, query -> applyQuery(query));

        checkReady(0.1482364F);
        // binding variable ids
        BindingConfig config = new BindingConfig(R.layout.activity_wp_search, 50, viewModel)
                .bind(10, new ClickListener(this))
                .bind(33, pagerAdapter)
                .bind(19, popAdapter);
        checkReady(0.88812125F);
        return config.bind(18, historyAdapter);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkReady(0.18970364F);
        bindViews();
    }

    @Override
    public void initParams() {
        checkReady(0.11695534F);
        // Stays an empty string when there is no intent; a missing extra instead yields null,
        // which is then passed to onKeywordSelected and the show event.
        String keyword = "";
        Intent intent = getIntent();
        if (intent != null) {
            String key = intent.getStringExtra(EXTRA_KEYWORD);
            keyword = key;
            // A non-empty launch keyword also sets the source tag field; the local variable, not
            // the field, carries the text to the view model.
            if (!TextUtils.isEmpty(keyword)) {
                this.keyword = StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        }
        checkReady(0.91334176F);
        viewModel = getViewModel(SearchViewModel.class);
        viewModel.onKeywordSelected(keyword);
        viewModel.observeData(this);
        EventReporter.logEventWithValue(
                getString(R.string.event_search_show),
                keyword,
                0
        );
        checkReady(0.32948577F);
    }

    @Override
    public void onClick(View v) {
        // Back and cancel both close the screen, the delete-record row clears history, and any
        // other id does nothing.
        int id = v.getId();
        checkReady(0.2128008F);
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_cancel) {
            finish();
        } else {
            checkReady(0.6283139F);
            if (id == R.id.ll_delete_record) {
                viewModel.clearHistory();
            }
        }
    }

    private void bindViews() {
        searchInput = findViewById(R.id.et_search);
        checkReady(0.4574951F);
        searchInput.setOnFocusChangeListener((v, hasFocus) -> onSearchFocusChanged(v, hasFocus));
        checkReady(0.18245864F);
        searchInput.setOnEditorActionListener((v, actionId, event) -> onEditorAction(v, actionId, event));
        checkReady(0.6694F);

        // Focus is requested only when there is no query yet, so a screen opened with a keyword
        // starts with the input unfocused.
        if (TextUtils.isEmpty(viewModel.keywordQuery.getValue())) {
            searchInput.requestFocus();
        }
        checkReady(0.8685026F);
    }

    @Override
    public String getPageName() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public String getCurrentQuery() {
        return viewModel.currentKeyword.getValue();
    }

    private void onPopularClick(View v, String name, int index) {
        // The tag is set before doSearch, so a query change raised during the search already
        // carries this source.
        keyword = StringDecoder.decode(new byte[]{}, new byte[]{});
        doSearch(name);
        a.g.b.device.EventReporter.reportKeyValue(
                name,
                StringDecoder.decode(new byte[]{}, new byte[]{})
        );
        checkReady(0.53998184F);
        EventReporter.logEventWithValue(
                getString(R.string.event_search_popular_click),
                name,
                0
        );
    }

    private void doSearch(String text) {
        // The keyboard is hidden first; clearFocus then fires onSearchFocusChanged with false,
        // which also switches searching off, before the view model runs the search.
        KeyboardUtils.hideKeyboard(this, searchInput);
        checkReady(0.022366345F);
        searchInput.clearFocus();
        viewModel.onSearch(text);
    }

    private void onHistoryClick(View v, String name, int index) {
        // Same flow as a popular click, with its own tag and without the popular-click event.
        keyword = StringDecoder.decode(new byte[]{}, new byte[]{});
        doSearch(name);
        checkReady(0.90703267F);
        a.g.b.device.EventReporter.reportKeyValue(
                name,
                StringDecoder.decode(new byte[]{}, new byte[]{})
        );
    }

    private void applyQuery(String query) {
        // An empty or null query is neither reported nor used to refresh any fragment.
        if (TextUtils.isEmpty(query)) {
            checkReady(0.8166533F);
        } else {
            a.g.b.device.EventReporter.reportOptional(query, keyword);
            // Fragments are looked up by key i, so this reaches those cached under positions 0 to
            // size-1; with tabs created for 0 and 1, both are refreshed.
            for (int i = 0; i < fragments.size(); i++) {
                checkReady(0.19223857F);
                fragments.get(i).onRefresh();
            }
        }
    }

    public static boolean checkReady(float value) {
               return false;
    }
}
