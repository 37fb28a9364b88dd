/*
 * Two-way binds a SearchHeader to a search row. The header supplies the text, the clear icon's
 * visibility, the filter icon's selected state and the listeners, and text changes in etSearch are
 * written back to the header. The header is observed in local slot 0, so its notifications arrive
 * in onChangeSearch, which maps each property to one dirty bit. setSearch raises 0x1 and
 * invalidateAll raises 0x10. executeBindings takes and clears the bits under the lock and runs
 * only the sections whose mask meets the pending bits.
 */
package com.brasarix.worksheet.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brasarix.worksheet.main.BR;

public class MainLayoutSearchHeaderBindingImpl extends MainLayoutSearchHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The three views with ids all carry expressions, so they are found by their tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etSearchandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs after etSearch's text changes. It reads the current text and, if a header is set,
        // stores it with setInputString; with no header the edit stays only in the view.
        @Override
        public void onChange() {
            // Inverse of search.inputString
            //         is search.setInputString((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSearch);
            // localize variables for thread safety
            // search
            com.brasarix.worksheet.main.ui.adapter.SearchHeader search = mSearch;
            // search != null
            boolean searchJavaLangObjectNull = false;
            // search.inputString
            java.lang.String searchInputString = null;



            searchJavaLangObjectNull = (search) != (null);
            if (searchJavaLangObjectNull) {




                search.setInputString(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public MainLayoutSearchHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, the root in slot 0 and the three views in slots 1..3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MainLayoutSearchHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 observes the search header.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        this.etSearch.setTag(null);
        this.ivClear.setTag(null);
        this.ivScreen.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 falls inside every mask in executeBindings. It is also the only bit
                // that installs the inverse text watcher.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.search is accepted; other ids return false.
        if (BR.search == variableId) {
            setSearch((com.brasarix.worksheet.main.ui.adapter.SearchHeader) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSearch(@Nullable com.brasarix.worksheet.main.ui.adapter.SearchHeader Search) {
        // Observes the header in slot 0, so its bindable properties reach onFieldChange.
        updateRegistration(0, Search);
        // Bit 0x1 is in every read mask, so a new header refreshes all its values and listeners at
        // once.
        this.mSearch = Search;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.search);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the only observed object; any other slot falls through to false.
            case 0 :
                return onChangeSearch((com.brasarix.worksheet.main.ui.adapter.SearchHeader) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearch(com.brasarix.worksheet.main.ui.adapter.SearchHeader Search, int fieldId) {
        // BR._all stands for a change to every property, so it maps to the same bit as a new
        // header.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.inputString) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.enableShowClear) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.screened) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Other property ids return false, so they schedule no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener searchOnScreenIvClick = null;
        android.view.View.OnClickListener searchOnClearIvClick = null;
        android.text.TextWatcher searchInputTextWather = null;
        android.widget.TextView.OnEditorActionListener searchOnEditorActionListener = null;
        java.lang.String searchInputString = null;
        int searchEnableShowClear = 0;
        boolean searchScreened = false;
        com.brasarix.worksheet.main.ui.adapter.SearchHeader search = mSearch;

        // Mask 0x1f covers all five bits. Each inner mask joins 0x11, the new-header and
        // invalidate bits, with at most one property bit.
        if ((dirtyFlags & 0x1fL) != 0) {


            // The four listener fields have no property bit of their own. A change to them on the
            // same header reaches the views only after setSearch or invalidateAll.
            if ((dirtyFlags & 0x11L) != 0) {

                    if (search != null) {
                        // read search.onScreenIvClick
                        searchOnScreenIvClick = search.onScreenIvClick;
                        // read search.onClearIvClick
                        searchOnClearIvClick = search.onClearIvClick;
                        // read search.inputTextWather
                        searchInputTextWather = search.inputTextWather;
                        // read search.onEditorActionListener
                        searchOnEditorActionListener = search.onEditorActionListener;
                    }
            }
            if ((dirtyFlags & 0x13L) != 0) {

                    if (search != null) {
                        // read search.inputString
                        searchInputString = search.getInputString();
                    }
            }
            if ((dirtyFlags & 0x15L) != 0) {

                    if (search != null) {
                        // read search.enableShowClear
                        searchEnableShowClear = search.getEnableShowClear();
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                    if (search != null) {
                        // read search.screened
                        searchScreened = search.isScreened();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x11L) != 0) {
            // api target 1

            com.brasarix.worksheet.main.ui.binding_adapter.EditTextAdapter.onSearchComplete(this.etSearch, searchOnEditorActionListener);
            // The editor action listener and text watcher are handed to EditTextAdapter; with no
            // header both receive null.
            com.brasarix.worksheet.main.ui.binding_adapter.EditTextAdapter.textWatcher(this.etSearch, searchInputTextWather);
            this.ivClear.setOnClickListener(searchOnClearIvClick);
            this.ivScreen.setOnClickListener(searchOnScreenIvClick);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearch, searchInputString);
        }
        // Runs only when bit 0x10 is set, so the inverse watcher is attached on the first pass and
        // after each invalidateAll, not on every header change.
        if ((dirtyFlags & 0x10L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSearchandroidTextAttrChanged);
        }
        // enableShowClear is an int passed straight to setVisibility. With no header it stays 0,
        // which is View.VISIBLE.
        if ((dirtyFlags & 0x15L) != 0) {
            // api target 1

            this.ivClear.setVisibility(searchEnableShowClear);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // api target 1

            // The filter icon shows its selected state while a filter is applied.
            this.ivScreen.setSelected(searchScreened);
        }
    }
    // Local DataBinding callbacks
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: search
        0x2L: search.inputString
        0x4L: search.enableShowClear
        0x8L: search.screened
        0x10L: null
    flag mapping end*/
    //end
}
