/*
 * Tells where a result came from: network, local database or local file.
 */
package org.ixlario.app.library.base.data.response;

public enum ResultSource{
  /**
   * 来自网络
   */
  NETWORK,

  /**
   * 来自本地数据库
   */
  DATABASE,

  LOCAL_FILE;
}
