package app.ad.db;

import app.ad.util.StringDecoder;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

/**
 * The ad statistics database (shows and clicks). Its schema scripts are the app's hidden strings, each a
 * list of statements separated by ";\n".
 */
public class StatsSqliteHelper extends SQLiteOpenHelper {

    public StatsSqliteHelper(Context context) {
        super(context, "ad_stats.db", null, 1);
    }

    private static void run(SQLiteDatabase db, String script) {
        for (String statement : TextUtils.split(script, ";\n")) {
            db.execSQL(statement);
        }
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        run(db, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        run(db, StringDecoder.decode(new byte[]{}, new byte[]{}));
        onCreate(db);
    }
}
