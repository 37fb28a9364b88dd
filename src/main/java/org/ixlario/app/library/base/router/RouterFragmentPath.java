/*
 * ARouter path strings for fragments, one nested class per module, each joining a private group
 * prefix to a page segment.
 */
package org.ixlario.app.library.base.router;

public class RouterFragmentPath {
  /**
   * 首页的跳转
   * 2级目录
   */
  public static class Home {

    private static final String HOME = "/home";
    /**
     * 首页
     */
    public static final String PAGER_HOME = HOME + "/Home";
  }

  /**
   * 工作类的跳转
   * 2级目录
   */
  public static class Work {

    /**
     * PAGER_WORK resolves to "/work/Work".
     */
    private static final String WORK = "/work";
    /**
     * 首页
     */
    public static final String PAGER_WORK = WORK + "/Work";
  }
  /**
   * 消息类的跳转
   * 3级目录
   */
  public static class Msg {

    /**
     * PAGER_MSG adds an extra "/msg" level, giving "/msg/msg/Msg".
     */
    private static final String MSG= "/msg";
    /**
     * 首页
     */
    public static final String PAGER_MSG = MSG + "/msg/Msg";
  }

  /**
   * 用户类的跳转
   * 2级目录
   */
  public static class User {

    private static final String USER = "/user";
    /**
     * 首页
     */
    public static final String PAGER_ME = USER + "/Me";
  }
}
