/*
 * Concrete binding for the web view screen that treats the included top bar as a child binding.
 * Setting commonbar marks a dirty bit and requests a rebind. executeBindings then pushes the bar
 * into the top bar and lets the child run its own pending bindings. Invalidation, pending checks
 * and the lifecycle owner are all passed on to the child as well.
 */
package org.ixlario.app.lib.common.databinding;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import org.ixlario.app.lib.common.BR;
import org.ixlario.app.lib.common.R;

public class CommonActivityWebviewBindingImpl extends CommonActivityWebviewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        // The root at slot 0 includes common_layout_base_bar, whose binding lands in slot 1.
        // rl_web and ll_web take slots 2 and 3, four slots in all.
        sIncludes.setIncludes(0, 
            new String[] {"common_layout_base_bar"},
            new int[] {1},
            new int[] {org.ixlario.app.lib.common.R.layout.common_layout_base_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_web, 2);
        sViewsWithIds.put(R.id.ll_web, 3);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Dirty bits: 0x1 is a top bar change, 0x4 a new commonbar and 0x8 a full invalidate; 0x2 is
     * not set in this class.
     */
    private long mDirtyFlags = -1L;

    public CommonActivityWebviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    @SuppressLint("UnsafeOptInUsageError")
    private CommonActivityWebviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives the top bar local field 0, which is the case
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (org.ixlario.app.lib.common.databinding.CommonLayoutBaseBarBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the top bar as a contained binding, so its changes reach onFieldChange as local
        // field 0.
        setContainedBinding(this.topBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The child is invalidated too, so a full rebind also refreshes the top bar's own views.
        topBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the top bar counts as pending here.
        if (topBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((org.ixlario.app.lib.common.ui.state.CommonWebViewModel) variable);
        }
        else if (BR.commonbar == variableId) {
            setCommonbar((org.ixlario.app.lib.common.data.bean.CommonBar) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable org.ixlario.app.lib.common.ui.state.CommonWebViewModel Vm) {
        this.mVm = Vm;
    }

    public void setCommonbar(@Nullable org.ixlario.app.lib.common.data.bean.CommonBar Commonbar) {
        this.mCommonbar = Commonbar;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.commonbar);
        super.requestRebind();
    }

    @Override
    @SuppressLint("UnsafeOptInUsageError")
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The top bar gets the same owner, so its lifecycle-aware bindings follow this screen's
        // lifecycle.
        this.topBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    @SuppressLint("UnsafeOptInUsageError")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0 :
                return onChangeTopBar((org.ixlario.app.lib.common.databinding.CommonLayoutBaseBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopBar(org.ixlario.app.lib.common.databinding.CommonLayoutBaseBarBinding TopBar, int fieldId) {
        // Only a change reported as BR._all sets 0x1; any other field id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    @SuppressLint("UnsafeOptInUsageError")
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        org.ixlario.app.lib.common.data.bean.CommonBar commonbar = mCommonbar;
        // 0xc is 0x4 | 0x8. After setCommonbar the flags hold 0x4 and the bar is pushed. A top bar
        // change alone leaves 0x1, and since 0x1 & 0xc is 0, the push is skipped.
        if ((dirtyFlags & 0xcL) != 0L) {

            this.topBar.setCommonbar(commonbar);
        }
        // Runs after the push so the top bar binds the bar it was just given.
        executeBindingsOn(topBar);
    }
}
