/*
 * Binds the person-info screen. It shows the user name, photo and department from a UserInfo,
 * shows the app version and sites from the view model, and wires three clickable texts to the
 * event handler. Each setter stores its variable, sets that variable's bit in mDirtyFlags and
 * requests a rebind; the one observed value is vm.versionVal, whose changes set bit 0x1 through
 * onFieldChange. executeBindings takes and clears the bits under the lock and rewrites only the
 * views whose masks hit. Clicks go through _internalCallbackOnClick, which chooses the handler
 * method by the source id of the listener that fired.
 */
package com.brasarix.worksheet.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brasarix.worksheet.main.BR;
import com.brasarix.worksheet.main.R;

public class MainFragmentPersoninfoBindingImpl extends MainFragmentPersoninfoBinding
    implements com.brasarix.worksheet.main.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without binding expressions are found by id and get slots 10 to 16 of the 17-slot
        // array; the constructor does not clear their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_persion_window_bg, 10);
        sViewsWithIds.put(R.id.rl_agreement, 11);
        sViewsWithIds.put(R.id.tv_department, 12);
        sViewsWithIds.put(R.id.ll_line2, 13);
        sViewsWithIds.put(R.id.tv_area, 14);
        sViewsWithIds.put(R.id.tv_role, 15);
        sViewsWithIds.put(R.id.tv_role_name, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView6;
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    @Nullable
    private final android.view.View.OnClickListener mCallback29;
    /**
     * Starts fully dirty; the constructor's invalidateAll narrows it to 0x10. Bit meanings are in
     * the flag mapping at the end of the class.
     */
    private long mDirtyFlags = -1L;

    public MainFragmentPersoninfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots 0 to 9 are tagged views: 0 root, 1 photo, 2 user name, 3 group, 4 version, 5
        // service agreement, 6 the underlined text bound as mboundView6, 7 logout, 8 department
        // name, 9 area name.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private MainFragmentPersoninfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot (0) is used, for vm.versionVal.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.btnLoginOut.setTag(null);
        this.ivCircleHeader.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvAppVersion.setTag(null);
        this.tvAreaName.setTag(null);
        this.tvDepartmentName.setTag(null);
        this.tvGroup.setTag(null);
        this.tvServiceAgreement.setTag(null);
        this.tvUsername.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new com.brasarix.worksheet.main.generated.callback.OnClickListener(this, 1);
        mCallback29 = new com.brasarix.worksheet.main.generated.callback.OnClickListener(this, 3);
        mCallback28 = new com.brasarix.worksheet.main.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask tested in executeBindings, so setting it alone forces
                // every view to be written.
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
        // Unknown ids return false; a value of the wrong type fails at the cast.
        if (BR.vm == variableId) {
            setVm((com.brasarix.worksheet.main.ui.state.PersonInfoVM) variable);
        }
        else if (BR.eventHandler == variableId) {
            setEventHandler((com.brasarix.worksheet.main.ui.page.PersonInfoFragment.EventHandler) variable);
        }
        else if (BR.user == variableId) {
            setUser((org.ixlario.app.lib.common.data.bean.UserInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.brasarix.worksheet.main.ui.state.PersonInfoVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setEventHandler(@Nullable com.brasarix.worksheet.main.ui.page.PersonInfoFragment.EventHandler EventHandler) {
        this.mEventHandler = EventHandler;
        synchronized(this) {
            // Bit 0x4 is in no mask; the handler is read when a click arrives, so a new one takes
            // effect without rewriting any view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.eventHandler);
        super.requestRebind();
    }
    @Override
    public void setUser(@Nullable org.ixlario.app.lib.common.data.bean.UserInfo User) {
        // No observation is registered for the user, so changing fields on the same UserInfo
        // instance shows nothing until setUser is called again or everything is invalidated.
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmVersionVal((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmVersionVal(androidx.databinding.ObservableField<java.lang.String> VmVersionVal, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1; the return value tells the base
        // class whether a rebind is needed.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared under the lock, so a change made during this pass sets bits
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmVersionValGet = null;
        com.brasarix.worksheet.main.ui.state.PersonInfoVM vm = mVm;
        com.brasarix.worksheet.main.ui.page.PersonInfoFragment.EventHandler eventHandler = mEventHandler;
        java.lang.String userProfilePhotoUrl = null;
        org.ixlario.app.lib.common.data.bean.UserInfo user = mUser;
        java.lang.String userUserName = null;
        java.lang.String vmSites = null;
        java.lang.String userDepartmentName = null;
        androidx.databinding.ObservableField<java.lang.String> vmVersionVal = null;

        // 0x13 is 0x1 (versionVal changed), 0x2 (vm replaced) and 0x10 (invalidate all).
        if ((dirtyFlags & 0x13L) != 0) {



                if (vm != null) {
                    // read vm.versionVal
                    vmVersionVal = vm.versionVal;
                }
                // Points slot 0 at the current vm's versionVal, or at null when there is no vm, so
                // that later set() calls on it mark bit 0x1.
                updateRegistration(0, vmVersionVal);


            // Sites are read only when the vm is replaced or everything is invalidated; a
            // versionVal change alone (0x1) leaves tvAreaName as it was.
            if ((dirtyFlags & 0x12L) != 0) {
                if (vm != null) {
                    // read vm.sites
                    vmSites = vm.getSites();
                }
            }


                // Example: a set() on versionVal marks only 0x1, so this reads the new text and
                // only tvAppVersion is rewritten below.
                if (vmVersionVal != null) {
                    // read vm.versionVal.get()
                    vmVersionValGet = vmVersionVal.get();
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {



                // With a null user, all three strings stay null and are written to the views as
                // null.
                if (user != null) {
                    // read user.profilePhotoUrl
                    userProfilePhotoUrl = user.profilePhotoUrl;
                    // read user.userName
                    userUserName = user.userName;
                    // read user.departmentName
                    userDepartmentName = user.departmentName;
                }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The listeners and underlines depend on no variable, so they are applied only on a
            // full invalidate.
            this.btnLoginOut.setOnClickListener(mCallback29);
            com.brasarix.worksheet.main.ui.binding_adapter.TextViewAdapter.showUnderLine(this.mboundView6, true);
            this.mboundView6.setOnClickListener(mCallback28);
            com.brasarix.worksheet.main.ui.binding_adapter.TextViewAdapter.showUnderLine(this.tvServiceAgreement, true);
            this.tvServiceAgreement.setOnClickListener(mCallback27);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            com.brasarix.worksheet.main.ui.binding_adapter.ImageViewAdapter.personLogoUrl(this.ivCircleHeader, userProfilePhotoUrl);
            // tvDepartmentName and tvGroup both receive the user's departmentName.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDepartmentName, userDepartmentName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGroup, userDepartmentName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUsername, userUserName);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAppVersion, vmVersionValGet);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAreaName, vmSites);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean eventHandlerJavaLangObjectNull = false;
        com.brasarix.worksheet.main.ui.page.PersonInfoFragment.EventHandler eventHandler = mEventHandler;
        // Each case uses the handler captured above and does nothing when it is null; the order of
        // the cases has no effect.
        switch(sourceId) {
            case 1: {
                eventHandlerJavaLangObjectNull = (eventHandler) != (null);
                if (eventHandlerJavaLangObjectNull) {


                    eventHandler.openServiceAgreement();
                }
                break;
            }
            case 3: {
                eventHandlerJavaLangObjectNull = (eventHandler) != (null);
                if (eventHandlerJavaLangObjectNull) {


                    eventHandler.logot();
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
        }
    }

    // flag mapping
        // dirty flag 0 = 0x1L = vm.versionVal
        // other flag mapping
        //  0x2 = vm
        //  0x4 = eventHandler
        //  0x8 = user
        //  0x10 = invalidate all
    // end
}
