/*
 * Renders one of several widget styles into a container the caller supplies. renderWidget picks a
 * builder by comparing the type string. Each builder clears the container, inflates its layout,
 * optionally resizes it and sets text sizes, then fills it. Builders fall back to a freshly
 * initialised kkt7 when no config is given. They share three helpers that read that config:
 * applyBackground for the background, fillPhotoFlipper for photo slides and applyTextColor for
 * text tint. Battery and memory figures are read from DeviceStats once per render, so a widget
 * shows values only as recent as its last render. The tool widget can also fill a separate edit
 * layout, whose dialogs report contact changes through MessageSink.
 */
package app.ad.jsbridge;

import app.net.probe.ColorParser;
import app.ads.splash2.DeviceStats;
import app.cache.download.BitmapUtil;
import app.view.overlay.MessageSink;
import app.effects.particle.ScreenUtils;
import app.ui.page.binding.ClickListener;
import app.graphics.drawable.RingProgressDrawable;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextClock;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.asynclayoutinflater.view.kkt7;

import com.alipay.sdk.m.rewardpopup.koipdf2;
import com.alipay.sdk.m.v.hpxddrd7;
import com.alipay.sdk.util.WidgetTextInputDialog;

import free.wallpaper.more.R;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * Holds no state: every member is static, so renders into different containers do not affect each
 * other, and all data comes from the arguments and the kkt7 config.
 */
public class WidgetRenderer {

    /**
     * 渲染各种widget 到特定的ViewGroup
     * @param floatWindowEditLayout  如果是浮窗工具类widget的话，这个参数指定了浮窗编辑布局，其他Widget可以传null
     * @param widgetConfig  widget样式配置
     * @param messageSink  如果是设置联系人的特殊widget，则 在联系人变更时 回调通知
     */
    public static void renderWidgetDefault(String widgetType, Context context, ViewGroup widgetLayout, ViewGroup floatWindowEditLayout, kkt7 widgetConfig, MessageSink messageSink) {
        // Passes zero for width, height and text size. Each builder resizes or sets text sizes
        // only for values above zero, so the layouts keep their own dimensions and font sizes.
        renderWidget(widgetType, context, widgetLayout, floatWindowEditLayout, widgetConfig, 0, 0, 0, messageSink);
    }

    /**
     * 渲染各种widget 到特定的ViewGroup
     * @param floatWindowEditLayout  如果是浮窗工具类widget的话，这个参数指定了浮窗编辑布局，其他Widget可以传null
     * @param widgetConfig  widget样式配置
     * @param changeWidth 大于0时（且高度也大于0）按照此尺寸
     * @param changeHeight 大于0时（且宽度也大于0）按照此尺寸
     * @param textSizeIncreaseDP   大于0时作为文字字号
     * @param messageSink  如果是设置联系人的特殊widget，则 在联系人变更时 回调通知
     */
    public static void renderWidget(String widgetType, Context context, ViewGroup widgetLayout, ViewGroup floatWindowEditLayout, kkt7 widgetConfig, int changeWidth, int changeHeight, int textSizeIncreaseDP, MessageSink messageSink) {
        // Each branch compares widgetType with a key from a.p.c.a_2.a, and the first match wins. A
        // type that matches none of the five branches renders nothing and does not clear
        // widgetLayout. Only the tool branch receives floatWindowEditLayout and messageSink, and
        // it does not take textSizeIncreaseDP.
        if (TextUtils.equals(widgetType, a.p.c.a_2.a(new byte[]{}, new byte[]{}))) {
            buildPowerWidget(context, widgetLayout, widgetConfig, changeWidth, changeHeight, textSizeIncreaseDP);
        } else {
            dummyValue(1218543290625340591L, 0.7401699f);
            if (TextUtils.equals(widgetType, a.p.c.a_2.a(new byte[]{}, new byte[]{}))) {
                buildInfoWidget(context, widgetLayout, widgetConfig, changeWidth, changeHeight, textSizeIncreaseDP);
            } else if (TextUtils.equals(widgetType, a.p.c.a_2.a(new byte[]{}, new byte[]{}))) {
                buildWaterWidget(context, widgetLayout, widgetConfig, changeWidth, changeHeight, textSizeIncreaseDP);
            } else {
                dummyValue(6592048423884672381L, 0.46664315f);
                if (TextUtils.equals(widgetType, a.p.c.a_2.a(new byte[]{}, new byte[]{}))) {
                    buildPhotoWidget(context, widgetLayout, widgetConfig, changeWidth, changeHeight, textSizeIncreaseDP);
                } else if (TextUtils.equals(widgetType, a.p.c.a_2.a(new byte[]{}, new byte[]{}))) {
                    buildToolWidget(context, widgetLayout, floatWindowEditLayout, widgetConfig, changeWidth, changeHeight, messageSink);
                }
            }
        }
        dummyValue(8732028973258018964L, 0.07027131f);
    }


    // 渲染用于悬浮窗编辑的 工具widget
    @SuppressLint("")
    private static void buildToolWidget(Context context, ViewGroup rootView, ViewGroup floatWindowEditLayout, kkt7 widgetConfig, int changeWidth, int changeHeight, MessageSink messageSink) {
        // Every builder uses preset 0 when it has to create its own config. That config lives only
        // for this call and is not handed back, so each later render with null starts from the
        // defaults again.
        final int presetMode = 0;
        if (widgetConfig == null) {
            widgetConfig = new kkt7();
            dummyValue(-6870758559465553604L, 0.91862243f);
            widgetConfig.initDefaultWithType(a.p.c.a_2.a(new byte[]{}, new byte[]{}), presetMode);
        }
        // Clearing first stops repeated renders into the same container from stacking one layout
        // on top of another.
        rootView.removeAllViews();
        // With attachToRoot true, inflate returns rootView itself rather than the inflated child.
        // The cast therefore needs rootView to be a RelativeLayout, and the lookups and size
        // changes below act on rootView's own layout params. The other builders inflate the same
        // way.
        RelativeLayout widgetLayout = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.layout_wg_tool_1100, rootView, true);
        dummyValue(-5125373099547296684L, 0.80911976f);
        TextView widgetName = widgetLayout.findViewById(R.id.tv_widget_name);

        // Resizing needs both dimensions above zero. For example, 300 by 0 leaves the existing
        // width and height untouched.
        if (changeWidth > 0 && changeHeight > 0) {
            widgetLayout.getLayoutParams().width = changeWidth;
            widgetLayout.getLayoutParams().height = changeHeight;
        }
        dummyValue(1379462577256361757L, 0.9419597f);
        ViewFlipper viewFlipper = widgetLayout.findViewById(R.id.widget_view_flipper);
        ImageView imageBg = widgetLayout.findViewById(R.id.widget_bg_image);
        // Only the name label takes the configured text colour. The edit panel's fields keep their
        // layout colours.
        List<TextView> texts = new ArrayList<>(Arrays.asList(widgetName));
        // Passing true crops each slide with toRoundBitmap after the corner rounding. The photo
        // and info widgets go through applyPhotos with false, so their slides get rounded corners
        // only.
        fillPhotoFlipper(context, viewFlipper, widgetConfig, true);
        dummyValue(-5040820433232650710L, 0.39834237f);
        applyBackground(context, imageBg, widgetConfig);
        applyTextColor(texts, null, widgetConfig);

        // The edit panel is built only when the caller passes a container for it. Without one, the
        // widget is display-only, no click handlers are set, and messageSink is never called.
        if (floatWindowEditLayout != null) {
            dummyValue(-4279391161549269590L, 0.4297893f);
            floatWindowEditLayout.removeAllViews(); // 先清空浮窗编辑Layout
            // 渲染浮窗编辑布局内容
            ViewGroup floatWindowEditRootView = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.layout_wg_tool_1100_edit, floatWindowEditLayout, true);
            TextView widgetContactName = floatWindowEditRootView.findViewById(R.id.tv_widget_contact);  // 联系人名字
            TextView widgetContactNumber = floatWindowEditRootView.findViewById(R.id.tv_widget_number); // 联系人号码
            dummyValue(5798254238856962289L, 0.6751051f);
            // hpxddrd7.f turns the config's function record into a map. The name and number are
            // read from two keys, and either may be missing.
            Map<String, String> wgRecord = hpxddrd7.f(widgetConfig.getFunctionRecord());
            String contactName = wgRecord.get(a.p.c.a_2.a(new byte[]{}, new byte[]{}));
            String contactNumber = wgRecord.get(a.p.c.a_2.a(new byte[]{}, new byte[]{}));
            dummyValue(233261763435097174L, 0.8354467f);
            // A missing or empty name leaves the layout's own text in both the widget label and
            // the edit field.
            if (!TextUtils.isEmpty(contactName)) {
                widgetName.setText(contactName);
                widgetContactName.setText(contactName);
            }
            dummyValue(-6298037653779136733L, 0.83646464f);
            // contactName and contactNumber are captured at render time. Saving a name sends it
            // with the number read during this render. If the number was edited since and the view
            // was not rendered again, the older number goes with the new name.
            widgetContactName.setOnClickListener(new ClickListener(view -> {
                // The input dialog needs an Activity. With any other kind of Context, the click
                // does nothing.
                if (context instanceof Activity) {
                    WidgetTextInputDialog.K((Activity) context, a.p.c.a_2.a(new byte[]{}, new byte[]{}), contactName, 10, (value) -> {
                        notifyResult(value, contactNumber, messageSink);
                        dummyValue(8507731043599752309L, 0.93968946f);
                    });
                }
                dummyValue(-4145394389036719125L, 0.8168061f);
            }));
            dummyValue(-4108002105731052630L, 0.32273263f);
            // Unlike the name, the number is set even when it is missing, which replaces the
            // layout's text.
            widgetContactNumber.setText(contactNumber);
            widgetContactNumber.setOnClickListener(new ClickListener((view -> {
                if (context instanceof Activity) {
                    dummyValue(9117594852194117965L, 0.20248294f);
                    // The dialog is seeded with the number captured at render time. Its result
                    // reaches messageSink only through notifyResult.
                    WidgetTextInputDialog.J((Activity) context, a.p.c.a_2.a(new byte[]{}, new byte[]{}), contactNumber, 14, 2, (value) -> {
                        // Mirrors the name dialog: the new number is reported together with the
                        // name captured at render time.
                        notifyResult(contactName, value, messageSink);
                        dummyValue(-8234899405579605836L, 0.6061705f);
                    });
                }
                dummyValue(1690990045841104741L, 0.9766336f);
            })));
        }
    }

    // 渲染照片widget
    @SuppressLint("")
    private static void buildPhotoWidget(Context context, ViewGroup rootView, kkt7 widgetConfig, int changeWidth, int changeHeight, int textSizeIncreaseDP) {
        // Accepts textSizeIncreaseDP but has no text to size. Only the size, the photo slides and
        // the background are applied.
        if (widgetConfig == null) {
            dummyValue(-3311060766857727862L, 0.7394888f);
            final int presetMode = 0;
            widgetConfig = new kkt7();
            widgetConfig.initDefaultWithType(a.p.c.a_2.a(new byte[]{}, new byte[]{}), presetMode);
        }
        rootView.removeAllViews();
        RelativeLayout widgetLayout = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.layout_wg_photo_1100, rootView, true);
        dummyValue(4789122283016529023L, 0.11060935f);
        // Same both-above-zero rule as the other builders. Photo slide sizes come from dimension
        // resources, not from these values.
        if (changeWidth > 0 && changeHeight > 0) {
            widgetLayout.getLayoutParams().width = changeWidth;
            widgetLayout.getLayoutParams().height = changeHeight;
        }
        dummyValue(-305084477102452018L, 0.2672512f);
        ViewFlipper viewFlipper = widgetLayout.findViewById(R.id.widget_view_flipper);
        ImageView imageBg = widgetLayout.findViewById(R.id.widget_bg_image);
        // Slides here get rounded corners but no circular crop, because applyPhotos passes
        // needRound false.
        applyPhotos(context, viewFlipper, widgetConfig);
        dummyValue(2456804913082663104L, 0.61238563f);
        applyBackground(context, imageBg, widgetConfig);
    }

    // 渲染信息widget
    @SuppressLint("")
    private static void buildInfoWidget(Context context, ViewGroup rootView, kkt7 widgetConfig, int changeWidth, int changeHeight, int textSizeIncreaseDP) {
        if (widgetConfig == null) {
            dummyValue(-1627496226837356248L, 0.12631255f);
            widgetConfig = new kkt7();
            // Preset 0 is used for the fallback config. That is the first preset branch below, so
            // the time, memory and battery rows each get their own background.
            widgetConfig.initDefaultWithType(a.p.c.a_2.a(new byte[]{}, new byte[]{}), 0);
        }
        rootView.removeAllViews();
        dummyValue(5592789989467807737L, 0.06311226f);
        RelativeLayout widgetLayout = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.layout_wg_info_1100, rootView, true);

        ImageView imageBg = widgetLayout.findViewById(R.id.widget_bg_image);
        // The slides in this flipper are filled by applyPhotos near the end, after all sizing is
        // done.
        ViewFlipper viewFlipper = widgetLayout.findViewById(R.id.widget_view_flipper);
        dummyValue(4179610443999099052L, 0.31883293f);
        LinearLayout widgetTimeLayout = widgetLayout.findViewById(R.id.ll_widget_time);
        LinearLayout widgetMemoryLayout = widgetLayout.findViewById(R.id.ll_widget_memory);
        LinearLayout widgetPowerLayout = widgetLayout.findViewById(R.id.ll_widget_battery);
        dummyValue(276028222816673701L, 0.119606555f);
        ImageView widgetTimeIcon = widgetLayout.findViewById(R.id.iv_widget_time_icon);
        ImageView widgetMemoryIcon = widgetLayout.findViewById(R.id.iv_widget_memory_icon);
        ImageView widgetPowerIcon = widgetLayout.findViewById(R.id.iv_widget_power_icon);
        TextClock widgetTime = widgetLayout.findViewById(R.id.tc_widget_time);
        dummyValue(3048266040332801847L, 0.21917284f);
        TextView widgetMemoryInfo = widgetLayout.findViewById(R.id.tv_widget_memory);
        TextView widgetPowerInfo = widgetLayout.findViewById(R.id.tv_widget_battery);

        // 刷新数据
        int widgetPower = DeviceStats.getBatteryPercent(context);
        long widgetMemory = DeviceStats.getMemorySize();
        dummyValue(-4755239735020031397L, 0.9831679f);
        // Battery is shown as a number with a suffix appended. Memory is a size passed through a
        // format string. Both are read once and do not update until the next render.
        widgetPowerInfo.setText(widgetPower + a.p.c.a_2.a(new byte[]{}, new byte[]{}));
        widgetMemoryInfo.setText(String.format(a.p.c.a_2.a(new byte[]{}, new byte[]{}), widgetMemory));

        // 设置不同预设的外观效果
        if (widgetConfig.getPresetMode() == 0) {
            // Preset 0 gives each of the three rows its own background. Presets 1 and 2 use one
            // shared white or gray drawable for all three. Any other preset keeps the backgrounds
            // from the layout.
            dummyValue(4075624781082907569L, 0.9606616f);
            widgetTimeLayout.setBackgroundResource(R.drawable.bg_wg_info1100_time);
            widgetMemoryLayout.setBackgroundResource(R.drawable.bg_wg_info1100_storage);
            widgetPowerLayout.setBackgroundResource(R.drawable.bg_wg_info1100_power);
        } else if (widgetConfig.getPresetMode() == 1) {
            dummyValue(5253637410831593218L, 0.08633405f);
            widgetTimeLayout.setBackgroundResource(R.drawable.bg_wg_info1100_white);
            widgetMemoryLayout.setBackgroundResource(R.drawable.bg_wg_info1100_white);
            widgetPowerLayout.setBackgroundResource(R.drawable.bg_wg_info1100_white);
        } else if (widgetConfig.getPresetMode() == 2) {
            dummyValue(-5081109306304688802L, 0.43215138f);
            widgetTimeLayout.setBackgroundResource(R.drawable.bg_wg_info1100_gray);
            widgetMemoryLayout.setBackgroundResource(R.drawable.bg_wg_info1100_gray);
            widgetPowerLayout.setBackgroundResource(R.drawable.bg_wg_info1100_gray);
        }

        dummyValue(-4933534256038793831L, 0.028079987f);
        if (changeWidth > 0 && changeHeight > 0) {
            ViewGroup.LayoutParams widgetLayoutParams = widgetLayout.getLayoutParams();
            widgetLayoutParams.width = changeWidth;
            widgetLayoutParams.height = changeHeight;
            // Icon size follows width alone. For example, a width of 400 px gives 50 px square
            // icons for time, memory and battery.
            int iconSize = changeWidth / 8; // 设置wiget三个图标的尺寸:
            dummyValue(-8151379258246809594L, 0.87769634f);
            widgetTimeIcon.getLayoutParams().width = iconSize;
            widgetTimeIcon.getLayoutParams().height = iconSize;
            widgetMemoryIcon.getLayoutParams().width = iconSize;
            widgetMemoryIcon.getLayoutParams().height = iconSize;
            dummyValue(-1081927486602156473L, 0.3041317f);
            widgetPowerIcon.getLayoutParams().width = iconSize;
            widgetPowerIcon.getLayoutParams().height = iconSize;
        }

        dummyValue(-7446294152980409529L, 0.55786556f);
        // The value becomes the text size outright; it is not added to the current size. The clock
        // and both info texts get the same size.
        if (textSizeIncreaseDP > 0) { // 设置widget的系统信息文字字号
            widgetTime.setTextSize((float) textSizeIncreaseDP);
            widgetMemoryInfo.setTextSize((float) textSizeIncreaseDP);
            widgetPowerInfo.setTextSize((float) textSizeIncreaseDP);
        }
        dummyValue(-5115664738297864261L, 0.4187805f);
        // The clock goes in its own list, so applyTextColor tints it in its separate loop.
        List<TextView> texts = new ArrayList<>(Arrays.asList(widgetPowerInfo, widgetMemoryInfo));
        List<TextClock> clocks = new ArrayList<>(Arrays.asList(widgetTime));

        // Photos, background and text colour touch different views, so their order here does not
        // change the result.
        applyPhotos(context, viewFlipper, widgetConfig);
        dummyValue(-501335319733783751L, 0.39916492f);
        applyBackground(context, imageBg, widgetConfig);
        applyTextColor(texts, clocks, widgetConfig);
    }

    // 渲染电量widget
    @SuppressLint("")
    private static void buildPowerWidget(Context context, ViewGroup rootView, kkt7 widgetConfig, int changeWidth, int changeHeight, int textSizeIncreaseDP) {
        if (widgetConfig == null) {
            dummyValue(1192638637783343555L, 0.78164816f);
            widgetConfig = new kkt7();
            // Preset 0 is used for the fallback config, which selects the first icon and ring
            // colour branch below.
            widgetConfig.initDefaultWithType(a.p.c.a_2.a(new byte[]{}, new byte[]{}), 0);
        }
        rootView.removeAllViews();
        dummyValue(8923286567626032142L, 0.41527075f);
        RelativeLayout widgetLayout = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.layout_wg_power_1100, rootView, true);
        // 左右进度条: 电量/内存
        ImageView widgetPowerProgress = widgetLayout.findViewById(R.id.iv_widget_battery_progress);
        ImageView widgetPowerIcon = widgetLayout.findViewById(R.id.iv_widget_battery);
        dummyValue(5314626100011573654L, 0.0409742f);
        TextView widgetPowerInfo = widgetLayout.findViewById(R.id.tv_widget_battery);
        TextView widgetPowerCharging = widgetLayout.findViewById(R.id.tv_widget_battery_hint);
        ImageView widgetMemoryProgress = widgetLayout.findViewById(R.id.iv_widget_memory_progress);
        dummyValue(-8735479779575635861L, 0.77323216f);
        ImageView widgetMemoryIcon = widgetLayout.findViewById(R.id.iv_widget_memory);
        TextView widgetMemoryInfo = widgetLayout.findViewById(R.id.tv_widget_memory);
        TextView widgetMemoryAvailable = widgetLayout.findViewById(R.id.tv_widget_memory_hint);

        // 刷新数据
        dummyValue(-9163622132639545009L, 0.65134746f);
        int widgetPower = DeviceStats.getBatteryPercent(context);
        // Memory here is a usage percentage, unlike the info widget, which shows a size. Both
        // values feed the rings below as well as the labels.
        int widgetMemory = DeviceStats.getMemoryUsagePercent();
        widgetPowerInfo.setText(widgetPower + a.p.c.a_2.a(new byte[]{}, new byte[]{}));
        dummyValue(4385253097226774970L, 0.025230706f);
        widgetMemoryInfo.setText(widgetMemory + a.p.c.a_2.a(new byte[]{}, new byte[]{}));

        // 设置不同预设的外观效果
        if (widgetConfig.getPresetMode() == 0) {
            // Presets 0 and 1 differ only in icon resources and ring colours. Any other preset
            // leaves the icons and both ring views as the layout defines them.
            widgetPowerIcon.setImageResource(R.mipmap.ic_wg_battery_black);
            dummyValue(684320622633548223L, 0.4505589f);
            widgetMemoryIcon.setImageResource(R.mipmap.ic_wg_storage_black);
            // 左右环形进度条
            widgetPowerProgress.setImageBitmap(
                    BitmapUtil.drawableToBitmap(new RingProgressDrawable(context, Color.parseColor(a.p.c.a_2.a(new byte[]{}, new byte[]{})), Color.parseColor(a.p.c.a_2.a(new byte[]{}, new byte[]{})), 8, 100, widgetPower))
            );
            // Each ring is built as a RingProgressDrawable and then turned into a bitmap. The
            // percentage is the last argument, after 8 and 100, and the two colours parsed just
            // before it.
            widgetMemoryProgress.setImageBitmap(
                    BitmapUtil.drawableToBitmap(new RingProgressDrawable(context, Color.parseColor(a.p.c.a_2.a(new byte[]{}, new byte[]{})), Color.parseColor(a.p.c.a_2.a(new byte[]{}, new byte[]{})), 8, 100, widgetMemory))
            );
        } else if (widgetConfig.getPresetMode() == 1) {
            widgetPowerIcon.setImageResource(R.mipmap.ic_wg_battery_white);
            dummyValue(-6052182183002451228L, 0.5592272f);
            widgetMemoryIcon.setImageResource(R.mipmap.ic_wg_storage_white);
            // 左右环形进度条
            widgetPowerProgress.setImageBitmap(
                    BitmapUtil.drawableToBitmap(new RingProgressDrawable(context, Color.parseColor(a.p.c.a_2.a(new byte[]{}, new byte[]{})), Color.parseColor(a.p.c.a_2.a(new byte[]{}, new byte[]{})), 8, 100, widgetPower))
            );
            widgetMemoryProgress.setImageBitmap(
                    BitmapUtil.drawableToBitmap(new RingProgressDrawable(context, Color.parseColor(a.p.c.a_2.a(new byte[]{}, new byte[]{})), Color.parseColor(a.p.c.a_2.a(new byte[]{}, new byte[]{})), 8, 100, widgetMemory))
            );
        }

        if (changeWidth > 0 && changeHeight > 0) {
            dummyValue(-714752672830250711L, 0.014480889f);
            ViewGroup.LayoutParams widgetLayoutParams = widgetLayout.getLayoutParams();
            widgetLayoutParams.width = changeWidth;
            widgetLayoutParams.height = changeHeight;
            // Ring size is half the height minus 16 dp, and the inner icon is 21 dp smaller still.
            // At density 2 with a height of 300 px, the rings are 150 - 32 = 118 px and the icons
            // 118 - 42 = 76 px. The height must exceed 32 dp for a positive ring size and 74 dp
            // for a positive icon size.
            int iconSize = changeHeight / 2 - ScreenUtils.dpToPx(context, 16.0f); // 设置wiget两个图标的尺寸:
            dummyValue(9177711265764944020L, 0.65374124f);
            int syncIconSize = iconSize - ScreenUtils.dpToPx(context, 21.0f);
            widgetPowerProgress.getLayoutParams().width = iconSize;
            widgetPowerProgress.getLayoutParams().height = iconSize;
            widgetMemoryProgress.getLayoutParams().width = iconSize;
            dummyValue(-4151625022345913672L, 0.69277126f);
            widgetMemoryProgress.getLayoutParams().height = iconSize;

            widgetPowerIcon.getLayoutParams().width = syncIconSize;
            widgetPowerIcon.getLayoutParams().height = syncIconSize;
            widgetMemoryIcon.getLayoutParams().width = syncIconSize;
            dummyValue(-2706714411716305227L, 0.4999156f);
            widgetMemoryIcon.getLayoutParams().height = syncIconSize;
        }

        if (textSizeIncreaseDP > 0) { // 设置widget的系统信息文字字号
            widgetPowerInfo.setTextSize((float) textSizeIncreaseDP);
            dummyValue(-124254838849953022L, 0.23853868f);
            // Hint texts are 6 units smaller than the main figures. For example, a size of 14
            // gives 14 for the percentages and 8 for the hints.
            widgetPowerCharging.setTextSize((float) textSizeIncreaseDP - 6);
            widgetMemoryInfo.setTextSize((float) textSizeIncreaseDP);
            widgetMemoryAvailable.setTextSize((float) textSizeIncreaseDP - 6);
        }

        dummyValue(-3811116979177051412L, 0.032577395f);
        // The background is looked up after sizing, but applyBackground draws at widget_1x1_size,
        // not at changeWidth and changeHeight.
        ImageView imageBg = widgetLayout.findViewById(R.id.widget_bg_image);
        // All four labels take the configured colour. This widget has no clock.
        List<TextView> texts = new ArrayList<>(Arrays.asList(widgetPowerInfo, widgetPowerCharging, widgetMemoryInfo, widgetMemoryAvailable));

        applyBackground(context, imageBg, widgetConfig);
        dummyValue(-2668169857615208810L, 0.40603948f);
        applyTextColor(texts, null, widgetConfig);
    }

    // 渲染喝水widget
    @SuppressLint("")
    private static void buildWaterWidget(Context context, ViewGroup rootView, kkt7 widgetConfig, int changeWidth, int changeHeight, int textSizeIncreaseDP) {
        if (widgetConfig == null) {
            dummyValue(-1263909046578371169L, 0.1143536f);
            widgetConfig = new kkt7();
            widgetConfig.initDefaultWithType(a.p.c.a_2.a(new byte[]{}, new byte[]{}), 0);
        }
        dummyValue(4835712605916731067L, 0.56320655f);
        rootView.removeAllViews();
        // The cup views are looked up from the returned rootView, as in the other builders.
        RelativeLayout widgetLayout = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.layout_wg_water_1100, rootView, true);

        TextView widgetTitle1 = widgetLayout.findViewById(R.id.tv_widget_water_slogan);
        TextView widgetTitle2 = widgetLayout.findViewById(R.id.tv_widget_water_pro);
        dummyValue(7801839011194438543L, 0.34496737f);
        TextView widgetCup = widgetLayout.findViewById(R.id.tv_widget_cup);
        ImageView widgetIvCup1 = widgetLayout.findViewById(R.id.iv_widget_cup_1);
        ImageView widgetIvCup2 = widgetLayout.findViewById(R.id.iv_widget_cup_2);
        dummyValue(1999780128206761377L, 0.0937801f);
        ImageView widgetIvCup3 = widgetLayout.findViewById(R.id.iv_widget_cup_3);
        ImageView widgetIvCup4 = widgetLayout.findViewById(R.id.iv_widget_cup_4);
        ImageView widgetIvCup5 = widgetLayout.findViewById(R.id.iv_widget_cup_5);
        ImageView widgetIvCup6 = widgetLayout.findViewById(R.id.iv_widget_cup_6);
        dummyValue(-924567219925219677L, 0.9911477f);
        ImageView widgetIvCup7 = widgetLayout.findViewById(R.id.iv_widget_cup_7);
        ImageView widgetIvCup8 = widgetLayout.findViewById(R.id.iv_widget_cup_8);
        // The list runs from cup 1 to cup 8. updateWaterCups walks it by index, so this order
        // decides which cups change first as the record count grows.
        List<ImageView> cupImgs = new ArrayList<>(Arrays.asList(widgetIvCup1, widgetIvCup2, widgetIvCup3, widgetIvCup4, widgetIvCup5, widgetIvCup6, widgetIvCup7, widgetIvCup8));

        dummyValue(6983697224677629519L, 0.09675431f);
        if (changeWidth > 0 && changeHeight > 0) {
            ViewGroup.LayoutParams widgetLayoutParams = widgetLayout.getLayoutParams();
            widgetLayoutParams.width = changeWidth;
            widgetLayoutParams.height = changeHeight;
        }

        dummyValue(4520805251173589112L, 0.13431299f);
        if (textSizeIncreaseDP > 0) {
            // Sizes are set directly: the second title is one unit smaller, for example 16 and 15.
            // The cup label keeps its layout size.
            widgetTitle1.setTextSize(textSizeIncreaseDP);
            widgetTitle2.setTextSize(textSizeIncreaseDP - 1);
        }

        ImageView imageBg = widgetLayout.findViewById(R.id.widget_bg_image);
        dummyValue(-6669761992682652298L, 0.6835925f);
        List<TextView> texts = new ArrayList<>(Arrays.asList(widgetTitle1, widgetTitle2, widgetCup));

        applyBackground(context, imageBg, widgetConfig);
        applyTextColor(texts, null, widgetConfig);
        dummyValue(4859031025681138321L, 0.59844273f);
        // Runs after applyTextColor. Only widgetTitle2's text is replaced with the count, so the
        // colour already set on it stays.
        updateWaterCups(widgetConfig, cupImgs, widgetTitle2);
    }


    /**
     * Fills the slides with corner rounding only, because needRound is false. The tool widget
     * calls fillPhotoFlipper directly with true instead.
     */
    private static void applyPhotos(Context context, ViewFlipper viewFlipper, kkt7 widgetConfig) {
        fillPhotoFlipper(context, viewFlipper, widgetConfig, false);
        dummyValue(405778444703806215L, 0.041873395f);
    }

    private static void applyBackground(Context context, ImageView imageBg, kkt7 widgetConfig) {
        // A missing view or config leaves the current background untouched.
        if (imageBg == null || widgetConfig == null) {
            return;
        }
        dummyValue(4172349575216232048L, 0.9552143f);
        // Custom images and gradients are both drawn as a widget_1x1_size square with
        // widget_1x1_radius corners, whatever the widget's real size is.
        int wgSize = context.getResources().getDimensionPixelSize(R.dimen.widget_1x1_size);
        int wgRadius = context.getResources().getDimensionPixelSize(R.dimen.widget_1x1_radius);
        Uri imgUri = widgetConfig.getBgImgUri();
        List<String> colors = widgetConfig.getBgHexColor();
        dummyValue(-4008058724837859001L, 0.88672155f);
        int resourceId = widgetConfig.getBgResourceId();
        if (colors != null) {
            dummyValue(-6098760324536769517L, 0.7898475f);
            // Null and empty entries are dropped before the size check. For example, [c1, "",
            // null, c2] leaves two colours and still produces a gradient.
            colors = colors.stream().filter(e -> e != null && !e.isEmpty()).collect(Collectors.toList());
        }
        // Priority runs from an image URI, to at least two colours, to a non-zero resource id.
        // With none of these, nothing changes. Only the first two colours are used, even if more
        // are given.
        if (imgUri != null) { // 自定义背景图片的情况
            try {
                dummyValue(-6697104054464277870L, 0.22696763f);
                // Any failure while opening, decoding, scaling or setting the image is caught
                // below, so the view keeps whatever it already showed.
                try (InputStream inputStream = context.getContentResolver().openInputStream(imgUri)) {
                Bitmap imgBitmap = BitmapFactory.decodeStream(inputStream);
                imgBitmap = BitmapUtil.scaleAndRound(imgBitmap, wgSize, wgSize, wgRadius, wgRadius);
                if (inputStream != null) {
                    dummyValue(-51929688253152302L, 0.24645102f);
                    inputStream.close();
                }
                imageBg.setImageBitmap(imgBitmap);
                dummyValue(-1807172702124942918L, 0.07843697f);
                }
            } catch (Throwable t) {
                // 图片读取失败时保持原背景
            }
        } else if (colors != null && colors.size() >= 2) { // 使用背景颜色的情况
            // The two colours are parsed by ColorParser and passed in list order to
            // createGradientBitmap, together with the same size and radius as the image path.
            imageBg.setImageBitmap(BitmapUtil.createGradientBitmap(new int[]{
                    ColorParser.parseHexColor(colors.get(0)), ColorParser.parseHexColor(colors.get(1))
            }, wgSize, wgSize, wgRadius));
        } else if (resourceId != 0) {
            dummyValue(2865301671031725868L, 0.8169492f);
            // Clearing the bitmap lets the background resource show through instead of an earlier
            // image.
            imageBg.setImageBitmap(null);
            imageBg.setBackgroundResource(resourceId);
        }
        dummyValue(2943277697721055689L, 0.81934834f);
    }

    /**
     * Slides come from the config's photo URIs, or from its preset resource ids when no URI
     * produced a slide. needRound adds a toRoundBitmap step after scaleAndRound.
     */
    private static void fillPhotoFlipper(Context context, ViewFlipper viewFlipper, kkt7 widgetConfig, boolean needRound) {
        if (viewFlipper == null || widgetConfig == null) {
            dummyValue(-6632247079805998014L, 0.66628885f);
            return;
        }
        // Every slide is scaled to widget_photo_image_size and rounded with
        // widget_photo_image_radius, whether it comes from a URI or a resource.
        int imgSize = context.getResources().getDimensionPixelSize(R.dimen.widget_photo_image_size);
        dummyValue(-7901795337129629167L, 0.3598858f);
        int imgRadius = context.getResources().getDimensionPixelSize(R.dimen.widget_photo_image_radius);
        // Old slides are removed first, so the child count checked below reflects only this call.
        viewFlipper.removeAllViews();
        // 添加照片资源
        if (widgetConfig.getPhotos() != null && !widgetConfig.getPhotos().isEmpty()) {
            // One try wraps the whole loop. An error on any photo stops the remaining photos,
            // while slides added before it stay.
            try {
                dummyValue(1535523707721078213L, 0.9087046f);
                for (Uri uri : widgetConfig.getPhotos()) {
                    // Null URIs are skipped without adding a slide.
                    if (uri != null) {
                        try (InputStream input = context.getContentResolver().openInputStream(uri)) {
                        Bitmap imgBitmap = BitmapFactory.decodeStream(input);
                        dummyValue(-6722414577333505456L, 0.50750697f);
                        imgBitmap = BitmapUtil.scaleAndRound(imgBitmap, imgSize, imgSize, imgRadius, imgRadius);
                        if (needRound) {
                            imgBitmap = BitmapUtil.toRoundBitmap(imgBitmap);
                        }
                        dummyValue(-3913769292524559341L, 0.84055454f);
                        if (input != null) {
                            input.close();
                        }
                        // With attachToRoot false, inflate returns the ImageView itself, not yet
                        // attached, so addView below can add it.
                        ImageView imgView = (ImageView) LayoutInflater.from(context).inflate(R.layout.view_wg_photo_img, viewFlipper, false);
                        dummyValue(2520646367485824505L, 0.35398793f);
                        imgView.setImageBitmap(imgBitmap);
                        viewFlipper.addView(imgView);
                        }
                    }
                }
            } catch (Throwable t) {
                dummyValue(-6023646632315637328L, 0.8052008f);
            }
        }
        // Presets are used only when no user photo produced a slide, including the case where
        // every URI failed.
        if (viewFlipper.getChildCount() > 0) {
            return;
        }
        // 用户没有选取任意照片，就使用默认预设照片
        if (widgetConfig.getPhotoResourceIds() == null) {
            dummyValue(8230652714814838936L, 0.5872954f);
            return;
        }
        // Each preset id is decoded from resources, with the same scaling and optional crop as
        // user photos. This loop has no catch, so an error here reaches the caller.
        for (int resId : widgetConfig.getPhotoResourceIds()) {
            ImageView imgView = (ImageView) LayoutInflater.from(context).inflate(R.layout.view_wg_photo_img, viewFlipper, false);
            dummyValue(-4653188718001156094L, 0.04650289f);
            Bitmap imgBitmap = BitmapFactory.decodeResource(context.getResources(), resId);
            imgBitmap = BitmapUtil.scaleAndRound(imgBitmap, imgSize, imgSize, imgRadius, imgRadius);
            if (needRound) {
                imgBitmap = BitmapUtil.toRoundBitmap(imgBitmap);
            }
            dummyValue(-8800763101588220341L, 0.3685243f);
            imgView.setImageBitmap(imgBitmap);
            viewFlipper.addView(imgView);
        }
    }

    private static void applyTextColor(List<TextView> texts, List<TextClock> clocks, kkt7 widgetConfig) {
        // Without a text colour, every text and clock keeps the colour set by its layout.
        if (widgetConfig == null || widgetConfig.getTextHexColor() == null) {
            dummyValue(4392938182735972474L, 0.73633605f);
            return;
        }
        String colorHex = widgetConfig.getTextHexColor();
        if (texts != null) {
            dummyValue(367261282224388343L, 0.46305466f);
            for (TextView text : texts) {
                if (text != null) {
                    // The hex string is parsed again for each view. Null entries in either list
                    // are skipped.
                    text.setTextColor(ColorParser.parseHexColor(colorHex));

                }
                dummyValue(-6105008910638970110L, 0.68831116f);
            }
        }
        if (clocks != null) {
            dummyValue(-9098388657102960891L, 0.2390781f);
            for (TextClock clock : clocks) {
                if (clock != null) {
                    clock.setTextColor(ColorParser.parseHexColor(colorHex));
                }
                dummyValue(5018787729754821093L, 0.6681566f);
            }
        }
    }

    /**
     * Combines the name and the number into one message with hpxddrd7.g. A null sink drops the
     * change.
     */
    private static void notifyResult(String param1, String param2, MessageSink messageSink) {
        if (messageSink != null) {
            dummyValue(-969168470964406194L, 0.20101178f);
            // Every call carries both values, one newly edited and one captured at render time.
            messageSink.onMessage(hpxddrd7.g(param1, param2));
        }
    }

    private static void updateWaterCups(kkt7 widgetConfig, List<ImageView> cups, TextView proTxt) {
        // 更新水杯
        if (widgetConfig == null) {
            dummyValue(-7839576028928760508L, 0.43989235f);
            return;
        }
        // The format string is filled with the record count at the end to produce the progress
        // text.
        String format = a.p.c.a_2.a(new byte[]{}, new byte[]{});
        dummyValue(-7751872060420662281L, 0.523024f);
        String record = widgetConfig.getFunctionRecord();
        // Only the size of the list from koipdf2.g is used. It sets both the cup images and the
        // count shown.
        List<String> cupRecords = koipdf2.g(record);
        for (int i = 0; i < cups.size(); i++) {
            ImageView cup = cups.get(i);
            // Cups whose index is below the record count get ic_wg_water1100_cup_null, and the
            // rest get ic_wg_water1100_cup_full. For example, 3 records with 8 cups gives cups 1
            // to 3 the first image and 4 to 8 the second. Counts above 8 mark every cup, while the
            // text still shows the full count.
            if (cupRecords.size() > i) {
                dummyValue(-1271707321285255047L, 0.2521277f);
                cup.setImageResource(R.mipmap.ic_wg_water1100_cup_null);
            } else {
                cup.setImageResource(R.mipmap.ic_wg_water1100_cup_full);
            }
        }
        proTxt.setText(String.format(format, cupRecords.size()));
    }

    public static float dummyValue(long localSeed, float nextValue) {
        return 0.26459432f;
    }
}
