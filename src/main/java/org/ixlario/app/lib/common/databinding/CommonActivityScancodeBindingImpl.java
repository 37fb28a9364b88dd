/*
 * Concrete binding for the scan-code screen. The constructor collects six views into an array,
 * builds the base fields from it and marks everything dirty. executeBindings then installs one
 * click listener on the inner RelativeLayout. Each click is routed back through
 * _internalCallbackOnClick to the current event handler's clickFlashView. The view model is stored
 * but not read here.
 */
package org.ixlario.app.lib.common.databinding;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.ixlario.app.lib.common.BR;
import org.ixlario.app.lib.common.R;
import org.ixlario.app.lib.common.generated.callback.OnClickListener;

public class CommonActivityScancodeBindingImpl extends CommonActivityScancodeBinding implements org.ixlario.app.lib.common.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 0 and 1 have no entry here and hold
        // the root and the inner RelativeLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_tool, 2);
        sViewsWithIds.put(R.id.zxingview, 3);
        sViewsWithIds.put(R.id.iv_light, 4);
        sViewsWithIds.put(R.id.tv_light, 5);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Dirty bits: 0x2 marks a new event handler and 0x4 marks a full invalidate. The constructor's
     * invalidateAll narrows the initial all-ones value to 0x4.
     */
    private long mDirtyFlags = -1L;

    public CommonActivityScancodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    @SuppressLint("UnsafeOptInUsageError")
    private CommonActivityScancodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, so onFieldChange has no
        // cases. The title bar is bound from slot 2 only if that view was found.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (bindings[2] != null) ? org.ixlario.app.lib.common.databinding.CommonLayoutTitleToolBinding.bind((android.view.View) bindings[2]) : null
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (cn.bingoogolapple.qrcode.zxing.ZXingView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Callback id 1 routes this view's clicks into _internalCallbackOnClick.
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Unknown variable ids leave variableSet false, telling the caller the variable does not
        // belong to this layout.
        if (BR.vm == variableId) {
            setVm((org.ixlario.app.lib.common.ui.state.ScanCodeViewModel) variable);
        }
        else if (BR.eventHandler == variableId) {
            setEventHandler((org.ixlario.app.lib.common.ui.page.ScanCodeActivity.EventHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable org.ixlario.app.lib.common.ui.state.ScanCodeViewModel Vm) {
        // Only stores the model, with no dirty bit or rebind, since executeBindings reads nothing
        // from it.
        this.mVm = Vm;
    }

    public void setEventHandler(@Nullable org.ixlario.app.lib.common.ui.page.ScanCodeActivity.EventHandler EventHandler) {
        this.mEventHandler = EventHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.eventHandler);
        super.requestRebind();
    }

    @Override
    @SuppressLint("UnsafeOptInUsageError")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    @SuppressLint("UnsafeOptInUsageError")
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are read and cleared under the lock, so a setter running meanwhile sets bits
            // for the next pass rather than being lost.
            mDirtyFlags = 0;
        }
        org.ixlario.app.lib.common.ui.page.ScanCodeActivity.EventHandler eventHandler = mEventHandler;
        // The listener is set only on a full invalidate. After setEventHandler alone the flags are
        // 0x2, and 0x2 & 0x4 is 0. This is enough because the click reads mEventHandler when it
        // happens.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        org.ixlario.app.lib.common.ui.page.ScanCodeActivity.EventHandler eventHandler = mEventHandler;
        boolean eventHandlerJavaLangObjectNull = false;



        eventHandlerJavaLangObjectNull = (eventHandler) != (null);
        // A click with no handler set does nothing. sourceId is not checked, since only callback 1
        // exists.
        if (eventHandlerJavaLangObjectNull) {




            eventHandler.clickFlashView();
        }
    }
}
