/*
 * Declares the typed view holder for the main_fragment_my_sheet_data layout. It exposes five views
 * as final fields and holds three bindable values: a MySheetsDataViewModel and two fragment
 * callbacks, one for the update icon and one for pull-to-refresh. Their setters are abstract, so a
 * concrete subclass decides how a new value reaches the views, while the getters here just return
 * the last stored value. Callers get an instance through one of the inflate or bind factories,
 * then set the view model and callbacks.
 */
package com.brasarix.worksheet.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.brasarix.worksheet.main.R;
import com.brasarix.worksheet.main.ui.page.MySheetDataFragment;
import com.brasarix.worksheet.main.ui.state.MySheetsDataViewModel;

public abstract class MainFragmentMySheetDataBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clTopOrderInfo;
    @NonNull
    public final ImageView ivRefresh;
    @NonNull
    public final SmartRefreshLayout srlData;
    @NonNull
    public final TextView tvMySheetsText;
    @NonNull
    public final TextView tvUpdateTime;
    /**
     * Written only by the subclass setters; the getters return them unchanged, so they stay null
     * until a setter runs.
     */
    @Bindable
    protected MySheetsDataViewModel mVm;
    @Bindable
    protected MySheetDataFragment.OnUpdateIvClick mOnUpdateClick;
    @Bindable
    protected MySheetDataFragment.OnSrlRefreshListener mOnSrlRefresh;

    /**
     * The subclass resolves each view from the inflated layout and passes it in. _localFieldCount
     * tells the base class how many observable slots the subclass will register.
     */
    protected MainFragmentMySheetDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout clTopOrderInfo, ImageView ivRefresh, SmartRefreshLayout srlData,
            TextView tvMySheetsText, TextView tvUpdateTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clTopOrderInfo = clTopOrderInfo;
        this.ivRefresh = ivRefresh;
        this.srlData = srlData;
        this.tvMySheetsText = tvMySheetsText;
        this.tvUpdateTime = tvUpdateTime;
    }

    /**
     * An implementation must store the value in mVm and arrange for the views to be rebound.
     */
    public abstract void setVm(@Nullable MySheetsDataViewModel vm);

    @Nullable
    public MySheetsDataViewModel getVm() {
        return mVm;
    }

    public abstract void setOnUpdateClick(@Nullable MySheetDataFragment.OnUpdateIvClick OnUpdateClick);

    @Nullable
    public MySheetDataFragment.OnUpdateIvClick getOnUpdateClick() {
        return mOnUpdateClick;
    }

    public abstract void setOnSrlRefresh(
            @Nullable MySheetDataFragment.OnSrlRefreshListener OnSrlRefresh);

    @Nullable
    public MySheetDataFragment.OnSrlRefreshListener getOnSrlRefresh() {
        return mOnSrlRefresh;
    }

    /**
     * root supplies layout parameters; when attachToRoot is true the inflated view is also added
     * to root.
     */
    @NonNull
    public static MainFragmentMySheetDataBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MainFragmentMySheetDataBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.main_fragment_my_sheet_data, root, attachToRoot, component);
    }

    /**
     * Passes a null parent and false, so the returned root view is detached and carries no parent
     * layout parameters.
     */
    @NonNull
    public static MainFragmentMySheetDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MainFragmentMySheetDataBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.main_fragment_my_sheet_data, null, false, component);
    }

    /**
     * Wraps a view that was already inflated from main_fragment_my_sheet_data instead of inflating
     * a new one.
     */
    public static MainFragmentMySheetDataBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MainFragmentMySheetDataBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes the layout id resolves to this binding type.
        return (MainFragmentMySheetDataBinding)bind(component, view, R.layout.main_fragment_my_sheet_data);
    }
}
