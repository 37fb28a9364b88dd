/*
 * Underlines a TextView's text when showUnderLine is true.
 */
package com.brasarix.worksheet.main.ui.binding_adapter;

import android.graphics.Paint;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

@SuppressWarnings({"unused"})
public class TextViewAdapter {
    @BindingAdapter(value = {"showUnderLine"}, requireAll = false)
    public static void showUnderLine(TextView textView, boolean isUnderline) {
        if (isUnderline) {
            // setFlags replaces every paint flag, so anti-aliasing is turned back on below. A
            // false value leaves the paint as it is.
            textView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            textView.getPaint().setAntiAlias(true);
        }
    }
}
