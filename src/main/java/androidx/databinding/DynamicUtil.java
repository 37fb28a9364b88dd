package androidx.databinding;

/**
 * Helpers the data-binding compiler writes into each app for its binding expressions.
 */
public class DynamicUtil {
    public static boolean safeUnbox(java.lang.Boolean boxed) {
        return boxed == null ? false : (boolean) boxed;
    }
}
