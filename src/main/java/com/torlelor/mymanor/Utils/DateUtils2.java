package com.torlelor.mymanor.Utils;

import java.util.Calendar;
import java.util.Date;

public class DateUtils2 {

    /**
     * 减去一天
     *
     * @param calendar 当前日期
     * @return 返回减一后的日期
     */
    public static Calendar subtractDay(Calendar calendar) {
        // Changes the passed calendar in place and returns that same object, so anyone holding it
        // sees the new date.
        int date = calendar.get(Calendar.DATE);
        // On a lenient Calendar, day 0 rolls back into the previous month, so March 1 becomes the
        // last day of February.
        calendar.set(Calendar.DATE, date - 1);
        return calendar;
    }

    /**
     * 加上一天
     *
     * @param calendar 当前时间
     * @return 返回加一后的日期
     */
    public static Calendar addDay(Calendar calendar) {
        int date = calendar.get(Calendar.DATE);
        calendar.set(Calendar.DATE, date + 1);
        return calendar;
    }

    /**
     * 加上两天
     *
     * @param calendar 当前时间
     * @return 返回加二后的日期
     */
    public static Calendar addTwoDays(Calendar calendar) {
        int date = calendar.get(Calendar.DATE);
        calendar.set(Calendar.DATE, date + 2);
        return calendar;
    }

    /**
     * 打印日期
     *
     * @param calendar 日期对象
     */
    public static void printDate(Calendar calendar) {
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based; adding 1 prints January as 1.
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        System.out.println(year + "-" + month + "-" + day);
    }

    /**
     * 构建一个日期对象
     *
     * @param year  年
     * @param month 月
     * @param day   日
     * @return 返回日期对象
     */
    public static Calendar createCalendar(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        // month is 1-based here and shifted to Calendar's zero-based MONTH; the time of day stays
        // at the current time from getInstance.
        calendar.set(year, month - 1, day);
        return calendar;
    }

    /**
     * 把Date转换成星期标
     *
     * @param datetime 需要转换的Date对象
     * @return 返回星期格式如（星期二）
     */
    public static String getWeekdayName(Date datetime) {
        String weekdays[] = {"星期日", "星期一", "星期二", "星期三", "星期四",
                "星期五", "星期六"};
        Calendar calendar = Calendar.getInstance();
        // A null datetime falls back to the current date.
        if (datetime != null) {
            calendar.setTime(datetime);
        }
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so subtracting 1 indexes the weekdays
        // array from 0.
        int week = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        if (week < 0) {
            week = 0;
        }
        return weekdays[week];
    }
}
