/*
 * Provides a data-binding adapter that passes a TextView, a target text and a colour string to
 * TextViewUtils.setSecondTextColor.
 */
package org.ixlario.app.lib.common.ui.binding_adapter;

import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import org.ixlario.app.lib.common.utils.TextViewUtils;

public class TextViewAdapter {
    /**
     * Both attributes must appear on the view for this adapter to apply.
     */
    @BindingAdapter(value = {"bind_targetText","bind_targetTextColor"})
    public static final void setTargetTextColor (TextView textView, String targetText, String color){
        TextViewUtils.setSecondTextColor(textView,targetText,color);
    }
}
