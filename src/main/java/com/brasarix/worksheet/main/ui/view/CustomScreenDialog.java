/*
 * Drives a filter sheet for a work-sheet list: users pick projects, plans and departments through
 * multi-select popups, choose a date range by picker or by quick buttons, and view scan results.
 * Selection state lives in the shared NormalWorkSheetsVM lists. Every change writes `isSelect` on
 * the list's items in place and then hands the same list back to the view model. The view model's
 * observers then refill the matching container and re-lay out the scroll view. On confirm, the
 * selected item names and the two date texts go to the OnClickBottomListener, and the dialog
 * closes.
 */
package com.brasarix.worksheet.main.ui.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.kunminx.architecture.ui.callback.UnPeekLiveData;
import com.brasarix.worksheet.main.R;
import com.brasarix.worksheet.main.data.bean.ProjectItem;
import com.brasarix.worksheet.main.ui.state.NormalWorkSheetsVM;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.ixlario.app.lib.common.ui.views.ScrollLinearLayout;
import org.ixlario.app.library.base.utils.DateTimeUtils;
import org.ixlario.app.library.base.utils.LogUtil;

public class CustomScreenDialog extends Dialog {
    private String positive;
    private String negtive;
    private TextView positiveTv;
    private TextView negtiveTv;
    private CustomMutiSelectContainer projectSelectContainer;
    private CustomMutiSelectContainer plansSelectContainer;
    private CustomMutiSelectContainer depTypesContainer;
    private CustomMutiSelectContainer scanResultContainer;
    private TextView startDateTv;
    private TextView endDateTv;
    private TextView todayTv;
    private TextView tomorrowTv;
    private TextView weekTv;
    private TextView monthTv;
    /**
     * Window placement applied in onCreate. The view-model constructor sets BOTTOM, so CENTER only
     * stays when nothing overwrites it.
     */
    private LocationView locationView = LocationView.CENTER;

    /**
     * Quick-range toggle state keyed 1 = today, 2 = tomorrow, 3 = week, 4 = month. initView seeds
     * all four keys, and chooseSimpleText leaves at most one of them true.
     */
    private SparseArray<Boolean> simpleTextStateArray = new SparseArray<>();
    /**
     * Rebuilt on every showDatePicker call, so it only ever refers to the most recently opened
     * picker.
     */
    private TimePickerView datePicker;//时间选择

    /**
     * Needed by initView, initEvent and every popup. It must be set before onCreate runs, because
     * initView reads its lists straight away.
     */
    private NormalWorkSheetsVM normalWorkSheetsVM;
    private ImageView ivClose;
    private ScrollLinearLayout sll;

    /**
     * Chains to the location constructor with BOTTOM, then stores the view model; the dialog is
     * shown later, so the field is set before onCreate.
     */
    public CustomScreenDialog(Context context, NormalWorkSheetsVM normalWorkSheetsVM) {
        this(context, LocationView.BOTTOM);
        this.normalWorkSheetsVM = normalWorkSheetsVM;
    }

    /**
     * Uses the dialog style resource and only records the location; no views exist until onCreate
     * inflates the layout.
     */
    public CustomScreenDialog(Context context, LocationView mLocationView) {
        super(context, R.style.MainCustomScreenDialogStyle);
        this.locationView = mLocationView;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_layout_dialog_screen);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        // Maps the LocationView value onto window gravity, so the sheet sits at the top, bottom or
        // centre of the screen.
        switch (locationView) {
            case TOP:
                window.setGravity(Gravity.TOP);
                break;
            case BOTTOM:
                window.setGravity(Gravity.BOTTOM);
                break;
            case CENTER:
                window.setGravity(Gravity.CENTER);
                break;
        }
        window.setWindowAnimations(R.style.MainBottomDialogAnim);
        WindowManager.LayoutParams lp = window.getAttributes();
        // Full width with wrap-content height, so the sheet spans the screen and is only as tall
        // as its content.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        // initView must run first, because initEvent attaches listeners to the view fields that
        // initView looks up.
        initView();
        initEvent();
    }

    private void initView() {
        sll = findViewById(R.id.sll);
        positiveTv = findViewById(R.id.tv_confirm);
        negtiveTv = findViewById(R.id.tv_cancel);
        projectSelectContainer = findViewById(R.id.custom_msc_projects);
        plansSelectContainer = findViewById(R.id.custom_msc_plan);
        depTypesContainer = findViewById(R.id.custom_msc_dep_types);
        scanResultContainer = findViewById(R.id.custom_msc_scan_result);
        startDateTv = findViewById(R.id.tv_start_date);
        endDateTv = findViewById(R.id.tv_end_date);
        todayTv = findViewById(R.id.tv_today);
        tomorrowTv = findViewById(R.id.tv_tomorrow);
        weekTv = findViewById(R.id.tv_week);
        monthTv = findViewById(R.id.tv_month);
        ivClose = findViewById(R.id.iv_close);

        // Seeding keys 1–4 with false matters: chooseSimpleText unboxes
        // `simpleTextStateArray.get(type)`, and a missing key would return null.
        simpleTextStateArray.put(1, false);
        simpleTextStateArray.put(2, false);
        simpleTextStateArray.put(3, false);
        simpleTextStateArray.put(4, false);

        //项目
        if (normalWorkSheetsVM.getSelectedProjectItemList() == null || normalWorkSheetsVM.getSelectedProjectItemList().size() == 0) {
            // The hint reflects only whether the list was empty when the dialog was created; later
            // updates come through the observers in initEvent.
            projectSelectContainer.setHint("暂无可筛选的项目");
        } else {
            projectSelectContainer.setHint("请选择项目");
        }

        //计划
        if (normalWorkSheetsVM.selectedPlanItems.getValue() == null || normalWorkSheetsVM.selectedPlanItems.getValue().size() == 0) {
            plansSelectContainer.setHint("暂无可筛选的计划");
        } else {
            plansSelectContainer.setHint("请选择计划");
        }

        //部门
        if (normalWorkSheetsVM.selectedDepTypeItems.getValue() == null || normalWorkSheetsVM.selectedDepTypeItems.getValue().size() == 0) {
            depTypesContainer.setHint("暂无可筛选的计划");
        } else {
            depTypesContainer.setHint("请选择部门");
        }

        // observeForever is not bound to any lifecycle, so this callback keeps receiving scan-list
        // changes whether or not the fragment is active.
        normalWorkSheetsVM.scanInfoList.observeForever(new Observer<List<String>>() {
            @Override
            public void onChanged(List<String> scanInfoResults) {
                LogUtil.d("scanInfoList:onChanged---" + (scanInfoResults == null ? 0 : scanInfoResults.size()));
                if (scanInfoResults == null || scanInfoResults.size() == 0) {
                    scanResultContainer.setHint("暂无扫码结果");
                } else {
                    // Clears the container before re-adding, so a new list replaces the old rows
                    // instead of appending to them.
                    scanResultContainer.clear();
                    for (String bean : scanInfoResults) {
                        scanResultContainer.addTextItem(bean);
                    }
                    //刷新滑动控件
                    requestSll();
                }
            }
        });

        // Fills the container from the value the view model holds now; the observer above covers
        // changes that arrive afterwards.
        List<String> scanInfoResults = normalWorkSheetsVM.scanInfoList.getValue();
        //扫码结果
        if (scanInfoResults == null || scanInfoResults.size() == 0) {
            scanResultContainer.setHint("暂无扫码结果");
        } else {
            for (String bean : scanInfoResults) {
                scanResultContainer.addTextItem(bean);
            }
            //刷新滑动控件
            requestSll();
        }

    }

    //刷新滑动控件
    private void requestSll() {
        // Posting queues handLayout on the UI thread after the current work, so it runs once the
        // rows just added or replaced have been attached.
        sll.post(new Runnable() {
            @Override
            public void run() {
                sll.handLayout();
            }
        });
    }

    private void initEvent() {
        // Bound to the fragment's lifecycle. Each time the project list is set, the container is
        // refilled from getSelectedItems and the scroll view is re-laid out.
        normalWorkSheetsVM.selectedProjectItems.observe(normalWorkSheetsVM.normalWorkSheetsFragment, new Observer<List<ProjectItem>>() {
            @Override
            public void onChanged(List<ProjectItem> beans) {
                projectSelectContainer.setItems(normalWorkSheetsVM.getSelectedItems());
                //刷新滑动控件
                requestSll();
            }
        });
        // Tapping the container opens the project popup (type 1). Tapping an item inside the
        // container writes that item's `isSelect` back into the view-model list.
        projectSelectContainer.setOnClickListener(v -> showSelectList(v, 1));
        projectSelectContainer.setOnClickItemListener(projectItem -> updateProjectItems((ProjectItem) projectItem));

        normalWorkSheetsVM.selectedPlanItems.observe(normalWorkSheetsVM.normalWorkSheetsFragment, new Observer<List<ProjectItem>>() {
            @Override
            public void onChanged(List<ProjectItem> beans) {
                plansSelectContainer.setItems(normalWorkSheetsVM.getSelectedPlanItems());
                //刷新滑动控件
                requestSll();
            }
        });
        plansSelectContainer.setOnClickListener(v -> showSelectList(v, 2));
        plansSelectContainer.setOnClickItemListener(projectItem -> updatePlanItems((ProjectItem) projectItem));

        normalWorkSheetsVM.selectedDepTypeItems.observe(normalWorkSheetsVM.normalWorkSheetsFragment, new Observer<List<ProjectItem>>() {
            @Override
            public void onChanged(List<ProjectItem> beans) {
                depTypesContainer.setItems(normalWorkSheetsVM.getSelectedDepTypeItems());
                //刷新滑动控件
                requestSll();
            }
        });

        depTypesContainer.setOnClickListener(v -> showSelectList(v, 3));
        depTypesContainer.setOnClickItemListener(projectItem -> updateDepTypesItems((ProjectItem) projectItem));

        // Confirm collects the names whose `isSelect` is true from each of the three lists, plus
        // the two date texts, then calls the listener.
        positiveTv.setOnClickListener(v -> {
            if (onClickBottomListener != null) {
                List<String> projectNames = getNames(normalWorkSheetsVM.selectedProjectItems);
                List<String> planNames = getNames(normalWorkSheetsVM.selectedPlanItems);
                List<String> depTypeNames = getNames(normalWorkSheetsVM.selectedDepTypeItems);
                // The start text is trimmed and the end text is passed as shown; both are empty
                // strings when no date has been chosen.
                onClickBottomListener.onPositiveClick(projectNames, planNames, startDateTv.getText().toString().trim(), endDateTv.getText().toString(), depTypeNames);
            }
            // Closes the dialog whether or not a listener is set.
            dismiss();
        });

        // The cancel button clears every filter and leaves the dialog open.
        negtiveTv.setOnClickListener(v -> {
            resetAll();
        });

        startDateTv.setOnClickListener(v -> showDatePicker(1));
        endDateTv.setOnClickListener(v -> showDatePicker(2));
        todayTv.setOnClickListener(v -> chooseSimpleText(1));
        tomorrowTv.setOnClickListener(v -> chooseSimpleText(2));
        weekTv.setOnClickListener(v -> chooseSimpleText(3));
        monthTv.setOnClickListener(v -> chooseSimpleText(4));


        ivClose.setOnClickListener(v -> dismiss());
    }

    /**
     * 重置所有筛选项
     */
    public void resetAll() {
        //重置项目
        List<ProjectItem> selectProjects = normalWorkSheetsVM.getSelectedProjectItemList();
        // Each list is unselected in place and then passed back to the view model, which notifies
        // the observers in initEvent so each container redraws. A null list is skipped.
        if (selectProjects != null) {
            Iterator<ProjectItem> iterator1 = selectProjects.iterator();
            while (iterator1.hasNext()) {
                iterator1.next().isSelect = false;
            }
            normalWorkSheetsVM.setSelectedProjectItems(selectProjects);
        }

        //重置计划
        List<ProjectItem> selectPlans = normalWorkSheetsVM.selectedPlanItems.getValue();
        if (selectPlans != null) {
            Iterator<ProjectItem> iterator2 = selectPlans.iterator();
            while (iterator2.hasNext()) {
                iterator2.next().isSelect = false;
            }
            normalWorkSheetsVM.setSelectedPlanItems(selectPlans);
        }


        //重置部门
        List<ProjectItem> selectTypes = normalWorkSheetsVM.selectedDepTypeItems.getValue();
        if (selectTypes != null) {
            Iterator<ProjectItem> iterator3 = selectTypes.iterator();
            while (iterator3.hasNext()) {
                iterator3.next().isSelect = false;
            }
            normalWorkSheetsVM.setSelectedDepTypeItem(selectTypes);
        }


        //重置开始结束时间
        startDateTv.setText("");
        endDateTv.setText("");


        //重置简短开始结束时间
        simpleTextStateArray.put(1, false);
        simpleTextStateArray.put(2, false);
        simpleTextStateArray.put(3, false);
        simpleTextStateArray.put(4, false);

        todayTv.setBackground(getContext().getResources().getDrawable(R.drawable.main_layout_srceen_date_text_no_select_bg));
        todayTv.setTextColor(getContext().getResources().getColor(R.color.main_text_gray));
        tomorrowTv.setBackground(getContext().getResources().getDrawable(R.drawable.main_layout_srceen_date_text_no_select_bg));
        tomorrowTv.setTextColor(getContext().getResources().getColor(R.color.main_text_gray));
        weekTv.setBackground(getContext().getResources().getDrawable(R.drawable.main_layout_srceen_date_text_no_select_bg));
        weekTv.setTextColor(getContext().getResources().getColor(R.color.main_text_gray));
        monthTv.setBackground(getContext().getResources().getDrawable(R.drawable.main_layout_srceen_date_text_no_select_bg));
        monthTv.setTextColor(getContext().getResources().getColor(R.color.main_text_gray));

        //扫码结果
        scanResultContainer.clear();
        scanResultContainer.setHint("暂无扫码结果");
    }

    /**
     * 显示日期弹窗
     *
     * @param type 1、开始日期，2、结束日期
     */
    private void showDatePicker(int type) {
        // The title tells the user which end of the range is being picked: type 1 is start, and
        // anything else is end.
        String title;
        if (type == 1) {
            title = "请选择开始日期";
        } else {
            title = "请选择结束日期";
        }
        // The picker is built with the fragment's activity as host. Only the year, month and day
        // wheels are enabled through the setType flags.
        datePicker = new TimePickerBuilder(normalWorkSheetsVM.normalWorkSheetsFragment.requireActivity(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                if (type == 1) {
                    // Writes the chosen date in yyyyMMdd format into the field being edited.
                    // Picking a date here does not touch simpleTextStateArray or the quick-range
                    // highlights.
                    startDateTv.setText(DateTimeUtils.dateToString(date, DateTimeUtils.EnumDateFmt.yyyyMMdd));
                } else {
                    endDateTv.setText(DateTimeUtils.dateToString(date, DateTimeUtils.EnumDateFmt.yyyyMMdd));
                }
            }
        }).setType(new boolean[]{true, true, true, false, false, false})//分别对应年月日时分秒，只显示年月日
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确认")//确认按钮文字
                .setTitleSize(18)//标题文字大小
                .setTitleText(title)//标题文字
                .setOutSideCancelable(false)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(true)//是否循环滚动
                .setTitleColor(Color.BLACK)//标题文字颜色
                .setSubmitColor(0xFF40B9B2)//确定按钮文字颜色
                .setCancelColor(0xFFB3B7B6)//取消按钮文字颜色
                .setTitleBgColor(Color.WHITE)//标题背景颜色
                .setBgColor(Color.WHITE)//滚轮背景颜色
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每item项都显示label文字
                .isDialog(true)//是否显示为对话框样式
                .build();
        // The layout changes below come after show(). They zero the container's side margins and
        // then make the picker's dialog window full width at the bottom, with a dim of 0.3.
        datePicker.show();
        Dialog dialog = datePicker.getDialog();
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) datePicker.getDialogContainerLayout().getLayoutParams();
        params.leftMargin = 0;
        params.rightMargin = 0;
        datePicker.getDialogContainerLayout().setLayoutParams(params);
        // getDialog and getWindow are each checked for null before the window attributes are
        // changed.
        if (dialog != null) {
            Window dialogWindow = dialog.getWindow();
            if (dialogWindow != null) {
                WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                lp.dimAmount = 0.3f;
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                lp.gravity = Gravity.BOTTOM;
                dialogWindow.setAttributes(lp);
            }
        }
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so either falls back to the default button
     * labels.
     */
    private void refreshView() {
        if (!TextUtils.isEmpty(positive)) {
            positiveTv.setText(positive);
        } else {
            positiveTv.setText("确定");
        }
        if (!TextUtils.isEmpty(negtive)) {
            negtiveTv.setText(negtive);
        } else {
            negtiveTv.setText("取消");
        }
    }


    /**
     * May be null; the confirm handler then only dismisses.
     */
    public OnClickBottomListener onClickBottomListener;

    @Override
    public void show() {
        super.show();
    }

    /**
     * Returns this so the setter can be chained after construction.
     */
    public CustomScreenDialog setOnClickBottomListener(OnClickBottomListener onClickBottomListener) {
        this.onClickBottomListener = onClickBottomListener;
        return this;
    }

    /**
     * Type 1 is projects, 2 is plans and 3 is departments; any other value builds a popup but
     * shows nothing. The popup receives the view model and the type.
     */
    public void showSelectList(View v, int type) {
        CustomMultiChoiceListPopup popup = new CustomMultiChoiceListPopup(getContext(), normalWorkSheetsVM, type);
        if (type == 1) {
            List<ProjectItem> selectProjects = normalWorkSheetsVM.getSelectedProjectItemList();
            // The popup only appears when the list has items. Otherwise nothing is shown, and the
            // container is not expanded.
            if (selectProjects != null && selectProjects.size() > 0) {
                projectSelectContainer.expand();
                popup.showAsDropDown(v, 0, 0);
                popup.setSelectedItems(selectProjects);
                // Expanding before show and collapsing in the dismiss listener keep the
                // container's expanded state paired with the popup being open.
                popup.setOnDismissListener(() -> {
                    projectSelectContainer.collapse();
                });
            }
        } else if (type == 2) {
            List<ProjectItem> selectPlans = normalWorkSheetsVM.selectedPlanItems.getValue();
            if (selectPlans != null && selectPlans.size() > 0) {
                plansSelectContainer.expand();
                popup.showAsDropDown(v, 0, 0);
                popup.setSelectedItems(selectPlans);
                popup.setOnDismissListener(() -> {
                    plansSelectContainer.collapse();
                });
            }
        } else if (type == 3) {
            List<ProjectItem> selectTypes = normalWorkSheetsVM.selectedDepTypeItems.getValue();
            if (selectTypes != null && selectTypes.size() > 0) {
                depTypesContainer.expand();
                // Departments open with showTop instead of the drop-down used for projects and
                // plans.
                popup.showTop(v);
                popup.setSelectedItems(selectTypes);
                popup.setOnDismissListener(() -> {
                    depTypesContainer.collapse();
                });
            }
        }
    }

    /**
     * Sets the host activity window's alpha to 0.3, which fades the whole activity behind it.
     */
    private void lightOff(Activity activity) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 0.3f;
        activity.getWindow().setAttributes(lp);
    }

    /**
     * @param type 1、今天，2、明天，3、一周 4、一月
     */
    private void chooseSimpleText(int type) {
        // Each case toggles one quick range. When it was off, the range is filled into both date
        // fields and the button is highlighted. When it was on, the button is greyed and the date
        // fields are cleared. Example: tap today twice, and the state goes false, then true, then
        // false, with the dates set and then emptied.
        switch (type) {
            case 1://今天
                Boolean isSelectToday = simpleTextStateArray.get(type);
                if (!isSelectToday) {//如果没被选中，则初始化时间
                    startDateTv.setText(DateTimeUtils.dateToString(new Date(), DateTimeUtils.EnumDateFmt.yyyyMMdd));
                    endDateTv.setText(DateTimeUtils.dateToString(new Date(), DateTimeUtils.EnumDateFmt.yyyyMMdd));

                    todayTv.setBackground(getContext().getResources().getDrawable(R.drawable.main_layout_srceen_date_text_selected_bg));
                    todayTv.setTextColor(getContext().getResources().getColor(R.color.white));
                } else {
                    todayTv.setBackground(getContext().getResources().getDrawable(R.drawable.main_layout_srceen_date_text_no_select_bg));
                    todayTv.setTextColor(getContext().getResources().getColor(R.color.main_text_gray));
                    resetDateTv();
                }

                // Stores the flipped state for this button; selectSimpleDateTv then turns the
                // other three off.
                simpleTextStateArray.put(type, !isSelectToday);
                break;
            case 2://明天
                Boolean isSelectTomorrow = simpleTextStateArray.get(type);
                if (!isSelectTomorrow) {//如果没被选中，则初始化时间
                    startDateTv.setText(DateTimeUtils.dateToString(DateTimeUtils.getTomorrowDate(), DateTimeUtils.EnumDateFmt.yyyyMMdd));
                    // For tomorrow, both start and end are set to the same date, so the range
                    // covers a single day.
                    endDateTv.setText(DateTimeUtils.dateToString(DateTimeUtils.getTomorrowDate(), DateTimeUtils.EnumDateFmt.yyyyMMdd));

                    tomorrowTv.setBackground(getContext().getResources().getDrawable(R.drawable.main_layout_srceen_date_text_selected_bg));
                    tomorrowTv.setTextColor(getContext().getResources().getColor(R.color.white));
                } else {
                    tomorrowTv.setBackground(getContext().getResources().getDrawable(R.drawable.main_layout_srceen_date_text_no_select_bg));
                    tomorrowTv.setTextColor(getContext().getResources().getColor(R.color.main_text_gray));
                    resetDateTv();
                }

                simpleTextStateArray.put(type, !isSelectTomorrow);
                break;
            case 3://一周
                Boolean isSelectWeek = simpleTextStateArray.get(type);
                if (!isSelectWeek) {//如果没被选中，则初始化时间
                    // Unlike today and tomorrow, the week and month bounds come from DateTimeUtils
                    // as ready-made strings rather than formatted Dates.
                    startDateTv.setText(DateTimeUtils.getWeekOne());
                    endDateTv.setText(DateTimeUtils.getWeekSeven());

                    weekTv.setBackground(getContext().getResources().getDrawable(R.drawable.main_layout_srceen_date_text_selected_bg));
                    weekTv.setTextColor(getContext().getResources().getColor(R.color.white));
                } else {
                    weekTv.setBackground(getContext().getResources().getDrawable(R.drawable.main_layout_srceen_date_text_no_select_bg));
                    weekTv.setTextColor(getContext().getResources().getColor(R.color.main_text_gray));
                    resetDateTv();
                }

                simpleTextStateArray.put(type, !isSelectWeek);
                break;
            case 4://一月
                Boolean isSelectMonth = simpleTextStateArray.get(type);
                if (!isSelectMonth) {//如果没被选中，则初始化时间
                    startDateTv.setText(DateTimeUtils.getMonthFirstDay());
                    endDateTv.setText(DateTimeUtils.getMonthLastDay());

                    monthTv.setBackground(getContext().getResources().getDrawable(R.drawable.main_layout_srceen_date_text_selected_bg));
                    monthTv.setTextColor(getContext().getResources().getColor(R.color.white));
                } else {
                    monthTv.setBackground(getContext().getResources().getDrawable(R.drawable.main_layout_srceen_date_text_no_select_bg));
                    monthTv.setTextColor(getContext().getResources().getColor(R.color.main_text_gray));
                    resetDateTv();
                }

                simpleTextStateArray.put(type, !isSelectMonth);
                break;
        }

        // Runs for every tap, whether it turned the button on or off. Example: with today on,
        // tapping week highlights week and then sets key 1 to false and greys today.
        selectSimpleDateTv(type);
    }

    /**
     * Used when a quick range is switched off. It empties both fields and restores their
     * placeholder hints.
     */
    private void resetDateTv() {
        startDateTv.setText("");
        startDateTv.setHint("开始日期");
        endDateTv.setText("");
        endDateTv.setHint("结束日期");
    }

    /**
     * 将其他未选中的设为灰色背景
     *
     * @param type 当前选中的类型
     */
    private void selectSimpleDateTv(int type) {
        // Greys the three buttons other than the one tapped; the tapped button's own look was
        // already set in chooseSimpleText.
        if (type == 1) {
            tomorrowTv.setBackground(getContext().getResources().getDrawable(R.drawable.main_layout_srceen_date_text_no_select_bg));
            tomorrowTv.setTextColor(getContext().getResources().getColor(R.color.main_text_gray));
            weekTv.setBackground(getContext().getResources().getDrawable(R.drawable.main_layout_srceen_date_text_no_select_bg));
            weekTv.setTextColor(getContext().getResources().getColor(R.color.main_text_gray));
            monthTv.setBackground(getContext().getResources().getDrawable(R.drawable.main_layout_srceen_date_text_no_select_bg));
            monthTv.setTextColor(getContext().getResources().getColor(R.color.main_text_gray));
        } else if (type == 2) {
            todayTv.setBackground(getContext().getResources().getDrawable(R.drawable.main_layout_srceen_date_text_no_select_bg));
            todayTv.setTextColor(getContext().getResources().getColor(R.color.main_text_gray));
            weekTv.setBackground(getContext().getResources().getDrawable(R.drawable.main_layout_srceen_date_text_no_select_bg));
            weekTv.setTextColor(getContext().getResources().getColor(R.color.main_text_gray));
            monthTv.setBackground(getContext().getResources().getDrawable(R.drawable.main_layout_srceen_date_text_no_select_bg));
            monthTv.setTextColor(getContext().getResources().getColor(R.color.main_text_gray));
        } else if (type == 3) {
            todayTv.setBackground(getContext().getResources().getDrawable(R.drawable.main_layout_srceen_date_text_no_select_bg));
            todayTv.setTextColor(getContext().getResources().getColor(R.color.main_text_gray));
            tomorrowTv.setBackground(getContext().getResources().getDrawable(R.drawable.main_layout_srceen_date_text_no_select_bg));
            tomorrowTv.setTextColor(getContext().getResources().getColor(R.color.main_text_gray));
            monthTv.setBackground(getContext().getResources().getDrawable(R.drawable.main_layout_srceen_date_text_no_select_bg));
            monthTv.setTextColor(getContext().getResources().getColor(R.color.main_text_gray));
        } else if (type == 4) {
            todayTv.setBackground(getContext().getResources().getDrawable(R.drawable.main_layout_srceen_date_text_no_select_bg));
            todayTv.setTextColor(getContext().getResources().getColor(R.color.main_text_gray));
            tomorrowTv.setBackground(getContext().getResources().getDrawable(R.drawable.main_layout_srceen_date_text_no_select_bg));
            tomorrowTv.setTextColor(getContext().getResources().getColor(R.color.main_text_gray));
            weekTv.setBackground(getContext().getResources().getDrawable(R.drawable.main_layout_srceen_date_text_no_select_bg));
            weekTv.setTextColor(getContext().getResources().getColor(R.color.main_text_gray));
        }

        // Walks the array by index. Calling put on a key that already exists replaces the value
        // without changing size, so the loop bounds stay valid.
        for (int i = 0; i < simpleTextStateArray.size(); i++) {
            int key = simpleTextStateArray.keyAt(i);
            if (type != key) {
                simpleTextStateArray.put(key, false);
            }
        }
    }

    public static enum LocationView {
        CENTER, TOP, BOTTOM
    }

    /**
     * Receives only the names of selected items. Dates arrive as the raw field texts, and a list
     * is empty when nothing is selected.
     */
    public interface OnClickBottomListener {
        /**
         * 选中
         */
        void onPositiveClick(List<String> projectNames, List<String> planNames, String startTime, String endTime, List<String> departmentTypes);
    }

    /**
     * 根据弹窗的联动结果更新项目数据源
     *
     * @param projectItem 弹窗中变更的项
     */
    private void updateProjectItems(ProjectItem projectItem) {
        // Finds the entry whose `index` matches the changed item and copies its `isSelect`; the
        // first match ends the search.
        List<ProjectItem> selItems = normalWorkSheetsVM.getSelectedProjectItemList();
        for (ProjectItem item : selItems) {
            if (item.index == projectItem.index) {
                item.isSelect = projectItem.isSelect;
                break;
            }
        }

        // Setting the same list again is what notifies the project observer, which then refreshes
        // the container.
        normalWorkSheetsVM.setSelectedProjectItems(selItems);
    }

    /**
     * 根据弹窗的联动结果更新计划数据源
     *
     * @param projectItem 弹窗中变更的项
     */
    private void updatePlanItems(ProjectItem projectItem) {
        List<ProjectItem> selItems = normalWorkSheetsVM.selectedPlanItems.getValue();
        if (selItems != null) {
            for (ProjectItem item : selItems) {
                if (item.index == projectItem.index) {
                    item.isSelect = projectItem.isSelect;
                    break;
                }
            }
        }

        // The list is passed back even when it is null; only the loop is guarded.
        normalWorkSheetsVM.setSelectedPlanItems(selItems);
    }

    /**
     * 根据弹窗的联动结果更新部门数据源
     *
     * @param projectItem 弹窗中变更的项
     */
    private void updateDepTypesItems(ProjectItem projectItem) {
        // Same matching by `index` as the other two update methods, applied to the department
        // list.
        List<ProjectItem> selItems = normalWorkSheetsVM.selectedDepTypeItems.getValue();
        if (selItems != null) {
            for (ProjectItem item : selItems) {
                if (item.index == projectItem.index) {
                    item.isSelect = projectItem.isSelect;
                    break;
                }
            }
        }
        normalWorkSheetsVM.setSelectedDepTypeItem(selItems);
    }

    /**
     * Returns a new list holding the `name` of each item whose `isSelect` is true, in list order.
     * A null LiveData or a null value gives an empty list.
     */
    private List<String> getNames(UnPeekLiveData<List<ProjectItem>> projects) {
        List<String> names = new ArrayList<>();
        if (projects != null) {
            List<ProjectItem> items = projects.getValue();
            if (items != null) {
                for (ProjectItem item : items) {
                    if (item.isSelect) {
                        names.add(item.name);
                    }
                }
            }
        }
        return names;
    }
}
