/*
 * Holds app id strings, and only DD_APPID can be reassigned while running.
 */
package org.ixlario.app.lib.common.config;

public class AppConfig {
    public static String DD_APPID ="DD_APPID_PLACEHOLDER";
    public static final String DD_BASE_APP_ID = "DD_BASE_APP_ID_PLACEHOLDER";
}
