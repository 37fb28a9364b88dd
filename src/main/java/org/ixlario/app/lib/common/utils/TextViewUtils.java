/*
 * Colours the first occurrence of a substring in a TextView's current text.
 */
package org.ixlario.app.lib.common.utils;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

public class TextViewUtils {
    public static void setSecondTextColor(TextView textview, String str, String colorStr) {
        // toString drops any existing spans, so earlier styling is replaced by this single span.
        String tempString = textview.getText().toString();
        if (colorStr != null && !"".equals(colorStr)) {
            if (tempString.contains(str)) {

                int start = tempString.indexOf(str);
                int end = start + str.length();
                SpannableStringBuilder style = new SpannableStringBuilder(tempString);
                // Example: text "Total 12 items" with "12" and "#FF0000" colours indices 6 to 8;
                // Color.parseColor throws on an unrecognised colour string.
                style.setSpan(new ForegroundColorSpan(Color.parseColor(colorStr)), start, end,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                textview.setText(style);
            }
        }
    }
}
