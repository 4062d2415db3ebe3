package com.syderia.camera.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * 水印时间：未设置自定义时间时取当前时间，设置后水印一直显示该时间。
 * The m* fields are a working copy filled by initTime(); the date dialog edits them directly and
 * only Save turns them into the custom time.
 */
public class TimeUtil {

    private static final String PATTERN = "yyyy-MM-dd HH:mm";

    private static final String[] WEEKS = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};

    public static int mYear;
    //0-11，与 DatePicker 一致
    public static int mMonth;
    public static int mDay;
    //0-23
    public static int mHourOfDay;
    public static int mMinute;
    //星期一…星期日
    public static String mWeek;

    /**
     * Custom watermark time in milliseconds, 0 when none is set. It is kept for the life of the
     * process only, so a new launch starts from the clock again.
     */
    private static long customTime = 0;

    /**
     * 用自定义时间（没有则用当前时间）填充各字段
     */
    public static void initTime() {
        Calendar calendar = getShowCalendar();
        mYear = calendar.get(Calendar.YEAR);
        mMonth = calendar.get(Calendar.MONTH);
        mDay = calendar.get(Calendar.DAY_OF_MONTH);
        mHourOfDay = calendar.get(Calendar.HOUR_OF_DAY);
        mMinute = calendar.get(Calendar.MINUTE);
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday). Subtracting 1 indexes WEEKS, which
        // starts at Sunday.
        mWeek = WEEKS[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }

    public static String getYear() {
        return String.valueOf(mYear);
    }

    /**
     * 1 起始的两位月份，如 "03"
     */
    public static String getMonth() {
        return twoDigits(mMonth + 1);
    }

    public static String getDay() {
        return twoDigits(mDay);
    }

    public static String getHourOfDay() {
        return twoDigits(mHourOfDay);
    }

    public static String getMinute() {
        return twoDigits(mMinute);
    }

    /**
     * 字段转文本，如 "2024-03-05 08:07"，可交给 getSelectertime 解析
     */
    public static String getStringTime() {
        // Locale.US keeps ASCII digits whatever the device language. mMonth is 0-based, so March
        // (2) prints as 03.
        return String.format(Locale.US, "%04d-%02d-%02d %02d:%02d", mYear, mMonth + 1, mDay, mHourOfDay, mMinute);
    }

    /**
     * Parses text in the getStringTime form to milliseconds; unreadable text gives 0, which as a
     * custom time means "use the clock".
     */
    public static long getSelectertime(String time) {
        if (time == null) return 0;
        try {
            // Parsed in the device time zone, the same zone getShowCalendar uses, so a round trip
            // keeps the wall-clock time. A new formatter is made on each call because
            // SimpleDateFormat must not be shared across threads.
            return new SimpleDateFormat(PATTERN, Locale.US).parse(time).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * 设为水印时间；0 或负数清除，回到当前时间
     */
    public static void setCustomTime(long time) {
        customTime = time > 0 ? time : 0;
    }

    /**
     * 编辑列表显示的时间文本，如 "2024-03-05 08:07"
     */
    public static String getFormateTime() {
        return new SimpleDateFormat(PATTERN, Locale.US).format(getShowCalendar().getTime());
    }

    private static Calendar getShowCalendar() {
        // With no custom time, a fresh calendar is made on every call, so the shown time keeps
        // following the clock.
        Calendar calendar = Calendar.getInstance();
        if (customTime > 0) {
            calendar.setTimeInMillis(customTime);
        }
        return calendar;
    }

    private static String twoDigits(int value) {
        // Pads single digits only. Example: 7 gives "07" and 12 gives "12".
        return value < 10 ? "0" + value : String.valueOf(value);
    }
}
