/*
 * Binds the Mine tab from three sources: a MineVM gives the app version through an observed
 * ObservableField and an area text read from getSites, and a UserInfo gives the avatar URL, user
 * name and department. Seven rows get click wrappers that forward to the fragment's EventHandler.
 * Setters set one bit each under the lock and request a rebind; executeBindings swaps the bits out
 * and updates only the views whose mask they hit. The handler is read at click time and never
 * marks the binding dirty.
 */
package com.brasarix.worksheet.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brasarix.worksheet.main.BR;

/**
 * Binds the Mine tab. The flag mapping at the end of the class lists each dirty bit.
 */
public class MainFragmentMineBindingImpl extends MainFragmentMineBinding
    implements com.brasarix.worksheet.main.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every view with an id also carries an expression, so all are found by their tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The six rows and text view 12 carry click expressions but no id, so these fields are the
     * only handles for attaching the listeners.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    /**
     * Callback ids 1 to 7 select the branch taken in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    /**
     * Every bit starts set, so the first pass binds everything.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings fills 13 slots by tag: 0 is the root, 1 to 4 and 10 are the views the base class
     * exposes, and the rest go to the fields here.
     */
    public MainFragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private MainFragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot: slot 0 is vm.versionVal.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags mapBindings matched, for the base-class views and the locally held ones
        // alike.
        this.ivCircleHeader.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.tvAppVersion.setTag(null);
        this.tvAreaName.setTag(null);
        this.tvGroup.setTag(null);
        this.tvUsername.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.brasarix.worksheet.main.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.brasarix.worksheet.main.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.brasarix.worksheet.main.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.brasarix.worksheet.main.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.brasarix.worksheet.main.generated.callback.OnClickListener(this, 5);
        mCallback6 = new com.brasarix.worksheet.main.generated.callback.OnClickListener(this, 6);
        mCallback7 = new com.brasarix.worksheet.main.generated.callback.OnClickListener(this, 7);
        // invalidateAll replaces the all-set start value with 0x10, which every mask in
        // executeBindings contains.
        invalidateAll();
    }

    /**
     * 0x10 lies in masks 0x13, 0x12, 0x14 and 0x10, so it rebinds every text, the avatar and every
     * click listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Unknown ids return false; a value of the wrong type fails its cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.brasarix.worksheet.main.ui.state.MineVM) variable);
        }
        else if (BR.user == variableId) {
            setUser((org.ixlario.app.lib.common.data.bean.UserInfo) variable);
        }
        else if (BR.eventHandler == variableId) {
            setEventHandler((com.brasarix.worksheet.main.ui.page.MineFragment.EventHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.brasarix.worksheet.main.ui.state.MineVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setUser(@Nullable org.ixlario.app.lib.common.data.bean.UserInfo User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }
    /**
     * Each click reads mEventHandler when it happens, so a new handler needs no rebind.
     */
    @Override
    public void setEventHandler(@Nullable com.brasarix.worksheet.main.ui.page.MineFragment.EventHandler EventHandler) {
        this.mEventHandler = EventHandler;
    }

    /**
     * Only slot 0, registered from vm.versionVal, is observed; any other slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmVersionVal((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * ObservableField.set notifies with BR._all, so each new version string sets 0x1.
     */
    private boolean onChangeVmVersionVal(androidx.databinding.ObservableField<java.lang.String> VmVersionVal, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    /**
     * Example: the version field changes, so dirtyFlags is 0x1; 0x13 & 0x1 is nonzero and the
     * field is reread, but 0x12, 0x14 and 0x10 each give zero with 0x1, so only tvAppVersion is
     * set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmVersionValGet = null;
        com.brasarix.worksheet.main.ui.state.MineVM vm = mVm;
        java.lang.String userProfilePhotoUrl = null;
        org.ixlario.app.lib.common.data.bean.UserInfo user = mUser;
        java.lang.String userUserName = null;
        java.lang.String vmSites = null;
        java.lang.String userDepartmentName = null;
        androidx.databinding.ObservableField<java.lang.String> vmVersionVal = null;

        // 0x13 = versionVal (0x1) | vm (0x2) | invalidate all (0x10).
        if ((dirtyFlags & 0x13L) != 0) {



                // A null vm leaves the field null, and registering null on slot 0 drops any
                // earlier observer.
                if (vm != null) {
                    // read vm.versionVal
                    vmVersionVal = vm.versionVal;
                }
                updateRegistration(0, vmVersionVal);


            // getSites is not observed: it is read again only after setVm or invalidateAll.
            if ((dirtyFlags & 0x12L) != 0) {
                if (vm != null) {
                    // read vm.sites
                    vmSites = vm.getSites();
                }
            }


                // A null field leaves the version text null.
                if (vmVersionVal != null) {
                    // read vm.versionVal.get()
                    vmVersionValGet = vmVersionVal.get();
                }
        }
        // 0x14 is user (0x4) | invalidate all (0x10); a null user leaves all three values null.
        if ((dirtyFlags & 0x14L) != 0) {



                if (user != null) {
                    // read user.profilePhotoUrl
                    userProfilePhotoUrl = user.profilePhotoUrl;
                    // read user.userName
                    userUserName = user.userName;
                    // read user.departmentName
                    userDepartmentName = user.departmentName;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {
            // Rows map to callbacks as 5 to 1 (service agreement), 6 to 2 (privacy policy), 7 to 3
            // (feedback), 8 to 4 (clear cache), 9 to 5 (check update), 11 to 6 (logoff) and 12 to
            // 7 (logot).
            this.mboundView11.setOnClickListener(mCallback6);
            this.mboundView12.setOnClickListener(mCallback7);
            this.mboundView5.setOnClickListener(mCallback1);
            this.mboundView6.setOnClickListener(mCallback2);
            this.mboundView7.setOnClickListener(mCallback3);
            this.mboundView8.setOnClickListener(mCallback4);
            this.mboundView9.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // The photo URL goes through ImageViewAdapter.personLogoUrl, and the texts go through
            // TextViewBindingAdapter.setText.
            com.brasarix.worksheet.main.ui.binding_adapter.ImageViewAdapter.personLogoUrl(this.ivCircleHeader, userProfilePhotoUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGroup, userDepartmentName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUsername, userUserName);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAppVersion, vmVersionValGet);
        }
        // The area text changes only with a new vm or a full invalidate, never with versionVal.
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAreaName, vmSites);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean eventHandlerJavaLangObjectNull = false;
        // The handler is copied to a local once, so the null check and the call below use the same
        // reference.
        com.brasarix.worksheet.main.ui.page.MineFragment.EventHandler eventHandler = mEventHandler;
        // An unknown id, or a null handler, does nothing.
        switch(sourceId) {
            case 1: {
                eventHandlerJavaLangObjectNull = (eventHandler) != (null);
                if (eventHandlerJavaLangObjectNull) {


                    eventHandler.openServiceAgreement();
                }
                break;
            }
            case 2: {
                eventHandlerJavaLangObjectNull = (eventHandler) != (null);
                if (eventHandlerJavaLangObjectNull) {


                    eventHandler.openPrivacyPolicy();
                }
                break;
            }
            case 3: {
                eventHandlerJavaLangObjectNull = (eventHandler) != (null);
                if (eventHandlerJavaLangObjectNull) {


                    eventHandler.openFeedback();
                }
                break;
            }
            case 4: {
                eventHandlerJavaLangObjectNull = (eventHandler) != (null);
                if (eventHandlerJavaLangObjectNull) {


                    eventHandler.clearCache();
                }
                break;
            }
            case 5: {
                eventHandlerJavaLangObjectNull = (eventHandler) != (null);
                if (eventHandlerJavaLangObjectNull) {


                    eventHandler.checkUpdate();
                }
                break;
            }
            case 6: {
                eventHandlerJavaLangObjectNull = (eventHandler) != (null);
                if (eventHandlerJavaLangObjectNull) {


                    eventHandler.logoff();
                }
                break;
            }
            case 7: {
                eventHandlerJavaLangObjectNull = (eventHandler) != (null);
                if (eventHandlerJavaLangObjectNull) {


                    eventHandler.logot();
                }
                break;
            }
        }
    }

    // flag mapping
        // dirty flag 0 = 0x1L = vm.versionVal
        // other flag mapping
        //  0x2 = vm
        //  0x4 = user
        //  0x8 = eventHandler
        //  0x10 = invalidate all
    // end
}
