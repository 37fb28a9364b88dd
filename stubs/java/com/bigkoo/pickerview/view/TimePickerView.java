// Stand-in for Android-PickerView's com.bigkoo.pickerview.view.TimePickerView: a plain Dialog with a
// title bar (cancel, title, confirm) over the framework's DatePicker and TimePicker in spinner
// mode, shown for the fields setType turns on. Confirm hands the chosen Date to the listener;
// fields that are not shown keep their value from setDate (or from now).
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView {

    private final TimePickerBuilder mBuilder;
    private final Calendar mDate = Calendar.getInstance();
    private final Dialog mDialog;
    private final LinearLayout mContentContainer;
    private DatePicker mDatePicker;
    private TimePicker mTimePicker;

    public TimePickerView(TimePickerBuilder builder) {
        mBuilder = builder;
        Context context = builder.context;
        boolean[] type = builder.type;

        mContentContainer = new LinearLayout(context);
        mContentContainer.setOrientation(LinearLayout.VERTICAL);
        FrameLayout.LayoutParams containerParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        if (builder.isDialog) {
            int margin = dp(context, 30);
            containerParams.leftMargin = margin;
            containerParams.rightMargin = margin;
        }
        mContentContainer.setLayoutParams(containerParams);

        // title bar
        LinearLayout titleBar = new LinearLayout(context);
        titleBar.setOrientation(LinearLayout.HORIZONTAL);
        titleBar.setGravity(Gravity.CENTER_VERTICAL);
        titleBar.setBackgroundColor(builder.bgColorTitle);
        int padding = dp(context, 15);
        TextView cancel = new TextView(context);
        cancel.setText(builder.textContentCancel);
        cancel.setTextColor(builder.textColorCancel);
        cancel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        cancel.setPadding(padding, padding, padding, padding);
        TextView title = new TextView(context);
        title.setText(builder.textContentTitle);
        title.setTextColor(builder.textColorTitle);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, builder.textSizeTitle);
        title.setGravity(Gravity.CENTER);
        title.setSingleLine(true);
        TextView submit = new TextView(context);
        submit.setText(builder.textContentConfirm);
        submit.setTextColor(builder.textColorConfirm);
        submit.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        submit.setPadding(padding, padding, padding, padding);
        titleBar.addView(cancel, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        titleBar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        titleBar.addView(submit, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mContentContainer.addView(titleBar, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // wheels: with no style given, both pickers come up in spinner mode
        LinearLayout wheels = new LinearLayout(context);
        wheels.setOrientation(LinearLayout.VERTICAL);
        wheels.setGravity(Gravity.CENTER_HORIZONTAL);
        wheels.setBackgroundColor(builder.bgColorWheel);
        if (type[0] || type[1] || type[2]) {
            mDatePicker = new DatePicker(context, null, 0, 0);
            mDatePicker.setCalendarViewShown(false);
            wheels.addView(mDatePicker, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        // Hours and minutes share one framework TimePicker, so turning on either shows both, and
        // type[5] (seconds) is never read. Android-PickerView gives each field a wheel of its own,
        // seconds included.
        if (type[3] || type[4]) {
            mTimePicker = new TimePicker(context, null, 0, 0);
            mTimePicker.setIs24HourView(true);
            wheels.addView(mTimePicker, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        mContentContainer.addView(wheels, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        FrameLayout root = new FrameLayout(context);
        root.addView(mContentContainer);

        // A Dialog is used in both modes here. In Android-PickerView the non-dialog picker is
        // added to the activity's decor view, and getDialog gives null unless isDialog is set.
        mDialog = new Dialog(context);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(root);
        mDialog.setCanceledOnTouchOutside(builder.cancelable);
        Window window = mDialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            if (!builder.isDialog) {
                // at the bottom of the screen, full width
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.gravity = Gravity.BOTTOM;
                window.setAttributes(lp);
            }
        }

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mBuilder.timeSelectListener != null) {
                    mBuilder.timeSelectListener.onTimeSelect(selectedDate(), v);
                }
                mDialog.dismiss();
            }
        });
        showDate();
    }

    public void setDate(Calendar date) {
        mDate.setTimeInMillis(date != null ? date.getTimeInMillis() : System.currentTimeMillis());
        showDate();
    }

    public void show() {
        mDialog.show();
    }

    public Dialog getDialog() {
        return mDialog;
    }

    /**
     * The view holding the title bar and the wheels; it sits in a FrameLayout.
     */
    public ViewGroup getDialogContainerLayout() {
        return mContentContainer;
    }

    private void showDate() {
        if (mDatePicker != null) {
            mDatePicker.updateDate(mDate.get(Calendar.YEAR), mDate.get(Calendar.MONTH), mDate.get(Calendar.DAY_OF_MONTH));
        }
        if (mTimePicker != null) {
            mTimePicker.setHour(mDate.get(Calendar.HOUR_OF_DAY));
            mTimePicker.setMinute(mDate.get(Calendar.MINUTE));
        }
    }

    private Date selectedDate() {
        Calendar selected = (Calendar) mDate.clone();
        if (mDatePicker != null) {
            selected.set(mDatePicker.getYear(), mDatePicker.getMonth(), mDatePicker.getDayOfMonth());
        }
        if (mTimePicker != null) {
            // Minutes are read even when only hours were asked for, and seconds keep mDate's
            // value. For example, with mDate at 10:20:45 and the wheel moved to 14:05, the result
            // is 14:05:45.
            selected.set(Calendar.HOUR_OF_DAY, mTimePicker.getHour());
            selected.set(Calendar.MINUTE, mTimePicker.getMinute());
        }
        return selected.getTime();
    }

    private static int dp(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
