/*
 * ARouter path strings for activities, grouped by nested class per module. Each public path joins
 * a private group prefix to a page segment, so paths in one class share their first segment.
 * Changing a prefix changes every path built on it, and each route must match the path its target
 * page registers under.
 */
package org.ixlario.app.library.base.router;

/**
 * desc： aRouter 页面Activity的跳转path  分组/功能/页面
 */

public class RouterActivityPath {
  /**
   * 首页的跳转
   * 3级目录
   */
  public static class Main {
    /**
     * Prefix for every Main path; for example, PAGER_WELCOME is "/Main/welcome" and
     * PAGER_BRANCH_CHILD_WORK_SHEET_DETAIL is "/Main/branchWorksheetDetail/child".
     */
    private static final String MAIN = "/Main";
    /**
     * 欢迎页
     */
    public static final String PAGER_WELCOME = MAIN + "/welcome";
    /**
     * 引导页
     */
    public static final String PAGER_LAUNCHER = MAIN + "/launcher";
    /**
     * 主页
     */
    public static final String PAGER_MAIN = MAIN + "/main";
    /**
     * 工单录入单子完成详情
     */
    public static final String PAGER_WORK_SHEET = MAIN + "/worksheetDetail";
    /**
     * 普通工单详情
     */
    public static final String PAGER_NORMAL_WORK_SHEET_DETAIL = MAIN + "/normalWorksheetDetail";
    /**
     * 隧道工单详情
     */
    public static final String PAGER_BRANCH_WORK_SHEET_DETAIL = MAIN + "/branchWorksheetDetail";
    /**
     * 隧道内子工单
     */
    public static final String PAGER_BRANCH_CHILD_WORK_SHEET_DETAIL =
        MAIN + "/branchWorksheetDetail/child";
  }

  /**
   * 登录界面的跳转
   * 2级目录
   */
  public static class Login {
    /**
     * Prefix for the login path, so PAGER_LOGIN is "/login/launch".
     */
    private static final String Login = "/login";
    /**
     * 登录入口
     */
    public static final String PAGER_LOGIN = Login + "/launch";
  }

  /**
   * 用户模块的跳转
   */
  public static class User {
    /**
     * 用户基础路径
     */
    private static final String USER = "/user";
    /**
     * 个人信息
     */
    public static final String PAGER_USERDETAIL = USER + "/UserDetail";
  }

  /**
   * 公共类的跳转
   * 2级目录
   */
  public static class Common {

    /**
     * Prefix for WEBVIEW and SCAN_CODE only; BD_WEBVIEW and BD_X5_WEBVIEW start with "/app"
     * instead, for example "/app/bd_webview".
     */
    private static final String COMMON = "/common";
    /**
     * 通用webView
     */
    public static final String WEBVIEW = COMMON + "/webview";
    /**
     * 百度 webView
     */
    public static final String BD_WEBVIEW = "/app" + "/bd_webview";
    /**
     * x5 webView
     */
    public static final String BD_X5_WEBVIEW = "/app" + "/bd_x5_webview";

    /**
     * 扫码页面
     */
    public static final String SCAN_CODE = COMMON + "/scan_code";
  }
}
