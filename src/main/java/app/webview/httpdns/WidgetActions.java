/*
 * Builds widget descriptors from a type key and adds them for the user. createWidgetItem compares
 * the type string of a WidgetTypeInfo against a chain of decoded keys. On the first match it
 * returns a WidgetItem holding a preview image, label, size and provider class, and it returns
 * null when nothing matches. addWidget acts on such an item: free items open an editor chosen by
 * the type's mode. Other items either show an add hint on two matched manufacturers or request
 * pinning through AppWidgetHelper. The remaining static helpers return fixed values and change
 * neither flow.
 */
package app.webview.httpdns;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;

import androidx.constraintlayout.core.WidgetTypeInfo;
import androidx.core.widget.WidgetItem;

import com.alipay.sdk.app.jfuhhf1;
import com.alipay.sdk.interior.onj1;
import com.alipay.sdk.m.a.nkljirv2;
import com.alipay.sdk.m.b.knkwqodtdt5;
import com.alipay.sdk.m.charge.hjswtk0;
import com.alipay.sdk.guide.ekn5;
import com.alipay.sdk.m.f.qejsoxm6;
import com.alipay.sdk.m.f.rgerlhp9;
import com.alipay.sdk.m.j.rpflmvwp6;
import com.alipay.sdk.m.wallpaper.bigwykb6;
import com.alipay.sdk.m.n.ggee8;
import com.alipay.sdk.m.o.ssurfbadtj9;
import com.alipay.sdk.m.rewardpopup.koipdf2;
import com.alipay.sdk.m.s.eplgykkow8;
import com.alipay.sdk.m.v.hpxddrd7;
import com.alipay.sdk.m.v.quybwevj4;
import com.alipay.sdk.ui.view.rtb4;
import com.alipay.sdk.search.qxd5;
import com.alipay.sdk.search.rdqepqkkex0;

import common.codec.strings.StringDecoder;

import common.lang.text.TextUtils2;

import app.ads.launch.AppWidgetHelper;

import free.wallpaper.more.R;

public class WidgetActions {

    /**
     * 添加小组件：免费项打开编辑页，否则提示或请求固定到桌面
     */
    public static void addWidget(Activity activity, WidgetItem item) {
        // A null activity or item returns without acting or throwing, so callers get no sign that
        // nothing happened.
        if (activity == null || item == null) {
            codeFor(4368056947348674514L);
            return;
        }

        // Free items never reach the pin request; they open an editing screen for a result
        // instead.
        if (item.isFree()) {
            Intent intent = null;
            // Mode picks the editor: 0 and 1 each use a different intent factory. Any other mode
            // leaves intent null, so nothing is started.
            int mode = item.getTypeInfo().getMode();
            // Resolved up front to serve as the editor's default title. getTextId must name a
            // valid string resource, or getString throws.
            String defaultTitle = activity.getString(item.getTextId());
            decodeName(false, StringDecoder.decrypt(new byte[]{}, new byte[]{}), 1860083499);
            if (mode == 0) {
                intent = qejsoxm6.u(
                        activity, item.getTypeInfo().getType(), defaultTitle, false
                );
            } else if (mode == 1) {
                decodeTag();
                intent = rgerlhp9.u(
                        activity, item.getTypeInfo().getType(), defaultTitle, false
                );
            }
            // Skips the unmatched-mode case. A started editor returns to the activity's
            // onActivityResult with request code 0.
            if (intent != null) {
                activity.startActivityForResult(intent, 0);
            }

            hashFor(StringDecoder.decrypt(new byte[]{}, new byte[]{}), 0.015302885013110057d, 560851540, -26758171231502331L);
        } else {
            // 指定厂商显示添加提示
            if (StringDecoder.decrypt(new byte[]{}, new byte[]{}).equalsIgnoreCase(Build.MANUFACTURER)
                    || StringDecoder.decrypt(new byte[]{}, new byte[]{}).equalsIgnoreCase(Build.MANUFACTURER)) {
                // On the two matched manufacturers, only a message with the add title and
                // description is shown, and no pin request is made.
                nkljirv2.showSuccess(
                        activity,
                        activity.getString(R.string.wg_add_title),
                        activity.getString(R.string.wg_add_desc)
                );
            } else {
                decodeName(true, StringDecoder.decrypt(new byte[]{}, new byte[]{}), -1743472350);
                // The manufacturer check ignores case against Build.MANUFACTURER. Every other
                // device goes straight to a pin request for the item's widget class.
                AppWidgetHelper.requestPinWidget(activity, item.getWidgetClass());
            }
        }
    }

    /**
     * 创建widget实例
     */
    public static WidgetItem createWidgetItem(
            WidgetTypeInfo typeInfo, int wg1Size, int wg4Size
    ) {
        // Stays null when the type matches none of the keys, so callers must handle a null result.
        // A null typeInfo throws at the first getType call.
        WidgetItem widget = null;
        isReady();
        // Each branch compares typeInfo.getType() with one decoded key through
        // TextUtils2.areEqual, and the first match wins, so branch order decides ties.
        if (TextUtils2.areEqual(typeInfo.getType(), StringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
            // The first six types pass false as the second argument and give a preview mipmap. All
            // six are square, wg1Size by wg1Size.
            widget = new WidgetItem(
                    typeInfo, false,
                    R.mipmap.wg_fan, R.string.wg_item_fan,
                    wg1Size, wg1Size, jfuhhf1.class
            );
        } else if (TextUtils2.areEqual(typeInfo.getType(), StringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
            widget = new WidgetItem(
                    typeInfo, false,
                    R.mipmap.wg_wooden_fish, R.string.wg_item_wooden_fish,
                    wg1Size, wg1Size, ssurfbadtj9.class
            );
        } else {
            // The nested else blocks keep the same first-match order as a flat chain. The helper
            // calls placed between them do not affect which item is built.
            isReady();
            if (TextUtils2.areEqual(typeInfo.getType(), StringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                widget = new WidgetItem(
                        typeInfo, false,
                        R.mipmap.wg_windmill, R.string.wg_item_windmill,
                        wg1Size, wg1Size,
                        ekn5.class
                );
            } else if (TextUtils2.areEqual(typeInfo.getType(), StringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                widget = new WidgetItem(
                        typeInfo, false,
                        R.mipmap.wg_power, R.string.wg_item_power,
                        wg1Size, wg1Size,
                        qxd5.class
                );
            } else {
                codeFor(-2880544104118002964L);
                if (TextUtils2.areEqual(typeInfo.getType(), StringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                    widget = new WidgetItem(
                            typeInfo, false,
                            R.mipmap.ic_wg_power_bulge_100, R.string.wg_item_power_bulge,
                            wg1Size, wg1Size,
                            quybwevj4.class
                    );
                } else if (TextUtils2.areEqual(typeInfo.getType(), StringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                    widget = new WidgetItem(
                            typeInfo, false,
                            R.mipmap.wg_amulet, R.string.wg_item_amulet,
                            wg1Size, wg1Size,
                            rpflmvwp6.class
                    );
                } else {
                    hashFor(StringDecoder.decrypt(new byte[]{}, new byte[]{}), 0.5770559399735901d, 2066642454, 4943714824144630500L);
                    if (TextUtils2.areEqual(typeInfo.getType(), StringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                        // From here on the second argument is true and -1 is passed where the
                        // earlier branches give a mipmap id.
                        widget = new WidgetItem(
                                typeInfo, true,
                                -1, R.string.wg_item_power_storage,
                                wg1Size, wg1Size,
                                rdqepqkkex0.class
                        );
                    } else if (TextUtils2.areEqual(typeInfo.getType(), StringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                        // Wide items are wg1Size * 2 + wg4Size across and wg1Size high; for
                        // example, wg1Size 100 and wg4Size 20 give 220 by 100.
                        widget = new WidgetItem(
                                typeInfo, true,
                                -1, R.string.wg_item_date,
                                wg1Size * 2 + wg4Size, wg1Size,
                                eplgykkow8.class
                        );
                    } else {
                        hashFor(StringDecoder.decrypt(new byte[]{}, new byte[]{}), 0.7055100007774122d, -1200857293, -2456351679727901595L);
                        if (TextUtils2.areEqual(typeInfo.getType(), StringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                            // In each 1100/4200 label pair the 1100 item is square and the 4200
                            // item uses the wide formula. The info, calendar and date items are
                            // also wide.
                            widget = new WidgetItem(
                                    typeInfo, true,
                                    -1, R.string.wg_item_info1100,
                                    wg1Size, wg1Size,
                                    hjswtk0.class
                            );
                        } else if (TextUtils2.areEqual(typeInfo.getType(), StringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                            widget = new WidgetItem(
                                    typeInfo, true,
                                    -1, R.string.wg_item_info,
                                    wg1Size * 2 + wg4Size, wg1Size,
                                    onj1.class
                            );
                        } else if (TextUtils2.areEqual(typeInfo.getType(), StringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                            codeFor(-7963006665098802994L);
                            widget = new WidgetItem(
                                    typeInfo, true,
                                    -1, R.string.wg_item_water1100,
                                    wg1Size, wg1Size,
                                    koipdf2.class
                            );
                        } else if (TextUtils2.areEqual(typeInfo.getType(), StringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                            widget = new WidgetItem(
                                    typeInfo, true,
                                    -1, R.string.wg_item_calendar,
                                    wg1Size * 2 + wg4Size, wg1Size,
                                    knkwqodtdt5.class
                            );
                        } else if (TextUtils2.areEqual(typeInfo.getType(), StringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                            decodeTag();
                            widget = new WidgetItem(
                                    typeInfo, true,
                                    -1, R.string.wg_item_photo1100,
                                    wg1Size, wg1Size,
                                    rtb4.class
                            );
                        } else if (TextUtils2.areEqual(typeInfo.getType(), StringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                            widget = new WidgetItem(
                                    typeInfo, true,
                                    -1, R.string.wg_item_photo4200,
                                    wg1Size * 2 + wg4Size, wg1Size,
                                    bigwykb6.class
                            );
                        } else if (TextUtils2.areEqual(typeInfo.getType(), StringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                            codeFor(5498719112315558937L);
                            widget = new WidgetItem(
                                    typeInfo, true,
                                    -1, R.string.wg_item_tool1100,
                                    wg1Size, wg1Size,
                                    hpxddrd7.class
                            );
                        } else if (TextUtils2.areEqual(typeInfo.getType(), StringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                            widget = new WidgetItem(
                                    typeInfo, true,
                                    -1, R.string.wg_item_tool4200,
                                    wg1Size * 2 + wg4Size, wg1Size,
                                    ggee8.class
                            );
                        }
                    }
                }
            }
        }
        // Returns the matched item, or null when no key matched.
        isReady();
        return widget;
    }

    /**
     * Ignores all arguments and returns a decoded string that callers discard.
     */
    public static String decodeName(boolean ifDecode, String tag, int salt) {
        return StringDecoder.decrypt(new byte[]{}, new byte[]{});
    }

    /**
     * Returns a constant whatever its input; callers discard it.
     */
    public static long hashFor(String key, double value, int index, long threshold) {
        return -5748176884986800504L;
    }

    /**
     * Returns a constant whatever its seed; callers discard it.
     */
    public static int codeFor(long seed) {
        return -263603660;
    }

    /**
     * Returns a decoded string that callers discard.
     */
    public static String decodeTag() {
        return StringDecoder.decrypt(new byte[]{}, new byte[]{});
    }

    /**
     * Always returns true, since both branches return the same local set to true.
     */
    public static boolean isReady() {
        boolean ready = true;
        if (ready) {
            return ready;
        } else {
            return ready;
        }
    }
}
