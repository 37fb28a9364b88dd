package org.ixlario.app.lib.common.utils;

import java.math.BigDecimal;
import java.util.regex.Pattern;

public class StringUtils {

    private static final Pattern NUMERIC = Pattern.compile("-?\\d+(\\.\\d+)?");

    /**
     * A plain decimal number, optionally negative: "12", "-3", "2.5". Empty text, "1e3", "2." and
     * "abc" are not.
     */
    public static boolean isNumeric(String str) {
        return str != null && NUMERIC.matcher(str).matches();
    }

    /**
     * The number without trailing zeros: 3.0f gives "3", 2.50f gives "2.5".
     */
    public static String formatFloatStr(float value) {
        return new BigDecimal(Float.toString(value)).stripTrailingZeros().toPlainString();
    }
}
