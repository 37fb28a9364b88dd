// Stand-in for DevUtils' dev.utils.common.StringUtils: the empty-text check.
package dev.utils.common;

public final class StringUtils {

    private StringUtils() {
    }

    /**
     * True for null or "".
     */
    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }
}
