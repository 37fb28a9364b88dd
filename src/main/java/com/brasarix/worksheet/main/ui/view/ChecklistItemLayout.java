/*
 * Shows one checklist item through data binding and lets the user record a result, remarks and
 * photos, marking abnormal results on the item's existError. setItem binds a CheckListItem and
 * runs onAfterSetItem, which builds the result widget for the item's valueType: 1 radio buttons, 2
 * multi-select tags, 3 numeric input, 5 a date picked from tvResult, anything else plain text in
 * tvResult. Each widget's listener writes the item's checkResult and then calls onCheckResult.
 * setDetail installs the tvResult and tvRemark click handlers, which open dialogs that read the
 * bound item, so setItem must run before the user taps them. The photo grid and its preview
 * receiver are created in the constructor, and the receiver is registered until onDestory.
 */
package com.brasarix.worksheet.main.ui.view;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.MaterialDialog.SingleButtonCallback;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnItemClickListener;
import com.luck.picture.lib.tools.ScreenUtils;
import com.brasarix.worksheet.main.BR;
import com.brasarix.worksheet.main.R;
import com.brasarix.worksheet.main.data.bean.CheckListItem;
import com.brasarix.worksheet.main.data.bean.WorkSheetDetail;
import com.brasarix.worksheet.main.databinding.MainLayoutChecklistItemBinding;
import com.brasarix.worksheet.main.ui.NormalWorkSheetDetailActivity;
import com.brasarix.worksheet.main.ui.adapter.FlowMultipeSelecteAdapter;
import com.brasarix.worksheet.main.ui.adapter.FullyGridLayoutManager;
import com.brasarix.worksheet.main.ui.adapter.OnClickCollapseEvent;
import com.brasarix.worksheet.main.utils.CommonDialogUtil;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.ixlario.app.lib.common.photo.GlideEngine;
import org.ixlario.app.lib.common.photo.GridImageAdapter;
import org.ixlario.app.lib.common.photo.PhotoHelper;
import org.ixlario.app.lib.common.photo.PhotoSelectCallback;
import org.ixlario.app.lib.common.photo.PreviewPhotoReceiver;
import org.ixlario.app.lib.common.ui.views.flowlayout.TagFlowLayout;
import org.ixlario.app.lib.common.utils.StringUtils;
import org.ixlario.app.library.base.ui.page.BaseActivity;
import org.ixlario.app.library.base.utils.DateTimeUtils;
import org.ixlario.app.library.base.utils.DisplayUtils;
import org.ixlario.app.library.base.utils.LogUtil;
import org.ixlario.app.library.base.utils.PublicUtils;

public class ChecklistItemLayout extends RelativeLayout implements IView, InterceptLinearlayout.onInterceptListener {

    /**
     * Generated binding holding the item and workSheetDetail variables; every method reads the
     * current item through binding.getItem(), which is null until setItem has run.
     */
    MainLayoutChecklistItemBinding binding = null;
    /**
     * Recreated on each valueType 2 setup, so it always reflects the option list of the latest
     * binding.
     */
    FlowMultipeSelecteAdapter flowMultipeSelecteAdapter;
    LayoutInflater layoutInflater;
    /**
     * Host activity taken by the constructors; used for the camera, the photo preview, string
     * resources and dialogs.
     */
    BaseActivity curActivity;
    /**
     * Photo grid adapter; its contents are copied into the item's photos and localMediaList after
     * each add or delete.
     */
    GridImageAdapter mAdapter;

    /**
     * Created and registered in initViews and unregistered in onDestory, so the owner must call
     * onDestory to release it.
     */
    private PreviewPhotoReceiver previewPhotoReceiver;

    /**
     * Rebuilt each time the date dialog opens; only the latest picker is kept.
     */
    private TimePickerView datePicker;

    /**
     * Keeps the item's photo lists in step with the grid. Adding a picture opens the camera, and
     * deleting one copies the adapter's remaining paths and media back into the item.
     */
    private final GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {

            PhotoHelper.openCamera(curActivity, new PhotoSelectCallback(curActivity, mAdapter, true) {

                @Override
                protected void onComplete(List<String> localPaths, List<LocalMedia> localMedias) {

                    // The base callback was given mAdapter and runs first; the item's lists are
                    // then set to the lists returned by the camera.
                    super.onComplete(localPaths, localMedias);

                    binding.getItem().photos.set(localPaths);
                    binding.getItem().localMediaList.set(localMedias);
                }
            });

        }

        @Override
        public void onDeleteEvent() {

            // After a delete the adapter holds the surviving photos, so both item lists are taken
            // from it rather than edited one by one.
            binding.getItem().photos.set(mAdapter.getPathData());
            binding.getItem().localMediaList.set(mAdapter.getData());
        }
    };

    /**
     * The constructors take a BaseActivity rather than a plain Context, so this view is created in
     * code with an activity, not inflated from XML.
     */
    public ChecklistItemLayout(BaseActivity activity) {
        this(activity, null);
    }

    public ChecklistItemLayout(BaseActivity activity, AttributeSet attrs) {
        this(activity, attrs, 0);
    }

    /**
     * The activity is stored before initViews so that later photo and dialog callbacks have a
     * host; the inflater comes from the activity's system service.
     */
    public ChecklistItemLayout(BaseActivity activity, AttributeSet attrs, int defStyleAttr) {
        super(activity, attrs, defStyleAttr);

        this.curActivity = activity;

        layoutInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        initViews();
    }

    /**
     * Inflates the layout into this view, wires the header toggle, sets up the photo grid (3
     * columns, at most 9 pictures, tap to preview) and registers the preview receiver.
     */
    private void initViews() {

        binding = DataBindingUtil.inflate(layoutInflater, R.layout.main_layout_checklist_item, this, true);

        // The arrow is rotated using the state before the toggle: an expanded card turns 0 to 180
        // degrees as it closes, a collapsed one turns 180 to 0 as it opens. This path does not
        // write item.isExpand, while expand() and collapse() do.
        binding.llLine1.setOnClickListener(view -> {

            rotateArrow(binding.ivArrow, isExpand());
            binding.expandableLayout.toggle();
        });

        /**
         *  多图片选择
         * */
        FullyGridLayoutManager manager = new FullyGridLayoutManager(getContext(), 3, GridLayoutManager.VERTICAL, false);
        // The manager's span of 3 and the decoration's span of 3 must change together, or the 8dp
        // spacing is computed for the wrong column count.
        binding.rcyPhotoList.setLayoutManager(manager);
        binding.rcyPhotoList.addItemDecoration(new GridSpacingItemDecoration(3,
                ScreenUtils.dip2px(getContext(), 8), false));

        mAdapter = new GridImageAdapter(getContext(), onAddPicClickListener);
        // Caps the grid at 9 pictures.
        mAdapter.setSelectMax(9);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onItemClick(View v, int position) {

                // Preview opens at the tapped position over the adapter's full media list, loading
                // images through the Glide engine.
                PictureSelector.create(curActivity)
                        .themeStyle(R.style.picture_white_style)
                        .setPictureStyle(PhotoHelper.getWhiteStyle(curActivity))
                        .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                        .isNotPreviewDownload(false)
                        .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                        .openExternalPreview(position, mAdapter.getData());
            }
        });
        binding.rcyPhotoList.setAdapter(mAdapter);

        // The receiver is bound to mAdapter and registered with this view's context; onDestory
        // unregisters the same instance.
        previewPhotoReceiver = new PreviewPhotoReceiver(mAdapter);
        PhotoHelper.registerPreviewReceiver(getContext(), previewPhotoReceiver);

    }

    /**
     * The variable is set before onAfterSetItem because that method and all listeners read the
     * item back through binding.getItem().
     */
    public void setItem(CheckListItem item) {
        binding.setVariable(BR.item, item);

        onAfterSetItem(item);
    }

    /**
     * The detail is bound first and read straight back, so both listeners are built with the
     * detail just passed in.
     */
    public void setDetail(WorkSheetDetail detail) {

        binding.setVariable(BR.workSheetDetail, detail);

        // onAfterClick calls the base listener first and then opens the result dialog matching the
        // item's valueType.
        binding.tvResult.setOnClickListener(new NormalWorkSheetDetailActivity.OnCheckItemClickListener(curActivity, binding.getWorkSheetDetail()) {
            @Override
            protected void onAfterClick(View v) {
                super.onAfterClick(v);
                showInputDialog();
            }
        });

        // Same wrapper as the result field, but it opens the free-text remark dialog.
        binding.tvRemark.setOnClickListener(new NormalWorkSheetDetailActivity.OnCheckItemClickListener(curActivity, binding.getWorkSheetDetail()) {
            @Override
            protected void onAfterClick(View v) {
                super.onAfterClick(v);
                showRemarkDialog();
            }
        });
    }

    /**
     * Applies the default result, gives the item its collapse callbacks, loads stored photos, sets
     * titles and visibility, and builds the result widget for valueType. It runs from setItem and
     * again from reset, so each step must tolerate a second run on the same item: the radio group
     * is emptied and the flow adapter rebuilt.
     */
    private void onAfterSetItem(CheckListItem item) {

        //设置默认结果
        if (TextUtils.isEmpty(item.checkResult.get())) {
            // The default is applied only when no result exists yet; a null default becomes "".
            item.checkResult.set(item.source.getDefaultValuesName() == null ? "" : item.source.getDefaultValuesName());
        }

        // Lets code that holds only the item drive this view; each call replaces the callback, so
        // the item points at the view it was bound to last.
        item.onClickCollapseEvent = new OnClickCollapseEvent() {
            @Override
            public void onCollapse() {

                collapse();
            }

            @Override
            public void onClickExpand() {

                expand();
            }

            @Override
            public void onRest() {
                reset();
            }
        };

        // Restores the grid from the media stored on the item, so photos survive rebinding.
        mAdapter.setList(binding.getItem().localMediaList.get());

        //处理结果区域
        if (item.valueType == 4 || item.valueType == 5) {

            // Types 4 and 5 hide llLine5; every other type shows it.
            binding.llLine5.setVisibility(GONE);//不显示检查结果
        } else {

            binding.llLine5.setVisibility(VISIBLE);//显示检查结果
        }

        if (TextUtils.isEmpty(item.source.getUnit())) {

            binding.tvUnit.setVisibility(GONE);//不显示单位
        } else {

            binding.tvUnit.setVisibility(VISIBLE);//显示单位
        }

        // Taps on llLine6 and llLine7 are reported to onIntercept on this view.
        binding.llLine6.setOnInterceptListener(this);
        binding.llLine7.setOnInterceptListener(this);

        if (item.required) {

            SpannableString text = new SpannableString(curActivity.getString(R.string.main_check_item_required));
            // Only the character from index 4 up to 5 turns red, so the resource text must be at
            // least five characters long or setSpan throws.
            text.setSpan(new ForegroundColorSpan(Color.RED),4,5, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            binding.tvResultTitle.setText(text);
        } else {

            binding.tvResultTitle.setText(curActivity.getString(R.string.main_check_item));
        }

        if (item.source.isOnSiteImg()) {

            SpannableString text = new SpannableString(curActivity.getString(R.string.main_check_item_photo_required));
            text.setSpan(new ForegroundColorSpan(Color.RED),4,5, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            binding.tvTitlePhoto.setText(text);
        } else {

            binding.tvTitlePhoto.setText(curActivity.getString(R.string.main_check_item_photo));
        }


        // Date items show only tvResult with a calendar icon; the actual choice is made in
        // showInputDialog when tvResult is tapped.
        if (item.valueType == 5) {//选择日期的

            binding.tvNumInput.setVisibility(GONE);
            binding.flowlayout.setVisibility(GONE);
            binding.radioGroup.setVisibility(GONE);
            binding.tvResult.setVisibility(View.VISIBLE);
            if (item.required) {

                SpannableString text = new SpannableString("选择日期*");
                // In "选择日期*" index 4 is the trailing asterisk, so only it is red.
                text.setSpan(new ForegroundColorSpan(Color.RED),4,5, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                binding.tvResultTitle.setText(text);
            } else {

                binding.tvResultTitle.setText("选择日期");
            }

            //设置右侧按钮图片
            Drawable calendarIcon=getResources().getDrawable(R.drawable.main_calendar);
            // setCompoundDrawables uses the drawable's existing bounds, so they are set to its
            // minimum size first.
            calendarIcon.setBounds(0, 0, calendarIcon.getMinimumWidth(), calendarIcon.getMinimumHeight());
            binding.tvResult.setCompoundDrawables(null, null, calendarIcon, null);

            binding.tvResult.setHint("请选择");

        } else if (item.valueType == 1) {//单选的

            binding.tvNumInput.setVisibility(GONE);
            binding.tvResult.setVisibility(GONE);
            binding.flowlayout.setVisibility(GONE);
            binding.radioGroup.setVisibility(VISIBLE);
            // Buttons from an earlier binding are removed so a rebind or reset doesn't add
            // duplicates.
            binding.radioGroup.removeAllViews();
            List<String> optionItems = binding.getItem().optionNameList;

            if (optionItems != null) {

                // With 4 or more options the group switches to vertical; with 3 or fewer the
                // orientation is left as it already is.
                if (optionItems.size() > 3) {//如果选项超过3个，则使用纵向布局
                    binding.radioGroup.setOrientation(LinearLayout.VERTICAL);
                }
                for (int i=0;i<optionItems.size();i++) {//动态创建RadioButton并模拟选中
                    RadioButton radioButton = new RadioButton(getContext());
                    RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    // 18dp bottom margin between buttons; weight 1 shares the group's space
                    // between them.
                    layoutParams.setMargins(0,0,0, DisplayUtils.dp2px(18));
                    layoutParams.weight = 1.0f;
                    radioButton.setLayoutParams(layoutParams);
                    radioButton.setText(optionItems.get(i));
                    radioButton.setTextSize(18.0f);
                    radioButton.setButtonDrawable(R.drawable.main_radio_button_selector);//去掉radiobutton的默认样式
                    radioButton.setPadding(DisplayUtils.dp2px(8),0,0,0);
                    radioButton.setTextColor(getResources().getColorStateList(R.color.main_radio_button_text_selector));
                    // The id is read only after addView because RadioGroup gives a generated id to
                    // a child added without one.
                    binding.radioGroup.addView(radioButton);

                    // Preselects the button whose text equals the stored result; on a first
                    // binding no change listener is attached yet, so this preselection doesn't run
                    // onCheckResult.
                    if (!TextUtils.isEmpty(item.checkResult.get())) {

                        if (TextUtils.equals(optionItems.get(i), item.checkResult.get())) {
                            binding.radioGroup.check(radioButton.getId());//设置默认选项
                        }
                    }
                }

                binding.radioGroup.setOnCheckedChangeListener((radioGroup, selectedId) -> {

                    // The checked button is looked up by id in this layout and its text becomes
                    // the result, e.g. tapping "B" stores "B".
                    String selectedText = ((RadioButton)findViewById(radioGroup.getCheckedRadioButtonId())).getText().toString();
                    binding.getItem().checkResult.set(selectedText);

                    onCheckResult(binding.getItem(), binding.getItem().checkResult.get());
                });
            }

        } else if (item.valueType == 2) {//多选的

            // radioGroup visibility is not changed in this branch.
            binding.tvNumInput.setVisibility(GONE);
            binding.tvResult.setVisibility(GONE);
            binding.flowlayout.setVisibility(VISIBLE);

            List<String> optionItems = binding.getItem().optionNameList;

            String checkResult = binding.getItem().checkResult.get();
            Set<Integer> selectedPositions = new HashSet<Integer>();
            // The stored result is split on commas and matched against option names, e.g. "A,C"
            // with options [A, B, C] selects positions {0, 2}.
            if (!TextUtils.isEmpty(checkResult)) {//有选中值
                String[] options = checkResult.split(",");
                List<String> selectedOption = Arrays.asList(options);//被选中的选项

                for (int i=0;i<optionItems.size();i++) {

                    if (selectedOption.contains(optionItems.get(i))) {
                        selectedPositions.add(i);//默认选中项
                    }
                }
            }

            flowMultipeSelecteAdapter = new FlowMultipeSelecteAdapter(curActivity, optionItems);
            binding.flowlayout.setAdapter(flowMultipeSelecteAdapter);
            flowMultipeSelecteAdapter.setSelectedList(selectedPositions);
            binding.flowlayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
                @Override
                public void onSelected(Set<Integer> selectPosSet) {
                    // Joins the selected option names with commas in the set's iteration order,
                    // e.g. {0, 2} gives "A,C"; an empty set gives "".
                    int index = 0;
                    StringBuilder stringBuilder = new StringBuilder();
                    for (Integer position : selectPosSet) {
                        stringBuilder.append(optionItems.get(position));
                        if (index < selectPosSet.size()-1) {
                            stringBuilder.append(",");
                        }
                        index ++;
                        LogUtil.d("onSelected-->iter-val="+position);
                    }

                    binding.getItem().checkResult.set(stringBuilder.toString());

                    onCheckResult(binding.getItem(), binding.getItem().checkResult.get());
                }
            });
        } else if (item.valueType == 3) {//输入数值的

            // Numeric items show only tvNumInput; radioGroup visibility is not changed here
            // either.
            binding.flowlayout.setVisibility(GONE);
            binding.tvResult.setVisibility(GONE);
            binding.tvNumInput.setVisibility(VISIBLE);

            //设置默认结果
            String checkResult = binding.getItem().checkResult.get();
            // Prefills with the stored result or, when that is empty, the source default.
            String defaultVal = TextUtils.isEmpty(checkResult) ? binding.getItem().source.getDefaultValuesName() : checkResult;

            binding.tvNumInput.setPreResultVal(defaultVal);
            binding.tvNumInput.setOnInputListener(input -> {

                // tvResult is hidden for this type but still gets the text; the result is then
                // written and checked against the limits.
                binding.tvResult.setText(input);
                binding.getItem().checkResult.set(input);

                onCheckResult(binding.getItem(), input);
            });
        } else {

            // Any other type shows the result as plain text in tvResult and is edited through the
            // text dialog.
            binding.tvNumInput.setVisibility(GONE);
            binding.flowlayout.setVisibility(GONE);
            binding.tvResult.setVisibility(View.VISIBLE);

            //设置默认结果
            String checkResult = binding.getItem().checkResult.get();
            String defaultVal = TextUtils.isEmpty(checkResult) ? binding.getItem().source.getDefaultValuesName() : checkResult;

            // A null default passes null to setText, which TextView shows as empty.
            binding.tvResult.setText(defaultVal);
        }
    }

    /**
     * Sets existError from the result: type 1 by an exact match with the abnormal name, type 2
     * when any selected option matches it, type 3 by the numeric limits. Other types leave
     * existError unchanged.
     */
    private void onCheckResult(CheckListItem item, String checkResult) {

        if (item.valueType == 1) {

            // An empty abnormal name never flags; with abnormal name "X" only a result of exactly
            // "X" sets true.
            if (!TextUtils.isEmpty(item.source.getAbnormalValuesName())
                    && TextUtils.equals(checkResult, item.source.getAbnormalValuesName())) {

                item.existError.set(true);
            } else {

                item.existError.set(false);
            }
        } else if (item.valueType == 2) {

            // With abnormal name "B", "A,B" sets true while "AB" sets false; an empty result
            // splits to [""] and sets false.
            String errorInfo = item.source.getAbnormalValuesName();

            // The comma-joined result is split, and the abnormal name must equal one selected
            // option.
            if (!TextUtils.isEmpty(errorInfo) && Arrays.asList(checkResult.split(",")).contains(errorInfo)) {

                item.existError.set(true);
            } else {

                item.existError.set(false);
            }
        } else if (item.valueType == 3) {

            // Starts false so that only a limit breach below can set it.
            item.existError.set(false);
            float maxVal=0;
            float minVal=0;
            float currentVal=0;
            // The limits are boxed values that may be null; they are unboxed only after the null
            // check.
            if (item.source.getUpperLimit() != null && StringUtils.isNumeric(checkResult)) {
                maxVal = item.source.getUpperLimit();
            }
            if (item.source.getLowerLimit() != null && StringUtils.isNumeric(checkResult)) {
                minVal = item.source.getLowerLimit();
            }
            // Parsing uses the same numeric check, so any text it rejects stays 0.
            if (!TextUtils.isEmpty(checkResult) && StringUtils.isNumeric(checkResult)) {
                currentVal = Float.parseFloat(checkResult);
            }
            // A lower limit of 0 counts as "not set", and an upper limit only when it is absent.
            // With upper 10 and lower 2, "12" and "1" are flagged while "5" is not. With upper 10
            // and lower 0, only values above 10 are flagged and negatives pass. When the input fails StringUtils.isNumeric, both limits
            // stay 0 and currentVal stays 0, so the final branch never flags it.
            if (item.source.getUpperLimit() == null && minVal != 0) {
                //没有指定上限，有指定下限
                if (currentVal < minVal) {
                    item.existError.set(true);
                }
            } else if (maxVal != 0 && minVal == 0) {
                //指定上限、没指定下限
                if (currentVal > maxVal) {
                    item.existError.set(true);
                }
            } else {
                //指定上限、指定下限、都可能超
                if (currentVal > maxVal) {
                    item.existError.set(true);
                }
                if (currentVal < minVal) {
                    item.existError.set(true);
                }
            }

            // Runs last so it overrides the branches above. With both limits null the bounds stay
            // 0 and the else branch would flag any positive value, e.g. "5" > 0; this resets it to
            // false.
            if (item.source.getUpperLimit() == null && item.source.getLowerLimit() == null) {
                //上下限均未指定则设置为false
                item.existError.set(false);
            }
        }
    }

    /**
     * Reads the live state of the expandable layout, not item.isExpand.
     */
    public boolean isExpand() {
        return binding.expandableLayout.isExpanded();
    }

    public void expand() {
        // isExpand is recorded as the state this call leads to.
        getCheckItem().isExpand.set(true);

        // The arrow turns (180 to 0) only when the layout is really collapsed, so calling expand()
        // on an open card doesn't spin it again.
        if (!isExpand()) {

            rotateArrow(binding.ivArrow, isExpand());
        }

        binding.expandableLayout.expand();
    }

    public void collapse() {
        // Records the target state first, as expand() does.
        getCheckItem().isExpand.set(false);

        // Turns the arrow 0 to 180 only when the layout is open, so repeated calls leave it still.
        if (isExpand()) {

            rotateArrow(binding.ivArrow, isExpand());
        }

        binding.expandableLayout.collapse();
    }

    /**
     * isExpanded true rotates 0 to 180, false rotates 180 to 0, about the view's centre. The pivot
     * comes from the current size, so before layout both values are 0 and the turn is about the
     * top-left corner. fillAfter keeps the final angle once the 100ms animation ends.
     */
    private void rotateArrow(ImageView imageView, boolean isExpanded) {
        float pivotX = imageView.getWidth() / 2f;
        float pivotY = imageView.getHeight() / 2f;
        float fromDegrees = 0f;
        float toDegrees = 180f;
        if (!isExpanded) {//展开的时候要倒过来
            fromDegrees = 180f;
            toDegrees = 0f;
        }

        RotateAnimation animation = new RotateAnimation(fromDegrees, toDegrees, pivotX, pivotY);
        animation.setDuration(100);
        animation.setFillAfter(true);
        imageView.startAnimation(animation);
    }

    /**
     * Last single-choice index, -1 meaning none; it preselects that row when the dialog reopens,
     * is not taken from checkResult and is not cleared by reset().
     */
    private int selectedIndex = -1;
    /**
     * Last multi-choice indexes; null means no preselection. Like selectedIndex it lives on the
     * view and survives reset().
     */
    private Integer[] selectedIndexArray;
    /**
     * Opens the editor for the item's valueType: a single-choice list for 1, a multi-choice list
     * for 2, a date picker for 5 and a text or number input for anything else. Each path writes
     * checkResult; every path except the date picker also calls onCheckResult.
     */
    private void showInputDialog() {

        if (binding.getItem().valueType == 1) {

            //显示单选框
            if (binding.getItem().optionItems != null) {
                new MaterialDialog.Builder(getContext())
                        .title("检查结果")
                        .content("请选择现场实际的检查结果(单选)")
                        .items(binding.getItem().optionNameList)
                        .positiveText("确定")
                        .itemsCallbackSingleChoice(selectedIndex, new MaterialDialog.ListCallbackSingleChoice() {
                            @Override
                            public boolean onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {

                                // The index is kept for the next opening; a null text stores "" so
                                // checkResult is never set to null here.
                                selectedIndex = which;

                                if (text != null) {

                                    binding.getItem().checkResult.set(text.toString());
                                } else {

                                    binding.getItem().checkResult.set("");
                                }

                                onCheckResult(binding.getItem(), binding.getItem().checkResult.get());

                                return true; // allow selection
                            }
                        })
                        .onPositive(new SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {

                            }
                        })
                        .show();
            }
        } else if (binding.getItem().valueType == 2) {
            //显示多选选框
            if (binding.getItem().optionItems != null) {
                new MaterialDialog.Builder(getContext())
                        .title("检查结果")
                        .content("请选择现场实际的检查结果(多选)")
                        .items(binding.getItem().optionNameList)
                        .positiveText("确定")
                        .itemsCallbackMultiChoice(selectedIndexArray, new MaterialDialog.ListCallbackMultiChoice() {
                            @Override
                            public boolean onSelection(MaterialDialog dialog, Integer[] which, CharSequence[] text) {

                                // Texts are joined with commas, e.g. ["A", "C"] gives "A,C" and no
                                // selection gives "", which onCheckResult then checks.
                                selectedIndexArray = which;
                                StringBuilder stringBuilder = new StringBuilder();
                                for (int i=0;i<text.length;i++) {
                                    stringBuilder.append(text[i]);
                                    if (i != text.length -1) {
                                        stringBuilder.append(",");
                                    }
                                }
                                binding.getItem().checkResult.set(stringBuilder.toString());

                                onCheckResult(binding.getItem(), binding.getItem().checkResult.get());

                                return true;
                            }
                        })
                        .onPositive(new SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {

                            }
                        })
                        .show();
            }
        } else if (binding.getItem().valueType == 5) {

            // The keyboard is hidden first so it doesn't cover the picker.
            PublicUtils.hideSoftInputWindow(getContext(), binding.tvResult);

            // Year, month, day, hour and minute are pickable and seconds are not; the chosen date
            // is stored and shown, but onCheckResult is not called, so existError is unchanged.
            datePicker = new TimePickerBuilder(getContext(), new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {

                    String dateString = DateTimeUtils.dateToString(date, DateTimeUtils.EnumDateFmt.yyyyMMddHHmmss);
                    binding.getItem().checkResult.set(dateString);

                    binding.tvResult.setText(dateString);
                }
            }).setType(new boolean[]{true, true, true, true, true, false})
                    .build();

            // The picker always opens at the current time, not at the stored date.
            datePicker.setDate(Calendar.getInstance());

            datePicker.show();
        } else {

            // Type 3 gets a signed decimal number keyboard; every other type gets plain text.
            int inputType = (binding.getItem().valueType == 3 ? InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED | InputType.TYPE_NUMBER_FLAG_DECIMAL : InputType.TYPE_CLASS_TEXT);
            String checkResult = binding.getItem().checkResult.get();
            // Prefills with the stored result, falling back to the source default when it is
            // empty.
            String defaultVal = TextUtils.isEmpty(checkResult) ? binding.getItem().source.getDefaultValuesName() : checkResult;

            new MaterialDialog.Builder(getContext())
                    .title("检查结果")
                    .content("请输入检查结果")
                    .inputType(inputType)
                    .input("", defaultVal, new MaterialDialog.InputCallback() {

                        @Override
                        public void onInput(@NonNull MaterialDialog dialog, CharSequence input) {

                            binding.tvResult.setText(input.toString());
                            binding.getItem().checkResult.set(input.toString());

                            onCheckResult(binding.getItem(), input.toString());
                        }
                    })
                    .onPositive(new SingleButtonCallback() {

                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {

                            // The button is enabled or disabled according to whether the field is
                            // empty at the moment it is pressed.
                            if (dialog.getInputEditText().length() == 0) {

                                dialog.getActionButton(DialogAction.POSITIVE).setEnabled(false);
                            } else {

                                dialog.getActionButton(DialogAction.POSITIVE).setEnabled(true);
                            }
                        }
                    }).show();
        }
    }

    /**
     * Remark text kept on the view and used to prefill the remark dialog; it is not read back from
     * item.remarks, so it starts empty on each new view.
     */
    private String remark = "";
    private void showRemarkDialog() {

        new MaterialDialog.Builder(getContext())
                .title("检查结果")
                .inputType(InputType.TYPE_CLASS_TEXT)
                .input("请输入备注内容", remark, (dialog, input) -> {
                    // The field and the item are updated together so the next dialog shows what
                    // was saved.
                    remark = input.toString();
                    binding.getItem().remarks.set(remark);
                })
                .onPositive(new SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {

                    }
                })
                .show();

    }

    /**
     * Clears remarks, result, error and photos, empties whichever input is visible, restores the
     * source default, then rebuilds the widgets through onAfterSetItem.
     */
    public void reset() {

        remark = "";
        binding.getItem().remarks.set(remark);
        binding.getItem().checkResult.set("");
        binding.getItem().existError.set(false);
        if (mAdapter != null) {

            mAdapter.clearAll();
        }
        
        // Only the visible input is cleared, since the other one is hidden for this type.
        if (binding.tvNumInput.getVisibility() == VISIBLE) {

            binding.tvNumInput.clearText();
        }
        if (binding.tvResult.getVisibility() == VISIBLE) {

            binding.tvResult.setText("");//删除当前文字
        }

        String defaultVal = binding.getItem().source.getDefaultValuesName();
        // An empty default leaves the result "", which onAfterSetItem then keeps.
        if (!TextUtils.isEmpty(defaultVal)) {

            binding.getItem().checkResult.set(defaultVal);
        } 

        // Rebuilding makes the radio check, tag selection, numeric field and text match the reset
        // result and re-attaches the collapse callbacks.
        onAfterSetItem(binding.getItem());
    }

    /**
     * Returns null until setItem has bound an item.
     */
    public CheckListItem getCheckItem() {
        return this.binding.getItem();
    }

    @Override
    public void onCreate(LifecycleOwner owner) {

        // Only logs; no setup happens here.
        LogUtil.d("checkListItemLayout:onCreate");
    }

    @Override
    public void onDestory(LifecycleOwner owner) {

        LogUtil.d("checkListItemLayout:onDestory");

        // Releases the receiver registered in initViews.
        if (previewPhotoReceiver != null) {
            PhotoHelper.unregisterPreviewReceiver(getContext(), previewPhotoReceiver);
        }
    }

    /**
     * 被拦截的布局点击时，提示需先扫码
     */
    @Override
    public void onIntercept() {

        // The dialog's button only dismisses it; the item is left unchanged.
        CommonDialogUtil.showDialogInfo(curActivity,
                "请先扫描二维码！",
                (dialog, which) -> dialog.dismiss());
    }
}
