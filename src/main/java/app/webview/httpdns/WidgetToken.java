/*
 * Parses a command string from a JSON object into tokens and applies one kind of token to local
 * preferences. parseList reads the text under a decoded key, splits it into commands and keeps
 * those whose WidgetType is not NONE. For each kept command it attaches the arguments found
 * between the first '(' and the last ')'. applyCommand stores the second and third arguments as a
 * key and value when the first argument matches a decoded key.
 */
package app.webview.httpdns;

import app.log.PrefsStore;

import app.tracking.AppContextHolder;

import common.codec.strings.StringDecoder;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 小组件命令解析
 */
public class WidgetToken {
    /**
     * type is null after the one-argument constructor, and args stays null until parseList assigns
     * it.
     */
    public WidgetType type;
    public String name;
    public String[] args;

    /**
     * 功能：解析命令文本
     */
    public static List<WidgetToken> parseList(JSONObject jo) {
        List<WidgetToken> list = new ArrayList<>();
        if (jo == null) return list;

        String commandText = jo.optString(StringDecoder.decrypt(new byte[]{}, new byte[]{}), "");
        String[] funs = splitCommands(commandText);
        // splitCommands returns null for empty text, and a missing key gives empty text because
        // optString falls back to "".
        if (funs == null) return list;
        for (int i = 0; i < funs.length; i++) {
            WidgetType type = WidgetType.parse(funs[i]);
            if (type != WidgetType.NONE) {
                WidgetToken funToken = new WidgetToken(funs[i], type);
                funToken.args = parseArgs(funs[i]);
                list.add(funToken);
            }
        }
        return list;
    }

    /**
     * 切割多命令行分割命令
     */
    public static String[] splitCommands(String commandText) {
        String[] list = null;
        if (!TextUtils.isEmpty(commandText)) {
            list = commandText.split(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        }
        return list;
    }

    /**
     * 切分参数
     */
    public static String[] parseArgs(String fun) {
        List<String> args = new ArrayList<>();
        int inx1 = fun.indexOf('(');
        int inx2 = fun.lastIndexOf(')');
        // Returns null when either parenthesis is missing or they are out of order, as in "f)(",
        // so callers must handle a null array.
        if (inx1 == -1 || inx2 == -1 || inx2 <= inx1) return null;
        fun = fun.substring(inx1 + 1, inx2);

        // The -1 limit keeps trailing empty fields, so a list ending in a separator still yields
        // an empty last argument and the count stays exact.
        String[] strArgs = fun.split(StringDecoder.decrypt(new byte[]{}, new byte[]{}), -1);
        for (String str : strArgs) {
            str = str.trim();
            str = str.replaceAll(StringDecoder.decrypt(new byte[]{}, new byte[]{}), "");
            str = str.replaceAll(StringDecoder.decrypt(new byte[]{}, new byte[]{}), "");
            args.add(str);
        }
        return args.toArray(new String[]{});
    }

    public WidgetToken(String name) {
        this.name = name;
    }

    public WidgetToken(String name, WidgetType type) {
        this.name = name;
        this.type = type;
    }

    public WidgetType getType() {
        return this.type;
    }

    public String getName() {
        return this.name;
    }

    public String[] getArgs() {
        return this.args;
    }

    /**
     * 三个参数且首参数匹配时，把后两个参数作为键值写入本地缓存
     */
    public static void applyCommand(WidgetToken token) {
        String[] args = token.getArgs();
        // Needs exactly three arguments. A token built from a command without parentheses has null
        // args and is skipped.
        if (args == null || args.length != 3) return;

        if (TextUtils.equals(StringDecoder.decrypt(new byte[]{}, new byte[]{}), args[0])) {
            Context context = AppContextHolder.getInstance().getContext();
            PrefsStore prefsStore = PrefsStore.getInstance(context);
            // An empty key or value returns after the store is fetched, so nothing is written.
            if (TextUtils.isEmpty(args[1]) || TextUtils.isEmpty(args[2])) return;
            prefsStore.putString(args[1], args[2]);
        }
    }
}
