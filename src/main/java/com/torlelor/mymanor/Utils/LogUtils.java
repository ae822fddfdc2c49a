/*
 * Wraps XLog so callers pass a tag and a message in one call: each log method joins them with a
 * space and logs under the fixed tag "XLog". initLogger sets the level threshold and the Android
 * printer that these calls go through. The nested TimestampLogFormatter renders a line as time,
 * level name, tag and message separated by "|".
 */
package com.torlelor.mymanor.Utils;

import com.elvishew.xlog.LogConfiguration;
import com.elvishew.xlog.LogLevel;
import com.elvishew.xlog.XLog;
import com.elvishew.xlog.flattener.Flattener;
import com.elvishew.xlog.printer.AndroidPrinter;
import com.elvishew.xlog.printer.Printer;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class LogUtils {

    /**
     * Info messages are emitted with d(), so they share the level of logDebug.
     */
    public static void logInfo(String tag, String message){
        XLog.tag("XLog").build().d(tag + " " + message);
    }
    public static void logDebug(String tag, String message){
        XLog.tag("XLog").build().d(tag + " " + message);
    }
    public static void logWarn(String tag, String message){
        XLog.tag("XLog").build().w(tag + " " + message);
    }
    public static void logError(String tag, String message){
        XLog.tag("XLog").build().e(tag + " " + message);
    }
    public static void initLogger(boolean debug){
        // The level threshold is 2 when debug is true and 7 otherwise, and output goes only to the
        // Android console printer.
        XLog.init(new LogConfiguration.Builder().logLevel(debug ? 2 : 7).build(), new Printer[]{new AndroidPrinter()});
    }
    /**
     * 时间戳格式
     */
    private static class TimestampLogFormatter implements Flattener {

        /**
         * 时间格式
         */
        private ThreadLocal<SimpleDateFormat> dateFormat =
                new ThreadLocal<SimpleDateFormat>() {
                    // Each thread gets its own SimpleDateFormat, because the formatter keeps
                    // mutable state while formatting and cannot be shared by threads at once.
                    @Override
                    protected SimpleDateFormat initialValue() {
                        return createDateFormat();
                    }

                    protected SimpleDateFormat createDateFormat() {
                        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
                    }
                };

        @Override
        public CharSequence flatten(int level, String tag, String msg) {
            // The time is taken when flatten runs and formatted as yyyy-MM-dd HH:mm:ss, and the
            // level number is turned into its name by LogLevel.getLevelName.
            return dateFormat.get().format(new Date())
                    + "|"
                    + LogLevel.getLevelName(level)
                    + "|"
                    + tag
                    + "|"
                    + msg;
        }
    }
}
