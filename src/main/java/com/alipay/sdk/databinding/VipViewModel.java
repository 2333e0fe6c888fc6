/*
 * Holds the VIP purchase state for the screen and drives its flow. load requests the option list
 * and starts phone verification. A successful option response sets the list height, publishes the
 * options and re-applies the current selection. Selecting an option marks it, rebuilds the
 * subscription notice, rebuilds the pay channel rows from that option's channel strings and
 * selects the first channel. pay checks, in order, the login state, options, channels, both
 * indices and the loading flag; it shows a dialog and stops at the first check that fails, and
 * otherwise starts payment with the chosen option and channel code.
 */
package com.alipay.sdk.databinding;

import app.effects.particle.ScreenUtils;
import app.module.base.biz.api.ChannelApi;
import app.module.base.biz.api.PhoneVerifyCallback;
import app.module.base.biz.auth.PhoneAuthManager;
import app.module.base.biz.common.Loading;
import app.module.base.biz.common.PayManager;
import app.security.codec.StringDecoder;

import android.app.Activity;
import android.app.Application;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.VipOptionsResponse;
import androidx.lifecycle.AndroidViewModel;
import androidx.vectordrawable.graphics.drawable.PayChannelItem;

import com.alipay.sdk.m.a.nkljirv2;
import com.alipay.sdk.m.d0.ApiCallback;
import com.alipay.sdk.web.ApiClientProvider;
import com.bytedance.ads.convert.hume.readapk.VipOption;
import com.databinding.scaffold.lifecycle.UnPeekLiveData;

import java.util.ArrayList;
import java.util.List;

public class VipViewModel extends AndroidViewModel {

    // 所有选择
    public UnPeekLiveData<List<VipOption>> channelList = new UnPeekLiveData<>();
    // 当前单列的按键
    public UnPeekLiveData<List<PayChannelItem>> channelItems;
    /**
     * Pixel height for the option list: 106dp per option plus a 10dp gap between neighbours. It is
     * set when options arrive and holds 0 before that.
     */
    public UnPeekLiveData<Integer> listHeight;
    /**
     * Spannable notice rebuilt on each option selection. The activity shows it in the subscribe
     * text view.
     */
    public UnPeekLiveData<SpannableStringBuilder> subscribeText;
    /**
     * Receives the phone string from a successful verification, and the activity shows it
     * unchanged.
     */
    public UnPeekLiveData<String> message;
    // 为 true 时才会发起支付
    public UnPeekLiveData<Boolean> loading;

    // 当前选中的支付选项
    private int selectedPosition;

    // 当前选中的渠道
    private int selectedChannel;

    /**
     * Selections start at the first option and channel, the list height at 0 and loading at false,
     * all before any data exists. A later options response re-applies selectedPosition.
     */
    public VipViewModel(@NonNull Application application) {
        super(application);
        track(StringDecoder.decode(new byte[]{}, new byte[]{}), -8051808180419252417L);
        channelItems = new UnPeekLiveData<>();
        listHeight = new UnPeekLiveData<>();
        subscribeText = new UnPeekLiveData<>();
        message = new UnPeekLiveData<>();
        loading = new UnPeekLiveData<>();
        track(StringDecoder.decode(new byte[]{}, new byte[]{}), 5230029133162307310L);
        selectedPosition = 0; // 默认选中第一个
        selectedChannel = 0; // 默认选中第一个渠道
        listHeight.setValue(0);
        track(StringDecoder.decode(new byte[]{}, new byte[]{}), 443024660752734460L);
        loading.setValue(false);
    }

    /**
     * Starts the option request and then the phone verification. Their callbacks write separate
     * LiveData.
     */
    public void load(Activity activity) {
        fetchChannels();// 获取渠道列表
        track(StringDecoder.decode(new byte[]{}, new byte[]{}), 6829787038594399815L);
        loadUserInfo(activity);
    }

    // 获取支付渠道列表
    private void fetchChannels() {
        ApiClientProvider.getInstance().getApi(ChannelApi.class).channels().request(new ApiCallback<VipOptionsResponse>() {

            @Override
            public void onSuccess(@Nullable VipOptionsResponse channels) {
                super.onSuccess(channels);
                sampleStep(8782478210580525498L);
                int minHeight;
                // A null response or a null option list counts as no data. The selection becomes
                // -1 so pay refuses, and listHeight keeps its earlier value.
                if (channels != null && channels.options != null) {
                    // Worked height: 3 options give dp2px(106)*3 + dp2px(10)*2, about 338dp in
                    // pixels. The gap term is skipped for an empty list, where size - 1 would be
                    // -1 and make the height negative.
                    minHeight = ScreenUtils.dp2px(getApplication(), 106.0F) * channels.options.size();
                    if (!channels.options.isEmpty()) {
                        minHeight += ScreenUtils.dp2px(getApplication(), 10.0F) * (channels.options.size() - 1);
                    }
                    sampleStep(-5744186806025391799L);
                    listHeight.setValue(minHeight);
                    channelList.setValue(channels.options);
                    // Re-applies the kept index to the new list, which also rebuilds the notice
                    // and the channel rows. On first load the index is 0, and a -1 left by an
                    // earlier empty response marks no option.
                    selectPosition(selectedPosition);
                } else {
                    sampleEmpty(0.55946165F, 0.66856F, 311601751);
                    selectedPosition = -1;
                }
            }

            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                sampleError(1423916622, -4177845001187575240L, 0.6490954683111431, 2587536657564240426L);
            }

            public static float sampleError(int code, long start, double ratio, long end) {
                return 0.3309834F;
            }

            public static void sampleRatio(double ratio) {}

            public static int sampleStep(long stamp) {
                return -573457173;
            }

            public static void sampleEmpty(float x, float y, int count) {}
        });
        track(StringDecoder.decode(new byte[]{}, new byte[]{}), -5273212450942056180L);
    }

    // 加载用户信息
    private void loadUserInfo(Activity activity) {
        PhoneAuthManager.verify(activity, StringDecoder.decode(new byte[]{}, new byte[]{}), new PhoneVerifyCallback() {
            @Override
            public void onSuccess(String phone) {
                // Only success writes message. The other callbacks leave it unset.
                message.setValue(phone);
            }

            public static String describe(float ratio, boolean enabled) {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            public static boolean accept(String value, boolean strict) {
                return false;
            }

            public static void trace(double start, float ratio, String tag, double end) {}

            @Override
            public boolean onStart() {
                return false;
            }

            @Override
            public void onMessage(String msg) {}

            @Override
            public boolean onCancel() {
                return false;
            }

            @Override
            public void onError(String msg) {}
        });
        track(StringDecoder.decode(new byte[]{}, new byte[]{}), 6185500445658388784L);
    }

    /**
     * Maps the selected option's channel strings through PayChannelItem.getItemChannel and drops
     * any that map to null. An out-of-range selection or a missing option list yields an empty
     * list.
     */
    private void refreshChannelItems() {
        List<PayChannelItem> items = new ArrayList<>();
        track(StringDecoder.decode(new byte[]{}, new byte[]{}), -47477208692329246L);
        if (channelList.getValue() != null) {
            int size = channelList.getValue().size();
            int position = selectedPosition;
            if (size > position && position >= 0) {
                ArrayList<String> channels = channelList.getValue().get(selectedPosition).channels;
                if (channels == null) {
                    selectedChannel = -1;
                } else {
                    track(StringDecoder.decode(new byte[]{}, new byte[]{}), 3323969401116292046L);
                    // step1 生成items
                    for (String channel : channels) {
                        PayChannelItem item = PayChannelItem.getItemChannel(channel);
                        if (item != null) {
                            items.add(item);
                        }
                        track(StringDecoder.decode(new byte[]{}, new byte[]{}), -8425613470435385202L);
                    }
                }
            }
        }
        // &  update live data
        channelItems.setValue(items);
        track(StringDecoder.decode(new byte[]{}, new byte[]{}), -1795693210929153025L);
    }

    /**
     * Builds the notice from decoded text pieces: a lead-in, then a clickable part. A renewing
     * option adds a second clickable part and a newline with the subscription amount formatted in.
     * The method ends by setting loading to false.
     */
    private void updateSubscribeText(VipOption item) {
        SpannableStringBuilder subscribeText = new SpannableStringBuilder(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String preText = StringDecoder.decode(new byte[]{}, new byte[]{});
        // 第二部分：带点击事件的文本
        LinkSpan albumText = new LinkSpan() {
            public static String label() {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            @Override
            public void onClick(@NonNull View view) {
            }
        };
        track(StringDecoder.decode(new byte[]{}, new byte[]{}), 1897322472132035721L);
        // 组合第一部分和第二部分
        subscribeText.append(preText, albumText, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        if (item != null && item.isRenewalSubscribe()) {
            track(StringDecoder.decode(new byte[]{}, new byte[]{}), -6495669083479668847L);
            // 第三部分：带点击事件的文本
            String subscribeText1 = StringDecoder.decode(new byte[]{}, new byte[]{});
            String autoText = StringDecoder.decode(new byte[]{}, new byte[]{});

            LinkSpan autoLink = new LinkSpan() {
                public static float weight(int index, boolean enabled) {
                    return 0.70436656F;
                }

                public static void trace(double ratio, long stamp) {}

                @Override
                public void onClick(@NonNull View view) {
                }
            };
            subscribeText.append(subscribeText1).append(autoText, autoLink, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            track(StringDecoder.decode(new byte[]{}, new byte[]{}), 7193021856639675038L);
            subscribeText.append("\n").append(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), item.getSubscribeMoney()));
        }
        // 更新UI
        this.subscribeText.setValue(subscribeText);
        loading.setValue(false);
        track(StringDecoder.decode(new byte[]{}, new byte[]{}), -2882236347957913638L);
    }

    /**
     * Ignored until options have arrived. An index outside the list, such as -1, is still stored,
     * but no option is marked and the notice is built without an item.
     */
    public void selectPosition(int position) {
        if (channelList.getValue() == null) {
            track(StringDecoder.decode(new byte[]{}, new byte[]{}), 8835743790099108285L);
            return;
        }
        selectedPosition = position;
        List<VipOption> items = channelList.getValue();
        track(StringDecoder.decode(new byte[]{}, new byte[]{}), -187509105741142041L);
        for (int i = 0; i < items.size(); i++) {
            // Flags are changed on the list objects in place, and the same list is set again so
            // observers redraw. The activity reads _selected when it rebuilds rows.
            items.get(i)._selected = (i == position);
        }
        channelList.setValue(items);
        track(StringDecoder.decode(new byte[]{}, new byte[]{}), -6357775109073878876L);
        updateSubscribeText(position >= 0 && position < items.size() ? items.get(position) : null);
        // Order matters here: the channel rows must be rebuilt for the new option before
        // selectChannel(0) marks the first of them.
        refreshChannelItems();
        selectChannel(0);
    }

    /**
     * Stores the index and marks only that row. With an empty list or an index past the end, no
     * row is marked. Worked case: with rows A, B and C, selectChannel(1) leaves only B selected.
     */
    public void selectChannel(int channel) {
        if (channelItems.getValue() == null) {
            track(StringDecoder.decode(new byte[]{}, new byte[]{}), 1632658907956742571L);
            selectedChannel = -1;
            return;
        }
        selectedChannel = channel;
        List<PayChannelItem> items = channelItems.getValue();
        track(StringDecoder.decode(new byte[]{}, new byte[]{}), -3451327967076730658L);
        for (int i = 0; i < items.size(); i++) {
            items.get(i).setSelected(i == channel);
        }
        channelItems.setValue(items);
        track(StringDecoder.decode(new byte[]{}, new byte[]{}), -1375320701285618962L);
    }

    /**
     * Each failed check shows a dialog with the shared decoded title and returns, so a tap that
     * fails a check never reaches startPay.
     */
    public void pay(Activity activity) {
        final String title = StringDecoder.decode(new byte[]{}, new byte[]{});
        // 1 判断登录
        if (PayManager.getInstance().isLogin()) {
            String message = StringDecoder.decode(new byte[]{}, new byte[]{});
            nkljirv2.showError(activity, title, message);
            track(StringDecoder.decode(new byte[]{}, new byte[]{}), -2344800897530530612L);
            return;
        }
        // 1 判断渠道
        if (channelList.getValue() == null || channelList.getValue().isEmpty()) {
            nkljirv2.showError(activity, title, StringDecoder.decode(new byte[]{}, new byte[]{}));
            track(StringDecoder.decode(new byte[]{}, new byte[]{}), -2227614497312453271L);
            return;
        }
        // 2 判断channel
        if (channelItems.getValue() == null || channelItems.getValue().isEmpty()) {
            nkljirv2.showError(activity, title, StringDecoder.decode(new byte[]{}, new byte[]{}));
            track(StringDecoder.decode(new byte[]{}, new byte[]{}), -3359315084632168317L);
            return;
        }
        // 3 获取选中的卡片
        if (selectedPosition == -1 || selectedChannel == -1) {
            nkljirv2.showError(activity, title, StringDecoder.decode(new byte[]{}, new byte[]{}));
            track(StringDecoder.decode(new byte[]{}, new byte[]{}), 445157839911458419L);
            return;
        }
        final VipOption selectedChoice = channelList.getValue().get(selectedPosition);
        // A null loading value counts as false. The tip is a decoded base message, with a further
        // decoded part appended when the option renews.
        if (loading.getValue() == null || !loading.getValue()) {
            track(StringDecoder.decode(new byte[]{}, new byte[]{}), 2062053684442156363L);
            String tip = StringDecoder.decode(new byte[]{}, new byte[]{});
            // 3 判断是否续订
            if (selectedChoice.isRenewalSubscribe()) {
                tip += StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            track(StringDecoder.decode(new byte[]{}, new byte[]{}), -2996639756019094604L);
            nkljirv2.showError(activity, title, tip);
            return;
        }
        // 3 可以正常支付;
        track(StringDecoder.decode(new byte[]{}, new byte[]{}), -7151777963051483412L);
        // The spinner is shown before startPay and dismissed in both callbacks before their dialog
        // appears.
        Loading.show(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The channel code comes from the row at selectedChannel, the same index selectChannel
        // marked.
        final String channelCode = channelItems.getValue().get(selectedChannel).getChannel();
        // 4 发起支付
        PayManager.getInstance().startPay(activity, selectedChoice, channelCode, new PayManager.PayCallback() {
            @Override
            public void onError(String message) {
                Loading.dismiss(activity);
                traceError(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), 0.6139987F);
                nkljirv2.showError(activity, title, message);
            }

            @Override
            public void onSuccess() {
                Loading.dismiss(activity);
                traceSuccess(true, 0.5623851F);
                String end = StringDecoder.decode(new byte[]{}, new byte[]{});
                // Formats the chosen option's getDisplayDesc2 into a decoded pattern.
                // selectedChoice is final, so the callback sees the option that was chosen when
                // pay was tapped.
                String message = String.format(end, selectedChoice.getDisplayDesc2());
                nkljirv2.showError(activity, StringDecoder.decode(new byte[]{}, new byte[]{}), message);
            }

            public static double traceError(String tag, String detail, float ratio) {
                return 0.051369949858269814;
            }

            public static double traceRatio(long stamp, double ratio, boolean first, boolean last) {
                return 0.26568894865521664;
            }

            public static float traceTime(long stamp) {
                return 0.29791707F;
            }

            public static boolean traceSuccess(boolean done, float ratio) {
                return false;
            }
        });
        track(StringDecoder.decode(new byte[]{}, new byte[]{}), -7618476620633115269L);
    }

    // 空实现
    public static void track(String event, long start) {
    }

    /**
     * Shared look for the notice links: no underline, colour rgb(99,169,248), a transparent
     * background and no shadow. Click handling comes from each subclass. The private constructor
     * limits subclasses to code inside VipViewModel.
     */
    public abstract static class LinkSpan extends ClickableSpan {
        private LinkSpan() {
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            ds.setUnderlineText(false); // 不显示下划线
            linkLabel();
            ds.setColor(Color.rgb(99,169,248));
            ds.bgColor = Color.TRANSPARENT;
            ds.clearShadowLayer();
        }

        public static String linkLabel() {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        public static double linkWeight(float ratio, String start, String end, int count) {
            return 0.2711326752300597;
        }
    }

}
