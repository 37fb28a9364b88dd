/*
 * Concrete work-sheet binding that wires an included bar layout into this screen and keeps it in
 * step. The bar binding occupies observed field 0, so its changes come back through onFieldChange.
 * Bits in mDirtyFlags record what changed: 0x1 for a bar change, 0x4 for a new bar configuration,
 * 0x8 for a full invalidation. executeBindings snapshots and clears those bits, then pushes the
 * configuration into the bar only when bit 0x4 or 0x8 is set. invalidateAll, hasPendingBindings
 * and setLifecycleOwner each forward to the nested bar, so the pair behaves as one binding.
 */
package com.brasarix.worksheet.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brasarix.worksheet.main.BR;
import com.brasarix.worksheet.main.R;

public class MainActivityWorkSheetBindingImpl extends MainActivityWorkSheetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The included bar sits in slot 1 of the root's bindings and the container has slot 2, so
        // mapBindings needs 3 slots counting the root at 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"common_layout_base_bar"},
            new int[] {1},
            new int[] {org.ixlario.app.lib.common.R.layout.common_layout_base_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MainActivityWorkSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MainActivityWorkSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, index 0, which is the nested bar binding handled in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[2]
            , (org.ixlario.app.lib.common.databinding.CommonLayoutBaseBarBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the bar as a child binding so its own pending work runs when this binding
        // executes.
        setContainedBinding(this.topBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the bit for a full invalidation, and it falls inside the 0xc mask, so the
                // next pass always pushes the bar configuration. Invalidating the bar as well
                // makes it redraw its own expressions.
                mDirtyFlags = 0x8L;
        }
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
        // Pending work in the nested bar counts too, so a caller waiting for bindings to settle
        // also waits for the bar.
        if (topBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.brasarix.worksheet.main.ui.state.WorkSheetsVM) variable);
        }
        else if (BR.commonbar == variableId) {
            setCommonbar((org.ixlario.app.lib.common.data.bean.CommonBar) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the list state only; it sets no dirty bit because no expression in this layout reads
     * it.
     */
    public void setVm(@Nullable com.brasarix.worksheet.main.ui.state.WorkSheetsVM Vm) {
        this.mVm = Vm;
    }
    public void setCommonbar(@Nullable org.ixlario.app.lib.common.data.bean.CommonBar Commonbar) {
        this.mCommonbar = Commonbar;
        synchronized(this) {
            // Bit 0x4 marks the bar configuration as changed. The following notify and rebind
            // request schedule the pass that pushes it into the bar.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.commonbar);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that any lifecycle-aware data in the bar is observed against the same owner
        // as this screen.
        topBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTopBar((org.ixlario.app.lib.common.databinding.CommonLayoutBaseBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopBar(org.ixlario.app.lib.common.databinding.CommonLayoutBaseBarBinding TopBar, int fieldId) {
        // Only a whole-object change of the bar marks bit 0x1; changes to single properties are
        // ignored and return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset under the lock, so a setter called during this pass sets
        // fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        org.ixlario.app.lib.common.data.bean.CommonBar commonbar = mCommonbar;

        // Example: after setCommonbar the flags hold 0x4, and 0x4 & 0xc is nonzero, so the bar
        // receives the value. A bar-only change leaves 0x1, and 0x1 & 0xc is 0, so the bar is not
        // overwritten.
        if ((dirtyFlags & 0xcL) != 0) {
            this.topBar.setCommonbar(commonbar);
        }
        // This runs on every pass, whatever the flags, so the nested bar also flushes its own
        // pending bindings.
        executeBindingsOn(topBar);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
