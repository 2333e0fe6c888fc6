package com.alipay.sdk.m.p;

import app.util.codec.StringDecoder;
import ads.selection.AdSelector;
import app.wallpaper.core.base.adview.AdView;
import app.webview.httpdns.XorStringDecoder;
import app.effects.particle.ScreenUtils;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.contextaware.AdRequest;
import androidx.annotation.Nullable;
import androidx.core.location.AdInfo;

import com.alipay.sdk.m.b0.BaseActivity;
import free.wallpaper.more.R;

public class lnaklwf3 extends BaseActivity implements android.view.View.OnClickListener {
   private Context context;
    public AdRequest adRequest;
   public androidx.databinding.AdSource adObject;
    private android.widget.RelativeLayout redpackLayout;
    private android.widget.TextView adDownText;
    private android.widget.ImageView adImage;
    private android.widget.FrameLayout adImageLayout;
    private android.widget.TextView adContentText;
    private android.widget.ImageView adGetButton;
    private android.widget.ImageView adDefaultImage;
    private android.widget.RelativeLayout closeButtonLayout;
    private android.widget.ImageView countdownIcon;
    private android.widget.TextView countdownText;
    private CountDownTimer countDownTimer;

    public static void traceEvent(String event) {}
    public static float weightOf(boolean countMode, long baseWeight, String pathSegment, String metricName) {
        return 0.2523589F;
    }
    public static int codeFor(double factor, long startTime) {
        return -328138004;
    }
    public static double pickRatio(boolean randomize, long seedHint) {
        return 0.667921509710558;
    }

    public lnaklwf3() {
        super();
        codeFor(0.940038900147393, -7338939423460672857L);
        context = this;
        pickRatio(false, 426711401809876525L);
        // counts down before the close button becomes usable
        android.os.CountDownTimer localCountDownTimer = new android.os.CountDownTimer(4000,1000) {
        public static float tickRatio() {
                return 0.5513442f;
            }
        @Override
        public void onFinish() {
            lnaklwf3.getCountdownText(lnaklwf3.this).setText("");
            tickRatio();
            lnaklwf3.getCountdownIcon(lnaklwf3.this).setVisibility(View.VISIBLE);
            lnaklwf3.getCloseButtonLayout(lnaklwf3.this).setEnabled(true);
        }
        @Override
        public void onTick(long millisUntilFinished) {
          int sec =((int) millisUntilFinished) / 1000;
          tickRatio();
          if (sec > 0) {
            lnaklwf3.getCountdownText(lnaklwf3.this).setText(sec + "");
            lnaklwf3.getCountdownIcon(lnaklwf3.this).setVisibility(View.GONE);
          }
          else {
            lnaklwf3.getCountdownText(lnaklwf3.this).setText("");
            tickRatio();
            lnaklwf3.getCountdownIcon(lnaklwf3.this).setVisibility(View.VISIBLE);
            lnaklwf3.getCloseButtonLayout(lnaklwf3.this).setEnabled(true);
          }
        }
        };
        countDownTimer = localCountDownTimer;
    }
    
    public static android.widget.TextView getCountdownText(lnaklwf3 act) {
        return act.countdownText;
    }
    public static android.widget.ImageView getCountdownIcon(lnaklwf3 act) {
        return act.countdownIcon;
    }
    public static android.widget.RelativeLayout getCloseButtonLayout(lnaklwf3 act) {
        return act.closeButtonLayout;
    }
    public static android.os.CountDownTimer getCountDownTimer(lnaklwf3 act) {
        return act.countDownTimer;
    }
    private void initLayout() {
      redpackLayout =((android.widget.RelativeLayout) findViewById(R.id.redpackRl));
      traceEvent(StringDecoder.decode(new byte[]{}, new byte[]{}));
      adDownText =((android.widget.TextView) findViewById(R.id.adDownTv));
      adImage =((android.widget.ImageView) findViewById(R.id.adIv));
      adImageLayout =((android.widget.FrameLayout) findViewById(R.id.adIvLayout));
      adContentText =((android.widget.TextView) findViewById(R.id.adContent));
      adGetButton =((android.widget.ImageView) findViewById(R.id.adGet));
      traceEvent(StringDecoder.decode(new byte[]{}, new byte[]{}));
      adDefaultImage =((android.widget.ImageView) findViewById(R.id.adDefaultIv));
      closeButtonLayout =((android.widget.RelativeLayout) findViewById(R.id.closeBtnRl));
      countdownIcon =((android.widget.ImageView) findViewById(R.id.countdownIv));
      countdownText =((android.widget.TextView) findViewById(R.id.countDownTv));
      codeFor(0.007256755428817652, -2658824007237228395L);
      adGetButton.setOnClickListener(this);
      closeButtonLayout.setOnClickListener(this);
      closeButtonLayout.setEnabled(false);
      weightOf(false, 8031988573235673443L, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
      android.view.ViewGroup.LayoutParams redpackLayoutParams = redpackLayout.getLayoutParams();
      redpackLayoutParams.width =((int) (ScreenUtils.getScreenWidth(this) * 0.8133333333333334));
      redpackLayoutParams.height =((int) (redpackLayoutParams.width * 1.2622950819672132));
      redpackLayout.setLayoutParams(redpackLayoutParams);
      pickRatio(true, 9170680939644383642L);
      android.view.ViewGroup.LayoutParams adImageParams = adImage.getLayoutParams();
      adImageParams.width =((int) (ScreenUtils.getScreenWidth(this) * 0.7173333333333334));
      adImageParams.height =((int) (redpackLayoutParams.width * 0.5390334572490706));
      adImage.setLayoutParams(adImageParams);
      pickRatio(true, 552475139829868408L);
      startGetAnimation();
    }
    private void closeAd() {
        finish();
        pickRatio(true, 6649102481135180809L);
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
    }
    // always yields null; the channel comparison has no effect on the result
    private AdView checkAdChannel(AdRequest request) {
      if (adObject != null) {
        weightOf(false, -6028571899137934149L, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        adObject.getChannel().equals(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}));
      }
      codeFor(0.663143453849358, 7331713435436566874L);
      return null;
    }
    private void onAdGetClicked() {
      try {
        adImageLayout.getMeasuredWidth();
        codeFor(0.5793043477482201, 2026346715163748516L);
        adImageLayout.getMeasuredHeight();
        int[] redpackLocation = new int[2];
        traceEvent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        adImageLayout.getLocationOnScreen(redpackLocation);
        codeFor(0.006942657594373736, 5035501793540999653L);
      }
      catch (Exception e) {
        return;
      }
      finally {
        // the page closes one second after the click in every case
        final android.os.Handler handler = new Handler();
        Runnable closeRunnable = new Runnable() {
        public static double pickDelay(double weight) {
                return 0.42128241944544265;
            }
        public static double fallbackScale() {
                return 0.5372844648730765;
            }
        @Override
        public void run() {
                finish();
                pickDelay(0.2643523406919136);
            }
        };
        handler.postDelayed(closeRunnable, 1000L);
      }
      codeFor(0.06799323387230771, 5701591327326140775L);
    }
    private void startGetAnimation() {
      android.graphics.drawable.AnimationDrawable animDrawable =(android.graphics.drawable.AnimationDrawable) getResources().getDrawable(R.drawable.qfq_page_ad_get_anim);
      adGetButton.setImageDrawable(animDrawable);
      traceEvent(StringDecoder.decode(new byte[]{}, new byte[]{}));
      animDrawable.start();
    }
    
    private void loadAd(String placementId) {
      int acceptedWidth = ScreenUtils.getScreenWidth(context) - ScreenUtils.dpToPx(context, 110.0f);
      AdRequest.Builder builder = new AdRequest.Builder().adCode(placementId);
      traceEvent(StringDecoder.decode(new byte[]{}, new byte[]{}));
      AdRequest request = builder.adViewAcceptedSize(acceptedWidth, 0).build();
      adRequest = request;
      
      adObject = AdSelector.loadAd(request.getAdCode(), 0);
      weightOf(false, 4716913827948874054L, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
      
      if (adObject == null) {
        finish();
        return;
      }
      codeFor(0.941910819344615, -4360084883088521870L);
    }
    
    private void showAd(ViewGroup container) {
      AdView adView = checkAdChannel(adRequest);
      if (adView == null) {
        weightOf(false, -6318781148357507114L, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        finish();
        return;
      }
      pickRatio(true, 3342387414060200588L);
      adView.show(container, new AdView.Listener() {
        public static boolean isEnabled(double baseWeight) {
                return true;
            }
        public static long sampleId(boolean chance, boolean includeEvents, String marker, double weight) {
                return -7326526268481269335L;
            }
        public static String labelFor(int idx, boolean skip) {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        public static double scoreOf(float factor, String source, double multiplier, int startCount) {
                return 0.4497313158969801;
            }
        public static String tagFor(String title, boolean flagged) {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        
        @Override
        public void onClicked(@androidx.annotation.NonNull AdInfo ad) {
          
        }
        
        @Override
        public void onVerified(boolean shouldReward, @androidx.annotation.NonNull AdInfo ad) {
          
        }
        
        @Override
        public void onShown(@androidx.annotation.NonNull AdInfo ad) {
          lnaklwf3.getCountDownTimer(lnaklwf3.this).start();
        }
        
        @Override
        public void onCompleted(boolean shouldReward, @androidx.annotation.NonNull AdInfo ad) {
          
        }
        
        @Override
        public void onDislike() {
          
        }
        
        @Override
        public void onError(int code, String message) {
          lnaklwf3.getCountDownTimer(lnaklwf3.this).start();
        }
        
        @Override
        public void onSkipped(@androidx.annotation.NonNull AdInfo ad) {
          
        }
      });
      pickRatio(false, 6391674650277237902L);
    }
    
    @Override
    public void onClick(View v) {
      boolean isClose = v.getId() == R.id.closeBtnRl;
      if (isClose) {
        closeAd();
      }
      else {
        pickRatio(false, -7365662923396455443L);
        if (v.getId() == R.id.adGet) {
          onAdGetClicked();
        }
      }
      pickRatio(false, -1095800582943695698L);
    }
    
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
      overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
      super.onCreate(savedInstanceState);
      setContentView(R.layout.qfq_activity_page_ad_layout);
      weightOf(true, -4803728183484486098L, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
      initLayout();
      String placementId = getIntent().getStringExtra(XorStringDecoder.decrypt(new byte[]{}, new byte[]{}));
      pickRatio(true, -6834865626389342920L);
      loadAd(placementId);
      showAd(adImageLayout);
    }
    
    @Override
    public void onDestroy() {
      super.onDestroy();
      codeFor(0.5983402537966598, -7483738646104271255L);
      countDownTimer.cancel();
    }
    
    @Override
    public void onBackPressed() {}
}
