/*
 * Static helpers decide whether the current moment, or a given date or timestamp, falls inside a
 * day range or a daily clock window, and measure the gap in minutes between two times. Date
 * strings go through DateTimeUtils with its fixed format enums, while clock windows are split by
 * hand from "HH:mm" text and laid onto today's Calendar date. A window whose end is earlier than
 * its start is treated as crossing midnight. The two isBetweenTimes overloads read the system
 * clock, and the other methods take the time to test as an argument. No state is shared, and on
 * bad input some methods return true and others false.
 */
package com.brasarix.worksheet.main.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

import org.ixlario.app.library.base.utils.DateTimeUtils;
import org.ixlario.app.library.base.utils.LogUtil;

public class MainTimeUtils {
    /**
     * dayStart<=day<=dayEnd
     * @param dayStart 开始日期，格式为 yyyyMMddHHmmss
     * @param dayEnd 结束日期，格式为 yyyyMMddHHmmss
     * @param day 要判断的日期
     * @return 是否在范围内，解析失败时返回false
     */
    public static boolean isBetweenDays(String dayStart,String dayEnd,Date day){
        // Both bounds are parsed with the full timestamp format. The day is in range only when
        // DateTimeUtils.diffDays gives a non-negative result from start to day and from day to
        // end, so the argument order of each call sets the direction.
        try {
            Date sTime = DateTimeUtils.stringToDate(dayStart, DateTimeUtils.EnumDateFmt.yyyyMMddHHmmss);
            Date eTime = DateTimeUtils.stringToDate(dayEnd, DateTimeUtils.EnumDateFmt.yyyyMMddHHmmss);
            int diffSDay = DateTimeUtils.diffDays(sTime, day);
            int diffEDay = DateTimeUtils.diffDays(day, eTime);
            if (diffSDay >= 0 && diffEDay >= 0) {
               return true;
            }else {
               return false;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 判断当前时间是否在时间范围内
     * 如果结束时间早于开始时间，则结束时间按第二天计算
     * 时间解析失败时返回true
     * @param sTime 开始时间，格式为 HH:mm
     * @param eTime 结束时间，格式为 HH:mm
     * @return 是否在范围内
     */
    public static boolean isBetweenTimes(String sTime, String eTime) {
        // Empty or null times are only logged here. The split below then throws, and the catch
        // returns true, so missing data counts as inside the window.
        if (TextUtils.isEmpty(sTime)) {
            LogUtil.d("数据异常，sTime为空");
        }

        if (TextUtils.isEmpty(eTime)) {
            LogUtil.d("数据异常，eTime为空");
        }

        int sHour;
        int sMinute;
        int eHour;
        int eMinute;

        Date nowTime;

        try {
           nowTime = new Date();

            // Text without a colon, such as "7", throws ArrayIndexOutOfBoundsException, and
            // non-digits throw NumberFormatException; both reach the catch.
            sHour = Integer.parseInt(sTime.split(":")[0]);
            sMinute = Integer.parseInt(sTime.split(":")[1]);
            eHour = Integer.parseInt(eTime.split(":")[0]);
            eMinute = Integer.parseInt(eTime.split(":")[1]);
        } catch (Exception e) {
            e.printStackTrace();
            return true;
        }

        Calendar now = Calendar.getInstance();
        now.setTime(nowTime);

        // Both bounds start from a fresh Calendar set to today's date plus the parsed hour and
        // minute, so they share the date of now.
        Calendar begin = Calendar.getInstance();
        begin.set(Calendar.YEAR, now.get(Calendar.YEAR));
        begin.set(Calendar.MONTH, now.get(Calendar.MONTH));
        begin.set(Calendar.DAY_OF_MONTH, now.get(Calendar.DATE));
        begin.set(Calendar.HOUR_OF_DAY, sHour);
        begin.set(Calendar.MINUTE, sMinute);
        // The start uses second 0 and the end second 59, and the test is strict, so 07:30-10:00
        // matches from just after 07:30:00 to just before 10:00:59.
        begin.set(Calendar.SECOND, 0);

        Calendar end = Calendar.getInstance();
        end.set(Calendar.YEAR, now.get(Calendar.YEAR));
        end.set(Calendar.MONTH, now.get(Calendar.MONTH));
        end.set(Calendar.DAY_OF_MONTH, now.get(Calendar.DATE));
        end.set(Calendar.HOUR_OF_DAY, eHour);
        end.set(Calendar.MINUTE, eMinute);
        end.set(Calendar.SECOND, 59);

        // An end earlier than the start crosses midnight, so 22:00-06:00 is checked as yesterday
        // 22:00 to today 06:00 before the end time, else as today 22:00 to tomorrow 06:00.
        // Equal times leave no window and give false.
        if (begin.after(end)){
            if (now.before(end)) {
                begin.add(Calendar.DATE, -1);
            } else {
                end.add(Calendar.DATE, 1);
            }
        }

        if (now.before(end) && now.after(begin)) {
            LogUtil.d("在时间" + sTime + "-" + eTime + "范围内，有效");
            return true;
        } else {
            LogUtil.d("在时间" + sTime + "-" + eTime + "范围外，无效");
            return false;
        }
    }

    /**
     * 判断当前时间是否在时间范围内
     * 在 startDay 到 endDay 的日期范围内，每天的 sTime-eTime 时间段内有效
     * 例如：4月1日 到4月30日 上午7:30-10:00考勤
     * 解析失败时返回true
     * @param startDay 开始日期
     * @param endDay 结束日期
     * @param sTime 例如 07:30
     * @param eTime 例如 10:00
     * @return 是否在范围内
     */
    public static boolean isBetweenTimes(String startDay,String endDay,String sTime, String eTime){

        if (TextUtils.isEmpty(sTime)) {
            LogUtil.d("数据异常，sTime为空");
        }

        if (TextUtils.isEmpty(eTime)) {
            LogUtil.d("数据异常，eTime为空");
        }
        // The clock is read once, so every later comparison uses the same instant.
        Date nowTime = new Date();

        try{
            Date sDate = DateTimeUtils.stringToDate(startDay,DateTimeUtils.EnumDateFmt.yyyyMMdd);
            Date eDate = DateTimeUtils.stringToDate(endDay,DateTimeUtils.EnumDateFmt.yyyyMMdd);
            // Formatting now and parsing it back gives nowTimes, today at midnight, and nowDay,
            // the text compared with the start and end day strings below.
            String nowDay = DateTimeUtils.dateToString(nowTime,DateTimeUtils.EnumDateFmt.yyyyMMdd);
            Date nowTimes =  DateTimeUtils.stringToDate(nowDay,DateTimeUtils.EnumDateFmt.yyyyMMdd);
            String sDateStr = DateTimeUtils.dateToString(sDate,DateTimeUtils.EnumDateFmt.yyyyMMdd);
            String eDateStr = DateTimeUtils.dateToString(eDate,DateTimeUtils.EnumDateFmt.yyyyMMdd);
            // Appending the clock time and ":00" to each day string builds the first and last
            // moments of the whole range; a parse failure here reaches the catch and gives true.
            String s = sDateStr+ " "+sTime+":00";
            String e = eDateStr + " "+eTime+":00";
           Date sDateTime = DateTimeUtils.stringToDate(s,DateTimeUtils.EnumDateFmt.yyyyMMddHHmmss);
            Date eDateTime = DateTimeUtils.stringToDate(e,DateTimeUtils.EnumDateFmt.yyyyMMddHHmmss);
            //先判断 nowTime  是否在这个范围内
            if (nowTime.getTime() >= sDateTime.getTime() && nowTime.getTime() <= eDateTime.getTime()){
               //判断当前时间是否在每天的时间段内
                int sHour = Integer.parseInt(sTime.split(":")[0]);
                int sMinute = Integer.parseInt(sTime.split(":")[1]);
                int eHour = Integer.parseInt(eTime.split(":")[0]);
                int eMinute = Integer.parseInt(eTime.split(":")[1]);

                Calendar now = Calendar.getInstance();
                now.setTime(nowTime);
                int sec = 0;
                // 结束时间为00:00时按当天23:59:59计算
                if (eHour == 0 && eMinute == 0) {
                    // For example 07:30-00:00 becomes 07:30:00 to 23:59:59, so begin is not after
                    // end and the midnight branch is skipped.
                    eHour=23;
                    eMinute=59;
                    sec=59;
                }

                Calendar begin = Calendar.getInstance();
                begin.set(Calendar.YEAR, now.get(Calendar.YEAR));
                begin.set(Calendar.MONTH, now.get(Calendar.MONTH));
                begin.set(Calendar.DAY_OF_MONTH, now.get(Calendar.DATE));
                begin.set(Calendar.HOUR_OF_DAY, sHour);
                begin.set(Calendar.MINUTE, sMinute);
                begin.set(Calendar.SECOND, 0);

                Calendar end = Calendar.getInstance();
                end.set(Calendar.YEAR, now.get(Calendar.YEAR));
                end.set(Calendar.MONTH, now.get(Calendar.MONTH));
                end.set(Calendar.DAY_OF_MONTH, now.get(Calendar.DATE));
                end.set(Calendar.HOUR_OF_DAY, eHour);
                end.set(Calendar.MINUTE, eMinute);
                end.set(Calendar.SECOND, sec);

                // 跨天的时间段
                if(begin.after(end)){
                    // For a window crossing midnight, dayEnd marks today's last second and splits
                    // the day: from begin onward the window runs to midnight, and before begin the
                    // early part from midnight to the end time applies.
                    Calendar dayEnd = Calendar.getInstance();
                    dayEnd.set(Calendar.YEAR, now.get(Calendar.YEAR));
                    dayEnd.set(Calendar.MONTH, now.get(Calendar.MONTH));
                    dayEnd.set(Calendar.DAY_OF_MONTH, now.get(Calendar.DATE));
                    dayEnd.set(Calendar.HOUR_OF_DAY,23);
                    dayEnd.set(Calendar.MINUTE,59);
                    dayEnd.set(Calendar.SECOND,59);

                    if ((now.after(begin) || now.equals(begin))&&(now.before(dayEnd) || now.equals(dayEnd))){
                        Date endDate;
                        // On the last day eDate has today's date, so both choices end at today's
                        // 23:59:59.
                        if (nowDay.equals(eDateStr)){
                            endDate = eDate;
                        }else{
                            endDate = nowTimes;
                        }
                        end.setTime(endDate);
                        end.set(Calendar.HOUR_OF_DAY,23);
                        end.set(Calendar.MINUTE,59);
                        end.set(Calendar.SECOND,59);
                    } else {
                        Date beginDate;
                        // Only on the start day does the early part begin at the start time; on
                        // other days it begins at 00:00:00. So 22:00-06:00 at 03:00 on a middle
                        // day gives 00:00:00 to 06:00:00 and true, and at 23:00 the branch above
                        // gives 22:00:00 to 23:59:59, also true.
                        if (nowDay.equals(sDateStr)){
                            beginDate = sDate;
                            begin.setTime(beginDate);
                            begin.set(Calendar.HOUR_OF_DAY, sHour);
                            begin.set(Calendar.MINUTE, sMinute);
                            begin.set(Calendar.SECOND, sec);
                        }else{
                            beginDate = nowTimes;
                            begin.setTime(beginDate);
                            begin.set(Calendar.HOUR_OF_DAY, 0); //0点
                            begin.set(Calendar.MINUTE, 0);
                            begin.set(Calendar.SECOND, 0);
                        }

                        end.setTime(nowTimes);
                        end.set(Calendar.HOUR_OF_DAY, eHour);
                        end.set(Calendar.MINUTE, eMinute);
                        end.set(Calendar.SECOND, sec);
                    }
                }
                // The test is strict at both ends.
                if (now.before(end) && now.after(begin)) {
                    return true;
                }else{
                    return false;
                }
            }else{
                return false;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        // Any exception, such as a parse failure or malformed clock text, lands here and counts as
        // inside the window, unlike a miss of the whole date range, which returns false.
        return true;
    }


    /**
     * 比较时间
     * @param timeSlot 时间规则，格式为 HH:mm-HH:mm
     * @param nowTime 当前时间 时间戳
     * @return 当前时间是否在时间区间内
     */
    public static boolean comparisonTime(String timeSlot, long nowTime) {
        try {
            // A null timeSlot throws on equals, and a slot without "-" or ":" throws on indexing.
            // The catch turns these, and any non-numeric field, into false.
            if (!timeSlot.equals("") && timeSlot != null) {
                String[] slotList = timeSlot.split("-");
                String[] beginList = slotList[0].split(":");
                String[] endList = slotList[1].split(":");
                // Equal halves, such as "08:00-08:00", give false.
                if (slotList[0].equals(slotList[1])) {
                    return false;
                }
                Date curDate = new Date(nowTime);
                // The deprecated Date constructor takes the year offset and month exactly as the
                // getters return them, so begin and end land on nowTime's local date with
                // milliseconds 0; begin uses second 0 and end second 59.
                Date begin = new Date(curDate.getYear(), curDate.getMonth(), curDate.getDate(), Integer.parseInt(beginList[0]),
                        Integer.parseInt(beginList[1]), 0);
                Date end = new Date(curDate.getYear(), curDate.getMonth() , curDate.getDate(), Integer.parseInt(endList[0]),
                                Integer.parseInt(endList[1]), 59);

                long beginTime = begin.getTime();
                long endTime = end.getTime();

                if (beginTime > endTime) { // 若此区间的开始时间大于结束时间，则认为是跨天区间
                    // For 22:00-06:00 two windows apply: today 22:00 to tomorrow 06:00:59, or
                    // yesterday 22:00 to today 06:00:59, using 86,400,000 ms as one day. A nowTime
                    // of 23:00 passes the first test and 03:00 passes the second.
                    if (beginTime < nowTime && nowTime <= endTime + 24 * 60 * 60 * 1000) {
                        return true;
                    } else if (beginTime - 24 * 60 * 60 * 1000 < nowTime && nowTime <= endTime) {
                        return true;
                    } else {
                        return false;
                    }
                }

                // The start is exclusive and the end inclusive, so 08:00-09:00 accepts 09:00:59
                // but not 08:00:00.000.
                if (beginTime < nowTime && nowTime <= endTime) {
                    return true;
                } else {
                    return false;
                }
            } else {
                return false;
            }
        } catch (Exception e) {
            return false;
        }

    }


    /**
     * 计算nowTime和dateTime2之间差了多少分钟，有可能是负数
     *
     * @param nowTime    当前时间
     * @param dateTime2    指定时间，格式为 yyMMddHHmmss
     * @return 返回差值(分钟)
     */
    public static long minuteDiff( Date nowTime ,String dateTime2) {
        long minutes = 0;
        long nowMillions = 0;
        long sendMillions = 0;
        // Null or empty text only logs a warning and returns 0, the same value as a parse failure
        // or a real zero gap.
        if("".equals(dateTime2) || dateTime2 == null){
            LogUtil.w("dateStr2为空");
        }else {
            try {
                // Only ParseException is caught, so nowTime must be non-null.
                nowMillions = nowTime.getTime();//毫秒
                sendMillions = DateTimeUtils.stringToDate(dateTime2,DateTimeUtils.EnumDateFmt.yyMMddHHmmss) .getTime();
            } catch (ParseException e) {
                e.printStackTrace();
                return 0;
            }
            // Integer division truncates toward zero at each step: 90,500 ms gives 90 seconds and
            // then 1 minute, and -90,500 ms gives -1.
            long seconds = (nowMillions - sendMillions)/1000;//秒
            minutes = (seconds / 60);//分钟
            LogUtil.d("时间差:"+minutes+"分钟");
                return minutes;
        }
        return 0;
    }

    /**
     * 尚未实现，始终返回false
     * @param sequenceStartDateTime 开始时间段，格式为：yyyyMMddHHmmss
     * @param sequenceEndDateTime 结束时间段，格式为：yyyyMMddHHmmss
     * @param runTime 生效时间，格式为：HH:mm
     * @param sendTime 生效日期：格式为：yyMMddHHmmss
     * @return false
     */
    public static boolean isEffectTime(String sequenceStartDateTime, String sequenceEndDateTime, String runTime, String sendTime) {
        return false;
    }
}
