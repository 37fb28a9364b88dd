/*
 * Binds the login launch screen's views to a LauncherActivityViewModel (`vm`) and a
 * LaunchActivity.ClickProxy (`clickEvent`). Setters and observable-field callbacks set bits in
 * `mDirtyFlags` and ask for a rebind. `executeBindings` then takes those bits, reads only the
 * view-model fields whose bits are set, re-registers on them and pushes their values into
 * checkboxes, texts and visibilities. Data also flows back: two inverse listeners copy typed text
 * from the password and user-name fields into `vm.obUserPassword` and `vm.obUserName`. Clicks on
 * five views pass an id to `_internalCallbackOnClick`, which forwards it to the matching
 * ClickProxy method.
 */
package com.brasarix.worksheet.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brasarix.worksheet.login.BR;
import com.brasarix.worksheet.login.R;

/**
 * Implements the click Listener so that each click wrapper built in the constructor can call back
 * into `_internalCallbackOnClick` on this binding with its own id.
 */
public class LoginActivityLaunchBindingImpl extends LoginActivityLaunchBinding implements com.brasarix.worksheet.login.generated.callback.OnClickListener.Listener {

    /**
     * Stays null because the layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives slots 13, 14 and 15 to three views that have ids but no bound expressions, so
        // `mapBindings` places them at the indices the constructor reads for them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.login_imageview2, 13);
        sViewsWithIds.put(R.id.tv_agreement, 14);
        sViewsWithIds.put(R.id.tv_agreement2, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Account-login row: its visibility follows `vm.supportAccountLogin`, and a click sends id 3,
     * which calls `accountLogin`.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    /**
     * Shows `vm.appVersion`, and a click sends id 4, which calls `clickServer`.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Shares `vm.enableAccountLogin` as its visibility value with `titlebarIvBack`.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    /**
     * Two-way bound to `vm.obUserName`: `executeBindings` writes the field's value into this view,
     * and `mboundView9androidTextAttrChanged` copies the typed text back.
     */
    @NonNull
    private final android.widget.EditText mboundView9;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    /**
     * Each wrapper holds one id from 1 to 5; `_internalCallbackOnClick` switches on these same ids
     * to choose the ClickProxy method.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // listeners
    private androidx.databinding.InverseBindingListener etPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.obUserPassword.get()
            //         is vm.obUserPassword.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPassword);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.obUserPassword
            androidx.databinding.ObservableField<java.lang.String> vmObUserPassword = null;
            // vm
            com.brasarix.worksheet.login.ui.state.LauncherActivityViewModel vm = mVm;
            // vm.obUserPassword != null
            boolean vmObUserPasswordJavaLangObjectNull = false;



            // If `vm` or its `obUserPassword` is null, the typed text is simply dropped, and the
            // view model keeps no copy of it.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmObUserPassword = vm.obUserPassword;

                vmObUserPasswordJavaLangObjectNull = (vmObUserPassword) != (null);
                if (vmObUserPasswordJavaLangObjectNull) {




                    // Setting the field notifies its registration under local id 4, so
                    // `onChangeVmObUserPassword` marks bit 0x10 and the next pass writes the value
                    // back into `etPassword`.
                    vmObUserPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Mirrors the password listener for `mboundView9`, writing into `vm.obUserName`; that change
     * comes back through local id 8 and bit 0x100.
     */
    private androidx.databinding.InverseBindingListener mboundView9androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.obUserName.get()
            //         is vm.obUserName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView9);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.brasarix.worksheet.login.ui.state.LauncherActivityViewModel vm = mVm;
            // vm.obUserName != null
            boolean vmObUserNameJavaLangObjectNull = false;
            // vm.obUserName
            androidx.databinding.ObservableField<java.lang.String> vmObUserName = null;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmObUserName = vm.obUserName;

                vmObUserNameJavaLangObjectNull = (vmObUserName) != (null);
                if (vmObUserNameJavaLangObjectNull) {




                    vmObUserName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // Combined Long value
    private long mDirtyFlags = -1L;

    /**
     * Asks `mapBindings` for a 16-slot array (indices 0–15), which holds the root, the tagged
     * views and the three views from `sViewsWithIds`.
     */
    public LoginActivityLaunchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private LoginActivityLaunchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of local observable ids (0–8) used by `updateRegistration` and
        // `onFieldChange`. The views that follow must stay in the order of the superclass
        // constructor's parameters, each taken from its fixed slot.
        super(bindingComponent, root, 9
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.CheckBox) bindings[11]
            , (android.widget.EditText) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            );
        // Once a view's reference is held, its layout tag is cleared, leaving the tag free on
        // every bound view.
        this.check.setTag(null);
        this.check2.setTag(null);
        this.etPassword.setTag(null);
        this.ivAccoutLogin.setTag(null);
        this.ivDingding.setTag(null);
        this.llLaunch.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.EditText) bindings[9];
        this.mboundView9.setTag(null);
        this.titlebarIvBack.setTag(null);
        this.tvLoginText.setTag(null);
        // Ties this binding to the root view, so the binding can be looked up from it later.
        setRootTag(root);
        // listeners
        mCallback4 = new com.brasarix.worksheet.login.generated.callback.OnClickListener(this, 4);
        // Callbacks must exist before `invalidateAll`, because the first pass attaches them to the
        // views.
        mCallback2 = new com.brasarix.worksheet.login.generated.callback.OnClickListener(this, 2);
        mCallback5 = new com.brasarix.worksheet.login.generated.callback.OnClickListener(this, 5);
        mCallback3 = new com.brasarix.worksheet.login.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.brasarix.worksheet.login.generated.callback.OnClickListener(this, 1);
        // Forces the first `executeBindings` to do a full pass, which is the only pass that
        // attaches the listeners.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs bit 0x800 (flag 11). Every view-model mask in `executeBindings`
     * contains that bit, so all fields are re-read and the listeners and text watchers are
     * attached again. Before this first call the field holds -1, so `hasPendingBindings` already
     * reports true.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    /**
     * Reports pending work whenever any dirty bit is still set, including bits set by observable
     * callbacks that have not yet been rebound.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only the `vm` and `clickEvent` variable ids. Any other id leaves all state untouched
     * and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.brasarix.worksheet.login.ui.state.LauncherActivityViewModel) variable);
        }
        else if (BR.clickEvent == variableId) {
            setClickEvent((com.brasarix.worksheet.login.LaunchActivity.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x200 appears in all nine view-model masks (0xa01 through 0xb00). Swapping the view
     * model therefore re-reads every field and moves every registration to the new view model's
     * observables.
     */
    public void setVm(@Nullable com.brasarix.worksheet.login.ui.state.LauncherActivityViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    /**
     * Bit 0x400 is in none of the masks in `executeBindings`; for example 0xbff has bit 10 clear.
     * A new proxy therefore updates no views. It takes effect because `_internalCallbackOnClick`
     * reads `mClickEvent` at click time.
     */
    public void setClickEvent(@Nullable com.brasarix.worksheet.login.LaunchActivity.ClickProxy ClickEvent) {
        this.mClickEvent = ClickEvent;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.clickEvent);
        super.requestRebind();
    }

    /**
     * `localFieldId` is the id that `updateRegistration` gave the observable in `executeBindings`.
     * Ids other than 0–8 fall through and return false, meaning no rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsChecked((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmEnableDingDingLogin((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeVmEnableAccountLogin((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeVmSupportAccountLogin((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeVmObUserPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmAppVersion((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmText((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
            case 7 :
                return onChangeVmIsChecked2((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeVmObUserName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value change (`BR._all`) marks the bit and returns true; notifications for any
     * other `fieldId` are ignored. The other eight handlers follow the same pattern, each with its
     * own bit from 0x2 to 0x100.
     */
    private boolean onChangeVmIsChecked(androidx.databinding.ObservableField<java.lang.Boolean> VmIsChecked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEnableDingDingLogin(androidx.databinding.ObservableInt VmEnableDingDingLogin, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEnableAccountLogin(androidx.databinding.ObservableInt VmEnableAccountLogin, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSupportAccountLogin(androidx.databinding.ObservableInt VmSupportAccountLogin, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmObUserPassword(androidx.databinding.ObservableField<java.lang.String> VmObUserPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAppVersion(androidx.databinding.ObservableField<java.lang.String> VmAppVersion, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmText(androidx.databinding.ObservableField<android.text.SpannableString> VmText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsChecked2(androidx.databinding.ObservableField<java.lang.Boolean> VmIsChecked2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmObUserName(androidx.databinding.ObservableField<java.lang.String> VmObUserName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads each view-model field only when its bit, the `vm` bit or the full-rebind bit is set.
     * It then applies the values to views in a separate second stage, guarded by the same masks.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under one lock means a change that arrives mid-pass sets a
        // fresh bit and triggers another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vmEnableDingDingLoginGet = 0;
        java.lang.Boolean vmIsCheckedValue = null;
        java.lang.String vmObUserPasswordGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmIsChecked2 = null;
        int vmEnableAccountLoginGet = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> vmIsChecked = null;
        com.brasarix.worksheet.login.ui.state.LauncherActivityViewModel vm = mVm;
        androidx.databinding.ObservableField<android.text.SpannableString> vmText = null;
        java.lang.String vmAppVersionGet = null;
        androidx.databinding.ObservableInt vmSupportAccountLogin = null;
        androidx.databinding.ObservableField<java.lang.String> vmObUserPassword = null;
        java.lang.Boolean vmIsChecked2Value = null;
        java.lang.String vmObUserNameGet1 = null;
        androidx.databinding.ObservableInt vmEnableAccountLogin = null;
        int vmSupportAccountLoginGet = 0;
        androidx.databinding.ObservableField<java.lang.String> vmAppVersion = null;
        com.brasarix.worksheet.login.LaunchActivity.ClickProxy clickEvent = mClickEvent;
        android.text.SpannableString vmTextGet = null;
        androidx.databinding.ObservableInt vmEnableDingDingLogin = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsCheckedGet = false;
        androidx.databinding.ObservableField<java.lang.String> vmObUserName = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsChecked2Get = false;

        // 0xbff covers bits 0–9 and 11 but not bit 10. When only `setClickEvent` ran (0x400), the
        // whole read stage is skipped.
        if ((dirtyFlags & 0xbffL) != 0) {


            // 0xa01 is 0x800 | 0x200 | 0x1: a full rebind, a new view model or a change to
            // `vm.isChecked`. Each later mask pairs 0xa00 with one field's bit in the same way.
            if ((dirtyFlags & 0xa01L) != 0) {

                    if (vm != null) {
                        // read vm.isChecked
                        vmIsChecked = vm.isChecked;
                    }
                    // Registration runs even when `vmIsChecked` is null, so a listener left on a
                    // previous view model's field is dropped rather than kept.
                    updateRegistration(0, vmIsChecked);


                    if (vmIsChecked != null) {
                        // read vm.isChecked.get()
                        vmIsCheckedValue = vmIsChecked.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isChecked.get())
                    androidxDatabindingViewDataBindingSafeUnboxVmIsCheckedGet = androidx.databinding.ViewDataBinding.safeUnbox(vmIsCheckedValue);
            }
            if ((dirtyFlags & 0xa02L) != 0) {

                    if (vm != null) {
                        // read vm.enableDingDingLogin
                        vmEnableDingDingLogin = vm.enableDingDingLogin;
                    }
                    updateRegistration(1, vmEnableDingDingLogin);


                    // If the view model or the field is null, the value stays 0, which as a
                    // visibility is View.VISIBLE.
                    if (vmEnableDingDingLogin != null) {
                        // read vm.enableDingDingLogin.get()
                        vmEnableDingDingLoginGet = vmEnableDingDingLogin.get();
                    }
            }
            if ((dirtyFlags & 0xa04L) != 0) {

                    if (vm != null) {
                        // read vm.enableAccountLogin
                        vmEnableAccountLogin = vm.enableAccountLogin;
                    }
                    updateRegistration(2, vmEnableAccountLogin);


                    if (vmEnableAccountLogin != null) {
                        // read vm.enableAccountLogin.get()
                        vmEnableAccountLoginGet = vmEnableAccountLogin.get();
                    }
            }
            if ((dirtyFlags & 0xa08L) != 0) {

                    if (vm != null) {
                        // read vm.supportAccountLogin
                        vmSupportAccountLogin = vm.supportAccountLogin;
                    }
                    updateRegistration(3, vmSupportAccountLogin);


                    if (vmSupportAccountLogin != null) {
                        // read vm.supportAccountLogin.get()
                        vmSupportAccountLoginGet = vmSupportAccountLogin.get();
                    }
            }
            if ((dirtyFlags & 0xa10L) != 0) {

                    if (vm != null) {
                        // read vm.obUserPassword
                        vmObUserPassword = vm.obUserPassword;
                    }
                    updateRegistration(4, vmObUserPassword);


                    if (vmObUserPassword != null) {
                        // read vm.obUserPassword.get()
                        vmObUserPasswordGet = vmObUserPassword.get();
                    }
            }
            if ((dirtyFlags & 0xa20L) != 0) {

                    if (vm != null) {
                        // read vm.appVersion
                        vmAppVersion = vm.appVersion;
                    }
                    updateRegistration(5, vmAppVersion);


                    if (vmAppVersion != null) {
                        // read vm.appVersion.get()
                        vmAppVersionGet = vmAppVersion.get();
                    }
            }
            if ((dirtyFlags & 0xa40L) != 0) {

                    if (vm != null) {
                        // read vm.text
                        vmText = vm.text;
                    }
                    updateRegistration(6, vmText);


                    if (vmText != null) {
                        // read vm.text.get()
                        vmTextGet = vmText.get();
                    }
            }
            if ((dirtyFlags & 0xa80L) != 0) {

                    if (vm != null) {
                        // read vm.isChecked2
                        vmIsChecked2 = vm.isChecked2;
                    }
                    updateRegistration(7, vmIsChecked2);


                    if (vmIsChecked2 != null) {
                        // read vm.isChecked2.get()
                        vmIsChecked2Value = vmIsChecked2.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isChecked2.get())
                    androidxDatabindingViewDataBindingSafeUnboxVmIsChecked2Get = androidx.databinding.ViewDataBinding.safeUnbox(vmIsChecked2Value);
            }
            // 0xb00 is 0x800 | 0x200 | 0x100, so user-name edits that come back through bit 0x100
            // rewrite `mboundView9`.
            if ((dirtyFlags & 0xb00L) != 0) {

                    if (vm != null) {
                        // read vm.obUserName
                        vmObUserName = vm.obUserName;
                    }
                    updateRegistration(8, vmObUserName);


                    if (vmObUserName != null) {
                        // read vm.obUserName.get()
                        vmObUserNameGet1 = vmObUserName.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xa01L) != 0) {
            // api target 1

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.check, androidxDatabindingViewDataBindingSafeUnboxVmIsCheckedGet);
        }
        // `check2` tracks `vm.isChecked2` through bit 0x80, independently of `check`.
        if ((dirtyFlags & 0xa80L) != 0) {
            // api target 1

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.check2, androidxDatabindingViewDataBindingSafeUnboxVmIsChecked2Get);
        }
        // Runs on bit 0x10, including after the inverse listener writes typed text into
        // `vm.obUserPassword`.
        if ((dirtyFlags & 0xa10L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPassword, vmObUserPasswordGet);
        }
        // Only bit 0x800 reaches this block, so text watchers and click listeners are attached on
        // the initial or an explicit full rebind, not when the view model changes.
        if ((dirtyFlags & 0x800L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPasswordandroidTextAttrChanged);
            // Click ids: 5 on `ivAccoutLogin`, 2 on `ivDingding`, 3 on `mboundView5`, 4 on
            // `mboundView6` and 1 on `titlebarIvBack`; the id picks the ClickProxy method.
            this.ivAccoutLogin.setOnClickListener(mCallback5);
            this.ivDingding.setOnClickListener(mCallback2);
            this.mboundView5.setOnClickListener(mCallback3);
            this.mboundView6.setOnClickListener(mCallback4);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView9, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView9androidTextAttrChanged);
            this.titlebarIvBack.setOnClickListener(mCallback1);
        }
        // The ObservableInt value goes straight into setVisibility, so `enableDingDingLogin` must
        // hold a View visibility constant such as VISIBLE or GONE.
        if ((dirtyFlags & 0xa02L) != 0) {
            // api target 1

            this.llLaunch.setVisibility(vmEnableDingDingLoginGet);
        }
        // `mboundView5` both takes its visibility from `supportAccountLogin` and carries click id
        // 3, so hiding it also removes that entry point.
        if ((dirtyFlags & 0xa08L) != 0) {
            // api target 1

            this.mboundView5.setVisibility(vmSupportAccountLoginGet);
        }
        if ((dirtyFlags & 0xa20L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, vmAppVersionGet);
        }
        // One value drives both the account-login container and the back button, so they show and
        // hide together.
        if ((dirtyFlags & 0xa04L) != 0) {
            // api target 1

            this.mboundView8.setVisibility(vmEnableAccountLoginGet);
            this.titlebarIvBack.setVisibility(vmEnableAccountLoginGet);
        }
        if ((dirtyFlags & 0xb00L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, vmObUserNameGet1);
        }
        // Passes the SpannableString itself to the view, so its spans reach `tvLoginText`.
        if ((dirtyFlags & 0xa40L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLoginText, vmTextGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickEvent
        com.brasarix.worksheet.login.LaunchActivity.ClickProxy clickEvent = mClickEvent;
        // clickEvent != null
        boolean clickEventJavaLangObjectNull = false;



        // Ids 1–5 map to `clickBack`, `clickDD`, `accountLogin`, `clickServer` and
        // `httpAccountLogin`. An unknown id, or a click while no ClickProxy is set, does nothing.
        switch(sourceId) {
            case 4: {
                // clickEvent.clickServer()

                clickEventJavaLangObjectNull = (clickEvent) != (null);
                if (clickEventJavaLangObjectNull) {


                    clickEvent.clickServer();
                }
                break;
            }
            case 2: {
                // clickEvent.clickDD()

                clickEventJavaLangObjectNull = (clickEvent) != (null);
                if (clickEventJavaLangObjectNull) {


                    clickEvent.clickDD();
                }
                break;
            }
            case 5: {
                // clickEvent.httpAccountLogin()

                clickEventJavaLangObjectNull = (clickEvent) != (null);
                if (clickEventJavaLangObjectNull) {


                    clickEvent.httpAccountLogin();
                }
                break;
            }
            case 3: {
                // clickEvent.accountLogin()

                clickEventJavaLangObjectNull = (clickEvent) != (null);
                if (clickEventJavaLangObjectNull) {


                    clickEvent.accountLogin();
                }
                break;
            }
            // Id 1 comes from `titlebarIvBack`, whose visibility follows `vm.enableAccountLogin`.
            case 1: {
                // clickEvent.clickBack()

                clickEventJavaLangObjectNull = (clickEvent) != (null);
                if (clickEventJavaLangObjectNull) {


                    clickEvent.clickBack();
                }
                break;
            }
        }
    }

    /* flag mapping
        flag 0 (0x1L): vm.isChecked
        flag 1 (0x2L): vm.enableDingDingLogin
        flag 2 (0x4L): vm.enableAccountLogin
        flag 3 (0x8L): vm.supportAccountLogin
        flag 4 (0x10L): vm.obUserPassword
        flag 5 (0x20L): vm.appVersion
        flag 6 (0x40L): vm.text
        flag 7 (0x80L): vm.isChecked2
        flag 8 (0x100L): vm.obUserName
        flag 9 (0x200L): vm
        flag 10 (0x400L): clickEvent
        flag 11 (0x800L): null
    flag mapping end*/
}
