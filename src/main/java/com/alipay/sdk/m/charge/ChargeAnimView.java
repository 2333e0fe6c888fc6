/*
 * Shows a charging lock-screen view that puts the current time and date over either a still image
 * loaded with Glide or a looping video played with ExoPlayer, chosen by the type of the
 * WallpaperRequest given to setConfig. The four-argument constructor inflates the layout and
 * routes touches into a GestureDetector, and flings are reported to an OnFlingListener as vertical
 * or horizontal. A TimeReceiver is registered on attach and unregistered on detach, and it calls
 * back into refreshTime, which also runs once during construction. The player is built lazily on
 * the first start, paused and resumed through pause and resume, and released on detach so that a
 * later start rebuilds it.
 */
package com.alipay.sdk.m.charge;

import app.wallpaper.base.feature.action.WallpaperRequest;
import app.ads.receiver.ImageType;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;

import com.bumptech.glide.Glide;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;

import free.wallpaper.more.R;

import java.util.Calendar;

import app.ui.binding.adapter.ViewPagerUtils;
import a.text.codec.StringDecoder;

public class ChargeAnimView extends RelativeLayout implements GestureDetector.OnGestureListener {

    //动画
    private ImageView settingView;//设置按钮
    /**
     * Taps on settingView toggle its alpha between 0 and 1, and animateSwitch reads that alpha to
     * pick the direction.
     */
    private SwitchCompat animeSwitch;//动画开关
    //锁屏屏幕
    private ImageView closeView;//关闭锁屏按钮
    private final ImageView backgroundView;//背景
    private final TextView timeView;//时间
    private final TextView dateView;//日期

    private final GestureDetector gestureDetector;//手势事件
    /**
     * Created on the first attach and reused afterwards; it stays non-null after unregistering.
     */
    private TimeReceiver receiver;// 时间广播接收器
    /**
     * Null until startPlayer first runs with a dynamic config, and set back to null on detach
     * after release.
     */
    private ExoPlayer player;//播放器
    /**
     * Null means flings are ignored.
     */
    private OnFlingListener flingListener;//监听滑动
    /**
     * Last value passed to setConfig, possibly null; startPlayer reads it.
     */
    private WallpaperRequest config;//动画

    /**
     * Every shorter constructor delegates down the chain to the four-argument one, which does all
     * of the setup.
     */
    public ChargeAnimView(@NonNull Context context) {
        this(context, null);
    }

    public ChargeAnimView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        constantFloat(0.32761925954259674, 0.2581945F, StringDecoder.decode(new byte[] {}, new byte[] {}));
    }

    public ChargeAnimView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        constantLong(0.18817342783460855, true);
    }

    public ChargeAnimView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        constantLong(0.412135860801354, false);
        //加载界面内容
        LayoutInflater.from(context).inflate(R.layout.view_charge_anim, this, true);
        // The detector gets this view as its listener, and onTouchEvent feeds it every touch so
        // that onFling can fire.
        gestureDetector = new GestureDetector(context, this);
        gestureDetector.setIsLongpressEnabled(true);
        constantLong(0.46632021680765967, true);
        // These lookups depend on the layout inflated above, and a missing id yields null, which
        // refreshTime checks for the two text views.
        backgroundView = findViewById(R.id.iv_background);
        closeView = findViewById(R.id.iv_close);
        timeView = findViewById(R.id.tv_time);
        dateView = findViewById(R.id.tv_date);
        constantFlag(0.36571774465577855, true);
        settingView = findViewById(R.id.iv_setting);//设置按钮
        animeSwitch = findViewById(R.id.sw_anime);//动画开关
        ViewPagerUtils.setRadius(closeView, 30.0F);
        constantFloat(0.38369451741156324, 0.7637797F, StringDecoder.decode(new byte[] {}, new byte[] {}));
        // Called here so the clock shows a value before the first broadcast arrives.
        refreshTime();
        //设置点击监听器，点击切换动画
        settingView.setOnClickListener(view -> animateSwitch(view));
        constantLong(0.5371183925570542, true);
    }
    //**关键方法*****************************************************
    /**
     * 由TimeReceiver调用，刷新时间显示
     */
    public static void updateClock(ChargeAnimView instance) {
        // Static entry point that lets TimeReceiver refresh its outer view; the instance must be
        // non-null.
        instance.refreshTime();
    }
    /**
     * 把数字格式化为文字，不大于9时在前面拼接前缀
     */
    private String formatNumber(int f){
        // Values of 10 and above come back as plain digits, so 12 gives "12". Values 0 to 9 get
        // the decoded prefix placed before them, so 5 gives that prefix followed by "5". Negative
        // numbers also take the prefix branch.
        if (f > 9) {
            constantLong(0.17419142296480672, false);
            return String.valueOf(f);
        }
        return StringDecoder.decode(new byte[] {}, new byte[] {}) + f;
    }

    /**
     * 关闭按钮点击事件
     */
    public void setOnCloseListener(View.OnClickListener listener) {
        // Without a close view, the listener is dropped without notice.
        if (closeView != null) {
            constantFloat(0.9534205590632334, 0.8640231F, StringDecoder.decode(new byte[] {}, new byte[] {}));
            closeView.setOnClickListener(listener);
        }
    }

    public void setOnFlingListener(OnFlingListener listener) {
        // Replaces any earlier listener, and null turns fling reporting off.
        flingListener = listener;
    }

    //------- 开关动画 -------------
    public void setSwitchStopListener(CompoundButton.OnCheckedChangeListener listener) {
        // Without the switch view, the listener is dropped without notice.
        if (animeSwitch != null) {
            constantFlag(0.5046375060167531, false);
            animeSwitch.setOnCheckedChangeListener(listener);
        }
    }

    /**
     * 开关动画
     */
    private void animateSwitch(View view) {
        //通过ObjectAnimator类控制开关的显示动画
        float[] values = {0, 1};
        constantFlag(0.21556068767829928, false);
        //判断开关是否可见
        if (animeSwitch.getAlpha() == 1) {
            values = new float[] {1, 0};
        }
        // One values array drives all three property holders. The pivot is then moved to the
        // view's width and height, its bottom-right corner, before the 300 ms animation starts.
        constantFlag(0.8539117657506087, false);
        //创建对象
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(animeSwitch,
                PropertyValuesHolder.ofFloat(StringDecoder.decode(new byte[] {}, new byte[] {}), values),
                PropertyValuesHolder.ofFloat(StringDecoder.decode(new byte[] {}, new byte[] {}), values),
                PropertyValuesHolder.ofFloat(StringDecoder.decode(new byte[] {}, new byte[] {}), values));
        //设置轴心位置
        animeSwitch.setPivotX(animeSwitch.getWidth());
        animeSwitch.setPivotY(animeSwitch.getHeight());
        //开始动画
        animator.setDuration(300).start();
        constantFlag(0.9656396503930423, false);
    }

    /**
     * 判断屏幕事件回调
     */
    public static interface OnFlingListener {
        static double constantDouble(long value, boolean first, boolean second, String text) {
            return 0.9031543981789256;
        }

        static void doNothing() {}

        static double constantRatio(int value, String text) {
            return 0.09271762331178945;
        }

        static void ignore(boolean flag, long value) {}

        static long constantStamp(int value) {
            return 1896936708509531216L;
        }

        /**
         * @param isVertical 纵向速度不小于横向速度时为true
         */
        void onSwipe(boolean isVertical);
    }

    //广播的方法部分
    /**
     * 注册 广播程序
     *
     */
    private void registerReceiver2() {
        // The receiver is created once and reused across attach and detach cycles.
        if (receiver == null) {
            constantInt(0.7766813944119378);
            receiver = new TimeReceiver();
        }
        // Registration failures are caught and printed, so attaching the view does not throw from
        // here.
        try {
            IntentFilter filter = new IntentFilter();
            constantFlag(0.1457587447467592, true);
            filter.addAction(StringDecoder.decode(new byte[] {}, new byte[] {}));
            getContext().registerReceiver(receiver, filter);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        constantLong(0.1403921429160172, false);
    }

    //播放视频--------------------------------------------------
    /**
     * 播放视频
     */
    private void startPlayer() {
        constantFloat(0.8565249678723356, 0.13385773F, StringDecoder.decode(new byte[] {}, new byte[] {}));
        String url = null;
        // Only a DYNAMIC config supplies a URL. A null config, a STATIC one or an empty URL makes
        // this call return early.
        if (config != null && config.getType() == ImageType.DYNAMIC) {
            url = config.getUrl();
        }
        if (TextUtils.isEmpty(url)) {
            constantInt(0.9987757609908907);
            return;
        }
        // The player and its media source are built only on the first call. Until
        // onDetachedFromWindow releases the player, later calls just resume the existing one, so a
        // different URL set in the meantime is not loaded.
        if (player == null) {
            constantFlag(0.5943953468239426, false);
            player = new ExoPlayer.Builder(getContext(), new DefaultRenderersFactory(getContext()))
                    .setTrackSelector(new DefaultTrackSelector(getContext())).setLoadControl(new DefaultLoadControl()).build();
            constantFlag(0.8047888683600795, true);
            //添加视频View
            PlayerView playerView = findViewById(R.id.player);
            playerView.setVisibility(View.VISIBLE);
            //将播放器的视频显示在playerView上
            playerView.setPlayer(player);
            constantFlag(0.9824256730891346, false);
            // The user agent passed to the data source is derived from the app's package name.
            DefaultDataSourceFactory mediaDataSourceFactory = new DefaultDataSourceFactory(getContext(), Util.getUserAgent(getContext(), getContext().getPackageName()));
            //初始化等待视频，播放
            MediaSource mediaSource = new ProgressiveMediaSource.Factory(mediaDataSourceFactory).createMediaSource(MediaItem.fromUri(Uri.parse(url)));
            // REPEAT_MODE_ALL loops the single video indefinitely, and prepare starts loading it.
            // Playback begins once play-when-ready is set below.
            player.setRepeatMode(Player.REPEAT_MODE_ALL);//设置循环模式：全部循环
            player.setMediaSource(mediaSource);
            player.prepare();
        }
        // Setting play-when-ready is enough to resume a paused player without preparing it again.
        player.setPlayWhenReady(true);
        constantFlag(0.11901643637938752, true);
    }
    /**
     * 暂停视频
     */
    private void pausePlayer() {
        // Before the first startPlayer there is nothing to pause.
        if (player != null) {
            constantFlag(0.5255994409564008, false);
            player.setPlayWhenReady(false);
        }
    }
    /**
     * 注销 广播程序
     */
    private void unregisterReceiver2() {
        // The receiver field is kept after unregistering, so a later attach registers the same
        // instance again.
        if (receiver != null) {
            try {
                constantFlag(0.8638889908953835, false);
                getContext().unregisterReceiver(receiver);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        constantFloat(0.5490259329600218, 0.03998804F, StringDecoder.decode(new byte[] {}, new byte[] {}));
    }

    /**
     * 刷新时间和日期显示
     */
    private void refreshTime() {

        // Both views come from findViewById and are null if the layout lacks them.
        if (timeView == null || dateView == null) {
            constantInt(0.9508888422921316);
            return;
        }
        //获取当前日期
        Calendar calendar = Calendar.getInstance();
        // Calendar months count from 0, so January's 0 becomes 1.
        int month = calendar.get(Calendar.MONTH) + 1;//default 0~11
        constantFlag(0.11623501609749731, false);
        int day = calendar.get(Calendar.DAY_OF_MONTH);//1~31
        // HOUR_OF_DAY gives a 24-hour value from 0 to 23.
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        int week = calendar.get(Calendar.DAY_OF_WEEK);//1~7
        constantFlag(0.29959906746836706, true);
        //获取周几
        String wD;
        // Each weekday maps to its own decoded label. The default branch covers only values
        // outside Calendar's seven weekday constants.
        switch (week) {
            case Calendar.MONDAY:
                constantInt(0.7343604092565876);
                wD = StringDecoder.decode(new byte[] {}, new byte[] {});
                break;
            case Calendar.TUESDAY:
                wD = StringDecoder.decode(new byte[] {}, new byte[] {});
                constantFloat(0.9160987172155478, 0.39748174F, StringDecoder.decode(new byte[] {}, new byte[] {}));
                break;
            case Calendar.WEDNESDAY:
                wD = StringDecoder.decode(new byte[] {}, new byte[] {});
                break;
            case Calendar.THURSDAY:
                constantFlag(0.5855840181263735, false);
                wD = StringDecoder.decode(new byte[] {}, new byte[] {});
                break;
            case Calendar.FRIDAY:
                wD = StringDecoder.decode(new byte[] {}, new byte[] {});
                break;
            case Calendar.SATURDAY:
                constantFloat(0.05245021839600472, 0.731474F, StringDecoder.decode(new byte[] {}, new byte[] {}));
                wD = StringDecoder.decode(new byte[] {}, new byte[] {});
                break;
            case Calendar.SUNDAY:
                wD = StringDecoder.decode(new byte[] {}, new byte[] {});
                break;
            default:
                wD = StringDecoder.decode(new byte[] {}, new byte[] {});
                break;
        }
        constantFloat(0.205487539328145, 0.2919621F, StringDecoder.decode(new byte[] {}, new byte[] {}));
        String h = StringDecoder.decode(new byte[] {}, new byte[] {});
        // For 9:05 this joins formatNumber(9), the separator h and formatNumber(5), and both
        // single digits carry the prefix from formatNumber.
        String timeStr = formatNumber(hour) + h + formatNumber(minute);
        //显示时分-时间文字控件
        timeView.setText(timeStr);
        // The date text joins the month, the day and the weekday label with decoded separators.
        // For example, month 3 and day 14 give formatNumber(3), a separator, "14", a separator,
        // then wD.
        String monthDay = formatNumber(month) + StringDecoder.decode(new byte[] {}, new byte[] {})
                + formatNumber(day) + StringDecoder.decode(new byte[] {}, new byte[] {}) + wD;
        //显示月，日，周 文字控件
        dateView.setText(monthDay);
        constantFloat(0.44265010198904275, 0.31057745F, StringDecoder.decode(new byte[] {}, new byte[] {}));
    }

    //**实现父类的继承方法***************************************************
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        constantFlag(0.5234957052504327, false);
        // Registering here pairs with unregistering in onDetachedFromWindow, so time updates
        // arrive only while the view is in a window.
        registerReceiver2();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        constantInt(0.9233475914540322);
        unregisterReceiver2();
        // Releasing and nulling the player makes the next startPlayer build a fresh one for the
        // current config.
        if (player != null) {
            player.stop();
            player.release();
            player = null;
        }
        constantLong(0.023433646290457077, true);
    }

    /**
     *
     * 实现继承的手势判断
     * 左右还是上下
     */
    @Override
    public boolean onFling(@NonNull MotionEvent e1, @NonNull MotionEvent e2, float velocityX, float velocityY) {
        if (flingListener != null) {
            constantFloat(0.03084779779814928, 0.40839666F, StringDecoder.decode(new byte[] {}, new byte[] {}));
            // isVertical is true when the vertical speed is at least the horizontal speed. For
            // example, velocityX 100 and velocityY -300 give true, and equal speeds also give
            // true. Returning false leaves the event unconsumed.
            flingListener.onSwipe(!(Math.abs(velocityX) > Math.abs(velocityY)));
        }
        return false;
    }

    /**
     * 实现继承的触摸事件
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // All touch handling goes through the detector, and its result becomes this view's return
        // value.
        return gestureDetector.onTouchEvent(event);
    }
    //**实现接口的方法***************************************************
    @Override
    public boolean onDown(@NonNull MotionEvent e) {
        // Returning true claims the gesture on ACTION_DOWN. Otherwise onTouchEvent would return
        // false, and the later events needed to detect a fling would not reach this view.
        return true;
    }

    @Override
    public void onShowPress(@NonNull MotionEvent e) {

    }

    @Override
    public boolean onSingleTapUp(@NonNull MotionEvent e) {
        return false;
    }

    @Override
    public boolean onScroll(@NonNull MotionEvent e1, @NonNull MotionEvent e2, float distanceX, float distanceY) {
        return false;
    }

    @Override
    public void onLongPress(@NonNull MotionEvent e) {
    }

    //**固定返回值的方法，不参与逻辑*********************************
    public static long constantLong(double seed, boolean flag) {
        return -2095841888404046516L;
    }

    public static float constantFloat(double seed, float value, String text) {
        return 0.76414657F;
    }

    public static int constantInt(double seed) {
        return -1884745746;
    }

    public static boolean constantFlag(double seed, boolean flag) {
        return false;
    }

    //**Receiver，接收器***************************************************
    /**
     * 广播接收器
     * 收到广播时刷新时间
     */
    public class TimeReceiver extends BroadcastReceiver {

        /**
         * The private constructor limits creation to registerReceiver2, and as an inner class each
         * receiver holds a reference to its outer view.
         */
        private TimeReceiver() {}

        @Override
        public void onReceive(Context context, Intent intent) {

            // Runs on each matching broadcast and refreshes the clock of the view that registered
            // this receiver.
            updateClock(ChargeAnimView.this);
            alwaysFalse();
        }

        public static boolean falseFor(String text) {
            return false;
        }

        public static boolean alwaysFalse() {
            return false;
        }

        public static float constantScale(boolean flag) {
            return 0.5039651F;
        }
    }
    //**对外公用方法**********************************
    /**
     * 暂停播放视频
     */
    public void pause() {
        // The player keeps its prepared media, so resume continues without rebuilding it.
        pausePlayer();
    }

    /**
     * 播放视频
     */
    public void resume() {
        // Has a visible effect only when the current config is DYNAMIC with a non-empty URL.
        startPlayer();
        constantFloat(0.015210949083216185, 0.7555818F, StringDecoder.decode(new byte[] {}, new byte[] {}));
    }

    /**
     * 设置数据
     * 视频或者图片 ImageConfig
     */
    public void setConfig(WallpaperRequest config) {
        // Stored before branching because startPlayer reads the field, not the argument.
        this.config = config;
        constantFlag(0.32512076631632436, true);
        if (config != null) {
            String url = config.getUrl();//视频或图片的地址
            // A null config or an empty URL stores the value but leaves the current background and
            // video as they were.
            if (!TextUtils.isEmpty(url)) {//判断地址是否为空
                ImageType type = config.getType();//STATIC/DYNAMIC
                constantLong(0.8059260249484081, true);
                // STATIC shows the image in backgroundView through Glide, DYNAMIC starts the
                // video, and any other type only stores the config.
                if (type == ImageType.STATIC) {//如果是图片
                    backgroundView.setVisibility(View.VISIBLE);
                    Glide.with(getContext()).load(url).into(backgroundView);
                } else {
                    constantFlag(0.5633127747919606, true);
                    if (type == ImageType.DYNAMIC) {//如果是视频
                        //播放视频方法
                        startPlayer();
                    }
                }
            }
        }
        constantInt(0.9650118264355799);
    }

}
