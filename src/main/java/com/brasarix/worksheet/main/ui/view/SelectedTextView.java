/*
 * Compound view that inflates a layout into itself and shows one label. The label's text comes
 * first from the main_text XML attribute and afterwards from setText. All constructors funnel into
 * the three-argument one, so inflation happens once per instance.
 */
package com.brasarix.worksheet.main.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brasarix.worksheet.main.R;

public class SelectedTextView extends LinearLayout {

    private TextView textView;

    public SelectedTextView(Context context) {
        this(context, null);
    }

    public SelectedTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SelectedTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    /**
     * Inflation comes first because the label only exists as a child once the layout is attached
     * to this. An absent attribute gives null text, and the TypedArray is recycled after reading.
     */
    private void initView(Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.main_layout_custom_input_selected, this);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.main_selected_textview);
        String text = typedArray.getString(R.styleable.main_selected_textview_main_text);
        textView = findViewById(R.id.tv_selected_item);
        textView.setText(text);
        typedArray.recycle();
    }

    public void setText(String text) {
        textView.setText(text);
    }
}
