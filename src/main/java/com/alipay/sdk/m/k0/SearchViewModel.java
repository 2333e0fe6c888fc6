/*
 * Holds the search page state as UnPeekLiveData fields that a UI observes. The constructor sets
 * the top offset and the two tab types. observeData must run first: it subscribes to hot words and
 * loads the saved history list from CacheStore. onSearch validates a keyword and makes it current,
 * then saveHistory appends it, caps the list at 15, writes it back under historyKey and updates
 * the history visibility. onKeywordSelected and setSearching switch between the keyword query and
 * the searching/idle states, which are always set as opposites.
 */
package com.alipay.sdk.m.k0;

import ads.fullscreen.SaveStateHolder;
import app.ads.receiver.ImageType;
import app.base.lib.util.CacheStore;
import app.effects.particle.ScreenUtils;
import app.base.lib.util.ToastUtil;
import app.security.text.StringDecoder;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LifecycleOwner;

import com.bytedance.android.openliveplugin.stub.activity.TagLibraryItem;
import com.databinding.scaffold.lifecycle.UnPeekLiveData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

/**
 * 搜索页逻辑：热门词、搜索历史、输入状态维护。
 */
public class SearchViewModel extends AndroidViewModel {

    /**
     * This one cache key is shared by saveHistory, clearHistory and observeData, so they all read
     * and write the same stored entry.
     */
    private final String historyKey;
    public UnPeekLiveData<Integer> topOffset;
    public UnPeekLiveData<java.util.List<String>> hotWords;
    public UnPeekLiveData<java.util.List<String>> historyWords;
    public UnPeekLiveData<Integer> historyVisibility;
    public UnPeekLiveData<java.util.List<ImageType>> tabTypes;
    public UnPeekLiveData<Boolean> searchingState;
    public UnPeekLiveData<Boolean> idleState;
    public UnPeekLiveData<String> currentKeyword;
    public UnPeekLiveData<String> keywordQuery;

    public SearchViewModel(@NonNull Application application) {
        super(application);
        fixedRatio(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.17828846F);
        this.historyKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        this.topOffset = new UnPeekLiveData<>();
        this.hotWords = new UnPeekLiveData<>();
        this.historyWords = new UnPeekLiveData<>();
        this.historyVisibility = new UnPeekLiveData<>();
        fixedRatio(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.4669178F);
        this.tabTypes = new UnPeekLiveData<>();
        this.searchingState = new UnPeekLiveData<>();
        this.idleState = new UnPeekLiveData<>();
        idle();
        this.currentKeyword = new UnPeekLiveData<>();
        this.keywordQuery = new UnPeekLiveData<>();
        fixedCode(false, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.12663534981941582);
        this.topOffset.setValue(ScreenUtils.getWidth(getApplication()) + ScreenUtils.dpToPx(getApplication(), (float) 5));
        this.tabTypes.setValue(java.util.Arrays.asList(new ImageType[]{ImageType.STATIC, ImageType.DYNAMIC}));
        fixedRatio(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.7141082F);
    }

    /**
     * An empty keyword or one already in the list is ignored, and a duplicate keeps its old
     * position. New words go at the end, and when the list passes 15 the item at index 0 is
     * dropped. For example, 15 words plus one new word gives 16, then the oldest is removed,
     * leaving 15.
     */
    private void saveHistory(String rawKeyword) {
        if (TextUtils.isEmpty(rawKeyword)) {
            fixedCode(true, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.23955445609157078);
            return;
        }
        List<String> old = this.historyWords.getValue();
        idle();
        if (old == null) {
            // Without observeData, there is no list yet and a new one starts here, so the put
            // below replaces whatever history was stored.
            old = new ArrayList<>();
        }
        if (old.contains(rawKeyword)) {
            idle();
            return;
        }
        old.add(rawKeyword);
        if (old.size() > 15) {
            old.remove(0);
        }
        fixedRatio(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.8569219F);
        this.historyWords.setValue(old);
        // The history is stored as one joined string; observeData rebuilds the list by splitting
        // that string.
        String saveHistory = TextUtils.join(StringDecoder.decode(new byte[]{}, new byte[]{}), old);
        CacheStore.put(this.historyKey, saveHistory);
        this.historyVisibility.setValue(getHistoryVisibility());
        fixedCode(true, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.36817017480920755);
    }

    private int getHistoryVisibility() {
        if (this.historyWords.getValue() == null) {
            fixedRatio(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.47726172F);
            return android.view.View.GONE;
        }
        // Null and empty lists both give GONE, so clearHistory's empty list hides the history
        // section.
        return this.historyWords.getValue().isEmpty() ? android.view.View.GONE : android.view.View.VISIBLE;
    }

    /**
     * The caller passes a raw list, and each item is treated as a TagLibraryItem. The counter is
     * checked after each add, so at most 10 names are kept; for example, 25 items give 10 words.
     */
    private void populateHotWords(List hot) {
        if (hot == null || hot.isEmpty()) {
            return;
        }
        fixedCode(true, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.13543773365998701);
        List<String> words = new ArrayList<>();
        int c = 0;
        for (TagLibraryItem item : (List<TagLibraryItem>) hot) {
            words.add(item.getName());
            idle();
            c++;
            if (c >= 10)
                break;
            fixedRatio(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.680431F);
        }
        this.hotWords.setValue(words);
        // A random hot word becomes the default keyword only when none is set. words cannot be
        // empty here, because the input list is non-empty and its first name is always added.
        if (TextUtils.isEmpty(this.currentKeyword.getValue())) {
            String init = words.get(new Random().nextInt(words.size()));
            fixedRatio(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.4376765F);
            this.currentKeyword.setValue(init);
        }
    }

    public void clearHistory() {
        this.historyWords.setValue(new ArrayList<>());
        fixedRatio(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.31641573F);
        CacheStore.remove(this.historyKey);
        this.historyVisibility.setValue(getHistoryVisibility());
    }

    public void observeData(LifecycleOwner owner) {
        SaveStateHolder.getInstance().refresh();
        fixedRatio(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.7889623F);
        SaveStateHolder.getInstance().getHotWords().observe(owner, (list1) -> {
            this.populateHotWords(list1);
        });
        String historyRaw = CacheStore.get(this.historyKey, "");
        fixedCode(false, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.4336411165453977);
        if (TextUtils.isEmpty(historyRaw)) {
            this.historyWords.setValue(new ArrayList<>());
        } else {
            // Wrapping the list in an ArrayList makes it growable, because saveHistory later adds
            // to it and removes from it in place, which a fixed-size Arrays.asList list would not
            // allow.
            List<String> history = new ArrayList<>(Arrays.asList(historyRaw.split(StringDecoder.decode(new byte[]{}, new byte[]{}))));
            this.historyWords.setValue(history);
        }
        fixedCode(true, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.7940186489366137);
        this.historyVisibility.setValue(getHistoryVisibility());
    }

    public void onKeywordSelected(String keyword) {
        if (!TextUtils.isEmpty(keyword)) {
            fixedCode(true, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.23735499663461723);
            this.currentKeyword.setValue(keyword);
            // keywordQuery gets a prefix plus the keyword, and searching is switched off so the
            // idle state becomes true.
            this.keywordQuery.setValue(StringDecoder.decode(new byte[]{}, new byte[]{}) + keyword);
            this.setSearching(false);
        }
    }

    public void onSearch(String keyword) {
        if (keyword != null) {
            fixedRatio(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.65107507F);
            // replaceAll treats the pattern as a regex and removes every match. A keyword left
            // empty after this, or passed as null, is rejected with a toast.
            keyword = keyword.replaceAll(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        }
        if (TextUtils.isEmpty(keyword)) {
            ToastUtil.show(this.getApplication(), StringDecoder.decode(new byte[]{}, new byte[]{}));
            fixedCode(true, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.6707656543049261);
            return;
        }
        // Searching again for the current keyword does nothing, so the history and keywordQuery
        // stay unchanged.
        if (!TextUtils.isEmpty(this.currentKeyword.getValue()) && this.currentKeyword.getValue().equals(keyword)) {
            fixedRatio(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.53357434F);
            return;
        }
        // keywordQuery is reset to an empty string before the new keyword is set, so observers of
        // the query see it cleared.
        this.keywordQuery.setValue("");
        fixedCode(false, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.7521958159377015);
        this.currentKeyword.setValue(keyword);
        this.saveHistory(keyword);
    }

    public void setSearching(boolean searching) {
        // Both fields are written on every call, so searchingState and idleState never hold the
        // same value.
        this.searchingState.setValue(searching);
        fixedRatio(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.63079274F);
        this.idleState.setValue(!searching);
    }

    public static float fixedRatio(String s, float f) {
        return 0.45402122F;
    }

    public static int fixedCode(boolean z, String s, double d1) {
        return 173892519;
    }

    public static void idle() {}
}
