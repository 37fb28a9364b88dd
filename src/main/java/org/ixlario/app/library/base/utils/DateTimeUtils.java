/*
 * Formats, parses and does arithmetic on java.util.Date values for display, using SimpleDateFormat
 * and Calendar in the device's default time zone. dateToString and stringToDate map each
 * EnumDateFmt constant to a pattern with dashes, colons and spaces between fields, and most other
 * helpers build on those, on Calendar.add or on the millisecond unit constants. Most calls create
 * their own formatter. toDate and isToday instead share two ThreadLocal formatters, which give
 * each thread its own instance. Nothing else is kept between calls.
 */
package org.ixlario.app.library.base.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

public class DateTimeUtils {

    // 年月日时分秒(无下划线) yyyyMMddHHmmss
    public static String getTimeStamp() {
        // Digits only, with no separators, so 9:50:00 on 7 July 2014 gives 20140707095000, which
        // also sorts in time order as plain text.
        SimpleDateFormat
                format = new SimpleDateFormat("yyyyMMddHHmmss");
        return format.format(new Date());
    }

    public static String getCurrentTime() {
        // Gives the same text as dateToString with yyyyMMddHHmmss, but is built with the default
        // locale rather than Locale.CHINA.
        SimpleDateFormat
                format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return format.format(new Date());
    }

    /**
     * The constant names only pick a case in dateToString and stringToDate, and the patterns those
     * cases use put separators between fields. yyyyMMddHH and MMddHHmm have a formatting case but
     * no parsing case.
     */
    public enum EnumDateFmt {
        yyyyMMddHHmmss,//"2007-01-01 00:00:00"
        yyyyMMddHH,
        yyyyMMddHHmm, //"2007-01-01 00:00"
        yyyyMMdd,//"2007-01-01"
        HHmmss,
        MMdd,
        //下面的展示方式不常用
        yyMMddHHmmss,// "12-12-01 00:00:00"
        MMddHHmmss,
        MMddHHmm// 01-01 00:00"
    }

    /**
     * 将Date转换成想要的String型
     *
     * @param date Date型时间
     * @param fmt  要转换的格式
     * @return
     */
    public static String dateToString(Date date, EnumDateFmt fmt) {
        // A null date gives an empty string, while a null fmt throws NullPointerException at the
        // switch.
        if (date == null)
            return "";
        switch (fmt) {
            case yyyyMMddHHmmss:
                return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",
                        Locale.CHINA).format(date);
            case yyyyMMddHHmm:
                return new SimpleDateFormat("yyyy-MM-dd HH:mm",
                        Locale.CHINA).format(date);
            case yyyyMMdd:
                return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
                        .format(date);
            case HHmmss:
                return new SimpleDateFormat("HH:mm:ss", Locale.CHINA)
                        .format(date);
            case MMdd:
                return new SimpleDateFormat("MM-dd", Locale.CHINA).format(date);
            case yyMMddHHmmss:
                return new SimpleDateFormat("yy-MM-dd HH:mm:ss",
                        Locale.CHINA).format(date);
            case MMddHHmmss:
                return new SimpleDateFormat("MM-dd HH:mm:ss",
                        Locale.CHINA).format(date);
            case MMddHHmm:
                return new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA)
                        .format(date);
            // Formats the hour without minutes and appends a literal character after it, so 9:50
            // on 7 July 2014 gives 2014-07-07 09 followed by that suffix.
            case yyyyMMddHH:
                return new SimpleDateFormat("yyyy-MM-dd HH点", Locale.CHINA)
                        .format(date);
            default:
                return "";
        }
    }

    /**
     * timeMillis counts from the epoch, and the text is rendered in the default time zone, so the
     * same value prints different hours on devices set to different zones.
     */
    public static String getStringDate(long timeMillis) {
        Date date = new Date(timeMillis);
        return dateToString(date, EnumDateFmt.yyyyMMddHHmmss);
    }

    public static String getStringDate(long timeMillis, EnumDateFmt fmt) {
        Date date = new Date(timeMillis);
        return dateToString(date, fmt);
    }

    /**
     * 将String型格式化,格式由fmt决定
     *
     * @param strDate
     * @param fmt
     * @return
     * @throws ParseException
     */
    public static Date stringToDate(String strDate, EnumDateFmt fmt) throws ParseException {
        // A null strDate throws NullPointerException, and text that doesn't match the chosen
        // pattern throws ParseException. Formats with no case here, yyyyMMddHH and MMddHHmm, reach
        // the final return null.
        switch (fmt) {
            case yyyyMMddHHmmss:
                //2014-07-07 09:50:00 or 2014/07/07 09:50:00
                if (strDate.contains("/")) {
                    return new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.CHINA).parse(strDate);
                }
                return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(strDate);
            case yyyyMMddHHmm:
                //2014-07-07 09:50 or 2014/07/07 09:50
                if (strDate.contains("/")) {
                    return new SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.CHINA).parse(strDate);
                }
                return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).parse(strDate);
            case yyyyMMdd:
                //2014-07-07 or 2014/07/07
                if (strDate.contains("/")) {
                    return new SimpleDateFormat("yyyy/MM/dd", Locale.CHINA).parse(strDate);
                }
                return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(strDate);
            // Fields missing from the pattern take SimpleDateFormat's defaults, so 09:50:00 parses
            // to that time on 1 January 1970, and MMdd likewise gives a day in 1970.
            case HHmmss:
                return new SimpleDateFormat("HH:mm:ss", Locale.CHINA).parse(strDate);
            case MMdd:
                return new SimpleDateFormat("MM-dd", Locale.CHINA).parse(strDate);
            case yyMMddHHmmss:
                if (strDate.contains("/")) {
                    return new SimpleDateFormat("yy/MM/dd HH:mm:ss", Locale.CHINA).parse(strDate);
                }
                return new SimpleDateFormat("yy-MM-dd HH:mm:ss", Locale.CHINA).parse(strDate);
            case MMddHHmmss:
                return new SimpleDateFormat("MM-dd HH:mm:ss", Locale.CHINA).parse(strDate);
            default:
                break;
        }
        return null;
    }

    /**
     * 根据日期获取星期
     *
     * @param date
     * @return dayForWeek
     */
    public static String getWeek(Date date) {
        String[] weekNames = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);

        // Calendar.SUNDAY is 1 and Calendar.SATURDAY is 7, so subtracting 1 indexes weekNames from
        // 0 for Sunday through 6 for Saturday.
        int i = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        if (i < 0)
            i = 0;

        return weekNames[i];
    }

    /**
     * 时间在时分秒上的加法
     *
     * @param time1
     * @param h
     * @param m
     * @param s
     * @return Date
     */
    public static Date addTime(Date time1, int h, int m, int s) {
        // Calendar.add carries overflow into the larger fields, so 23:50 plus 0 h 15 m 0 s gives
        // 00:05 on the next day. Negative arguments subtract.
        GregorianCalendar gl = new GregorianCalendar();
        gl.setTime(time1);
        gl.add(Calendar.HOUR, h);
        gl.add(Calendar.MINUTE, m);
        gl.add(Calendar.SECOND, s);
        return gl.getTime();
    }

    /**
     * 取明天的日期
     *
     * @return Date
     */
    public static Date getTomorrowDate() {
        // Keeps the current time of day and moves only the date. Adding by calendar day handles
        // month and year ends, so 31 December becomes 1 January.
        Date today = new Date();
        GregorianCalendar gl = new GregorianCalendar();
        gl.setTime(today);
        gl.add(Calendar.DATE, 1);
        return gl.getTime();
    }

    public static Date getDayAfterTomorrow() {
        Date today = new Date();
        GregorianCalendar gl = new GregorianCalendar();
        gl.setTime(today);
        gl.add(Calendar.DATE, 2);
        return gl.getTime();
    }

    /**
     * A negative days goes back, so -1 gives yesterday at the current time of day.
     */
    public static Date getTodayAndAddDays(int days) {
        Date today = new Date();
        GregorianCalendar gl = new GregorianCalendar();
        gl.setTime(today);
        gl.add(Calendar.DATE, days);
        return gl.getTime();
    }

    public static Date getDayAndAddDays(Date date, int days) {
        GregorianCalendar gl = new GregorianCalendar();
        gl.setTime(date);
        gl.add(Calendar.DATE, days);
        return gl.getTime();
    }

    /**
     * 判断给定日期是否是今天
     *
     * @param nowSdate
     * @return
     */
    public static boolean isToday(String nowSdate) {
        // The string must match toDate's full yyyy-MM-dd HH:mm:ss pattern, or toDate returns null
        // and the result is false. Only the date parts are compared, so 2014-07-07 23:59:59 counts
        // as today for any time on that day.
        boolean b = false;
        Date time = toDate(nowSdate);
        Date today = new Date();

        if (time != null) {
            String nowDate = dateFormater2.get().format(today);
            String timeDate = dateFormater2.get().format(time);
            if (nowDate.equals(timeDate)) {
                b = true;
            }
        }
        return b;
    }

    /**
     * 将字符串位转换成日期型
     *
     * @param sdate
     * @return
     */
    public static Date toDate(String sdate) {

        try {
            // Text that doesn't parse gives null here instead of a thrown ParseException.
            return dateFormater.get().parse(sdate);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * SimpleDateFormat keeps parsing state inside the instance. Each thread therefore gets its own
     * copy, created on its first get(), rather than sharing one.
     */
    private static final ThreadLocal<SimpleDateFormat> dateFormater = new ThreadLocal<SimpleDateFormat>() {

        @Override
        protected SimpleDateFormat initialValue() {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        }
    };

    /**
     * Date-only formatter that isToday uses to reduce both dates to yyyy-MM-dd before comparing
     * them.
     */
    private static final ThreadLocal<SimpleDateFormat> dateFormater2 = new ThreadLocal<SimpleDateFormat>() {

        @Override
        protected SimpleDateFormat initialValue() {
            return new SimpleDateFormat("yyyy-MM-dd");
        }
    };

    /**
     * 获取月份
     */
    public static int getMonth(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Calendar.MONTH counts from 0, so January gives 1 after the addition.
        return calendar.get(Calendar.MONTH) + 1;
    }

    /**
     * Reads yyyy-MM-dd text through getMillis and returns local midnight of that day.
     */
    public static Date getStringDate(String str) {
        return new Date(getMillis(str));
    }

    public static long getMillis(String str) {
        // Needs at least three dash-separated numbers. Fewer parts throw
        // ArrayIndexOutOfBoundsException, and parts that aren't numbers throw
        // NumberFormatException.
        String[] arr = str.split("-");
        return getMillis(arr[0], arr[1], arr[2]);
    }

    public static long getMillis(String year, String month, String dayOfMonth) {
        // Subtracts 1 because the int overload takes Calendar's 0-based month, so the string 07
        // becomes 6, which is July.
        return getMillis(Integer.parseInt(year), Integer.parseInt(month) - 1, Integer.parseInt(dayOfMonth));
    }

    public static long getMillis(int year, int month, int day) {
        // month is 0-based and the calendar is lenient by default, so month 12 rolls into January
        // of the next year. The time is local midnight.
        Calendar calendar = new GregorianCalendar(year, month, day);
        return calendar.getTimeInMillis();
    }

    /**
     * Counts calendar-day boundaries between the two dates and ignores the time of day. For
     * example, 23:59 on one day to 00:01 on the next gives 1. The result is negative when time
     * falls before fromDate.
     */
    public static int diffDays(Date fromDate, Date time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(fromDate);
        Calendar calendar1 = Calendar.getInstance();
        calendar1.setTime(time);
        int d1 = calendar.get(Calendar.DAY_OF_YEAR);
        int d2 = calendar1.get(Calendar.DAY_OF_YEAR);
        int y1 = calendar.get(Calendar.YEAR);
        int y2 = calendar1.get(Calendar.YEAR);
        if (y1 != y2) { // 闰年
            int maxDays = 0;
            // Counts the full length of each year between the two, from the earlier year up to, but
            // not including, the later one, using the Gregorian leap rule, negative when time's year
            // is the earlier. For example, day 365 of a 365-day year to day 1 of the next gives
            // 365 + (1 - 365) = 1, and back again -365 + (365 - 1) = -1.
            for (int i = Math.min(y1, y2); i < Math.max(y1, y2); i++) {
                if (((i % 4 == 0) && (i % 100 != 0)) || (i % 400 == 0)) {
                    maxDays += y1 < y2 ? 366 : -366;
                } else {
                    maxDays += y1 < y2 ? 365 : -365;
                }
            }
            return maxDays + (d2 - d1);
        }
        return d2 - d1;
    }

    /**
     * xx小时xx分钟xx秒
     *
     * @param totalSeconds 秒数
     * @return String
     */
    public static String convertSecToTimeString(long totalSeconds) {
        // 3725 gives "01小时02分钟05秒". Hours are not capped at 24, and %02d only pads.
        long hours = totalSeconds / (60 * 60);

        long minutes = (totalSeconds % (60 * 60)) / 60;

        long seconds = totalSeconds % 60;

        return String.format("%02d小时%02d分钟%02d秒", hours, minutes, seconds);
    }

    /**
     * Fixed-length units for getTimeFormatText. A month is taken as 31 days and a year as 12 such
     * months, or 372 days, so the labels are approximate.
     */
    private static final long minute = 60 * 1000;// 分钟
    private static final long hour = 60 * minute;// 小时
    private static final long day = 24 * hour;// 天
    private static final long month = 31 * day;// 月
    private static final long year = 12 * month;// 年

    public static String getTimeFormatText(Date date) {
        if (date == null) {
            return null;
        }
        // The strict > tests drop an exact boundary to the smaller unit, so a diff of exactly one
        // hour reports 60 minutes. Division truncates, so 90 minutes reports 1 hour. A future date
        // gives a negative diff and falls through to the last label.
        long diff = new Date().getTime() - date.getTime();
        long r;
        if (diff > year) {
            r = (diff / year);
            return r + "年前";
        }
        if (diff > month) {
            r = (diff / month);
            return r + "个月前";
        }
        if (diff > day) {
            r = (diff / day);
            return r + "天前";
        }
        if (diff > hour) {
            r = (diff / hour);
            return r + "个小时前";
        }
        if (diff > minute) {
            r = (diff / minute);
            return r + "分钟前";
        }
        return "刚刚";
    }

    /*
     * 返回所在周的第一天
     * */
    public static String getWeekOne() {
        Calendar cal = Calendar.getInstance(Locale.CHINA);
        // firstDayOfWeek is set before the time and the DAY_OF_WEEK change, so the week runs
        // Monday to Sunday. On a Sunday this gives the Monday six days earlier rather than the
        // next day.
        cal.setFirstDayOfWeek(Calendar.MONDAY);
        cal.setTimeInMillis(System.currentTimeMillis());

        // 设置当前时间为 周一，即一周第一天
        cal.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        return dateToString(cal.getTime(), EnumDateFmt.yyyyMMdd);
    }

    /*
     * 返回所在周的最后一天
     * */
    public static String getWeekSeven() {
        Calendar cal = Calendar.getInstance(Locale.CHINA);
        // With the same Monday-first week, this gives the Sunday that ends the current week, so a
        // call on a Wednesday returns the coming Sunday.
        cal.setFirstDayOfWeek(Calendar.MONDAY);
        cal.setTimeInMillis(System.currentTimeMillis());

        // 设置当前时间为 周日，即一周最后一天
        cal.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
        return dateToString(cal.getTime(), EnumDateFmt.yyyyMMdd);
    }

    /*
     * 返回本月第一天,注意调用系统时间和修改时间的格式
     * */
    public static String getMonthFirstDay() {
        Calendar cal = Calendar.getInstance(Locale.CHINA);
        // getMinimum(DAY_OF_MONTH) is 1 for a Gregorian calendar. The time of day is kept, but the
        // yyyyMMdd output drops it.
        cal.setTimeInMillis(System.currentTimeMillis());
        //本月第一天
        cal.set(Calendar.DAY_OF_MONTH, cal.getMinimum(Calendar.DAY_OF_MONTH));
        return dateToString(cal.getTime(), EnumDateFmt.yyyyMMdd);
    }

    /*
     * 返回本月最后一天
     * */
    public static String getMonthLastDay() {
        Calendar cal = Calendar.getInstance(Locale.CHINA);
        // getActualMaximum depends on the current month and year, for example 29 in February of a
        // leap year and 30 in April.
        cal.setTimeInMillis(System.currentTimeMillis());
        //本月最后一天
        cal.set(Calendar.DAY_OF_MONTH, cal.getActualMaximum(Calendar.DAY_OF_MONTH));
        return dateToString(cal.getTime(), EnumDateFmt.yyyyMMdd);
    }


    /**
     * 获取当前时间
     */
    public static long getMilliSecond() {
        // Returns the same value as System.currentTimeMillis().
        Date d = new Date();
        return d.getTime();
    }
}
