/*
 * Tab widget showing a title, a count and an underline, styled as selected or unselected.
 * Constructors read is_select, tab_title and tab_count from XML, then inflate the layout and
 * render once. setCount and setSelect change state and re-render through showContent, which
 * rebuilds every text, color, typeface and line visibility from the fields.
 */
package com.brasarix.worksheet.main.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brasarix.worksheet.main.R;

public class WorkOrderTab extends LinearLayout {

    /**
     * getAttrs overwrites this with the XML value, so it can become null; showContent turns null
     * into an empty string.
     */
    private String title = "";
    private String count;
    private boolean isSelect;

    private Context mContext;
    private View view;

    public WorkOrderTab(Context context) {
        this(context, null);
        mContext = context;
    }

    public WorkOrderTab(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        mContext = context;

    }

    /**
     * getAttrs must run before init, because init calls showContent, which reads the fields
     * getAttrs fills.
     */
    public WorkOrderTab(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        getAttrs(context, attrs);
        init();
    }

    private void init() {
        view = inflate(mContext, R.layout.main_work_order_tab, this);
        showContent();
    }

    /**
     * Every visual property is set in both branches, so switching selection either way fully
     * restores the look. For example, a selected tab with title "A" and count "3" shows "A・" bold
     * in the text color, "3" bold in green and a visible line.
     */
    private void showContent() {
        TextView titleTv = view.findViewById(R.id.tv_title);
        TextView countTv = view.findViewById(R.id.tv_count);
        View line = view.findViewById(R.id.line);
        titleTv.setText((title == null ? "" : title) + "・");
        titleTv.setTextColor(isSelect ? getResources().getColor(R.color.main_text_font) : getResources().getColor(R.color.main_gray_font));
        titleTv.setTypeface(null, isSelect ? Typeface.BOLD : Typeface.NORMAL);
        countTv.setText(count == null ? "" : count);
        countTv.setTextColor(isSelect ? getResources().getColor(R.color.main_primary_green) : getResources().getColor(R.color.main_gray_font));
        countTv.setTypeface(null, isSelect ? Typeface.BOLD : Typeface.NORMAL);
        // INVISIBLE rather than GONE keeps the line's space, so the tab height does not change
        // with selection.
        line.setVisibility(isSelect ? VISIBLE : INVISIBLE);
    }

    private void getAttrs(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.main_work_order_tab);
        isSelect = typedArray.getBoolean(R.styleable.main_work_order_tab_main_is_select, false);
        title = typedArray.getString(R.styleable.main_work_order_tab_main_tab_title);
        count = typedArray.getString(R.styleable.main_work_order_tab_main_tab_count);
        typedArray.recycle();
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
        showContent();
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
        showContent();
    }
}
