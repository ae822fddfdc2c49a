/*
 * Static date helpers that format the current or a given time and parse or compare date strings
 * with SimpleDateFormat. The comparison methods catch parse failures, log them and return false,
 * so a malformed input gives the same answer as "not earlier". parseDate instead returns null on
 * failure. Each call builds its own formatter, so no formatter is shared between calls or threads.
 */
package com.torlelor.mymanor.Utils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import logging.ErrorLogger;

/**
 * 日期工具类
 */
public class DateUtils {

    public static String formatNow(String pattern) {
        Date date = new Date();
        // Uses the device's default locale for the formatted output.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    public static String getCurrentTime() {
        // The pattern has two spaces between the date and the time parts, so the output has
        // exactly that shape.
        return formatNow("yyyy-MM-dd  HH:mm:ss");
    }

    public static boolean isBefore(String d1, String d2) {
        // Reads to the minute, so two strings in the same minute compare as equal.
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        try {
            Date dt1 = df.parse(d1);
            Date dt2 = df.parse(d2);
            // Strictly earlier only; equal times give false.
            if (dt1.getTime() < dt2.getTime()) {
                return true;
            } else {
                return false;
            }
        } catch (Exception exception) {
            ErrorLogger.log(exception);
        }
        return false;
    }

    /**
     * 日期格式为年-月
     * 判断日期1是否早于或等于日期2
     */
    public static boolean isBeforeOrSameMonth(String d1, String d2) {
        DateFormat df = new SimpleDateFormat("yyyy-MM");
        try {
            Date dt1 = df.parse(d1);
            Date dt2 = df.parse(d2);
            // Only year and month are read, so two dates in the same month give true.
            if (dt1.getTime() <= dt2.getTime()) {
                return true;
            } else {
                return false;
            }
        } catch (Exception exception) {
            ErrorLogger.log(exception);
        }
        return false;
    }

    public static String formatTime(Date time) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm");
        // Keeps only hour and minute, in 24-hour form.
        return dateFormat.format(time);
    }

    public static Date parseDate(String str, String style) {
        SimpleDateFormat format = new SimpleDateFormat(style);
        Date date = null;
        try {
            // Any parse failure, including a null str, leaves date null.
            date = format.parse(str);
        } catch (Exception e) {
            // 解析失败时返回null
        }
        return date;
    }
}
