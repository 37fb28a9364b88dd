/*
 * Fills the base bar from a CommonBar. setCommonbar, directly or through setVariable, stores the
 * bar and sets a dirty bit, and executeBindings later copies the bar's title into the text view.
 * The back click listener is installed only on a full invalidation. Clicks on llBack reach
 * _internalCallbackOnClick, which reads the current bar at click time and forwards to its
 * onLeftClick. The dirty bits in mDirtyFlags are read and cleared under the object's lock, so a
 * change that arrives during a binding pass is kept for the next pass.
 */
package org.ixlario.app.lib.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.ixlario.app.lib.common.BR;
import org.ixlario.app.lib.common.generated.callback.OnClickListener;

public class CommonLayoutBaseBarBindingImpl extends CommonLayoutBaseBarBinding implements OnClickListener.Listener {

    /**
     * Both tables are null: the layout has no included layouts and no views located by id alone,
     * so mapBindings works only from the views marked for binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback2;

    public CommonLayoutBaseBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array. Slot 0 is the root ConstraintLayout, slot 1 the
        // back container and slot 2 the title text view, which is what the casts below rely on.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CommonLayoutBaseBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            );
        // Each mapped view's tag is cleared, and setRootTag then ties the root view to this
        // binding object.
        this.llBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 1);
        // The field initializer sets every bit before this constructor body runs. invalidateAll
        // replaces that with 0x2, and the first pass then sets both the click listener and the
        // title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of ORing. 0x2 also passes the 0x3 title check, so a full
                // invalidation still covers a pending bar change.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other variable id returns false, which tells the caller the variable is not part of
        // this layout.
        if (BR.commonbar == variableId) {
            setCommonbar((org.ixlario.app.lib.common.data.bean.CommonBar) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCommonbar(@Nullable org.ixlario.app.lib.common.data.bean.CommonBar Commonbar) {
        this.mCommonbar = Commonbar;
        synchronized(this) {
            // Setting 0x1 refreshes only the title on the next pass. The click listener is not
            // reinstalled, because it reads the bar only when a click happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.commonbar);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor was given 0 local fields, so no observable is ever registered and
        // there is no change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A setCommonbar that runs after the
        // reset sets a fresh bit and leads to another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String commonbarTitle = null;
        org.ixlario.app.lib.common.data.bean.CommonBar commonbar = mCommonbar;

        // Example: after setCommonbar, dirtyFlags is 0x1. 0x1 & 0x3 is nonzero, so the title is
        // read; 0x1 & 0x2 is zero, so the listener step below is skipped.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null bar, commonbarTitle stays null and the text view is handed null.
                if (commonbar != null) {
                    // read commonbar.title
                    commonbarTitle = commonbar.title;
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.llBack.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, commonbarTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // commonbar != null
        boolean commonbarJavaLangObjectNull = false;
        // commonbar.onLeftClick != null
        boolean commonbarOnLeftClickJavaLangObjectNull = false;
        // commonbar
        org.ixlario.app.lib.common.data.bean.CommonBar commonbar = mCommonbar;
        // commonbar.onLeftClick
        android.view.View.OnClickListener commonbarOnLeftClick = null;

        // Both the bar and its onLeftClick are read at the moment of the click. A click before any
        // bar is set, or with no onLeftClick, does nothing.
        commonbarJavaLangObjectNull = (commonbar) != (null);
        if (commonbarJavaLangObjectNull) {

            commonbarOnLeftClick = commonbar.onLeftClick;

            commonbarOnLeftClickJavaLangObjectNull = (commonbarOnLeftClick) != (null);
            if (commonbarOnLeftClickJavaLangObjectNull) {

                commonbarOnLeftClick.onClick(callbackArg_0);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commonbar
        flag 1 (0x2L): null
    flag mapping end*/
}
