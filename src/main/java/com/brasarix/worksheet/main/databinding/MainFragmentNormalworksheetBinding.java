/*
 * Declares the typed view holder for the main_fragment_normalworksheet layout: a floating action
 * button, an included search header binding, a RecyclerView and a SmartRefreshLayout. It holds six
 * bindable values: an event handler, the list view model, the main activity view model, the list
 * adapter, a SearchHeader and a refresh listener. Their setters are abstract, so a concrete
 * subclass decides how each value reaches the views, and the getters return the last stored value.
 * Instances come from the inflate or bind factories, after which the caller sets the variables it
 * needs.
 */
package com.brasarix.worksheet.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.brasarix.worksheet.main.R;
import com.brasarix.worksheet.main.ui.adapter.NormalWorkSheetListAdapter;
import com.brasarix.worksheet.main.ui.adapter.SearchHeader;
import com.brasarix.worksheet.main.ui.page.NormalWorkSheetsFragment;
import com.brasarix.worksheet.main.ui.state.MainActivityViewModel;
import com.brasarix.worksheet.main.ui.state.NormalWorkSheetsVM;

public abstract class MainFragmentNormalworksheetBinding extends ViewDataBinding {
    @NonNull
    public final FloatingActionButton fab;
    /**
     * Binding of the included search header layout rather than a plain view, so its own views and
     * variables are reached through it.
     */
    @NonNull
    public final MainLayoutSearchHeaderBinding inSearchLaout;
    @NonNull
    public final RecyclerView rlvNormalWorks;
    @NonNull
    public final SmartRefreshLayout srlNormalWorks;
    /**
     * Written only by the subclass setters and null until one runs; the getters below return them
     * unchanged.
     */
    @Bindable
    protected NormalWorkSheetsFragment.EventHandler mEventHandler;
    @Bindable
    protected NormalWorkSheetsVM mVm;
    @Bindable
    protected MainActivityViewModel mMainVm;
    @Bindable
    protected NormalWorkSheetListAdapter mMListAdapter;
    @Bindable
    protected SearchHeader mSearchHeader;
    @Bindable
    protected NormalWorkSheetsFragment.OnNormalWorkSheetRefreshListener mOnRefreshListener;

    /**
     * The subclass resolves the views and the nested header binding from the inflated layout and
     * passes them in; _localFieldCount sizes the observable slots the base class tracks.
     */
    protected MainFragmentNormalworksheetBinding(Object _bindingComponent, View _root,
            int _localFieldCount, FloatingActionButton fab, MainLayoutSearchHeaderBinding inSearchLaout,
            RecyclerView rlvNormalWorks, SmartRefreshLayout srlNormalWorks) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fab = fab;
        this.inSearchLaout = inSearchLaout;
        this.rlvNormalWorks = rlvNormalWorks;
        this.srlNormalWorks = srlNormalWorks;
    }

    /**
     * Each abstract setter must store its value in the matching field and arrange a rebind so the
     * layout sees it.
     */
    public abstract void setEventHandler(@Nullable NormalWorkSheetsFragment.EventHandler EventHandler);

    @Nullable
    public NormalWorkSheetsFragment.EventHandler getEventHandler() {
        return mEventHandler;
    }

    public abstract void setVm(@Nullable NormalWorkSheetsVM vm);

    @Nullable
    public NormalWorkSheetsVM getVm() {
        return mVm;
    }

    public abstract void setMainVm(@Nullable MainActivityViewModel MainVm);

    @Nullable
    public MainActivityViewModel getMainVm() {
        return mMainVm;
    }

    public abstract void setMListAdapter(@Nullable NormalWorkSheetListAdapter MListAdapter);

    @Nullable
    public NormalWorkSheetListAdapter getMListAdapter() {
        return mMListAdapter;
    }

    public abstract void setSearchHeader(@Nullable SearchHeader SearchHeader);

    @Nullable
    public SearchHeader getSearchHeader() {
        return mSearchHeader;
    }

    public abstract void setOnRefreshListener(
            @Nullable NormalWorkSheetsFragment.OnNormalWorkSheetRefreshListener OnRefreshListener);

    @Nullable
    public NormalWorkSheetsFragment.OnNormalWorkSheetRefreshListener getOnRefreshListener() {
        return mOnRefreshListener;
    }

    /**
     * root supplies layout parameters; with attachToRoot true the inflated view is also added to
     * root.
     */
    @NonNull
    public static MainFragmentNormalworksheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MainFragmentNormalworksheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.main_fragment_normalworksheet, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and does not attach, leaving the returned root view detached.
     */
    @NonNull
    public static MainFragmentNormalworksheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MainFragmentNormalworksheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.main_fragment_normalworksheet, null, false, component);
    }

    /**
     * Wraps a view already inflated from main_fragment_normalworksheet instead of inflating a new
     * one.
     */
    public static MainFragmentNormalworksheetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MainFragmentNormalworksheetBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes the layout id resolves to this binding type.
        return (MainFragmentNormalworksheetBinding)bind(component, view, R.layout.main_fragment_normalworksheet);
    }
}
