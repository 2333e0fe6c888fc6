/*
 * Resolves data binding classes for the app's layouts. The static block fills i0 with each layout
 * resource id mapped to an index from 1 to 60. getDataBinder looks up that index, demands a tag on
 * the root view, and hands off to d for indices 1 to 50 or to e for 51 to 60. Each case there
 * checks the tag against an expected string and then builds one binding class. getLayoutId reads
 * the tag-to-layout table in a_2, convertBrIdToString reads the id-to-name table in b_2, and
 * collectDependencies returns two further mappers; the small static helper calls interleaved
 * throughout change no result.
 */
package com.alipay.sdk.databinding;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.strings.codec.StringDecoder;

import com.alipay.android.app.ItemWidgetFreeBinding;
import com.alipay.android.app.helper.FragmentWallpaperBinding;
import com.alipay.sdk.m.a.ItemWgSelectPhotoBinding;
import com.alipay.sdk.m.a0.ActivityWpOprationBinding;
import com.alipay.sdk.m.a0.LayoutTortCellBinding;
import com.alipay.sdk.m.b.ItemWpDetailOptionMutiImgBinding;
import com.alipay.sdk.m.b.ItemFeedContainerBinding;
import com.alipay.sdk.m.b0.ActivitySplashBinding;
import com.alipay.sdk.m.d0.ItemVipPayChannelBinding;
import com.alipay.sdk.splash.FragmentWpListBindingImpl;
import com.alipay.sdk.m.binding.ActivityWpAdActionBindingImpl;
import com.alipay.sdk.m.binding.ActivityVideoTutorialDialogBinding;
import com.alipay.sdk.m.binding.FrameWpDetailBindingImpl;
import com.alipay.sdk.m.f.ActivityChargePermissionReqBindingImpl;
import com.alipay.sdk.m.databinding.ItemWidgetBinding;
import com.alipay.sdk.m.databinding.ItemLoadMoreTipsBinding;
import com.alipay.sdk.m.ui.FragmentRecordPreviewBinding;
import com.alipay.sdk.ui.ActivityWpDetailFingertipsBinding;
import com.alipay.sdk.ui.tips.ItemPermissionBinding;
import com.alipay.sdk.ui.tips.ActivityRecommendDialogBinding;
import com.alipay.sdk.m.popupad.ItemWallpaperDefaultBinding;
import com.alipay.sdk.m.popupad.PopupAdBinding;
import com.alipay.sdk.m.popupad.ActivityHobbyDialogBindingImpl;
import com.alipay.sdk.reward.ui.ActivityWpDetailAvatarBinding;
import com.alipay.sdk.reward.ui.ActivityWpTortContactBinding;
import com.alipay.sdk.m.k0.ActivityWgBaseEditBindingImpl;
import com.alipay.sdk.m.k0.LayoutSearchBindingImpl;
import com.alipay.sdk.m.wallpaper.ActivityWpMenuBindingImpl;
import com.alipay.sdk.ui2.ItemWgSelectPresetModeBinding;
import com.alipay.sdk.m.m0.ActivityMainBinding;
import com.alipay.sdk.m.n.ActivityNewGuideBindingImpl;
import com.alipay.sdk.m.o0.ActivityWpDetailDynamicBinding;
import com.alipay.sdk.m.o0.FragmentWidgetListBindingImpl;
import com.alipay.sdk.m.p.ItemWpDetailOptionBinding;
import com.alipay.sdk.m.rewardpopup.ActivityFeedbackDialogBinding;
import com.alipay.sdk.m.rewardpopup.ItemPersonalAgeTagBinding;
import com.alipay.sdk.m.rewardpopup.FragmentWpTabBindingImpl;
import com.alipay.sdk.m.ui2.ItemWpDetailTagBinding;
import com.alipay.sdk.m.q0.ItemVipOptionBinding;
import com.alipay.sdk.m.binding2.ActivityWpSearchBinding;
import com.alipay.sdk.m.binding2.ActivityWpSameStyleBindingImpl;
import com.alipay.sdk.m.binding2.FragmentWpSearchListBindingImpl;
import com.alipay.sdk.m.binding2.ItemRecommendWpBinding;
import com.alipay.sdk.m.v.FragmentMyBinding;
import com.alipay.sdk.m.v.ActivityMyBinding;
import com.alipay.sdk.m.w.ActivityPrivacyBinding;
import com.alipay.sdk.m.w.ActivityWpTortBinding;
import com.alipay.sdk.ui.view.ActivityWpDetailStaticBindingImpl;
import com.alipay.sdk.ui.view.ItemWgSelectTextColorBinding;
import com.alipay.sdk.ui.view.ActivityWpRecordDetailBindingImpl;
import com.alipay.sdk.web.ActivityWgEditTextBinding;
import com.alipay.sdk.tid.ActivityVideoTutorialBinding;
import com.alipay.sdk.tid.ActivityTipsBinding;
import com.alipay.sdk.util.ItemSearchPromptBinding;
import com.alipay.sdk.util.LayoutSearchPromptBinding;
import com.alipay.sdk.util.ItemWpRecordBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the androidx DataBinderMapper, so the framework calls getDataBinder with the layout id a
 * view was inflated from and gets null when this mapper does not know that layout.
 */
public class AppDataBinderMapper extends DataBinderMapper {

  /**
   * These 60 constants run from 1 to 60 in the same order as the layouts put into i0 below; d and
   * e switch on the literal numbers, so a renumbering has to be made in i0, in the switch cases
   * and here together.
   */
  private static final int a_5 = 1;

  private static final int b = 2;

  private static final int c = 3;

  private static final int d = 4;

  private static final int e = 5;

  private static final int f = 6;

  private static final int g = 7;

  private static final int h = 8;

  private static final int i = 9;

  private static final int j = 10;

  private static final int k = 11;

  private static final int l = 12;

  private static final int m = 13;

  private static final int n = 14;

  private static final int o = 15;

  private static final int p = 16;

  private static final int q = 17;

  private static final int r = 18;

  private static final int s = 19;

  private static final int t = 20;

  private static final int u = 21;

  private static final int v = 22;

  private static final int w = 23;

  private static final int x = 24;

  private static final int y = 25;

  private static final int z = 26;

  private static final int A = 27;

  private static final int B = 28;

  private static final int C = 29;

  private static final int D = 30;

  private static final int E = 31;

  private static final int F = 32;

  private static final int G = 33;

  private static final int H = 34;

  private static final int I = 35;

  private static final int J = 36;

  private static final int K = 37;

  private static final int L = 38;

  private static final int M = 39;

  private static final int N = 40;

  private static final int O = 41;

  private static final int P = 42;

  private static final int Q = 43;

  private static final int R = 44;

  private static final int S = 45;

  private static final int T = 46;

  private static final int U = 47;

  private static final int V = 48;

  private static final int W = 49;

  private static final int X = 50;

  private static final int Y = 51;

  private static final int Z = 52;

  private static final int a0 = 53;

  private static final int b0 = 54;

  private static final int c0 = 55;

  private static final int d0 = 56;

  private static final int e0 = 57;

  private static final int f0 = 58;

  private static final int g0 = 59;

  /**
   * 60 is the highest index; with 50 indices per group it is the last one e handles, since (60 -
   * 1) / 50 = 1.
   */
  private static final int h0 = 60;

  // Maps layout resource ids to internal binding indices (1..60).
  private static final SparseIntArray i0 = new SparseIntArray(60);

  static {
    // Registration runs once, when the class is initialised, and afterwards i0 is only read by the
    // two getDataBinder methods; the f, b, c and a calls placed between the puts do not touch i0.
    f(true, -1771319722);
    // Indices start at 1 because SparseIntArray.get yields 0 for an id that was never put, and
    // getDataBinder treats any value not above 0 as an unknown layout.
    i0.put(free.wallpaper.more.R.layout.activity_charge_permission_req, 1);
    i0.put(free.wallpaper.more.R.layout.activity_feedback_dialog, 2);
    i0.put(free.wallpaper.more.R.layout.activity_gender_dialog, 3);
    i0.put(free.wallpaper.more.R.layout.activity_hobby_dialog, 4);
    f(true, 1063419194);
    // Example: activity_main maps to 5; getDataBinder computes (5 - 1) / 50 = 0, sends it to d,
    // and case 5 returns ActivityMainBinding.
    i0.put(free.wallpaper.more.R.layout.activity_main, 5);
    i0.put(free.wallpaper.more.R.layout.activity_my, 6);
    i0.put(free.wallpaper.more.R.layout.activity_new_guide, 7);
    i0.put(free.wallpaper.more.R.layout.activity_privacy, 8);
    b(0.5149233F);
    i0.put(free.wallpaper.more.R.layout.activity_recommend_dialog, 9);
    i0.put(free.wallpaper.more.R.layout.activity_splash, 10);
    i0.put(free.wallpaper.more.R.layout.activity_tips, 11);
    i0.put(free.wallpaper.more.R.layout.activity_video_tutorial, 12);
    // The decode call in the argument list still runs during initialisation, even though a does
    // not read its arguments.
    a(-1283422751, StringDecoder.decode(new byte[]{}, new byte[]{}));
    i0.put(free.wallpaper.more.R.layout.activity_video_tutorial_dialog, 13);
    i0.put(free.wallpaper.more.R.layout.activity_vip, 14);
    i0.put(free.wallpaper.more.R.layout.activity_wg_base_edit, 15);
    i0.put(free.wallpaper.more.R.layout.activity_wg_edit_text, 16);
    f(false, 1973701824);
    // activity_wg_tool_contact gets index 17, which d turns into ActivityWgToolContactBinding from
    // this package.
    i0.put(free.wallpaper.more.R.layout.activity_wg_tool_contact, 17);
    i0.put(free.wallpaper.more.R.layout.activity_wp_ad_action, 18);
    i0.put(free.wallpaper.more.R.layout.activity_wp_detail_avatar, 19);
    i0.put(free.wallpaper.more.R.layout.activity_wp_detail_dynamic, 20);
    f(false, 207421171);
    i0.put(free.wallpaper.more.R.layout.activity_wp_detail_fingertips, 21);
    i0.put(free.wallpaper.more.R.layout.activity_wp_detail_static, 22);
    i0.put(free.wallpaper.more.R.layout.activity_wp_menu, 23);
    i0.put(free.wallpaper.more.R.layout.activity_wp_opration, 24);
    c(false);
    i0.put(free.wallpaper.more.R.layout.activity_wp_record_detail, 25);
    i0.put(free.wallpaper.more.R.layout.activity_wp_same_style, 26);
    i0.put(free.wallpaper.more.R.layout.activity_wp_search, 27);
    i0.put(free.wallpaper.more.R.layout.activity_wp_tort, 28);
    c(false);
    i0.put(free.wallpaper.more.R.layout.activity_wp_tort_contact, 29);
    i0.put(free.wallpaper.more.R.layout.fragment_my, 30);
    i0.put(free.wallpaper.more.R.layout.fragment_record_preview, 31);
    i0.put(free.wallpaper.more.R.layout.fragment_wallpaper, 32);
    a(737010320, StringDecoder.decode(new byte[]{}, new byte[]{}));
    i0.put(free.wallpaper.more.R.layout.fragment_widget_list, 33);
    i0.put(free.wallpaper.more.R.layout.fragment_wp_list, 34);
    i0.put(free.wallpaper.more.R.layout.fragment_wp_search_list, 35);
    i0.put(free.wallpaper.more.R.layout.fragment_wp_tab, 36);
    c(false);
    i0.put(free.wallpaper.more.R.layout.frame_wp_detail, 37);
    i0.put(free.wallpaper.more.R.layout.item_feed_container, 38);
    i0.put(free.wallpaper.more.R.layout.item_load_more_tips, 39);
    // item_my_normal at 40 is built as ItemMyNormalBindingImpl, which has no import and so
    // resolves within this package.
    i0.put(free.wallpaper.more.R.layout.item_my_normal, 40);
    b(0.48457158F);
    i0.put(free.wallpaper.more.R.layout.item_permission, 41);
    i0.put(free.wallpaper.more.R.layout.item_personal_age_tag, 42);
    i0.put(free.wallpaper.more.R.layout.item_recommend_wp, 43);
    i0.put(free.wallpaper.more.R.layout.item_search_prompt, 44);
    i0.put(free.wallpaper.more.R.layout.item_vip_option, 45);
    c(false);
    i0.put(free.wallpaper.more.R.layout.item_vip_pay_channel, 46);
    i0.put(free.wallpaper.more.R.layout.item_wallpaper_default, 47);
    i0.put(free.wallpaper.more.R.layout.item_wg_select_bg, 48);
    i0.put(free.wallpaper.more.R.layout.item_wg_select_photo, 49);
    f(true, 1821989408);
    // Index 50 is the last one in group 0: (50 - 1) / 50 = 0, so item_wg_select_preset_mode is
    // still handled by d.
    i0.put(free.wallpaper.more.R.layout.item_wg_select_preset_mode, 50);
    // Index 51 starts group 1: (51 - 1) / 50 = 1, so item_wg_select_text_color and everything
    // after it go to e.
    i0.put(free.wallpaper.more.R.layout.item_wg_select_text_color, 51);
    i0.put(free.wallpaper.more.R.layout.item_widget, 52);
    i0.put(free.wallpaper.more.R.layout.item_widget_free, 53);
    i0.put(free.wallpaper.more.R.layout.item_wp_detail_option, 54);
    f(true, 1742718793);
    i0.put(free.wallpaper.more.R.layout.item_wp_detail_option_muti_img, 55);
    i0.put(free.wallpaper.more.R.layout.item_wp_detail_tag, 56);
    i0.put(free.wallpaper.more.R.layout.item_wp_record, 57);
    i0.put(free.wallpaper.more.R.layout.layout_search, 58);
    i0.put(free.wallpaper.more.R.layout.layout_search_prompt, 59);
    c(true);
    // layout_tort_cell is the 60th and final entry, matching the capacity of 60 given to the
    // SparseIntArray.
    i0.put(free.wallpaper.more.R.layout.layout_tort_cell, 60);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list is built on every call, holding the base adapters' mapper and the
    // com.databinding.scaffold mapper, so the framework can also consult them for layouts and ids
    // this mapper does not register.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    c(false);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.databinding.scaffold.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // Unregistered layout ids read back as 0 and skip straight to the null return, leaving them to
    // other mappers.
    int localizedLayoutId = i0.get(layoutId);
    if(localizedLayoutId > 0) {
      c(true);
      // The tag is read once here and passed down, because every case in d and e compares against
      // it.
      final Object tag = view.getTag();
      // A registered layout whose root view has no tag throws RuntimeException rather than
      // returning null.
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      // Its decode argument is evaluated on every registered lookup, adding that work to each
      // binding creation.
      a(-337116633, StringDecoder.decode(new byte[]{}, new byte[]{}));
      // Bindings are split into groups of 50 indices each.
      int groupIndex = (localizedLayoutId - 1) / 50;
      // With indices capped at 60, groupIndex is only ever 0 or 1; index 37 gives 36 / 50 = 0 and
      // goes to d, while index 58 gives 57 / 50 = 1 and goes to e.
      switch(groupIndex) {
        case 0: {
          return d(component, view, localizedLayoutId, tag);
        }
        case 1: {
          b(0.49625057F);
          return e(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for layouts not in i0; every registered index lands in a case of d or e, which
    // either returns a binding or throws.
    return null;
  }

  /**
   * Variant for layouts with several root views, in which views[0] alone supplies the tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
          int layoutId) {
    // A null or empty array returns null before i0 is consulted, so views[0] below always exists.
    if (views == null || views.length == 0) {
      return null;
    }
    b(0.74572396F);
    int localizedLayoutId = i0.get(layoutId);
    // For a registered layout the only effect is the null-tag check, which throws; with a tag
    // present the method still falls through to null, just as for an unregistered layout.
    if(localizedLayoutId > 0) {
          final Object tag = views[0].getTag();
          if(tag == null) {
            throw new RuntimeException(StringDecoder.decode(new byte[]{}, new byte[]{}));
          }
          a(2024332525, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    // No multi-view bindings are known to this mapper.
    return null;
  }

  /**
   * Builds the binding for indices 1 to 50. Every case follows one pattern: compare the expected
   * string for that layout with tag, calling equals on the expected side so a non-String tag
   * simply fails to match. A mismatch throws IllegalArgumentException, and a match constructs that
   * layout's binding class from component and view. The helper call in each case, before or after
   * the check, leaves the outcome unchanged.
   */
  private final ViewDataBinding d(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Index 1 is activity_charge_permission_req and yields
      // ActivityChargePermissionReqBindingImpl.
      case 1: {
        c(true);
        // Calling equals on the decoded string means tag is never dereferenced here; getDataBinder
        // has already rejected a null tag.
        if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
          // String concatenation appends String.valueOf(tag), so the exception message ends with
          // the tag that failed to match.
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        return new ActivityChargePermissionReqBindingImpl(component, view);
      }
      // Index 2, activity_feedback_dialog, yields ActivityFeedbackDialogBinding.
      case 2: {
        f(true, 527050663);
        if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        return new ActivityFeedbackDialogBinding(component, view);
      }
      // Index 3 is registered in i0 for activity_gender_dialog and is built as PopupAdBinding.
      case 3: {
        a(-1656168189, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        return new PopupAdBinding(component, view);
      }
      // Index 4, activity_hobby_dialog, yields ActivityHobbyDialogBindingImpl.
      case 4: {
        f(true, -601479101);
        if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        return new ActivityHobbyDialogBindingImpl(component, view);
      }
      // Index 5, activity_main, yields ActivityMainBinding, as traced at its i0 registration.
      case 5: {
        b(0.09073466F);
        if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        return new ActivityMainBinding(component, view);
      }
      // Index 6, activity_my, yields ActivityMyBinding.
      case 6: {
        f(false, -1326784393);
        if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        return new ActivityMyBinding(component, view);
      }
      // Index 7, activity_new_guide, yields ActivityNewGuideBindingImpl.
      case 7: {
        b(0.6824252F);
        if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        return new ActivityNewGuideBindingImpl(component, view);
      }
      // Index 8, activity_privacy, yields ActivityPrivacyBinding.
      case 8: {
        f(true, -190634732);
        if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        return new ActivityPrivacyBinding(component, view);
      }
      // Index 9, activity_recommend_dialog, yields ActivityRecommendDialogBinding.
      case 9: {
        f(true, 1186895198);
        if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        return new ActivityRecommendDialogBinding(component, view);
      }
      // Index 10, activity_splash, yields ActivitySplashBinding.
      case 10: {
        c(true);
        if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        return new ActivitySplashBinding(component, view);
      }
      // Index 11, activity_tips: here the helper call follows the tag check, so it runs only when
      // the tag matches, and the result is ActivityTipsBinding.
      case 11: {
        if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        c(true);
        return new ActivityTipsBinding(component, view);
      }
      // Index 12, activity_video_tutorial, yields ActivityVideoTutorialBinding.
      case 12: {
        b(0.12275076F);
        if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        return new ActivityVideoTutorialBinding(component, view);
      }
      // Index 13, activity_video_tutorial_dialog, yields ActivityVideoTutorialDialogBinding.
      case 13: {
        c(false);
        if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        return new ActivityVideoTutorialDialogBinding(component, view);
      }
      // Index 14, activity_vip, yields ActivityVipBinding, whose constructor only forwards to
      // IdBinding.
      case 14: {
        a(-1214432526, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        return new ActivityVipBinding(component, view);
      }
      // Index 15, activity_wg_base_edit, yields ActivityWgBaseEditBindingImpl.
      case 15: {
        a(-183180739, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        return new ActivityWgBaseEditBindingImpl(component, view);
      }
      // Index 16, activity_wg_edit_text, yields ActivityWgEditTextBinding; the helper call runs
      // only after a matching tag.
      case 16: {
        if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        c(true);
        return new ActivityWgEditTextBinding(component, view);
      }
      // Index 17, activity_wg_tool_contact, yields ActivityWgToolContactBinding, which hands the
      // close, phone and message view ids to IdBinding.
      case 17: {
        b(0.3357327F);
        if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        return new ActivityWgToolContactBinding(component, view);
      }
      // Index 18, activity_wp_ad_action, yields ActivityWpAdActionBindingImpl.
      case 18: {
        f(false, 513100572);
        if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        return new ActivityWpAdActionBindingImpl(component, view);
      }
      // Index 19, activity_wp_detail_avatar, yields ActivityWpDetailAvatarBinding.
      case 19: {
        b(0.4662748F);
        if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        return new ActivityWpDetailAvatarBinding(component, view);
      }
      // Index 20, activity_wp_detail_dynamic, yields ActivityWpDetailDynamicBinding; the helper
      // call runs only after a matching tag.
      case 20: {
        if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        c(false);
        return new ActivityWpDetailDynamicBinding(component, view);
      }
      // Index 21, activity_wp_detail_fingertips, yields ActivityWpDetailFingertipsBinding.
      case 21: {
        a(1200207632, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        return new ActivityWpDetailFingertipsBinding(component, view);
      }
      // Index 22, activity_wp_detail_static, yields ActivityWpDetailStaticBindingImpl; the decode
      // inside the trailing helper call runs only after a matching tag.
      case 22: {
        if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        a(-1881044399, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return new ActivityWpDetailStaticBindingImpl(component, view);
      }
      // Index 23, activity_wp_menu, yields ActivityWpMenuBindingImpl.
      case 23: {
        b(0.28009647F);
        if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        return new ActivityWpMenuBindingImpl(component, view);
      }
      // Index 24, activity_wp_opration, yields ActivityWpOprationBinding.
      case 24: {
        a(-1169542700, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        return new ActivityWpOprationBinding(component, view);
      }
      // Index 25, activity_wp_record_detail, yields ActivityWpRecordDetailBindingImpl.
      case 25: {
        c(true);
        if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        return new ActivityWpRecordDetailBindingImpl(component, view);
      }
      // Index 26, activity_wp_same_style, yields ActivityWpSameStyleBindingImpl.
      case 26: {
        f(false, 610494285);
        if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        return new ActivityWpSameStyleBindingImpl(component, view);
      }
      // Index 27, activity_wp_search, yields ActivityWpSearchBinding.
      case 27: {
        f(false, 104847524);
        if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        return new ActivityWpSearchBinding(component, view);
      }
      // Index 28, activity_wp_tort, yields ActivityWpTortBinding.
      case 28: {
        a(1295379284, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        return new ActivityWpTortBinding(component, view);
      }
      // Index 29, activity_wp_tort_contact, yields ActivityWpTortContactBinding.
      case 29: {
        a(152455268, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        return new ActivityWpTortContactBinding(component, view);
      }
      // Index 30, fragment_my, yields FragmentMyBinding.
      case 30: {
        b(0.9488919F);
        if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        return new FragmentMyBinding(component, view);
      }
      // Index 31, fragment_record_preview, yields FragmentRecordPreviewBinding.
      case 31: {
        a(-1656366385, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        return new FragmentRecordPreviewBinding(component, view);
      }
      // Index 32, fragment_wallpaper, yields FragmentWallpaperBinding; this is the one case in d
      // with no helper call at all.
      case 32: {
        if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        return new FragmentWallpaperBinding(component, view);
      }
      // Index 33, fragment_widget_list, yields FragmentWidgetListBindingImpl.
      case 33: {
        b(0.7489356F);
        if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        return new FragmentWidgetListBindingImpl(component, view);
      }
      // Index 34, fragment_wp_list, yields FragmentWpListBindingImpl; the trailing helper call
      // runs only after a matching tag.
      case 34: {
        if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        a(-1206468097, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return new FragmentWpListBindingImpl(component, view);
      }
      // Index 35, fragment_wp_search_list, yields FragmentWpSearchListBindingImpl.
      case 35: {
        f(true, -1135436797);
        if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        return new FragmentWpSearchListBindingImpl(component, view);
      }
      // Index 36, fragment_wp_tab, yields FragmentWpTabBindingImpl.
      case 36: {
        b(0.4610818F);
        if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        return new FragmentWpTabBindingImpl(component, view);
      }
      // Index 37, frame_wp_detail, yields FrameWpDetailBindingImpl.
      case 37: {
        b(0.6227572F);
        if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        return new FrameWpDetailBindingImpl(component, view);
      }
      // Index 38, item_feed_container, yields ItemFeedContainerBinding.
      case 38: {
        b(0.09646267F);
        if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        return new ItemFeedContainerBinding(component, view);
      }
      // Index 39, item_load_more_tips, yields ItemLoadMoreTipsBinding.
      case 39: {
        a(1744937108, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        return new ItemLoadMoreTipsBinding(component, view);
      }
      // Index 40, item_my_normal, yields ItemMyNormalBindingImpl from this package.
      case 40: {
        c(false);
        if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        return new ItemMyNormalBindingImpl(component, view);
      }
      // Index 41, item_permission, yields ItemPermissionBinding; the helper call runs only after a
      // matching tag.
      case 41: {
        if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        b(0.32274562F);
        return new ItemPermissionBinding(component, view);
      }
      // Index 42, item_personal_age_tag, yields ItemPersonalAgeTagBinding.
      case 42: {
        a(-1089591683, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        return new ItemPersonalAgeTagBinding(component, view);
      }
      // Index 43, item_recommend_wp, yields ItemRecommendWpBinding.
      case 43: {
        f(true, -1659705576);
        if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        return new ItemRecommendWpBinding(component, view);
      }
      // Index 44, item_search_prompt, yields ItemSearchPromptBinding; the helper call runs only
      // after a matching tag.
      case 44: {
        if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        c(true);
        return new ItemSearchPromptBinding(component, view);
      }
      // Index 45, item_vip_option, yields ItemVipOptionBinding.
      case 45: {
        b(0.88978523F);
        if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        return new ItemVipOptionBinding(component, view);
      }
      // Index 46, item_vip_pay_channel, yields ItemVipPayChannelBinding.
      case 46: {
        b(0.11132079F);
        if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        return new ItemVipPayChannelBinding(component, view);
      }
      // Index 47, item_wallpaper_default, yields ItemWallpaperDefaultBinding; the helper call runs
      // only after a matching tag.
      case 47: {
        if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        f(false, -1647976155);
        return new ItemWallpaperDefaultBinding(component, view);
      }
      // Index 48, item_wg_select_bg, yields ItemWgSelectBgBinding, which has no import and so
      // resolves within this package.
      case 48: {
        f(true, 1037869250);
        if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        return new ItemWgSelectBgBinding(component, view);
      }
      // Index 49, item_wg_select_photo, yields ItemWgSelectPhotoBinding.
      case 49: {
        c(true);
        if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        return new ItemWgSelectPhotoBinding(component, view);
      }
      // Index 50, item_wg_select_preset_mode, is the last case d handles and yields
      // ItemWgSelectPresetModeBinding.
      case 50: {
        a(-95574348, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        return new ItemWgSelectPresetModeBinding(component, view);
      }
    }
    // Reached only if d is given an index outside 1 to 50, which the grouping in getDataBinder
    // does not produce.
    return null;
  }

  /**
   * Second half of the dispatch, for indices 51 to 60, following the same pattern as d: the tag
   * must equal the layout's expected string, or IllegalArgumentException reports it; a match
   * builds that layout's binding.
   */
  private final ViewDataBinding e(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Index 51, item_wg_select_text_color, yields ItemWgSelectTextColorBinding.
      case 51: {
        f(false, 653892451);
        if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        return new ItemWgSelectTextColorBinding(component, view);
      }
      // Index 52, item_widget, yields ItemWidgetBinding.
      case 52: {
        b(0.3302791F);
        if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        return new ItemWidgetBinding(component, view);
      }
      // Index 53, item_widget_free, yields ItemWidgetFreeBinding.
      case 53: {
        a(-328096851, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        return new ItemWidgetFreeBinding(component, view);
      }
      // Index 54, item_wp_detail_option, yields ItemWpDetailOptionBinding.
      case 54: {
        c(true);
        if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        return new ItemWpDetailOptionBinding(component, view);
      }
      // Index 55, item_wp_detail_option_muti_img, yields ItemWpDetailOptionMutiImgBinding; the
      // helper call runs only after a matching tag.
      case 55: {
        if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        b(0.118038535F);
        return new ItemWpDetailOptionMutiImgBinding(component, view);
      }
      // Index 56, item_wp_detail_tag, yields ItemWpDetailTagBinding.
      case 56: {
        f(true, -388959788);
        if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        return new ItemWpDetailTagBinding(component, view);
      }
      // Index 57, item_wp_record, yields ItemWpRecordBinding; the helper call runs only after a
      // matching tag.
      case 57: {
        if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        f(false, 131533903);
        return new ItemWpRecordBinding(component, view);
      }
      // Index 58, layout_search, yields LayoutSearchBindingImpl.
      case 58: {
        f(true, 1132038254);
        if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        return new LayoutSearchBindingImpl(component, view);
      }
      // Index 59, layout_search_prompt, yields LayoutSearchPromptBinding.
      case 59: {
        b(0.51223445F);
        if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        return new LayoutSearchPromptBinding(component, view);
      }
      // Index 60, layout_tort_cell, the final registered layout, yields LayoutTortCellBinding.
      case 60: {
        c(false);
        if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        return new LayoutTortCellBinding(component, view);
      }
    }
    // Not reached from getDataBinder, since every index it routes here matches one of the cases
    // above.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same answer as an unregistered tag.
    if (tag == null) {
      return 0;
    }
    // First access to a_2 runs its static block, so the 60 decode calls that fill the map happen
    // on the first non-null call here, not when this mapper is loaded.
    Integer tmpVal = a_2.a_5.get(tag);
    a(1925304700, StringDecoder.decode(new byte[]{}, new byte[]{}));
    // A missing key yields 0 instead of unboxing null; a tag registered for item_widget returns
    // R.layout.item_widget.
    return tmpVal == null ? 0 : tmpVal.intValue();
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, so ids outside 0 to 53 give null; the
    // first call also triggers the static fill of b_2.
    String tmpVal = b_2.a_5.get(localId);
    c(false);
    return tmpVal;
  }

  // The helpers below return fixed values; callers ignore the results.
  public static boolean a(int seed, String key) {
    // Neither seed nor key is read, yet each call site still evaluates its StringDecoder.decode
    // argument first, so that decoding runs even though the result is dropped.
    return false;
  }

  public static long b(float value) {
    // Returns the same long for every value passed.
    return 8880720975429740321L;
  }

  public static boolean c(boolean flag) {
    // Returns true whatever flag is.
    return true;
  }

  public static long f(boolean flag, int seed) {
    // Returns the same long for any flag and seed.
    return -5255990969410926977L;
  }

  /**
   * Table from layout tag string to layout resource id, in the same layout order as i0, filled the
   * first time getLayoutId reaches it. HashMap.put replaces an entry with an equal key, so the 60
   * tags have to be distinct for every layout to stay reachable.
   */
  public static class a_2 {
    /**
     * With the default load factor, capacity 60 becomes a 64-bucket table whose threshold is 48,
     * so the map resizes once while the 60 entries go in.
     */
    public static final HashMap<String, Integer> a_5 = new HashMap<String, Integer>(60);
    static {
      // a(int) returns a fixed float that is dropped; these calls leave the map unchanged.
      a(1962641331);
      a_5.put(StringDecoder.decode(new byte[]{}, new byte[]{}), free.wallpaper.more.R.layout.activity_charge_permission_req);
      a_5.put(StringDecoder.decode(new byte[]{}, new byte[]{}), free.wallpaper.more.R.layout.activity_feedback_dialog);
      a_5.put(StringDecoder.decode(new byte[]{}, new byte[]{}), free.wallpaper.more.R.layout.activity_gender_dialog);
      a_5.put(StringDecoder.decode(new byte[]{}, new byte[]{}), free.wallpaper.more.R.layout.activity_hobby_dialog);
      a(-412685330);
      a_5.put(StringDecoder.decode(new byte[]{}, new byte[]{}), free.wallpaper.more.R.layout.activity_main);
      a_5.put(StringDecoder.decode(new byte[]{}, new byte[]{}), free.wallpaper.more.R.layout.activity_my);
      a_5.put(StringDecoder.decode(new byte[]{}, new byte[]{}), free.wallpaper.more.R.layout.activity_new_guide);
      a_5.put(StringDecoder.decode(new byte[]{}, new byte[]{}), free.wallpaper.more.R.layout.activity_privacy);
      a(-205315244);
      a_5.put(StringDecoder.decode(new byte[]{}, new byte[]{}), free.wallpaper.more.R.layout.activity_recommend_dialog);
      a_5.put(StringDecoder.decode(new byte[]{}, new byte[]{}), free.wallpaper.more.R.layout.activity_splash);
      a_5.put(StringDecoder.decode(new byte[]{}, new byte[]{}), free.wallpaper.more.R.layout.activity_tips);
      a_5.put(StringDecoder.decode(new byte[]{}, new byte[]{}), free.wallpaper.more.R.layout.activity_video_tutorial);
      a(-790911934);
      a_5.put(StringDecoder.decode(new byte[]{}, new byte[]{}), free.wallpaper.more.R.layout.activity_video_tutorial_dialog);
      a_5.put(StringDecoder.decode(new byte[]{}, new byte[]{}), free.wallpaper.more.R.layout.activity_vip);
      a_5.put(StringDecoder.decode(new byte[]{}, new byte[]{}), free.wallpaper.more.R.layout.activity_wg_base_edit);
      a_5.put(StringDecoder.decode(new byte[]{}, new byte[]{}), free.wallpaper.more.R.layout.activity_wg_edit_text);
      a(-572671861);
      a_5.put(StringDecoder.decode(new byte[]{}, new byte[]{}), free.wallpaper.more.R.layout.activity_wg_tool_contact);
      a_5.put(StringDecoder.decode(new byte[]{}, new byte[]{}), free.wallpaper.more.R.layout.activity_wp_ad_action);
      a_5.put(StringDecoder.decode(new byte[]{}, new byte[]{}), free.wallpaper.more.R.layout.activity_wp_detail_avatar);
      a_5.put(StringDecoder.decode(new byte[]{}, new byte[]{}), free.wallpaper.more.R.layout.activity_wp_detail_dynamic);
      a(431762814);
      a_5.put(StringDecoder.decode(new byte[]{}, new byte[]{}), free.wallpaper.more.R.layout.activity_wp_detail_fingertips);
      a_5.put(StringDecoder.decode(new byte[]{}, new byte[]{}), free.wallpaper.more.R.layout.activity_wp_detail_static);
      a_5.put(StringDecoder.decode(new byte[]{}, new byte[]{}), free.wallpaper.more.R.layout.activity_wp_menu);
      a_5.put(StringDecoder.decode(new byte[]{}, new byte[]{}), free.wallpaper.more.R.layout.activity_wp_opration);
      a(-578172607);
      a_5.put(StringDecoder.decode(new byte[]{}, new byte[]{}), free.wallpaper.more.R.layout.activity_wp_record_detail);
      a_5.put(StringDecoder.decode(new byte[]{}, new byte[]{}), free.wallpaper.more.R.layout.activity_wp_same_style);
      a_5.put(StringDecoder.decode(new byte[]{}, new byte[]{}), free.wallpaper.more.R.layout.activity_wp_search);
      a_5.put(StringDecoder.decode(new byte[]{}, new byte[]{}), free.wallpaper.more.R.layout.activity_wp_tort);
      a(1759960481);
      a_5.put(StringDecoder.decode(new byte[]{}, new byte[]{}), free.wallpaper.more.R.layout.activity_wp_tort_contact);
      a_5.put(StringDecoder.decode(new byte[]{}, new byte[]{}), free.wallpaper.more.R.layout.fragment_my);
      a_5.put(StringDecoder.decode(new byte[]{}, new byte[]{}), free.wallpaper.more.R.layout.fragment_record_preview);
      a_5.put(StringDecoder.decode(new byte[]{}, new byte[]{}), free.wallpaper.more.R.layout.fragment_wallpaper);
      a_5.put(StringDecoder.decode(new byte[]{}, new byte[]{}), free.wallpaper.more.R.layout.fragment_widget_list);
      a(1643381720);
      a_5.put(StringDecoder.decode(new byte[]{}, new byte[]{}), free.wallpaper.more.R.layout.fragment_wp_list);
      a_5.put(StringDecoder.decode(new byte[]{}, new byte[]{}), free.wallpaper.more.R.layout.fragment_wp_search_list);
      a_5.put(StringDecoder.decode(new byte[]{}, new byte[]{}), free.wallpaper.more.R.layout.fragment_wp_tab);
      a_5.put(StringDecoder.decode(new byte[]{}, new byte[]{}), free.wallpaper.more.R.layout.frame_wp_detail);
      a(840113435);
      a_5.put(StringDecoder.decode(new byte[]{}, new byte[]{}), free.wallpaper.more.R.layout.item_feed_container);
      a_5.put(StringDecoder.decode(new byte[]{}, new byte[]{}), free.wallpaper.more.R.layout.item_load_more_tips);
      a_5.put(StringDecoder.decode(new byte[]{}, new byte[]{}), free.wallpaper.more.R.layout.item_my_normal);
      a_5.put(StringDecoder.decode(new byte[]{}, new byte[]{}), free.wallpaper.more.R.layout.item_permission);
      a(1548986245);
      a_5.put(StringDecoder.decode(new byte[]{}, new byte[]{}), free.wallpaper.more.R.layout.item_personal_age_tag);
      a_5.put(StringDecoder.decode(new byte[]{}, new byte[]{}), free.wallpaper.more.R.layout.item_recommend_wp);
      a_5.put(StringDecoder.decode(new byte[]{}, new byte[]{}), free.wallpaper.more.R.layout.item_search_prompt);
      a_5.put(StringDecoder.decode(new byte[]{}, new byte[]{}), free.wallpaper.more.R.layout.item_vip_option);
      a(1276981880);
      a_5.put(StringDecoder.decode(new byte[]{}, new byte[]{}), free.wallpaper.more.R.layout.item_vip_pay_channel);
      a_5.put(StringDecoder.decode(new byte[]{}, new byte[]{}), free.wallpaper.more.R.layout.item_wallpaper_default);
      a_5.put(StringDecoder.decode(new byte[]{}, new byte[]{}), free.wallpaper.more.R.layout.item_wg_select_bg);
      a_5.put(StringDecoder.decode(new byte[]{}, new byte[]{}), free.wallpaper.more.R.layout.item_wg_select_photo);
      a_5.put(StringDecoder.decode(new byte[]{}, new byte[]{}), free.wallpaper.more.R.layout.item_wg_select_preset_mode);
      a_5.put(StringDecoder.decode(new byte[]{}, new byte[]{}), free.wallpaper.more.R.layout.item_wg_select_text_color);
      a(5522811);
      a_5.put(StringDecoder.decode(new byte[]{}, new byte[]{}), free.wallpaper.more.R.layout.item_widget);
      a_5.put(StringDecoder.decode(new byte[]{}, new byte[]{}), free.wallpaper.more.R.layout.item_widget_free);
      a_5.put(StringDecoder.decode(new byte[]{}, new byte[]{}), free.wallpaper.more.R.layout.item_wp_detail_option);
      a_5.put(StringDecoder.decode(new byte[]{}, new byte[]{}), free.wallpaper.more.R.layout.item_wp_detail_option_muti_img);
      a(-1869040437);
      a_5.put(StringDecoder.decode(new byte[]{}, new byte[]{}), free.wallpaper.more.R.layout.item_wp_detail_tag);
      a_5.put(StringDecoder.decode(new byte[]{}, new byte[]{}), free.wallpaper.more.R.layout.item_wp_record);
      a_5.put(StringDecoder.decode(new byte[]{}, new byte[]{}), free.wallpaper.more.R.layout.layout_search);
      a_5.put(StringDecoder.decode(new byte[]{}, new byte[]{}), free.wallpaper.more.R.layout.layout_search_prompt);
      a(46021689);
      // Last of the 60 entries, for layout_tort_cell.
      a_5.put(StringDecoder.decode(new byte[]{}, new byte[]{}), free.wallpaper.more.R.layout.layout_tort_cell);
    }

    /**
     * Private constructor, since a_2 only holds its static map.
     */
    private a_2() {}

    /**
     * Ignores seed and returns a constant.
     */
    public static float a(int seed) {
        return 0.37469256F;
    }
  }

  /**
   * Table from binding-variable id to its name, read by convertBrIdToString; it holds 54 entries
   * with ids 0 to 53.
   */
  public static class b_2 {
    /**
     * Ids are put in ascending order, so each SparseArray.put appends at the end rather than
     * shifting earlier keys, and capacity 54 fits the entries without growing.
     */
    public static final SparseArray<String> a_5 = new SparseArray<String>(54);
    static {
      // The c, a, d and e calls in this block have no effect on the table.
      c();
      a_5.put(0, StringDecoder.decode(new byte[]{}, new byte[]{}));
      a_5.put(1, StringDecoder.decode(new byte[]{}, new byte[]{}));
      a_5.put(2, StringDecoder.decode(new byte[]{}, new byte[]{}));
      a_5.put(3, StringDecoder.decode(new byte[]{}, new byte[]{}));
      a(0.97809356F, 0.15415019F, 1680984533, false);
      a_5.put(4, StringDecoder.decode(new byte[]{}, new byte[]{}));
      a_5.put(5, StringDecoder.decode(new byte[]{}, new byte[]{}));
      a_5.put(6, StringDecoder.decode(new byte[]{}, new byte[]{}));
      a_5.put(7, StringDecoder.decode(new byte[]{}, new byte[]{}));
      d(false, StringDecoder.decode(new byte[]{}, new byte[]{}));
      a_5.put(8, StringDecoder.decode(new byte[]{}, new byte[]{}));
      a_5.put(9, StringDecoder.decode(new byte[]{}, new byte[]{}));
      a_5.put(10, StringDecoder.decode(new byte[]{}, new byte[]{}));
      a_5.put(11, StringDecoder.decode(new byte[]{}, new byte[]{}));
      a_5.put(12, StringDecoder.decode(new byte[]{}, new byte[]{}));
      d(true, StringDecoder.decode(new byte[]{}, new byte[]{}));
      a_5.put(13, StringDecoder.decode(new byte[]{}, new byte[]{}));
      a_5.put(14, StringDecoder.decode(new byte[]{}, new byte[]{}));
      a_5.put(15, StringDecoder.decode(new byte[]{}, new byte[]{}));
      a_5.put(16, StringDecoder.decode(new byte[]{}, new byte[]{}));
      a_5.put(17, StringDecoder.decode(new byte[]{}, new byte[]{}));
      c();
      a_5.put(18, StringDecoder.decode(new byte[]{}, new byte[]{}));
      a_5.put(19, StringDecoder.decode(new byte[]{}, new byte[]{}));
      a_5.put(20, StringDecoder.decode(new byte[]{}, new byte[]{}));
      a_5.put(21, StringDecoder.decode(new byte[]{}, new byte[]{}));
      d(true, StringDecoder.decode(new byte[]{}, new byte[]{}));
      a_5.put(22, StringDecoder.decode(new byte[]{}, new byte[]{}));
      a_5.put(23, StringDecoder.decode(new byte[]{}, new byte[]{}));
      a_5.put(24, StringDecoder.decode(new byte[]{}, new byte[]{}));
      a_5.put(25, StringDecoder.decode(new byte[]{}, new byte[]{}));
      d(true, StringDecoder.decode(new byte[]{}, new byte[]{}));
      a_5.put(26, StringDecoder.decode(new byte[]{}, new byte[]{}));
      a_5.put(27, StringDecoder.decode(new byte[]{}, new byte[]{}));
      a_5.put(28, StringDecoder.decode(new byte[]{}, new byte[]{}));
      a_5.put(29, StringDecoder.decode(new byte[]{}, new byte[]{}));
      a_5.put(30, StringDecoder.decode(new byte[]{}, new byte[]{}));
      e(301201026);
      a_5.put(31, StringDecoder.decode(new byte[]{}, new byte[]{}));
      a_5.put(32, StringDecoder.decode(new byte[]{}, new byte[]{}));
      a_5.put(33, StringDecoder.decode(new byte[]{}, new byte[]{}));
      a_5.put(34, StringDecoder.decode(new byte[]{}, new byte[]{}));
      a(0.42714202F, 0.8081172F, -845277298, true);
      a_5.put(35, StringDecoder.decode(new byte[]{}, new byte[]{}));
      a_5.put(36, StringDecoder.decode(new byte[]{}, new byte[]{}));
      a_5.put(37, StringDecoder.decode(new byte[]{}, new byte[]{}));
      a_5.put(38, StringDecoder.decode(new byte[]{}, new byte[]{}));
      a_5.put(39, StringDecoder.decode(new byte[]{}, new byte[]{}));
      a_5.put(40, StringDecoder.decode(new byte[]{}, new byte[]{}));
      e(-1324048205);
      a_5.put(41, StringDecoder.decode(new byte[]{}, new byte[]{}));
      a_5.put(42, StringDecoder.decode(new byte[]{}, new byte[]{}));
      a_5.put(43, StringDecoder.decode(new byte[]{}, new byte[]{}));
      a_5.put(44, StringDecoder.decode(new byte[]{}, new byte[]{}));
      e(344792775);
      a_5.put(45, StringDecoder.decode(new byte[]{}, new byte[]{}));
      a_5.put(46, StringDecoder.decode(new byte[]{}, new byte[]{}));
      a_5.put(47, StringDecoder.decode(new byte[]{}, new byte[]{}));
      a_5.put(48, StringDecoder.decode(new byte[]{}, new byte[]{}));
      a_5.put(49, StringDecoder.decode(new byte[]{}, new byte[]{}));
      e(374782258);
      a_5.put(50, StringDecoder.decode(new byte[]{}, new byte[]{}));
      a_5.put(51, StringDecoder.decode(new byte[]{}, new byte[]{}));
      a_5.put(52, StringDecoder.decode(new byte[]{}, new byte[]{}));
      // 53 is the highest id, bringing the count to 54.
      a_5.put(53, StringDecoder.decode(new byte[]{}, new byte[]{}));
      c();
    }

    /**
     * Private constructor, since b_2 only holds its static table.
     */
    private b_2() {}

    /**
     * Empty body, so the calls in the static block do nothing.
     */
    public static void a(float first, float second, int seed, boolean flag) {}

    /**
     * Returns false for any arguments.
     */
    public static boolean b(double value, long number, int seed, boolean flag) {
        return false;
    }

    /**
     * Returns true with no other effect.
     */
    public static boolean c() {
        return true;
    }

    /**
     * Returns the same long for any flag and key.
     */
    public static long d(boolean flag, String key) {
        return 411937152575579051L;
    }

    /**
     * Returns the same long for any seed.
     */
    public static long e(int seed) {
        return 3371203567745336123L;
    }
  }
}
