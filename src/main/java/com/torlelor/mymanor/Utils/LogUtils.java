package com.torlelor.mymanor.Utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class LogUtils {

    /**
     * logInfo and logDebug make the same call; the tag and message are joined with one space.
     */
    public static void logInfo(String tag, String message){
        dw.h_2.a("XLog").f().c(tag + " " + message);
    }
    public static void logDebug(String tag, String message){
        dw.h_2.a("XLog").f().c(tag + " " + message);
    }
    public static void logWarn(String tag, String message){
        dw.h_2.a("XLog").f().b(tag + " " + message);
    }
    public static void logError(String tag, String message){
        dw.h_2.a("XLog").f().e(tag + " " + message);
    }
    public static void initLogger(boolean debug){
        dw.h_2.a(new dw.b_2.a_2().a(debug ? 2 : 7).f(), new ei.c_2[]{new ei.a_2()});
    }
    /**
     * 时间戳格式
     */
    private static class TimestampLogFormatter implements dx.c_2 {

        /**
         * 时间格式
         */
        private ThreadLocal<SimpleDateFormat> dateFormat =
                new ThreadLocal<SimpleDateFormat>() {
                    // SimpleDateFormat is not thread-safe, so each logging thread gets its own
                    // instance on its first get().
                    @Override
                    protected SimpleDateFormat initialValue() {
                        return createDateFormat();
                    }

                    protected SimpleDateFormat createDateFormat() {
                        // A fixed locale keeps the timestamp format the same whatever the device
                        // language.
                        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
                    }
                };

        @Override
        public CharSequence a(int level, String tag, String msg) {
            // Produces "timestamp|level|tag|message", with '|' as the separator.
            return dateFormat.get().format(new Date())
                    + "|"
                    + dw.d_2.b(level)
                    + "|"
                    + tag
                    + "|"
                    + msg;
        }
    }
}
