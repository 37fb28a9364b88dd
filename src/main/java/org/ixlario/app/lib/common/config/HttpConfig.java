/*
 * Shared HTTP timeout values and a retry count, kept as bare ints whose units the caller applies.
 */
package org.ixlario.app.lib.common.config;

public class HttpConfig {
    public static final int CONNECT_TIME_OUT = 1;
    public static final int READ_TIME_OUT = 30;
    public static final int WRITE_TIME_OUT = 15;
    public static final int RETRY_COUNT = 2;
}
