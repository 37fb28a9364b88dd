/*
 * Holds summary counts of work orders together with a type marker for where they came from. All
 * fields are public, start at 0 (type starts at 1) and are set directly by callers, and toString
 * gives a single line for logging.
 */
package com.brasarix.worksheet.main.data.bean;

import org.ixlario.app.library.base.data.bean.BaseBean;

/**
 * 工单汇总相关信息
 */
public class WorkSheetInfo extends BaseBean {

    /*
    1：本地数据查询
    2：网络接口查询
     */
    public int type = 1;

    public int total = 0;//工单总数量
    public int todayEndCount = 0;//今日截止数量
    public int tomorrowEndCount = 0;//明日截止数量
    public int sevenDayEndCount = 0;//7天截止数量
    public int monthEndCount = 0;//当月截止数量
    public int todayCompleteCount = 0;//今日完成数量
    public int waitUploadCount = 0;//待上传数量

    @Override
    public String toString() {
        // Lists every field in declaration order, so a fresh instance prints as
        // WorkSheetInfo{type=1, total=0, ...} with all counts 0.
        return "WorkSheetInfo{" +
                "type=" + type +
                ", total=" + total +
                ", todayEndCount=" + todayEndCount +
                ", tomorrowEndCount=" + tomorrowEndCount +
                ", sevenDayEndCount=" + sevenDayEndCount +
                ", monthEndCount=" + monthEndCount +
                ", todayCompleteCount=" + todayCompleteCount +
                ", waitUploadCount=" + waitUploadCount +
                '}';
    }
}
