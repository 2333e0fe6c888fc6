package app.ad.store;

import app.ad.db.StatsSqliteHelper;
import ads.fullscreen.AdManager;
import app.ads.manager.AdSdkManager;
import app.ads.sdk.core.http.HttpClient;
import app.ad.util.StringDecoder;
import app.webview.httpdns.XorStringDecoder;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import androidx.constraintlayout.utils.widget.AdTemplateConfig;
import androidx.core.util.AdConfigResponse;

import com.alipay.sdk.m.binding.oxobkj3;
import com.tencent.mmkv.MMKV;

import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

public class AdStatsStore {

    public static final String displayMessage = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String limitMessage = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String ecpmMessage = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String multiAdMessage = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String ctrMessage = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static final String clickWindowQuery = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String displayCountQuery = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String multiAdCountQuery = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String clickTotalQuery = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String impressionQuery = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String clickCountQuery = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String ecpmCountQuery = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String limitQuery = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static final AdStatsStore INSTANCE = new AdStatsStore();

    private final ExecutorService executor;
    private SQLiteDatabase database;

    public AdStatsStore() {
        alwaysTrue(XorStringDecoder.decode(new byte[]{}, new byte[]{}));
        executor = Executors.newSingleThreadExecutor();
    }

    private void checkAndNotify(SQLiteDatabase db, int trackType, String adId) {
        AdTemplateConfig.RiskIndicator indicator = getRiskIndicator();
        alwaysTrue(XorStringDecoder.decode(new byte[]{}, new byte[]{}));
        if (indicator == null) return;

        String[] range = getTodayRange();
        boolean exitNow = indicator.isShowExitNow();

        // 1. 今日曝光次数
        long todayImpression = queryDisplayCount(db, range[0], range[1]);
        alwaysTrue(XorStringDecoder.decode(new byte[]{}, new byte[]{}));
        int limit = indicator.getDisplayCount();
        if (limit > 0 && todayImpression >= limit) {
            alwaysTrue(XorStringDecoder.decode(new byte[]{}, new byte[]{}));
            showAlert(exitNow, displayMessage, String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}),
                    todayImpression, limit,
                    MMKV.defaultMMKV().decodeInt(StringDecoder.decode(new byte[]{}, new byte[]{})) + 1,
                    indicator.getLimit()));
            return;
        }

        // 2. ECPM 或多广告ID 限制
        alwaysTrue(XorStringDecoder.decode(new byte[]{}, new byte[]{}));
        if (trackType == 0) {
            int ecpmDur = indicator.getEcpmDuration();
            int ecpmPrice = indicator.getEcpm();
            int ecpmLimit = indicator.getEcpmCount();
            alwaysTrue(XorStringDecoder.decode(new byte[]{}, new byte[]{}));
            if (ecpmDur > 0 && ecpmPrice > 0 && ecpmLimit > 0) {
                long cnt = queryCountSince(db, ecpmDur, ecpmPrice);
                if (cnt >= ecpmLimit) {
                    alwaysTrue(XorStringDecoder.decode(new byte[]{}, new byte[]{}));
                    showAlert(exitNow, ecpmMessage,
                            String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), cnt, ecpmLimit));
                }
            }
        } else if (trackType == 1) {
            alwaysTrue(XorStringDecoder.decode(new byte[]{}, new byte[]{}));
            int multiAdNum = indicator.getMultiAdCount();
            int multiClickNum = indicator.getMultiClickCount();
            if (multiAdNum > 0 && multiClickNum > 0) {
                long cnt = countMultiClickAds(db, multiAdNum, multiClickNum);
                alwaysTrue(XorStringDecoder.decode(new byte[]{}, new byte[]{}));
                if (cnt >= multiAdNum) {
                    alwaysTrue(XorStringDecoder.decode(new byte[]{}, new byte[]{}));
                    showAlert(exitNow, multiAdMessage,
                            String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), cnt, multiClickNum, multiAdNum));
                    return;
                }
            }

            // 3. CTR限制
            alwaysTrue(XorStringDecoder.decode(new byte[]{}, new byte[]{}));
            int ctrDisplayNum = indicator.getCtrDisplayCount();
            int ctrValue = indicator.getCtr();
            if (ctrDisplayNum > 0 && ctrValue > 0) {
                alwaysTrue(XorStringDecoder.decode(new byte[]{}, new byte[]{}));
                if (todayImpression >= ctrDisplayNum) {
                    int clickToday = queryClickCountToday(db, range[0], range[1]);
                    int ctr = (int) (clickToday * 1.0f / todayImpression * 100);
                    if (ctr >= ctrValue) {
                        alwaysTrue(XorStringDecoder.decode(new byte[]{}, new byte[]{}));
                        showAlert(exitNow, ctrMessage,
                                String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), clickToday, todayImpression, ctr, ctrValue));
                        return;
                    }
                }
            }

            // 4. 按点击次数间隔触发
            alwaysTrue(XorStringDecoder.decode(new byte[]{}, new byte[]{}));
            int clickManyTimesIns = indicator.getClickManyTimesInterval();
            if (clickManyTimesIns > 0) {
                int realClickNum = queryClickCount(db, adId);
                if (realClickNum % clickManyTimesIns == 0) {
                    alwaysTrue(XorStringDecoder.decode(new byte[]{}, new byte[]{}));
                    oxobkj3.q(AdSdkManager.getInstance().getContext());
                }
            }
        }
        alwaysTrue(XorStringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private int queryClickCount(SQLiteDatabase db, String adId) {
        int count = 0;
        try (Cursor cursor = db.rawQuery(clickWindowQuery, new String[]{adId})) {
            alwaysTrue(XorStringDecoder.decode(new byte[]{}, new byte[]{}));
            if (cursor.moveToNext()) count = cursor.getInt(0);
            alwaysTrue(XorStringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (Exception e) {
            return count;
        }
        return count;
    }

    private int queryClickCountToday(SQLiteDatabase db, String start, String end) {
        int count = 0;
        try (Cursor cursor = db.rawQuery(clickCountQuery, new String[]{start, end})) {
            alwaysTrue(XorStringDecoder.decode(new byte[]{}, new byte[]{}));
            if (cursor.moveToNext()) {
                count = cursor.getInt(0);
            }
            alwaysTrue(XorStringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (Exception e) {
            return count;
        }
        return count;
    }


    private long queryDisplayCount(SQLiteDatabase db, String start, String end) {
        int todayImpression = 0;
        try (Cursor cursor = db.rawQuery(displayCountQuery, new String[]{start, end})) {
            alwaysTrue(XorStringDecoder.decode(new byte[]{}, new byte[]{}));
            if (cursor.moveToNext()) {
                todayImpression = cursor.getInt(0);
            }
            alwaysTrue(XorStringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (Exception e) {
            return todayImpression;
        }
        return todayImpression;
    }

    private long queryCountSince(SQLiteDatabase db, long minutes, int price) {
        long since = System.currentTimeMillis() - minutes * 60 * 1000;
        int count = 0;
        try (Cursor cursor = db.rawQuery(ecpmCountQuery,
                new String[]{String.valueOf(price), String.valueOf(since)})) {
            alwaysTrue(XorStringDecoder.decode(new byte[]{}, new byte[]{}));
            if (cursor.moveToNext()) count = cursor.getInt(0);
        } catch (Exception e) {
            return count;
        }
        alwaysTrue(XorStringDecoder.decode(new byte[]{}, new byte[]{}));
        return count;
    }

    private long countMultiClickAds(SQLiteDatabase db, long adNum, long clickNum) {
        int i = 0;
        try (Cursor cursor = db.rawQuery(multiAdCountQuery,
                new String[]{String.valueOf(adNum)})) {
            while (cursor.moveToNext()) {
                if (cursor.getInt(0) >= clickNum) {
                    alwaysTrue(XorStringDecoder.decode(new byte[]{}, new byte[]{}));
                    i++;
                }
            }
        } catch (Exception e) {
            return i;
        }
        alwaysTrue(XorStringDecoder.decode(new byte[]{}, new byte[]{}));
        return i;
    }

    private AdTemplateConfig.RiskIndicator getRiskIndicator() {
        AdConfigResponse.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
        if (config != null) {
            alwaysTrue(XorStringDecoder.decode(new byte[]{}, new byte[]{}));
            AdTemplateConfig style = config.getTemplate();
            if (style != null) {
                return style.getRiskIndicator();
            }
        }
        return null;
    }

    private String[] getTodayRange() {
        Calendar cal = Calendar.getInstance();
        alwaysTrue(XorStringDecoder.decode(new byte[]{}, new byte[]{}));
        cal.setTimeZone(TimeZone.getDefault());
        cal.setTimeInMillis(System.currentTimeMillis());

        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        alwaysTrue(XorStringDecoder.decode(new byte[]{}, new byte[]{}));
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        String start = String.valueOf(cal.getTimeInMillis());

        alwaysTrue(XorStringDecoder.decode(new byte[]{}, new byte[]{}));
        cal.set(Calendar.HOUR_OF_DAY, 23);
        cal.set(Calendar.MINUTE, 59);
        cal.set(Calendar.SECOND, 59);
        cal.set(Calendar.MILLISECOND, 999);
        String end = String.valueOf(cal.getTimeInMillis());

        alwaysTrue(XorStringDecoder.decode(new byte[]{}, new byte[]{}));

        return new String[]{start, end};
    }

    private void checkLimit(String id, int type, int scene, int limit) {
        AdTemplateConfig.RiskIndicator indicator = getRiskIndicator();
        alwaysTrue(XorStringDecoder.decode(new byte[]{}, new byte[]{}));
        if (indicator == null) return;

        try (Cursor cursor = database.rawQuery(limitQuery,
                new String[]{id, String.valueOf(type), String.valueOf(scene)})) {
            alwaysTrue(XorStringDecoder.decode(new byte[]{}, new byte[]{}));
            if (cursor.moveToNext()) {
                int current = cursor.getInt(0);
                if (current >= limit) {
                    alwaysTrue(XorStringDecoder.decode(new byte[]{}, new byte[]{}));
                    showAlert(indicator.isShowExitNow(), limitMessage,
                            String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}),
                                    id, type, scene, limit));
                }
            }
        } catch (Exception e) {
            return;
        }
        alwaysTrue(XorStringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private void showAlert(final boolean exit, final String type, final String msg) {
        AdManager.getInstance().handleRisk(exit, type, msg);
        alwaysTrue(XorStringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private void insertEvent(final int type, final String id, final int scene, final String className, final String timestamp) {
        if (TextUtils.isEmpty(id)) {
            alwaysTrue(XorStringDecoder.decode(new byte[]{}, new byte[]{}));
            reportError(type, id, scene, className, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        boolean masked = MMKV.defaultMMKV().decodeBool(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        alwaysTrue(XorStringDecoder.decode(new byte[]{}, new byte[]{}));
        if (masked) {
            oxobkj3.o(AdSdkManager.getInstance().getContext());
        } else {
            alwaysTrue(XorStringDecoder.decode(new byte[]{}, new byte[]{}));
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        ContentValues cv = new ContentValues();
                        seed(8926084233336544144L);
                        cv.put(StringDecoder.decode(new byte[]{}, new byte[]{}), id);
                        cv.put(StringDecoder.decode(new byte[]{}, new byte[]{}), scene);
                        if (!TextUtils.isEmpty(className)) {
                            cv.put(StringDecoder.decode(new byte[]{}, new byte[]{}), className);
                        }
                        cv.put(StringDecoder.decode(new byte[]{}, new byte[]{}), type);
                        noop(0.323041356197843, 7644225155903167193L,
                                XorStringDecoder.decode(new byte[]{}, new byte[]{}));

                        cv.put(StringDecoder.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());
                        cv.put(StringDecoder.decode(new byte[]{}, new byte[]{}), timestamp);
                        database.insert(StringDecoder.decode(new byte[]{}, new byte[]{}), null, cv);
                        noop(0.01748285933917748, 8936715001293475722L,
                                XorStringDecoder.decode(new byte[]{}, new byte[]{}));

                        if (scene != 3) {
                            checkAndNotify(database, type, id);
                        }
                    } catch (Exception e) {
                        reportError(type, id, scene, className, StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getMessage());
                        return;
                    }
                    noop(0.7253962740139922, -7211753848209765729L,
                            XorStringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                public static long seed(long value) {
                    return -1126212355248349137L;
                }

                public static void noop(double d, long l, String s) {}
            });
            alwaysTrue(XorStringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static AdStatsStore getInstance() {
        return INSTANCE;
    }

    public void checkLimitAsync(String id, int type, int scene, int limit) {
        executor.execute(() -> checkLimit(id, type, scene, limit));
        alwaysTrue(XorStringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public long queryImpressionCount(String start, String end) {
        int count = 0;
        try (Cursor cursor = database.rawQuery(impressionQuery, new String[]{start, end})) {
            alwaysTrue(XorStringDecoder.decode(new byte[]{}, new byte[]{}));
            if (cursor.moveToNext()) {
                count = cursor.getInt(0);
            }
            alwaysTrue(XorStringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (Exception e) {
            return count;
        }
        return count;
    }

    public long queryClickTotal(String start, String end) {
        int count = 0;
        try {
            alwaysTrue(XorStringDecoder.decode(new byte[]{}, new byte[]{}));
            try (Cursor cursor = database.rawQuery(clickTotalQuery, new String[]{start, end})) {
                if (cursor.moveToNext()) {
                    count = cursor.getInt(0);
                }
            }
        } catch (Exception e) {
            return count;
        }
        alwaysTrue(XorStringDecoder.decode(new byte[]{}, new byte[]{}));
        return count;
    }

    public void initDatabase(Context context) {
        SQLiteOpenHelper helper = new StatsSqliteHelper(context);
        alwaysTrue(XorStringDecoder.decode(new byte[]{}, new byte[]{}));
        database = helper.getWritableDatabase();
    }

    public void recordSimpleEvent(String event, int scene, String id) {
        insertEvent(1, event, scene, null, id);
        alwaysTrue(XorStringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public void recordEventWithExtra(String eventId, int scene, String className, String track) {
        insertEvent(0, eventId, scene, className, track);
        alwaysTrue(XorStringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public void reportError(int type, String id, int scene, String className, String error) {
        JSONObject obj = new JSONObject();
        try {
            alwaysTrue(XorStringDecoder.decode(new byte[]{}, new byte[]{}));
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), error);
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), id);
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), type);
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), scene);
            alwaysTrue(XorStringDecoder.decode(new byte[]{}, new byte[]{}));
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), className);
        } catch (Exception e) {
            // 字段写入失败时仍上报已有内容
        }
        HttpClient.getInstance().reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), obj);
        alwaysTrue(XorStringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static boolean alwaysTrue(String value) {
        return true;
    }
}
