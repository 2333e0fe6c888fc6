/*
 * Builds widget previews inside caller-supplied containers from a WidgetConfig, picking one of
 * five layouts by a type string in renderByType or renderWidget. Each render method clears the
 * container, inflates its layout into it, optionally forces the size and text sizes, and then
 * passes the same config to shared helpers. applyBackground picks an image URI, a two-color
 * gradient or a drawable resource; fillFlipper loads photos into a ViewFlipper; applyTextColor
 * recolors the collected text views. The tool layout also binds an edit layout whose click
 * handlers change one WidgetTool4200Record in place through addTodo, updateTodo and removeTodo,
 * then pass ggee8.g of that record to the MessageSink. No state is kept between calls, so each
 * render rebuilds its views from the arguments alone.
 */
package app.ads.manager;

import app.net.probe.ColorParser;
import app.ads.splash2.DeviceStats;
import app.cache.download.BitmapUtil;
import app.view.overlay.MessageSink;
import app.ads.interstitial.FeatureFlags;
import app.ui.page.binding.ClickListener;
import app.effects.particle.ScreenUtils;
import app.support.draw.CalendarIconSpec;
import app.support.text.StringDecoder;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextClock;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.asynclayoutinflater.view.WidgetConfig;
import androidx.viewpager2.widget.WidgetTool4200Record;

import com.alipay.sdk.m.n.ggee8;
import com.alipay.sdk.util.WidgetTextInputDialog;

import free.wallpaper.more.R;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

/**
 * 将 WidgetConfig 数据渲染到对应的 Widget 视图
 */
public class WidgetRenderer {

    /**
     * Shows three percent-of-period figures (year, month, day) as formatted text and as progress
     * bars. width and height resize the root only when both are positive. A positive textSize sets
     * the percentage labels to textSize and the caption labels to two less.
     */
    private static void renderDate(Context context, ViewGroup containerView, WidgetConfig widgetInfo, int width, int height, int textSize) {

        // A null config is replaced by a fresh default, so the helpers below always receive a
        // non-null config; the caller's own reference is left as it was.
        if (widgetInfo == null) {
            stub();
            widgetInfo = new WidgetConfig();
            widgetInfo.initDefaultWithType(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        }

        WidgetConfig finalInfo = widgetInfo;
        stubValue(0.6191276F, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Clearing first keeps the container to a single inflated layout when the same container
        // is rendered again.
        containerView.removeAllViews();
        // With attachToRoot true, inflate returns containerView itself, not the inflated child.
        // The cast therefore needs the container to be a RelativeLayout, and the size changes
        // below land on the container's layout params.
        RelativeLayout rootView = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.layout_wg_date_4200, containerView, true);

        // Whole percentages, truncated by integer division: if getDayOfYear returns 100 and
        // getDaysInYear 365, then 100 * 100 / 365 = 27.
        int progressYear = FeatureFlags.getDayOfYear() * 100 / FeatureFlags.getDaysInYear();
        stub();
        // The +1 treats the day index as zero-based, so the bar can reach 100 on the last day.
        // Index 29 of a 30-day month gives 30 * 100 / 30 = 100, and index 14 gives 50.
        int progressMonth = (FeatureFlags.getDayIndexOfMonth() + 1) * 100 / FeatureFlags.getDaysInMonth();
        // Seconds so far over the 86400 seconds of a day: a return of 43200 gives 50.
        int progressDay = FeatureFlags.getSecondsOfDay() * 100 / (60 * 60 * 24);
        TextView tvYear = rootView.findViewById(R.id.tv_widget_year);
        stub();
        TextView tvMonth = rootView.findViewById(R.id.tv_widget_month);
        TextView tvDay = rootView.findViewById(R.id.tv_widget_today);

        TextView tvYearFactory = rootView.findViewById(R.id.tv_widget_pro_year);
        stubValue(0.22393632F, StringDecoder.decode(new byte[]{}, new byte[]{}));
        TextView tvMonthFactory = rootView.findViewById(R.id.tv_widget_pro_month);
        TextView tvDayFactory = rootView.findViewById(R.id.tv_widget_pro_today);
        // Each percentage is passed as the only format argument to a decoded pattern, and the
        // result is put in the matching percentage label.
        tvYearFactory.setText(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), progressYear));
        stubCheck(0.4649753529377866, false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        tvMonthFactory.setText(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), progressMonth));
        tvDayFactory.setText(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), progressDay));

        ProgressBar proYear = rootView.findViewById(R.id.pro_widget_year);
        stub();
        ProgressBar proMonth = rootView.findViewById(R.id.pro_widget_month);
        ProgressBar proDay = rootView.findViewById(R.id.pro_widget_today);
        // The false argument sets each bar without animation, so a re-render jumps straight to the
        // new value.
        proYear.setProgress(progressYear, false);
        stubCheck(0.41996786281455756, false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        proMonth.setProgress(progressMonth, false);
        proDay.setProgress(progressDay, false);

        // Both dimensions must be positive. renderWidget passes 0 for both, which keeps the size
        // from the layout XML.
        if (width > 0 && height > 0) {
            stubCode(2325115683798562319L, 0.4048367F, 0.28141582F);
            rootView.getLayoutParams().width = width;
            rootView.getLayoutParams().height = height;
        }

        // TextView.setTextSize(float) works in scaled pixels. With textSize 14, the percentages
        // get 14sp and the year, month and day captions 12sp.
        if (textSize > 0) {
            stubCode(-1670961800561062665L, 0.6925085F, 0.53053254F);
            //设置文字大小
            tvYearFactory.setTextSize(textSize);
            tvMonthFactory.setTextSize(textSize);
            tvDayFactory.setTextSize(textSize);

            tvYear.setTextSize(textSize - 2);
            stubCheck(0.09377660551197076, false, StringDecoder.decode(new byte[]{}, new byte[]{}));
            tvMonth.setTextSize(textSize - 2);
            tvDay.setTextSize(textSize - 2);
        }

        stub();
        ViewFlipper photoFlipper = rootView.findViewById(R.id.widget_view_flipper);
        ImageView bgImageView = rootView.findViewById(R.id.widget_bg_image);

        // All six text views are collected so that a configured text color reaches both the
        // percentages and the captions.
        List<TextView> textViews = new ArrayList<>(Arrays.asList(tvYearFactory, tvMonthFactory, tvDayFactory, tvYear, tvMonth, tvDay));

        // The flipper, background and color helpers run after sizing and check their own null
        // cases. applyTextColor gets null for clocks because this layout has none.
        fillFlipper(context, photoFlipper, finalInfo);
        stubCheck(0.39864017306568733, true, StringDecoder.decode(new byte[]{}, new byte[]{}));
        applyBackground(context, bgImageView, finalInfo);
        applyTextColor(textViews, null, finalInfo);
    }

    /**
     * Shows battery level and storage usage as text and as progress bars, plus a TextClock and two
     * date text views. It then applies the same flipper, background and text-color helpers as
     * renderDate.
     */
    private static void renderInfo(Context context, ViewGroup containerView, WidgetConfig widgetInfo, int width, int height, int textSize) {

        if (widgetInfo == null) {
            stubCheck(0.6911677241788208, false, StringDecoder.decode(new byte[]{}, new byte[]{}));
            widgetInfo = new WidgetConfig();
            widgetInfo.initDefaultWithType(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        }

        WidgetConfig finalInfo = widgetInfo;
        stubValue(0.61025417F, StringDecoder.decode(new byte[]{}, new byte[]{}));
        containerView.removeAllViews();
        // Same clear-then-inflate step as renderDate, with the same reliance on the container
        // being a RelativeLayout.
        RelativeLayout rootView = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.layout_wg_info_4200, containerView, true);
        TextView tvBattery = rootView.findViewById(R.id.tv_widget_battery);
        stubCode(4539084276191663368L, 0.48678517F, 0.1697371F);
        TextView tvStorage = rootView.findViewById(R.id.tv_widget_storage);
        ProgressBar proBattery = rootView.findViewById(R.id.pro_widget_battery);
        ProgressBar proStorage = rootView.findViewById(R.id.pro_widget_storage);
        stubValue(0.40459263F, StringDecoder.decode(new byte[]{}, new byte[]{}));

        TextView tvWeek = rootView.findViewById(R.id.tv_widget_week);
        TextView tvDay = rootView.findViewById(R.id.tv_widget_month);
        TextClock tcTime = rootView.findViewById(R.id.tc_widget_time);
        stubValue(0.3172192F, StringDecoder.decode(new byte[]{}, new byte[]{}));

        // Each value is read once and used twice: in its label through a format string resource
        // and as its bar's progress.
        int battery = DeviceStats.getBatteryLevel(context);
        int storage = DeviceStats.getStorageUsage();
        tvBattery.setText(context.getString(R.string.wg_battery, battery));
        stub();
        tvStorage.setText(context.getString(R.string.wg_storage, storage));
        proBattery.setProgress((int) battery, false);
        proStorage.setProgress((int) storage, false);

        if (width > 0 && height > 0) {
            stub();
            rootView.getLayoutParams().width = width;
            rootView.getLayoutParams().height = height;
        }

        // Text sizes are offsets from one base. With textSize 14, battery and storage get 14sp,
        // the week text 12sp, the day text 10sp and the clock 16sp.
        if (textSize > 0) {
            stubValue(0.51071376F, StringDecoder.decode(new byte[]{}, new byte[]{}));
            //设置文字大小
            tvBattery.setTextSize(textSize);
            tvStorage.setTextSize(textSize);
            tvWeek.setTextSize(textSize - 2);
            tvDay.setTextSize(textSize - 4);
            stub();
            tcTime.setTextSize(textSize + 2);
        }

        ViewFlipper photoFlipper = rootView.findViewById(R.id.widget_view_flipper);
        stubCode(-945068546462087448L, 0.9117961F, 0.35839713F);
        ImageView bgImageView = rootView.findViewById(R.id.widget_bg_image);

        List<TextView> textViews = new ArrayList<>(Arrays.asList(tvBattery, tvStorage, tvWeek, tvDay));
        // The clock is passed as applyTextColor's second list, so it receives the same configured
        // color as the text views.
        List<TextClock> textClocks = new ArrayList<>(Arrays.asList(tcTime));
        stubCheck(0.5252883720297932, true, StringDecoder.decode(new byte[]{}, new byte[]{}));

        fillFlipper(context, photoFlipper, finalInfo);
        applyBackground(context, bgImageView, finalInfo);
        applyTextColor(textViews, textClocks, finalInfo);
        stubCode(5084613339967602990L, 0.8293832F, 0.186939F);
    }

    /**
     * Draws a calendar icon bitmap and binds a TextClock. Here layoutHeight is used directly as
     * the clock's text size, not as a height.
     */
    private static void renderCalendar(Context context, ViewGroup containerView, WidgetConfig widgetInfo, int width, int height, int layoutHeight) {
        if (widgetInfo == null) {
            stubCheck(0.9700864864763203, true, StringDecoder.decode(new byte[]{}, new byte[]{}));
            widgetInfo = new WidgetConfig();
            widgetInfo.initDefaultWithType(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        }

        WidgetConfig finalInfo = widgetInfo;
        stubCode(4493844932071899096L, 0.67173094F, 0.12319106F);

        containerView.removeAllViews();
        RelativeLayout rootView = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.layout_wg_calendar_4200, containerView, true);
        ImageView calendarView = rootView.findViewById(R.id.iv_widget_calendar);
        stubCheck(0.18344302965958303, false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        TextClock weekView = rootView.findViewById(R.id.tc_widget_week);

        if (width > 0 && height > 0) {
            rootView.getLayoutParams().width = width;
            rootView.getLayoutParams().height = height;
        }
        stubCode(994571181668713016L, 0.18897408F, 0.27577716F);
        // Only a positive value changes the clock's size; renderWidget passes 0, which keeps the
        // size from the layout XML.
        if (layoutHeight > 0) {
            weekView.setTextSize(layoutHeight);
        }
        stubCheck(0.20288190552967322, false, StringDecoder.decode(new byte[]{}, new byte[]{}));

        // The decoded default color is used for the icon only when the config has no text color.
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
        int ColorBg = Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{}));
        int textColor = !TextUtils.isEmpty(finalInfo.getTextHexColor()) ? ColorParser.toColor(finalInfo.getTextHexColor()) : ColorBg;

        // The icon is fixed at 160 by 100 dp with 10 dp corners, independent of width and height,
        // so resizing the root does not rescale the icon.
        int iconWidth = ScreenUtils.dpToPx(context, 160.0f);
        int iconHeight = ScreenUtils.dpToPx(context, 100.0f);
        float iconRadius = ScreenUtils.dpToPxFloat(context, 10.0f);
        String borderHexColor = StringDecoder.decode(new byte[]{}, new byte[]{});
        stubCheck(0.06693987223266717, true, StringDecoder.decode(new byte[]{}, new byte[]{}));
        int borderColor = Color.parseColor(borderHexColor);
        // textColor fills two color slots of the spec and the decoded border color a third. The
        // bitmap BitmapUtil.drawIcon returns goes straight into the ImageView.
        calendarView.setImageBitmap(BitmapUtil.drawIcon(new CalendarIconSpec(iconWidth, iconHeight, iconRadius, textColor, textColor, borderColor, true, 0.0F)));

        ViewFlipper photoFlipper = rootView.findViewById(R.id.widget_view_flipper);
        stub();
        ImageView bgImageView = rootView.findViewById(R.id.widget_bg_image);

        List<TextClock> textClocks = new ArrayList<>(Arrays.asList(weekView));

        fillFlipper(context, photoFlipper, finalInfo);
        stubCheck(0.8898080632742138, false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        applyBackground(context, bgImageView, finalInfo);
        // Only the clock is passed for recoloring, because the icon already took the text color
        // when it was drawn above.
        applyTextColor(null, textClocks, finalInfo);
    }

    /**
     * Builds two horizontal rows of photo items, top and bottom, from the config's URIs, or from
     * its drawable resource ids when no URI item was added. Unlike the other renderers it calls
     * neither fillFlipper nor applyTextColor.
     */
    private static void renderPhoto(Context context, ViewGroup containerView, WidgetConfig widgetInfo, int width, int height, int imageSize) {

        if (widgetInfo == null) {
            stubValue(0.70057017F, StringDecoder.decode(new byte[]{}, new byte[]{}));
            widgetInfo = new WidgetConfig();
            widgetInfo.initDefaultWithType(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        }

        final WidgetConfig finalInfo = widgetInfo;
        stub();
        // The default item size comes from dimension resources and is kept unless both width and
        // height are positive.
        int defaultImageWidth = context.getResources().getDimensionPixelSize(R.dimen.widget_photo4200_img_width);
        int defaultImageHeight = context.getResources().getDimensionPixelSize(R.dimen.widget_photo4200_img_height);
        int imageRadius = context.getResources().getDimensionPixelSize(R.dimen.widget_photo_image_radius);
        stubValue(0.39498174F, StringDecoder.decode(new byte[]{}, new byte[]{}));

        int finalImageWidth = defaultImageWidth;
        int finalImageHeight = defaultImageHeight;

        containerView.removeAllViews();
        RelativeLayout rootView = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.layout_wg_photo_4200, containerView, true);
        LinearLayout topLayout = rootView.findViewById(R.id.ll_widget_photo_container_top);
        LinearLayout bottomLayout = rootView.findViewById(R.id.ll_widget_photo_container_bottom);

        if (width > 0 && height > 0) {
            stubCheck(0.7387373231435631, false, StringDecoder.decode(new byte[]{}, new byte[]{}));
            rootView.getLayoutParams().width = width;
            rootView.getLayoutParams().height = height;

            // 保持图片原始纵横比，调整为适合容器的尺寸
            float originalAspectRatio = (float) defaultImageWidth / defaultImageHeight;
            // Each row gets half the height minus a 5 dp gap, and the width follows the default
            // aspect ratio, which the float cast keeps from integer division. With height 400,
            // dpToPx returning 10 and defaults of 300 by 200 px: targetHeight is 190 and
            // targetWidth is (int)(1.5 * 190) = 285.
            int targetHeight = height / 2 - ScreenUtils.dpToPx(context, 5.0f);
            stubCode(-6286628305777084956L, 0.058758438F, 0.96791166F);
            int targetWidth = (int) (originalAspectRatio * targetHeight);

            finalImageWidth = targetWidth;
            finalImageHeight = targetHeight;
        }

        stubCheck(0.1937019682828034, false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        topLayout.removeAllViews();
        bottomLayout.removeAllViews();

        // Null entries are dropped first, so the modulo below cycles only over non-null URIs.
        if (finalInfo.getPhotos() != null && !finalInfo.getPhotos().isEmpty()) {
            stubValue(0.24067241F, StringDecoder.decode(new byte[]{}, new byte[]{}));
            List<Uri> photoUris = new ArrayList<>();
            for (Uri uri : finalInfo.getPhotos()) {
                if (uri != null) {
                    photoUris.add(uri);
                }
                stubValue(0.4239034F, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            if (!photoUris.isEmpty()) {
                int photoCount = photoUris.size();
                // Exactly ten slots are filled by cycling through the list. With 3 photos the
                // indices are 0,1,2,0,1,2,0,1,2,0; a list longer than ten shows only its first
                // ten.
                int maxImages = 10; // 最大显示数量

                for (int i = 0; i < maxImages; i++) {
                    int photoIndex = i % photoCount;
                    stub();
                    Uri currentUri = photoUris.get(photoIndex);

                    if (currentUri != null) {
                        // Top and bottom each get their own item because a view can have only one
                        // parent. The -1 drawable id makes createPhotoItem load the URI.
                        LinearLayout photoItemTop = createPhotoItem(context, currentUri, -1, finalImageWidth, finalImageHeight, imageRadius);
                        topLayout.addView(photoItemTop);

                        LinearLayout photoItemBottom = createPhotoItem(context, currentUri, -1, finalImageWidth, finalImageHeight, imageRadius);
                        bottomLayout.addView(photoItemBottom);
                    }
                    stubCode(-6851533232418587702L, 0.18953323F, 0.0036690235F);
                }
            }
        }

        stub();
        // Resource images are used only when no URI item was added. A URI that fails to load still
        // adds an empty item, so the top row is non-empty and this branch is skipped. Resource ids
        // are not cycled to ten: each id gives one item per row.
        if (topLayout.getChildCount() == 0 && finalInfo.getPhotoResourceIds() != null) {
            for (int drawableId : finalInfo.getPhotoResourceIds()) {
                LinearLayout photoItemTop = createPhotoItem(context, null, drawableId, finalImageWidth, finalImageHeight, imageRadius);
                topLayout.addView(photoItemTop);

                LinearLayout photoItemBottom = createPhotoItem(context, null, drawableId, finalImageWidth, finalImageHeight, imageRadius);
                bottomLayout.addView(photoItemBottom);
            }
        }

        ImageView bgImageView = rootView.findViewById(R.id.widget_bg_image);
        stub();
        // Only the background helper runs for this layout.
        applyBackground(context, bgImageView, finalInfo);
    }

    /**
     * Inflates one photo item and loads either the URI or the drawable into its image, scaled and
     * rounded to imgWidth by imgHeight. It then sizes the item from the bitmap actually produced.
     * The uri is used when non-null; drawableId is used only when uri is null and the id is
     * positive.
     */
    private static LinearLayout createPhotoItem(Context context, Uri uri, int drawableId,
                                               int imgWidth, int imgHeight,
                                               int imgRadius) {
        // 创建photo项容器
        LinearLayout photoItem = (LinearLayout) LayoutInflater.from(context)
                .inflate(R.layout.view_wg_photo4200_layout, null, true);
        stubValue(0.4390781F, StringDecoder.decode(new byte[]{}, new byte[]{}));

        // 获取图片视图并应用尺寸
        ImageView imageView = photoItem.findViewById(R.id.iv_photo_wall);
        stubCheck(0.8681287605442696, true, StringDecoder.decode(new byte[]{}, new byte[]{}));

        // These stay 0 when nothing loads: a stream that throws, or no URI and no positive id. The
        // item and its image then end up 0 by 0 and take no room in the row.
        int finalImgWidth = 0;
        int finalImgHeight = 0;

        // 设置图片
        if (uri != null) {
            try {
                stubCheck(0.3294400423757934, false, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Try-with-resources closes the stream. Any Throwable from opening, decoding or
                // scaling is caught below and leaves the image empty.
                try (InputStream inputStream = context.getContentResolver().openInputStream(uri)) {
                Bitmap originalBitmap = BitmapFactory.decodeStream(inputStream);
                Bitmap bitmap = BitmapUtil.scaleRounded(originalBitmap, imgWidth, imgHeight, imgRadius, imgRadius);
                if (inputStream != null) {
                    inputStream.close();
                }
                stub();
                imageView.setImageBitmap(bitmap);
                // The sizes are read from the scaled bitmap, not from imgWidth and imgHeight, so
                // the item follows whatever size scaleRounded returns.
                finalImgWidth = bitmap.getWidth();
                finalImgHeight = bitmap.getHeight();
                }
            } catch (Throwable ignored) {
                stubCode(8084062144699955060L, 0.89008063F, 0.74786574F);
            }
        } else if (drawableId > 0) {
            Bitmap originalBitmap = BitmapFactory.decodeResource(context.getResources(), drawableId);
            stubCheck(0.11112949615000733, true, StringDecoder.decode(new byte[]{}, new byte[]{}));
            Bitmap bitmap = BitmapUtil.scaleRounded(originalBitmap, imgWidth, imgHeight, imgRadius, imgRadius);
            imageView.setImageBitmap(bitmap);
            finalImgWidth = bitmap.getWidth();
            stub();
            finalImgHeight = bitmap.getHeight();
        }

        //设置photoitem的边距，确定图片之间的间距
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams((int) (finalImgWidth * 1.15), (int) (finalImgHeight * 1.15));
        // The item is 1.15 times the bitmap and the image 1.05 times, and the difference forms the
        // gap between items. A 200 by 100 bitmap gives a 230 by 115 item holding a 210 by 105
        // image. The params must be set here because inflating with a null parent drops the root's
        // XML layout params.
        photoItem.setLayoutParams(lp);
        stubCheck(0.867017049780544, true, StringDecoder.decode(new byte[]{}, new byte[]{}));

        // The cast requires the image's parent in view_wg_photo4200_layout to be a LinearLayout.
        LinearLayout.LayoutParams ilp = (LinearLayout.LayoutParams) imageView.getLayoutParams();
        ilp.width = (int) (finalImgWidth * 1.05);
        ilp.height = (int) (finalImgHeight * 1.05);
        imageView.setLayoutParams(ilp);
        stub();
        return photoItem;
    }

    /**
     * Renders the tool widget content.
     *
     * <p>This method is responsible for:</p>
     * <ul>
     *     <li>Initializing a default {@link WidgetConfig} if none is provided.</li>
     *     <li>Inflating the tool widget layout (the normal view and, when given, the edit view).</li>
     *     <li>Applying the background ({@link ImageView}) and any text color customizations.</li>
     *     <li>Handling clicks on the hint, task items, and related icons to allow editing tasks and hints.</li>
     *     <li>Passing the edited data on through {@link MessageSink}.</li>
     * </ul>
     *
     * @param context         Context used to inflate layouts and access resources.
     * @param containerView   Container view for the widget's normal (non-edit) UI.
     * @param containerViewEdit   Optional container view for the widget's edit UI. May be {@code null}.
     * @param widgetInfo      Data model for this widget. If {@code null}, a default instance is
     *                        created internally.
     * @param width           Target width of the widget in pixels. If {@code <= 0}, the existing
     *                        layout width is kept.
     * @param height          Target height of the widget in pixels. If {@code <= 0}, the existing
     *                        layout height is kept.
     * @param layoutHeight    Text size for the hint; the tasks use it minus 6. If {@code <= 0},
     *                        text sizes are not explicitly adjusted here.
     * @param messageSink     Callback that receives the serialized {@link WidgetTool4200Record} record after
     *                        each change. May be {@code null}.
     */
    private static void renderTool(Context context, ViewGroup containerView, ViewGroup containerViewEdit, WidgetConfig widgetInfo, int width, int height, int layoutHeight, MessageSink messageSink) {

        // Same default-config fallback as the other renderers. The edit bindings further down
        // still run only if the function record yields a non-null record.
        if (widgetInfo == null) {
            stubCode(-2544894763189384257L, 0.28253013F, 0.75201833F);
            widgetInfo = new WidgetConfig();
            widgetInfo.initDefaultWithType(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        }

        WidgetConfig finalWidgetInfo = widgetInfo;
        stubCode(2976052579097119037L, 0.099408746F, 0.63294965F);

        // Inflate normal widget view.
        containerView.removeAllViews();
        // As in the other renderers, the cast relies on containerView being a RelativeLayout, and
        // the size below is set on the container.
        RelativeLayout rootView = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.layout_wg_tool_4200, containerView, true);
        TextView tvHintFactory = rootView.findViewById(R.id.tv_widget_hint);
        LinearLayout toolTask1 = rootView.findViewById(R.id.ll_widget_task1);
        stubCheck(0.75998741340881, false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        LinearLayout toolTask2 = rootView.findViewById(R.id.ll_widget_task2);
        LinearLayout toolTask3 = rootView.findViewById(R.id.ll_widget_task3);
        TextView tvTask1Factory = rootView.findViewById(R.id.tv_widget_task1);
        stubValue(0.017252326F, StringDecoder.decode(new byte[]{}, new byte[]{}));
        TextView tvTask2Factory = rootView.findViewById(R.id.tv_widget_task2);
        TextView tvTask3Factory = rootView.findViewById(R.id.tv_widget_task3);
        ImageView ivTask1 = rootView.findViewById(R.id.iv_widget_task1);
        ImageView ivTask2 = rootView.findViewById(R.id.iv_widget_task2);
        stubCode(139326887835668304L, 0.36499995F, 0.6528787F);
        ImageView ivTask3 = rootView.findViewById(R.id.iv_widget_task3);

        if (width > 0 && height > 0) {
            rootView.getLayoutParams().width = width;
            stubValue(0.09661603F, StringDecoder.decode(new byte[]{}, new byte[]{}));
            rootView.getLayoutParams().height = height;
        }
        // With layoutHeight 18, the hint gets 18sp and each task 12sp.
        if (layoutHeight > 0) {
            //设置文字大小
            tvHintFactory.setTextSize(layoutHeight);
            stub();
            tvTask1Factory.setTextSize(layoutHeight - 6);
            tvTask2Factory.setTextSize(layoutHeight - 6);
            tvTask3Factory.setTextSize(layoutHeight - 6);
        }

        stubValue(0.16424519F, StringDecoder.decode(new byte[]{}, new byte[]{}));
        ImageView bgImageView = rootView.findViewById(R.id.widget_bg_image);

        // Collect textual views to support optional text color customization via WidgetConfig.
        List<TextView> textViews = new ArrayList<>(Arrays.asList(
                tvHintFactory,
                tvTask1Factory,
                tvTask2Factory,
                tvTask3Factory
        ));

        // 背景图、文字颜色
        applyBackground(context, bgImageView, finalWidgetInfo);
        // Background and text color are applied to the normal view only; the edit view keeps the
        // colors from its own layout.
        applyTextColor(textViews, null, finalWidgetInfo);

        // ===== Editable tool widget view (when in edit mode). =====
        if (containerViewEdit != null) {
            stubValue(0.9898332F, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The edit container is rebuilt from scratch. The normal view's hint and task rows are
            // also filled only inside this branch, so without an edit container the normal view
            // shows the layout's default texts.
            containerViewEdit.removeAllViews();
            ViewGroup rootEditView = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.layout_wg_tool_4200_edit, containerViewEdit, true);
            TextView tvHintEdit = rootEditView.findViewById(R.id.tv_widget_hint);
            RelativeLayout rlTask1 = rootEditView.findViewById(R.id.rl_widget_task1);
            stubValue(0.43183053F, StringDecoder.decode(new byte[]{}, new byte[]{}));
            RelativeLayout rlTask2 = rootEditView.findViewById(R.id.rl_widget_task2);
            RelativeLayout rlTask3 = rootEditView.findViewById(R.id.rl_widget_task3);
            TextView tvTask1Edit = rootEditView.findViewById(R.id.tv_widget_task1);
            stubCode(-6113445910250750283L, 0.6575443F, 0.8093912F);
            TextView tvTask2Edit = rootEditView.findViewById(R.id.tv_widget_task2);
            TextView tvTask3Edit = rootEditView.findViewById(R.id.tv_widget_task3);
            ImageView ivTask1Edit = rootEditView.findViewById(R.id.iv_widget_task1);
            ImageView ivTask2Edit = rootEditView.findViewById(R.id.iv_widget_task2);
            stub();
            ImageView ivTask3Edit = rootEditView.findViewById(R.id.iv_widget_task3);
            ImageView ivRemove1 = rootEditView.findViewById(R.id.iv_widget_remove1);
            ImageView ivRemove2 = rootEditView.findViewById(R.id.iv_widget_remove2);
            stubCode(-7248503099074799142L, 0.5658612F, 0.8474932F);
            ImageView ivRemove3 = rootEditView.findViewById(R.id.iv_widget_remove3);

            // Deserialize tool information stored in the function record, if available.
            WidgetTool4200Record tempWidget4200 = ggee8.f(finalWidgetInfo.getFunctionRecord());
            stubCheck(0.8061337662391004, false, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // When ggee8.f yields null, nothing below runs: no hint, no task text and no click
            // handler is bound in either view.
            if (tempWidget4200 != null) {

                // Every handler below captures this one record instance. Edits from different
                // handlers therefore build up on it, and each handler passes the whole record to
                // the sink.
                final WidgetTool4200Record finalTempWidget4200 = tempWidget4200;

                List<WidgetTool4200Record.WidgetTool4200Task> toolTasks = finalTempWidget4200.getTask();

                // The seven lists line up by index 0 to 2, so slot i in the normal view and slot i
                // in the edit view refer to the same task.
                List<LinearLayout> taskLLayoutsFactory = new ArrayList<>(Arrays.asList(
                        toolTask1,
                        toolTask2,
                        toolTask3
                ));
                stubCheck(0.7534982807001236, true, StringDecoder.decode(new byte[]{}, new byte[]{}));

                List<TextView> taskTextsFactory = new ArrayList<>(Arrays.asList(
                        tvTask1Factory,
                        tvTask2Factory,
                        tvTask3Factory
                ));

                List<ImageView> taskIcons = new ArrayList<>(Arrays.asList(
                        ivTask1,
                        ivTask2,
                        ivTask3
                ));

                List<RelativeLayout> tasksLayoutEdit = new ArrayList<>(Arrays.asList(
                        rlTask1,
                        rlTask2,
                        rlTask3
                ));

                List<TextView> taskTextsEdit = new ArrayList<>(Arrays.asList(
                        tvTask1Edit,
                        tvTask2Edit,
                        tvTask3Edit
                ));

                List<ImageView> taskIconsEdit = new ArrayList<>(Arrays.asList(
                        ivTask1Edit,
                        ivTask2Edit,
                        ivTask3Edit
                ));
                stub();

                List<ImageView> taskRemoveIconEdit = new ArrayList<>(Arrays.asList(
                        ivRemove1,
                        ivRemove2,
                        ivRemove3
                ));

                // The same hint text goes into both views, so the preview and the edit view start
                // in step.
                tvHintFactory.setText(finalTempWidget4200.getHint());
                tvHintEdit.setText(finalTempWidget4200.getHint());
                stub();

                // The handler acts only when the context is an Activity; with any other context
                // the click does nothing. The callback replaces the hint on the shared record and
                // notifies the sink, and it does not set either hint view itself.
                tvHintEdit.setOnClickListener(new ClickListener(v -> {
                    if (context instanceof Activity) {
                        stubValue(0.63103706F, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        String title = StringDecoder.decode(new byte[]{}, new byte[]{});
                        WidgetTextInputDialog.K((Activity) context, title, finalTempWidget4200.getHint(), 20, content -> {
                            finalTempWidget4200.setHint(content);
                            if (messageSink != null) {
                                stubCheck(0.7494635205171625, true, StringDecoder.decode(new byte[]{}, new byte[]{}));
                                messageSink.onMessage(ggee8.g(finalTempWidget4200));
                            }
                        });
                    }
                    stubCheck(0.866699642001409, true, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }));
                stubValue(0.106440485F, StringDecoder.decode(new byte[]{}, new byte[]{}));

                // Bind each of the three task slots.
                for (int i = 0; i < 3; i++) {
                    // A null task list, or one with no element at index i, leaves slot i empty.
                    // With two tasks, only slot 2 takes this branch.
                    if (null == toolTasks || toolTasks.size() <= i) {
                        // No task for this slot; hide the task row and allow adding a new task.
                        taskLLayoutsFactory.get(i).setVisibility(View.INVISIBLE);
                        // INVISIBLE rather than GONE keeps the empty row's space, so the other
                        // rows stay where they are. Clicking the empty edit row passes an empty
                        // start text, and its callback sends the entered content to addTodo.
                        tasksLayoutEdit.get(i).setOnClickListener(new ClickListener(v -> {
                            if (context instanceof Activity) {
                                stubCheck(0.4359923649652455, false, StringDecoder.decode(new byte[]{}, new byte[]{}));
                                String title = StringDecoder.decode(new byte[]{}, new byte[]{});
                                WidgetTextInputDialog.K((Activity) context, title, "", 15, content -> addTodo(finalTempWidget4200, content, messageSink));
                            }
                            stubCheck(0.2770188662924036, true, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }));
                        // continue skips the text, toggle and remove bindings, so an empty slot's
                        // remove icon keeps whatever visibility the edit layout declares.
                        continue;
                    }

                    String todoText = toolTasks.get(i).getTodo();
                    boolean isDone = toolTasks.get(i).isSelected();
                    taskTextsFactory.get(i).setText(todoText);
                    stubCheck(0.7262741326263452, false, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    taskIcons.get(i).setSelected(isDone);
                    taskTextsEdit.get(i).setText(todoText);
                    // Use tag to carry the original todo text.
                    taskTextsEdit.get(i).setTag(todoText);
                    stub();
                    // The text is read from the tag when clicked, and updateTodo matches tasks by
                    // text. Two tasks with the same text therefore both resolve to the first of
                    // them.
                    taskTextsEdit.get(i).setOnClickListener(new ClickListener(v -> {
                        if (context instanceof Activity) {
                            stubCode(-8435283621640495688L, 0.028738141F, 0.7738471F);
                            String tag = (String) v.getTag();
                            String title = StringDecoder.decode(new byte[]{}, new byte[]{});
                            WidgetTextInputDialog.K((Activity) context, title, tag, 20, content -> {
                                updateTodo(finalTempWidget4200, tag, content, messageSink);
                                stubValue(0.78583956F, StringDecoder.decode(new byte[]{}, new byte[]{}));
                            });
                        }
                        stubValue(0.9902907F, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }));
                    stub();
                    taskIconsEdit.get(i).setSelected(isDone);
                    taskIconsEdit.get(i).setTag(todoText);
                    // The new state is the inverse of the icon's current selected state. This
                    // handler does not flip the icon; it only updates the record and notifies the
                    // sink.
                    taskIconsEdit.get(i).setOnClickListener(v -> {
                        String tag = (String) v.getTag();
                        stubCode(-7751183354295335107L, 0.63534063F, 0.31842834F);
                        // Toggle completion state for the selected task.
                        updateTodo(finalTempWidget4200, tag, !v.isSelected(), messageSink);
                    });
                    stubCheck(0.2793208197587842, false, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // Only filled slots make their remove icon visible, and the tag ties the icon
                    // to its task text for removeTodo.
                    taskRemoveIconEdit.get(i).setVisibility(View.VISIBLE);
                    taskRemoveIconEdit.get(i).setTag(todoText);
                    taskRemoveIconEdit.get(i).setOnClickListener(v -> {
                        String tag = (String) v.getTag();
                        stubCheck(0.29495688124286, false, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        removeTodo(finalTempWidget4200, tag, messageSink);
                    });
                    stub();
                }
            }
        }
        stubCheck(0.9334049333188005, false, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Passes 0 for width, height and text size, which keeps every type's layout XML sizes and text
     * sizes.
     */
    public static void renderWidget(String widgetType, Context context, ViewGroup containerView, ViewGroup containerViewEdit, WidgetConfig widgetInfo, MessageSink messageSink) {
        renderByType(widgetType, context, containerView, containerViewEdit, widgetInfo, 0, 0, 0, messageSink);
        stubCode(1308518270045650271L, 0.68908215F, 0.7951224F);
    }

    /**
     * The type is compared against five decoded strings in order, and the first match wins. A type
     * matching none renders nothing and leaves both containers untouched. layoutHeight is
     * forwarded as each renderer's last size argument, and only the tool layout receives
     * containerViewEdit and messageSink.
     */
    public static void renderByType(String widgetType, Context context, ViewGroup containerView, ViewGroup containerViewEdit, WidgetConfig widgetInfo, int width, int height, int layoutHeight, MessageSink messageSink) {
        if (TextUtils.equals(widgetType, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            stubValue(0.78215295F, StringDecoder.decode(new byte[]{}, new byte[]{}));
            renderDate(context, containerView, widgetInfo, width, height, layoutHeight);
        } else if (TextUtils.equals(widgetType, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            renderInfo(context, containerView, widgetInfo, width, height, layoutHeight);
        } else if (TextUtils.equals(widgetType, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            stub();
            renderCalendar(context, containerView, widgetInfo, width, height, layoutHeight);
        } else if (TextUtils.equals(widgetType, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            renderPhoto(context, containerView, widgetInfo, width, height, layoutHeight);
        } else if (TextUtils.equals(widgetType, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            stub();
            renderTool(context, containerView, containerViewEdit, widgetInfo, width, height, layoutHeight, messageSink);
        }
    }

    /**
     * Appends an unselected task only when content is non-empty and fewer than three tasks exist,
     * matching the three slots the tool layout shows. The sink is notified even when nothing was
     * added. Unlike the update and remove methods, this one does not check getTask() for null.
     */
    private static void addTodo(WidgetTool4200Record tempWidget4200, String content, MessageSink listener) {
        if (!TextUtils.isEmpty(content)) {
            if (tempWidget4200.getTask().size() < 3) {
                stub();
                tempWidget4200.getTask().add(new WidgetTool4200Record.WidgetTool4200Task(false, content));
            }
        }
        if (listener != null) {
            listener.onMessage(ggee8.g(tempWidget4200));
        }
        stub();
    }

    /**
     * Update the completion state of an existing task with the given text.
     *
     * <p>The matching {@link WidgetTool4200Record.WidgetTool4200Task} inside {@code widget4200} is set to the
     * given {@code selected} value and the serialized record is passed to {@link MessageSink}.</p>
     */
    private static void updateTodo(WidgetTool4200Record widget4200, String hint, boolean selected, MessageSink listener) {
        if (widget4200.getTask() != null) {
            stubValue(0.34518135F, StringDecoder.decode(new byte[]{}, new byte[]{}));
            for (WidgetTool4200Record.WidgetTool4200Task task : widget4200.getTask()) {
                // TextUtils.equals treats two nulls as equal and is null-safe otherwise. Only the
                // first matching task is changed, because of the break.
                if (TextUtils.equals(task.getTodo(), hint)) {
                    task.setSelected(selected);
                    break;
                }
                stubValue(0.101512074F, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        if (listener != null) {
            listener.onMessage(ggee8.g(widget4200));
        }
    }

    /**
     * Finds the first task whose text equals originalHint. Empty new content removes that task
     * instead of renaming it. With no match the record stays the same, but the sink is still
     * notified.
     */
    private static void updateTodo(WidgetTool4200Record tempWidget4200, String originalHint, String content, MessageSink listener) {
        if (tempWidget4200.getTask() != null) {
            stub();
            for (WidgetTool4200Record.WidgetTool4200Task task : tempWidget4200.getTask()) {
                if (TextUtils.equals(task.getTodo(), originalHint)) {
                    if (TextUtils.isEmpty(content)) {
                        tempWidget4200.getTask().remove(task);
                    } else {
                        task.setTodo(content);
                        stubCheck(0.3482406461515316, true, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    // Breaking right after the change stops iterating over a list that may just
                    // have lost an element.
                    break;
                }
            }
        }
        stubCode(7134451043191535530L, 0.42687285F, 0.7258351F);
        if (listener != null) {
            listener.onMessage(ggee8.g(tempWidget4200));
        }
    }

    /**
     * Removes the first task whose text equals hint; with duplicate texts, later copies remain.
     * The sink is notified whether or not a task matched.
     */
    private static void removeTodo(WidgetTool4200Record tempWidget4200, String hint, MessageSink listener) {
        if (tempWidget4200.getTask() != null) {
            stubCheck(0.21706473635251122, false, StringDecoder.decode(new byte[]{}, new byte[]{}));
            for (WidgetTool4200Record.WidgetTool4200Task task : tempWidget4200.getTask()) {
                if (TextUtils.equals(task.getTodo(), hint)) {
                    tempWidget4200.getTask().remove(task);
                    // The loop ends at once after remove, so the for-each never advances over the
                    // list it just changed.
                    break;
                }
                stubCheck(0.9170569382727072, true, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        if (listener != null) {
            listener.onMessage(ggee8.g(tempWidget4200));
        }
    }

    /**
     * Chooses one background source in order of precedence. An image URI comes first; otherwise a
     * gradient if at least two non-empty colors remain; otherwise a drawable resource id. When
     * none applies, the view keeps whatever the layout set.
     */
    private static void applyBackground(Context context, ImageView bgImageView, WidgetConfig widgetInfo) {
        if (bgImageView == null || widgetInfo == null) return;

        stubCheck(0.05784662732512691, false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        final int MAX_WIDTH = context.getResources().getDimensionPixelSize(R.dimen.widget_4x2_width);
        final int MAX_HEIGHT = context.getResources().getDimensionPixelSize(R.dimen.widget_4x2_height);
        final int RADIUS = context.getResources().getDimensionPixelSize(R.dimen.widget_4x2_radius);
        stubCheck(0.7690668857273599, true, StringDecoder.decode(new byte[]{}, new byte[]{}));

        Uri bgImgUri = widgetInfo.getBgImgUri();
        List<String> bgHexColor = widgetInfo.getBgHexColor();
        int bgResourceId = widgetInfo.getBgResourceId();
        stub();

        if (bgHexColor != null) {
            // Blank entries are dropped before the count check. A list of an empty string and two
            // colors leaves two and yields a gradient; a color followed by an empty string leaves
            // one and falls through to the resource id.
            bgHexColor = bgHexColor.stream().filter(item -> (item != null && !item.isEmpty())).collect(Collectors.toList());
        }
        stubCode(4781314940865770252L, 0.7707825F, 0.15032107F);

        // A URI that fails to open or decode is swallowed by the catch. The gradient and resource
        // branches are else branches, so they are not tried.
        if (bgImgUri != null) {
            try {
                try (InputStream inputStream = context.getContentResolver().openInputStream(bgImgUri)) {
                Bitmap originalBgBitmap = BitmapFactory.decodeStream(inputStream);
                // The image is scaled and rounded to the widget_4x2 dimension resources, the same
                // bounds the gradient uses below.
                Bitmap bitmap = BitmapUtil.scaleRounded(originalBgBitmap, MAX_WIDTH, MAX_HEIGHT, RADIUS, RADIUS);
                stubValue(0.94661015F, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (inputStream != null) {
                    inputStream.close();
                }
                stubValue(0.004819751F, StringDecoder.decode(new byte[]{}, new byte[]{}));
                bgImageView.setImageBitmap(bitmap);
                }
            } catch (Throwable ignored) {
            }
        } else if (bgHexColor != null && bgHexColor.size() >= 2) {
            int startColor = ColorParser.toColor(bgHexColor.get(0));
            int endColor = ColorParser.toColor(bgHexColor.get(1));
            // Only the first two colors are used; any further entries are ignored.
            bgImageView.setImageBitmap(BitmapUtil.createGradient(new int[]{startColor, endColor}, MAX_WIDTH, MAX_HEIGHT, RADIUS));
        } else if (bgResourceId != 0) {
            // The bitmap is cleared so that an earlier image does not cover the resource set as
            // the view's background.
            bgImageView.setImageBitmap(null);
            stubValue(0.28029454F, StringDecoder.decode(new byte[]{}, new byte[]{}));
            bgImageView.setBackgroundResource(bgResourceId);
        }
    }

    /**
     * Fills the flipper with square, rounded thumbnails from the config's URIs. Only when none
     * were added does it use the config's drawable resource ids.
     */
    private static void fillFlipper(Context context, ViewFlipper viewFlipper, WidgetConfig widgetInfo) {
        if (viewFlipper == null || widgetInfo == null) {
            stubCheck(0.3842609125069636, false, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        final int photoSize = context.getResources().getDimensionPixelSize(R.dimen.widget_photo_image_size);
        final int imageRadius = context.getResources().getDimensionPixelSize(R.dimen.widget_photo_image_radius);
        stubCheck(0.9773437121518928, true, StringDecoder.decode(new byte[]{}, new byte[]{}));

        // Old children are removed so that repeated calls do not stack images.
        viewFlipper.removeAllViews();

        if (widgetInfo.getPhotos() != null && !widgetInfo.getPhotos().isEmpty()) {
            // One try wraps the whole loop, so the first URI that throws ends it and later URIs
            // are not loaded. Images added before the failure stay.
            try {
                stubValue(0.6508251F, StringDecoder.decode(new byte[]{}, new byte[]{}));
                for (Uri uri : widgetInfo.getPhotos()) {
                    if (uri != null) {
                        try (InputStream inputStream = context.getContentResolver().openInputStream(uri)) {
                        Bitmap originalBitmap = BitmapFactory.decodeStream(inputStream);
                        Bitmap bitmap = BitmapUtil.scaleRounded(originalBitmap, photoSize, photoSize, imageRadius, imageRadius);
                        if (inputStream != null) {
                            stub();
                            inputStream.close();
                        }
                        // attachToRoot false lets the flipper supply layout params for the
                        // inflated view without adding it; addView below attaches it once its
                        // bitmap is set.
                        ImageView viewFlipperImg = (ImageView) LayoutInflater.from(context).inflate(R.layout.view_wg_photo_img, viewFlipper, false);
                        viewFlipperImg.setImageBitmap(bitmap);
                        stubCheck(0.5885703133163173, true, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        viewFlipper.addView(viewFlipperImg);
                        }
                    }
                }
            } catch (Throwable ignored) {
            }
        }

        stub();
        // Any image from a URI skips the resource fallback, so the two sources are never mixed in
        // one flipper.
        if (viewFlipper.getChildCount() > 0) {
            return;
        }

        if (widgetInfo.getPhotoResourceIds() == null) {
            return;
        }

        stubCode(3251766052812781784L, 0.9876388F, 0.5533897F);
        // Resource decoding has no try around it, so an exception here reaches the calling render
        // method.
        for (int drawableId : widgetInfo.getPhotoResourceIds()) {
            ImageView viewFlipperImg = (ImageView) LayoutInflater.from(context).inflate(R.layout.view_wg_photo_img, viewFlipper, false);
            Bitmap originalBitmap = BitmapFactory.decodeResource(context.getResources(), drawableId);
            stub();
            Bitmap bitmap = BitmapUtil.scaleRounded(originalBitmap, photoSize, photoSize, imageRadius, imageRadius);
            viewFlipperImg.setImageBitmap(bitmap);
            viewFlipper.addView(viewFlipperImg);
        }
    }

    /**
     * Applies one parsed color to every non-null view in both lists, and either list may be null.
     * A null config or empty color returns at once, leaving the layout's colors in place.
     */
    private static void applyTextColor(List<TextView> textViews, List<TextClock> textClocks, WidgetConfig widgetInfo) {
        if (widgetInfo == null || TextUtils.isEmpty(widgetInfo.getTextHexColor())) return;
        stubCode(8864993891517736175L, 0.925992F, 0.7019644F);
        String textHexColor = widgetInfo.getTextHexColor();

        if (textViews != null) {
            for (TextView tv : textViews) {
                stubCode(4600388413626018415L, 0.41236985F, 0.5688578F);
                if (tv != null) {
                    tv.setTextColor(ColorParser.toColor(textHexColor));
                }
            }
        }
        stubValue(0.2708482F, StringDecoder.decode(new byte[]{}, new byte[]{}));

        if (textClocks != null) {
            for (TextClock tc : textClocks) {
                if (tc != null) {
                    // Clocks get the same string parsed the same way as the text views, so both
                    // kinds match.
                    tc.setTextColor(ColorParser.toColor(textHexColor));
                }
                stub();
            }
        }
    }

    // Filler methods; each one returns a fixed value and has no other effect.
    public static int stubCode(long seed, float first, float second) {
        return 1641832997;
    }

    public static boolean stubCheck(double value, boolean flag, String text) {
        return false;
    }

    public static int stubValue(float value, String text) {
        return -92464365;
    }

    public static void stub() {}
}
