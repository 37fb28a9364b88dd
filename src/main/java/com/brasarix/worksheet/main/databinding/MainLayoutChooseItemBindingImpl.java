/*
 * Binds a ProjectItem to a selectable row in both directions. executeBindings writes the item's
 * name, the checkbox state and a background colour chosen from isSelect. An inverse listener on
 * the checkbox writes the checked state back into item.isSelect. setItem sets bit 0x1 and
 * invalidateAll sets bit 0x2. Both refresh the displayed values, but only 0x2 attaches the
 * listener. The item has no observable fields, so nothing else triggers a rebind.
 */
package com.brasarix.worksheet.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.brasarix.worksheet.main.BR;
import com.brasarix.worksheet.main.R;

public class MainLayoutChooseItemBindingImpl extends MainLayoutChooseItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, mapBindings fills all three slots for the views this class uses: root 0,
        // checkbox 1, name 2.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener cbSelectedandroidCheckedAttrChanged = new InverseBindingListener() {
        // Copies the checkbox state into item.isSelect. When no item is set, the change is
        // dropped. This is a plain field write that sets no dirty bit, so the background colour
        // picked from isSelect is not updated until the next rebind.
        @Override
        public void onChange() {
            // Inverse of item.isSelect
            //         is item.isSelect = cbSelected.isChecked()
            boolean itemIsSelect = cbSelected.isChecked();
            // item != null
            boolean itemJavaLangObjectNull = false;
            com.brasarix.worksheet.main.data.bean.ProjectItem item = mItem;
            // item != null
            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {
                item.isSelect = itemIsSelect;
            }
        }
    };

    public MainLayoutChooseItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MainLayoutChooseItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing is registered for change events, which is why onFieldChange
        // has no cases.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.cbSelected.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvItemName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is in both masks, 0x3 and 0x2. A full invalidation therefore rewrites the
                // values and also attaches the checkbox listener.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.brasarix.worksheet.main.data.bean.ProjectItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 reruns only the 0x3 group: name, checked state and background. The listener attached
     * earlier stays in place.
     */
    public void setItem(@Nullable com.brasarix.worksheet.main.data.bean.ProjectItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemNameGetValue = null;
        boolean itemIsSelect = false;
        int itemIsSelectMboundView0AndroidColorMainSelectColorMboundView0AndroidColorWhite = 0;
        com.brasarix.worksheet.main.data.bean.ProjectItem item = mItem;
        boolean itemIsSelectCb = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves the name null and isSelect false. For example, an empty row
                // shows no name, is unchecked, and has a white background.
                if (item != null) {
                    // read item.name
                    itemNameGetValue = item.name;
                    // read item.isSelect
                    itemIsSelect = item.isSelect;
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemIsSelect) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read item.isSelect
                itemIsSelectCb = (itemIsSelect) ? true : false;
                // read (item.isSelect) ? @color/main_select_color : @color/white
                itemIsSelectMboundView0AndroidColorMainSelectColorMboundView0AndroidColorWhite = ((itemIsSelect) ? (getColorFromResource(mboundView0, R.color.main_select_color)) : (getColorFromResource(mboundView0, R.color.white)));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbSelected, itemIsSelectCb);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(itemIsSelectMboundView0AndroidColorMainSelectColorMboundView0AndroidColorWhite));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemName, itemNameGetValue);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Attached only when bit 0x2 is set. No plain change listener is passed, so toggling
            // the box only runs the inverse handler above.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbSelected, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbSelectedandroidCheckedAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item.isSelect ? @color/main_select_color : @color/white
        flag 3 (0x8L): item.isSelect ? @color/main_select_color : @color/white
    flag mapping end*/
}
