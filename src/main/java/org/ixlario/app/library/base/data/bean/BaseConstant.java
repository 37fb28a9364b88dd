/*
 * Shared paging constants, with page size 10 and first page 1, plus integer codes for the load
 * states: success 0, loading 1, empty 2 and error 3.
 */
package org.ixlario.app.library.base.data.bean;

/**
 * desc： 通用基础数据类
 */

public class BaseConstant {
  /**
   * PAGE
   */
  public static final int PAGE_SIZE = 10;
  public static final int START_PAGE = 1;

  /**
   * 加载状态
   * 0 加载成功
   * 1 正在加载
   * 2 初次加载数据为空
   * 3 加载失败
   */
  public static final int PAGE_SUCCESS = 0;
  public static final int PAGE_LOADING = 1;
  public static final int PAGE_EMPTY = 2;
  public static final int PAGE_ERROR = 3;

}
