/*
 * Endpoint table for network calls: host addresses plus relative paths, each path starting with a
 * slash. API_HOST and BASE_HOST2 are non-final static fields and can be reassigned at run time,
 * while BASE_HOST is final. The paths fall into login and app setup, order sheets, work orders and
 * push messages.
 */
package org.ixlario.app.lib.common.global;

public class WSAPI {
    /**
     * Starts with the same value as BASE_HOST but, unlike it, may be reassigned, so code reading
     * API_HOST sees whatever value was last stored.
     */
    public static String API_HOST = "https://service-a.example";
    public static String BASE_HOST2 = "https://service-b.example";
    public static final String BASE_HOST = "https://service-a.example";
    public static final String API_USER_LOGIN = "/agile_access/appLogin";//用户登录
    public static final String API_USER_LOGOUT = "/api/users/logout";//退出登录
    public static final String API_GET_USERINFO_BY_ACCOUNT = "/api/users/getuserinfo_byusernameAndpassword";//登录后获取用户详细信息
    public static final String API_GET_SERVERS = "/api/sys/getServers";//获取资源列表
    public static final String API_GET_NEW_APP_VERSION = "/agile_access/app/check/queryVersion";//获取最新版本信息
    public static final String API_GET_USERINFO = "/agile_access/dingding/login";//第三方登录用于获取用户信息
    public static final String API_USER_ACCESS = "/agile_access/resource/getAppTree";
    public static final String API_GET_POPUPS_INFO = "/agile-owner-assistant/admin/popups/getPopups";
    public static final String API_PAGE_LAUNCHER = "/agile-owner-assistant/api/startPage/getPageDetail";
    public static final String API_PAGE_ADVERTISE = "/agile-owner-assistant/api/startPage/getScreenPage";


    public static final String API_GET_ORDERIDS = "/api/oporders/getids";//获取单据数量
    public static final String API_SUBMIT_FILE = "/api/oporders/uploadFile";//照片上传
    public static final String API_GET_ORDER_DETAIL = "/api/oporders/getDetailByIds";
    public static final String API_SUBMIT_NORMAL_WORK_SHEET = "/api/oporders/submitStd";
    public static final String API_SUBMIT_BRANCH_WORK_SHEET = "/api/oporders/submitOpenSub";

    /**
     * Unlike the surrounding entries, these two are complete URLs rather than paths, so no host
     * needs to be prepended.
     */
    public static final String URL_SERVICE_AGREEMENT = "https://www.web-c.example/h5/yzgd/protocol/service_agreement.html";
    public static final String URL_PRIVACY_POLICY = "https://www.web-c.example/h5/yzgd/protocol/privacy_protocol.html";


    //app工单模块
    public static final String URL_PENDING_ORDER_COUNT = "/work-order-center/admin/pendingOrder/app/count";//获取待办工单数量
    public static final String URL_CURRENT_USER_SUSPEND_COUNT = "/work-order-center/admin/suspend/currentUserSuspendCount";//获取待终结工单数量
    public static final String URL_FEEDBACK = "/agile-web-app/advice-feedback-admin";//反馈中心

    public static final String API_WORK_ORDER_FINISH ="/work-order-center/admin/acceptance/cacheApplyForAcceptance";//完成工单
    //jpush
    public static final String URL_GET_JPUSH_LIST = "/m/api/merchant/Jpush/getJPushList";//获取消息列表
    /**
     * The four push-message paths share one prefix, so a change to that service's base path has to
     * be made in each entry.
     */
    public static final String URL_READ_JPUSH = "/m/api/merchant/Jpush/readJPush";//已读消息
    public static final String URL_GET_CATEGORY_UNREAD_MESSAGES = "/m/api/merchant/Jpush/getCategoryUnReadNum";//获取消息未读数量
    public static final String URL_CANCEL_JPUSH = "/m/api/merchant/Jpush/cancelShow";//消息作废
}
