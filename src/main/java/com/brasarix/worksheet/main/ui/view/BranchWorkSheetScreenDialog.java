/*
 * Builds a filter dialog for branch worksheets with three multi-select groups (projects, plans,
 * departments) and a start/end date range. All selection state lives in the shared
 * BranchWorkSheetVM lists as the isSelect flag on each ProjectItem. Dropdown popups and container
 * item clicks flip those flags and write the lists back through the view-model setters, while
 * LiveData observers registered in initEvent refresh each container. The date range comes from a
 * wheel picker or from four shortcut toggles (today, tomorrow, week, month) whose on/off state is
 * kept in simpleTextStateArray. Confirm gathers the selected names and the two date texts, hands
 * them to OnClickBottomListener, then dismisses.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.kunminx.architecture.ui.callback.UnPeekLiveData;
import com.brasarix.worksheet.main.R;
import com.brasarix.worksheet.main.data.bean.ProjectItem;
import com.brasarix.worksheet.main.ui.state.BranchWorkSheetVM;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.ixlario.app.library.base.utils.DateTimeUtils;

public class BranchWorkSheetScreenDialog extends Dialog {

    /**
     * Can be assigned directly or through setOnClickBottomListener; it is read only when confirm
     * is tapped, and while it is null confirm just dismisses.
     */
    public OnClickBottomListener onClickBottomListener;
    private TextView positiveTv, negtiveTv, startDateTv, endDateTv, todayTv, tomorrowTv, weekTv, monthTv;
    private CustomMutiSelectContainer projectSelectContainer, plansSelectContainer, depTypesContainer;
    /**
     * The CENTER default is always replaced, because both constructors end in the one that assigns
     * this field.
     */
    private LocationView locationView = LocationView.CENTER;
    /**
     * Read only by refreshView, which falls back to fixed labels while either of these is null or
     * empty.
     */
    private String positive, negtive;
    /**
     * Holds the most recently built picker; showDatePicker builds a new one on every tap of a date
     * field.
     */
    private TimePickerView datePicker;
    /**
     * Keys 1 to 4 stand for today, tomorrow, week and month. Each value says whether that shortcut
     * is currently toggled on, and selectSimpleDateTv keeps at most one of them true.
     */
    private SparseArray<Boolean> simpleTextStateArray = new SparseArray<>();
    private ImageView ivClose;
    private LinearLayout ll_line5;//已隐藏

    /**
     * Shared with the popups and the fragment; its fragment serves as the lifecycle owner for
     * observers and as the activity source for the date picker.
     */
    private BranchWorkSheetVM branchWorkSheetsVM;

    /**
     * This constructor leaves branchWorkSheetsVM null, but initView and initEvent read it, so
     * onCreate only works when the view-model constructor was used.
     */
    public BranchWorkSheetScreenDialog(Context context, LocationView locationView) {
        super(context, R.style.MainCustomScreenDialogStyle);
        this.locationView = locationView;
    }

    /**
     * Always anchors the dialog at the bottom of the screen.
     */
    public BranchWorkSheetScreenDialog(Context context, BranchWorkSheetVM branchWorkSheetsVM) {
        this(context, LocationView.BOTTOM);
        this.branchWorkSheetsVM = branchWorkSheetsVM;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_layout_dialog_screen);
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        Window window = getWindow();

        // Each of the three enum values maps to the matching window gravity.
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
        // Forces full screen width and content height; without this the dialog style's own size
        // would apply.
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(wl);

        // initView must run first, because initEvent attaches listeners and observers to the views
        // it looks up.
        initView();
        initEvent();
    }

    private void initView() {
        positiveTv = findViewById(R.id.tv_confirm);
        negtiveTv = findViewById(R.id.tv_cancel);
        projectSelectContainer = findViewById(R.id.custom_msc_projects);
        plansSelectContainer = findViewById(R.id.custom_msc_plan);
        depTypesContainer = findViewById(R.id.custom_msc_dep_types);

        startDateTv = findViewById(R.id.tv_start_date);
        endDateTv = findViewById(R.id.tv_end_date);
        todayTv = findViewById(R.id.tv_today);
        tomorrowTv = findViewById(R.id.tv_tomorrow);
        weekTv = findViewById(R.id.tv_week);
        monthTv = findViewById(R.id.tv_month);

        ivClose = findViewById(R.id.iv_close);

        ll_line5 = findViewById(R.id.ll_line5);
        ll_line5.setVisibility(View.GONE);

        // Seeds all four shortcut keys with false; chooseSimpleText unboxes these values, so a
        // missing key would throw a NullPointerException.
        simpleTextStateArray.put(1, false);
        simpleTextStateArray.put(2, false);
        simpleTextStateArray.put(3, false);
        simpleTextStateArray.put(4, false);

        // The hints are picked once, from list contents at creation time, and nothing in this
        // class updates them later.
        if (branchWorkSheetsVM.getSelectedProjectItemList() == null || branchWorkSheetsVM.getSelectedProjectItemList().size() == 0){//没有可筛选的项目
            projectSelectContainer.setHint("暂无可筛选的项目");
        }else {
            projectSelectContainer.setHint("请选择项目");
        }

        if (branchWorkSheetsVM.selectedPlanItems.getValue() == null || branchWorkSheetsVM.selectedPlanItems.getValue().size() == 0){//没有可筛选的计划
            plansSelectContainer.setHint("暂无可筛选的计划");
        }else {
            plansSelectContainer.setHint("请选择计划");
        }

        if (branchWorkSheetsVM.selectedDepTypeItems.getValue() == null || branchWorkSheetsVM.selectedDepTypeItems.getValue().size() == 0){//没有可筛选的部门
            depTypesContainer.setHint("暂无可筛选的部门");
        }else {
            depTypesContainer.setHint("请选择部门");
        }
    }

    private void initEvent() {
        // Observers are bound to the fragment's lifecycle rather than the dialog's, so they keep
        // firing after dismiss as long as the fragment is alive. Each one re-renders its container
        // from the view-model's matching getter.
        branchWorkSheetsVM.selectedProjectItems.observe(branchWorkSheetsVM.branchWorkSheetsFragment, mainProjectBeans -> projectSelectContainer.setItems(branchWorkSheetsVM.getSelectedItems()));
        projectSelectContainer.setOnClickListener(view -> showSelectList(view, 1));
        // A container item click carries a ProjectItem whose isSelect has already changed; the
        // update method copies that flag into the view-model list by matching index.
        projectSelectContainer.setOnClickItemListener(item -> updateProjectItems((ProjectItem) item));

        branchWorkSheetsVM.selectedPlanItems.observe(branchWorkSheetsVM.branchWorkSheetsFragment, mainProjectBeans -> plansSelectContainer.setItems(branchWorkSheetsVM.getSelectedPlanItems()));
        plansSelectContainer.setOnClickListener(view -> showSelectList(view, 2));
        plansSelectContainer.setOnClickItemListener(item -> updatePlanItems((ProjectItem) item));

        branchWorkSheetsVM.selectedDepTypeItems.observe(branchWorkSheetsVM.branchWorkSheetsFragment, mainProjectBeans -> depTypesContainer.setItems(branchWorkSheetsVM.getSelectedDepTypeItems()));
        depTypesContainer.setOnClickListener(view -> showSelectList(view, 3));
        depTypesContainer.setOnClickItemListener(item -> updateDepTypesItems((ProjectItem) item));


        // Names are read from the view-model lists at tap time, so the result reflects every
        // change made in popups and containers since the dialog opened.
        positiveTv.setOnClickListener(view -> {
            if (onClickBottomListener != null) {
                List<String> projectNames = getNames(branchWorkSheetsVM.selectedProjectItems);
                List<String> plansNames = getNames(branchWorkSheetsVM.selectedPlanItems);
                List<String> depTypesNames = getNames(branchWorkSheetsVM.selectedDepTypeItems);

                // Dates are passed as the displayed text, so an empty string means no bound was
                // set. Only the start text is trimmed.
                onClickBottomListener.onPositiveClick(projectNames, plansNames, startDateTv.getText().toString().trim(), endDateTv.getText().toString(), depTypesNames);
            }
            // Dismisses whether or not a listener is set.
            dismiss();
        });

        negtiveTv.setOnClickListener(view -> {//重置全部
            resetAll();
        });

        startDateTv.setOnClickListener(view -> showDatePicker(1));

        endDateTv.setOnClickListener(view -> showDatePicker(2));

        todayTv.setOnClickListener(view -> chooseSimpleText(1));

        tomorrowTv.setOnClickListener(view -> chooseSimpleText(2));

        weekTv.setOnClickListener(view -> chooseSimpleText(3));

        monthTv.setOnClickListener(view -> chooseSimpleText(4));

        ivClose.setOnClickListener(view -> dismiss());

    }

    /**
     * Clears every isSelect flag in all three lists and writes each list back through its setter,
     * so the observers re-render the containers. It also empties both date fields and turns off
     * all four shortcuts. A list that is null is skipped.
     */
    public void resetAll() {
        List<ProjectItem> projectItems = branchWorkSheetsVM.getSelectedProjectItemList();
        if (projectItems != null) {
            for (ProjectItem projectItem : projectItems) {
                projectItem.isSelect = false;
            }
            // The write-back is what makes the observers fire; changing only the flags would leave
            // the containers showing the old selection.
            branchWorkSheetsVM.setSelectedProjectItems(projectItems);
        }

        List<ProjectItem> planItems = branchWorkSheetsVM.selectedPlanItems.getValue();
        if (planItems != null) {
            for (ProjectItem planItem : planItems) {
                planItem.isSelect = false;
            }
            branchWorkSheetsVM.setSelectedPlanItems(planItems);
        }

        List<ProjectItem> depTypeItems = branchWorkSheetsVM.selectedDepTypeItems.getValue();
        if (depTypeItems != null) {
            for (ProjectItem depTypeItem : depTypeItems) {
                depTypeItem.isSelect = false;
            }
            branchWorkSheetsVM.setSelectedDepTypeItem(depTypeItems);
        }

        // Only the text is cleared here; the hints are left as they are, unlike resetDateTv, which
        // also sets them.
        startDateTv.setText("");
        endDateTv.setText("");

        // Turning all four states off means the next shortcut tap takes the select branch again.
        simpleTextStateArray.put(1, false);
        simpleTextStateArray.put(2, false);
        simpleTextStateArray.put(3, false);
        simpleTextStateArray.put(4, false);

        //清除本日、明日、本周、本月的状态
        todayTv.setBackground(getContext().getResources().getDrawable(R.drawable.main_layout_srceen_date_text_no_select_bg));
        todayTv.setTextColor(getContext().getResources().getColor(R.color.main_text_gray));
        tomorrowTv.setBackground(getContext().getResources().getDrawable(R.drawable.main_layout_srceen_date_text_no_select_bg));
        tomorrowTv.setTextColor(getContext().getResources().getColor(R.color.main_text_gray));
        weekTv.setBackground(getContext().getResources().getDrawable(R.drawable.main_layout_srceen_date_text_no_select_bg));
        weekTv.setTextColor(getContext().getResources().getColor(R.color.main_text_gray));
        monthTv.setBackground(getContext().getResources().getDrawable(R.drawable.main_layout_srceen_date_text_no_select_bg));
        monthTv.setTextColor(getContext().getResources().getColor(R.color.main_text_gray));
    }

    /**
     * dateType 1 writes to the start field, and any other value writes to the end field. The
     * selected Date is formatted with DateTimeUtils' yyyyMMdd format before it is shown.
     */
    private void showDatePicker(final int dateType) {
        String title;
        if (dateType == 1) {
            title = "请选择开始日期";
        } else {
            title = "请选择结束日期";
        }

        // The type array turns on year, month and day and hides hour, minute and second, so the
        // six labels line up with the six wheel slots. isDialog(true) gives the picker its own
        // Dialog, which is reshaped below. Tapping outside does not cancel it.
        datePicker = new TimePickerBuilder(branchWorkSheetsVM.branchWorkSheetsFragment.requireActivity(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                if (dateType == 1) {
                    startDateTv.setText(DateTimeUtils.dateToString(date, DateTimeUtils.EnumDateFmt.yyyyMMdd));
                } else {
                    endDateTv.setText(DateTimeUtils.dateToString(date, DateTimeUtils.EnumDateFmt.yyyyMMdd));
                }
            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText("取消")
                .setSubmitText("确认")
                .setTitleSize(18)
                .setTitleText(title)
                .setOutSideCancelable(false)
                .isCyclic(true)
                .setTitleColor(Color.BLACK)
                .setSubmitColor(0xFF40B9B2)
                .setCancelColor(0xFFB3B7B6)
                .setTitleBgColor(Color.WHITE)
                .setBgColor(Color.WHITE)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false)
                .isDialog(true)
                .build();
        // The picker must be shown before it is reshaped, because the code below changes layout
        // params of its container and of its dialog window.
        datePicker.show();

        Dialog mDialog = datePicker.getDialog();
        // Zeroing the side margins lets the picker content fill the full width of its window.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) datePicker.getDialogContainerLayout()
                .getLayoutParams();
        params.leftMargin = 0;
        params.rightMargin = 0;
        datePicker.getDialogContainerLayout().setLayoutParams(params);

        // The window is made full width, wrapped in height, pinned to the bottom, with a 0.3 dim
        // behind it; each step is skipped if the dialog or its window is null.
        if (mDialog != null) {
            Window dialogWindow = mDialog.getWindow();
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
     * Sets the button labels to positive/negtive, or to fixed defaults when these are empty.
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
     * Adds nothing beyond Dialog.show().
     */
    @Override
    public void show() {
        super.show();
    }

    /**
     * Returns this so it can be chained right after the constructor.
     */
    public BranchWorkSheetScreenDialog setOnClickBottomListener(OnClickBottomListener onClickBottomListener) {
        this.onClickBottomListener = onClickBottomListener;
        return this;
    }

    /**
     * type 1 is projects, 2 is plans and 3 is departments; any other value does nothing. For each
     * type the popup opens only when its list has items. The container expands while the popup is
     * open and collapses on dismiss.
     */
    public void showSelectList(View attachedTo, int type) {
        // The popup is created before the emptiness check, so for an empty list it is built but
        // never shown.
        BranchWorkSheetMultiChoiceListPopup popup = new BranchWorkSheetMultiChoiceListPopup(getContext(), branchWorkSheetsVM, type);

        if (type == 1) {//展示项目的下拉筛选框
            if (branchWorkSheetsVM.getSelectedProjectItemList() != null && branchWorkSheetsVM.getSelectedProjectItemList().size() > 0){
                projectSelectContainer.expand();
                // Shown as a dropdown directly below the container with zero offset; the current
                // list is passed in after showing.
                popup.showAsDropDown(attachedTo, 0, 0);
                popup.setSelectedItems(branchWorkSheetsVM.getSelectedProjectItemList());
                popup.setOnDismissListener(() -> projectSelectContainer.collapse());
            }
        }else if (type == 2){//展示计划的下拉筛选框
            List<ProjectItem> planList = branchWorkSheetsVM.selectedPlanItems.getValue();
            if (planList != null && planList.size() > 0){
                plansSelectContainer.expand();
                popup.showAsDropDown(attachedTo, 0, 0);
                popup.setSelectedItems(planList);
                popup.setOnDismissListener(() -> plansSelectContainer.collapse());
            }
        }else if (type == 3){//展示部门的筛选框
            List<ProjectItem> depTypeList = branchWorkSheetsVM.selectedDepTypeItems.getValue();
            if (depTypeList != null && depTypeList.size() > 0){
                depTypesContainer.expand();
                // Departments use showTop instead of a dropdown, unlike the other two groups.
                popup.showTop(attachedTo);
                popup.setSelectedItems(depTypeList);
                popup.setOnDismissListener(() -> depTypesContainer.collapse());
            }
        }

    }

    /**
     * 窗口变暗, 透明度改变
     *
     * @param activity
     */
    private void lightOff(Activity activity) {
        // Changes the alpha of the whole host activity window, which stays at 0.3 until something
        // sets it back.
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 0.3f;
        activity.getWindow().setAttributes(lp);
    }

    /**
     * Toggles one shortcut and then clears the others. Starting with all four off, tapping today
     * (1) fills both fields with today's date, styles it as selected and stores 1 as true. Tapping
     * week (3) next fills the week's bounds, stores 3 as true, and selectSimpleDateTv sets 1 back
     * to false and restyles it. Tapping week again clears both fields and stores 3 as false.
     */
    private void chooseSimpleText(final int type) {

        switch (type) {
            case 1:
                // Unboxing requires the key to be present, which initView guarantees for keys 1 to
                // 4.
                Boolean isSelectToday = simpleTextStateArray.get(type);
                if (!isSelectToday) {//本日没有被点击
                    String selectTime = DateTimeUtils.dateToString(new Date(), DateTimeUtils.EnumDateFmt.yyyyMMdd);
                    startDateTv.setText(selectTime);
                    endDateTv.setText(selectTime);
                    //选中本日的时候需要显示 选中本日 按钮
                    todayTv.setBackground(getContext().getResources().getDrawable(R.drawable.main_layout_srceen_date_text_selected_bg));
                    todayTv.setTextColor(getContext().getResources().getColor(R.color.white));
                } else {
                    //清空日期
                    todayTv.setBackground(getContext().getResources().getDrawable(R.drawable.main_layout_srceen_date_text_no_select_bg));
                    todayTv.setTextColor(getContext().getResources().getColor(R.color.main_text_gray));
                    resetDateTv();
                }
                // Stores the inverse of the state read before the branch, so repeated taps
                // alternate between select and clear.
                simpleTextStateArray.put(type, !isSelectToday);
                break;
            case 2:
                Boolean isSelectTomorrow = simpleTextStateArray.get(type);
                if (!isSelectTomorrow) {//明日没有被点击
                    // Tomorrow's date comes from DateTimeUtils and is formatted the same way as
                    // today.
                    String tomorrowTime = DateTimeUtils.dateToString(DateTimeUtils.getTomorrowDate(), DateTimeUtils.EnumDateFmt.yyyyMMdd);
                    startDateTv.setText(tomorrowTime);
                    endDateTv.setText(tomorrowTime);
                    //选中明日的时候需要显示 选中明日 按钮
                    tomorrowTv.setBackground(getContext().getResources().getDrawable(R.drawable.main_layout_srceen_date_text_selected_bg));
                    tomorrowTv.setTextColor(getContext().getResources().getColor(R.color.white));
                } else {
                    //清空日期
                    tomorrowTv.setBackground(getContext().getResources().getDrawable(R.drawable.main_layout_srceen_date_text_no_select_bg));
                    tomorrowTv.setTextColor(getContext().getResources().getColor(R.color.main_text_gray));
                    resetDateTv();
                }
                simpleTextStateArray.put(type, !isSelectTomorrow);
                break;
            case 3:
                Boolean isSelectWeek = simpleTextStateArray.get(type);
                if (!isSelectWeek) {//本周没有被点击
                    // The week bounds come back from DateTimeUtils already as strings, so they are
                    // shown without formatting here.
                    String selectTimeOne = DateTimeUtils.getWeekOne();
                    String selectTimeTwo = DateTimeUtils.getWeekSeven();
                    startDateTv.setText(selectTimeOne);
                    endDateTv.setText(selectTimeTwo);
                    //选中本周的时候需要显示 选中本周 按钮
                    weekTv.setBackground(getContext().getResources().getDrawable(R.drawable.main_layout_srceen_date_text_selected_bg));
                    weekTv.setTextColor(getContext().getResources().getColor(R.color.white));
                } else {
                    //清空日期
                    weekTv.setBackground(getContext().getResources().getDrawable(R.drawable.main_layout_srceen_date_text_no_select_bg));
                    weekTv.setTextColor(getContext().getResources().getColor(R.color.main_text_gray));
                    resetDateTv();
                }
                simpleTextStateArray.put(type, !isSelectWeek);
                break;
            case 4:
                Boolean isSelectMonth = simpleTextStateArray.get(type);
                if (!isSelectMonth) {//本月没有被点击
                    // The month bounds, like the week bounds, come back as ready-made strings.
                    String monthFirstDay = DateTimeUtils.getMonthFirstDay();
                    String monthLastDay = DateTimeUtils.getMonthLastDay();
                    startDateTv.setText(monthFirstDay);
                    endDateTv.setText(monthLastDay);
                    //选中本月的时候需要显示 选中本月 按钮
                    monthTv.setBackground(getContext().getResources().getDrawable(R.drawable.main_layout_srceen_date_text_selected_bg));
                    monthTv.setTextColor(getContext().getResources().getColor(R.color.white));
                } else {
                    //清空日期
                    monthTv.setBackground(getContext().getResources().getDrawable(R.drawable.main_layout_srceen_date_text_no_select_bg));
                    monthTv.setTextColor(getContext().getResources().getColor(R.color.main_text_gray));
                    resetDateTv();
                }
                simpleTextStateArray.put(type, !isSelectMonth);
                break;
        }

        //当前tv被点击后，其他tv设置为未选择的样式
        selectSimpleDateTv(type);
    }

    /**
     * Used when a shortcut is toggled off; besides clearing the text it restores the placeholder
     * hints.
     */
    private void resetDateTv() {
        startDateTv.setText("");
        startDateTv.setHint("开始日期");
        endDateTv.setHint("结束日期");
        endDateTv.setText("");
    }

    /**
     * 当前tv被点击后，其他tv设置为未选择的样式
     *
     * @param currentSelectType 当前被点击的时间类型
     */
    private void selectSimpleDateTv(int currentSelectType) {
        // Restyles the three shortcuts other than the one tapped as unselected; the tapped one
        // keeps the style chooseSimpleText just gave it.
        if (currentSelectType == 1) {
            tomorrowTv.setBackground(getContext().getResources().getDrawable(R.drawable.main_layout_srceen_date_text_no_select_bg));
            tomorrowTv.setTextColor(getContext().getResources().getColor(R.color.main_text_gray));

            weekTv.setBackground(getContext().getResources().getDrawable(R.drawable.main_layout_srceen_date_text_no_select_bg));
            weekTv.setTextColor(getContext().getResources().getColor(R.color.main_text_gray));

            monthTv.setBackground(getContext().getResources().getDrawable(R.drawable.main_layout_srceen_date_text_no_select_bg));
            monthTv.setTextColor(getContext().getResources().getColor(R.color.main_text_gray));
        } else if (currentSelectType == 2) {
            todayTv.setBackground(getContext().getResources().getDrawable(R.drawable.main_layout_srceen_date_text_no_select_bg));
            todayTv.setTextColor(getContext().getResources().getColor(R.color.main_text_gray));

            weekTv.setBackground(getContext().getResources().getDrawable(R.drawable.main_layout_srceen_date_text_no_select_bg));
            weekTv.setTextColor(getContext().getResources().getColor(R.color.main_text_gray));

            monthTv.setBackground(getContext().getResources().getDrawable(R.drawable.main_layout_srceen_date_text_no_select_bg));
            monthTv.setTextColor(getContext().getResources().getColor(R.color.main_text_gray));
        } else if (currentSelectType == 3) {
            todayTv.setBackground(getContext().getResources().getDrawable(R.drawable.main_layout_srceen_date_text_no_select_bg));
            todayTv.setTextColor(getContext().getResources().getColor(R.color.main_text_gray));

            tomorrowTv.setBackground(getContext().getResources().getDrawable(R.drawable.main_layout_srceen_date_text_no_select_bg));
            tomorrowTv.setTextColor(getContext().getResources().getColor(R.color.main_text_gray));

            monthTv.setBackground(getContext().getResources().getDrawable(R.drawable.main_layout_srceen_date_text_no_select_bg));
            monthTv.setTextColor(getContext().getResources().getColor(R.color.main_text_gray));
        } else if (currentSelectType == 4) {
            todayTv.setBackground(getContext().getResources().getDrawable(R.drawable.main_layout_srceen_date_text_no_select_bg));
            todayTv.setTextColor(getContext().getResources().getColor(R.color.main_text_gray));

            tomorrowTv.setBackground(getContext().getResources().getDrawable(R.drawable.main_layout_srceen_date_text_no_select_bg));
            tomorrowTv.setTextColor(getContext().getResources().getColor(R.color.main_text_gray));

            weekTv.setBackground(getContext().getResources().getDrawable(R.drawable.main_layout_srceen_date_text_no_select_bg));
            weekTv.setTextColor(getContext().getResources().getColor(R.color.main_text_gray));
        }

        // Sets every key except the tapped one to false, so at most one shortcut is on after each
        // tap; the tapped key keeps the value chooseSimpleText stored.
        for (int index = 0; index < simpleTextStateArray.size(); index++) {
            int key = simpleTextStateArray.keyAt(index);
            if (currentSelectType != key) {
                simpleTextStateArray.put(key, false);
            }
        }

    }

    /**
     * 更新业务视图中的项目列表数据
     * 在复选框选择完成需要进行保存
     *
     * @param item 复选框选择完成的项目
     */
    private void updateProjectItems(ProjectItem item) {
        // Finds the first list entry with the same index as the clicked item, copies its isSelect
        // flag, and stops searching. This list is used without a null check, unlike the plan and
        // department versions.
        List<ProjectItem> projectItems = branchWorkSheetsVM.getSelectedProjectItemList();
        for (ProjectItem projectItem : projectItems) {
            if (projectItem.index == item.index) {
                projectItem.isSelect = item.isSelect;
                break;
            }
        }
        // Writes the whole list back so the selectedProjectItems observer can refresh the
        // container.
        branchWorkSheetsVM.setSelectedProjectItems(projectItems);
    }

    /**
     * 更新业务(计划)列表数据
     * 在复选框选择完成需要进行保存
     *
     * @param item 复选框选择完成的项目
     */
    private void updatePlanItems(ProjectItem item) {
        // Same matching as for projects: first entry with an equal index gets the clicked item's
        // flag.
        List<ProjectItem> planItems = branchWorkSheetsVM.selectedPlanItems.getValue();
        if (planItems != null) {
            for (ProjectItem planItem : planItems) {
                if (planItem.index == item.index) {
                    planItem.isSelect = item.isSelect;
                    break;
                }
            }
        }
        // Called even when the list is null, in which case the setter receives null.
        branchWorkSheetsVM.setSelectedPlanItems(planItems);
    }

    /**
     * Same index match and write-back as updatePlanItems, applied to the department list.
     */
    private void updateDepTypesItems(ProjectItem item) {
        List<ProjectItem> depTypeItems = branchWorkSheetsVM.selectedDepTypeItems.getValue();
        if (depTypeItems != null) {
            for (ProjectItem depTypeItem : depTypeItems) {
                if (depTypeItem.index == item.index) {
                    depTypeItem.isSelect = item.isSelect;
                    break;
                }
            }
        }
        branchWorkSheetsVM.setSelectedDepTypeItem(depTypeItems);
    }

    /**
     * 确定按钮按下时获取到选定的项目列表
     *
     * @param selectedItems 用UnPeekLiveData封装的列表
     * @return 选定的记录的具体名称
     */
    private List<String> getNames(UnPeekLiveData<List<ProjectItem>> selectedItems) {
        // Returns a new list holding the names of the selected items in list order. A null
        // LiveData or a null value gives an empty list, and duplicate names are kept.
        List<String> names = new ArrayList<>();
        if (selectedItems != null && selectedItems.getValue() != null) {
            List<ProjectItem> items = selectedItems.getValue();
            for (ProjectItem item : items) {
                if (item.isSelect) {
                    names.add(item.name);
                }
            }

        }
        return names;
    }


    /**
     * Invoked only from the confirm button, with the three name lists and the two raw date texts.
     */
    public interface OnClickBottomListener {
        /**
         * 点击确定按钮事件
         */
        void onPositiveClick(List<String> projectNames, List<String> planNames, String startTime, String endTime, List<String> depTypeNames);
    }

    /**
     * Chooses the window gravity applied in onCreate.
     */
    public enum LocationView {
        CENTER,
        TOP,
        BOTTOM
    }
}
