/*
 * Sends log lines to one sink that can be set, a LoadErrorListener whose onError receives each
 * finished line. The debug, info, warning and trace methods format tag and message the same way
 * and pass the line to writeLog. writeLog adds the current time and drops the line when no sink is
 * set. logError and logThrowable add the full stack trace.
 */
package app.ads;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import core.text.StringDecoder;
import a.g.b.device.AdLoadThrottle;

/**
 * 简易日志工具：<br>
 * 每行带时间戳前缀，交给 {@link #logSink} 输出；未设置输出端时丢弃。
 */
public class Logger {
    public static final String logFormat = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Stays null until setLogSink is called, and while it is null writeLog returns before any
     * formatting.
     */
    public static AdLoadThrottle.LoadErrorListener logSink;

    public static String formatMessage(String tag, String message) {
        Object[] a = new Object[2];
        // A null tag or message becomes an empty string, so the output never contains the word
        // null.
        a[0] = tag != null ? tag : "";
        a[1] = message != null ? message : "";
        return String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), a);
    }

    public static void setLogSink(AdLoadThrottle.LoadErrorListener sink) {
        logSink = sink;
    }

    public static void writeLog(String message) {
        try {
            if (logSink == null) {
                return;
            }
            // A new SimpleDateFormat is made on each call, so no instance of that class is shared
            // between threads. Any Throwable from formatting or from the sink is caught, so
            // writeLog never throws.
            String timeStr = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault()).format(new Date());
            logSink.onError(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), timeStr, message));
        } catch (Throwable ignore) {
        }
    }

    public static void logError(String tag, String message, Throwable e) {
        String line = formatMessage(tag, message) + " " + stackTraceToString(e);
        writeLog(line);
    }

    public static void logThrowable(Throwable t) {
        if (t == null) {
            return;
        }
        try {
            writeLog(stackTraceToString(t));
        } catch (Throwable ignore) {
        }
    }

    public static String stackTraceToString(Throwable t) {
        StringWriter sw = new StringWriter();
        // The argument must be non-null. logThrowable checks for null before it calls this.
        t.printStackTrace(new PrintWriter(sw));
        return sw.toString();
    }

    public static void logDebug(String tag, String message) {
        writeLog(formatMessage(tag, message));
    }

    public static void logInfo(String tag, String message) {
        writeLog(formatMessage(tag, message));
    }

    public static void logWarning(String tag, String message) {
        writeLog(formatMessage(tag, message));
    }

    public static void logTrace(String tag, String message) {
        writeLog(formatMessage(tag, message));
    }
}
