/*
 * Binds one MsgItem to a message row layout. Its title, dates, content, room, reasons and speed go
 * into text views, and its flags drive the visibility of several views. Views are found once by
 * mapBindings into a 24-slot array: six label views are registered by id and the rest come by
 * layout position, then all are kept as fields. Changes arrive through setData, or through
 * onFieldChange because the item is registered as observed field 0, and each sets a bit in the
 * shared mDirtyFlags word. A later rebind runs executeBindings, which takes and clears that word
 * under the instance lock and rereads and reapplies only the properties whose bits are set.
 */
package com.brasarix.worksheet.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brasarix.worksheet.main.BR;
import com.brasarix.worksheet.main.R;

public class MainMsgItemBindingImpl extends MainMsgItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Label views get their slot by id: mapBindings puts the view with R.id.tv_room_label into
     * slot 18, and so on up to slot 23. The constructor then hands slots 18 to 23 to the
     * superclass as its label fields.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings has no nested bindings to build.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_room_label, 18);
        sViewsWithIds.put(R.id.tv_content_label, 19);
        sViewsWithIds.put(R.id.tv_reminder_reason_label, 20);
        sViewsWithIds.put(R.id.tv_suspend_reason_label, 21);
        sViewsWithIds.put(R.id.tv_refusal_reason_label, 22);
        sViewsWithIds.put(R.id.tv_speed_label, 23);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Views without ids are held as fields whose numeric suffix is their slot in the bindings
     * array; mboundView0 is the root FrameLayout.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.LinearLayout mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.view.View mboundView17;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.view.View mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;

    public MainMsgItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The inflated root is scanned once into 24 slots, the highest slot used being 23.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private MainMsgItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, and its only entry, id 0, is the MsgItem
        // registered in setData. The superclass also receives the six label text views and slot 1,
        // which becomes tvTitle.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing the tag removes the marker mapBindings used to find this view, leaving the tag
        // free for other use; every position-bound view below gets the same treatment.
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.view.View) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.tvTitle.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Sets bit 17 so the first executeBindings pass writes every view even before setData is
        // called. With no item, strings bind as null and the int visibilities as 0, which is
        // View.VISIBLE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here because bit 17 is in every mask tested in
                // executeBindings, so it already covers any single-property bits it replaces.
                mDirtyFlags = 0x20000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a single property bit, means a pass is still owed; there are
            // no included bindings to consult as well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the data variable belongs to this layout. A wrong object type fails the cast with
        // ClassCastException, and any other id returns false so the caller knows nothing was
        // applied.
        if (BR.data == variableId) {
            setData((com.brasarix.worksheet.main.data.bean.MsgItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.brasarix.worksheet.main.data.bean.MsgItem Data) {
        // Moves the change listener from any previous item to this one under local field id 0, so
        // later property notifications from it reach onFieldChange; passing null just drops the
        // registration.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            // Bit 0 is part of every mask in executeBindings, so a new item refreshes all views,
            // not only changed properties.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the only field registered, matching the count of 1 given to the superclass;
        // unknown ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.brasarix.worksheet.main.data.bean.MsgItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.brasarix.worksheet.main.data.bean.MsgItem Data, int fieldId) {
        // BR._all means the item reported every property changed, so bit 0 is set to refresh
        // everything. Each named property below maps to exactly one bit, from 0x2 for messageTitle
        // up to 0x10000 for speed. Returning true asks for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        if (fieldId == BR.messageTitle) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.jsonDate) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.canClick) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.sendTimeStr) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.isRead) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.messageContent) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.jsonRoom) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.jsonContent) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.reminderReasonVisible) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.reminderReason) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.suspendReasonVisible) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == BR.suspendReason) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == BR.refusalCauseVisible) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == BR.refusalCause) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == BR.speedVisible) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == BR.speed) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        // Properties this row does not display land here and return false, so they cause no rebind
        // work.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags in one locked step means a change arriving during
            // this pass sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataReminderReason = null;
        java.lang.String dataSuspendReason = null;
        java.lang.String dataRefusalCause = null;
        java.lang.String dataSpeed = null;
        java.lang.String dataMessageTitle = null;
        boolean dataCanClick = false;
        int dataCanClickViewVISIBLEViewGONE = 0;
        int dataCanClickViewGONEViewVISIBLE = 0;
        int dataReminderReasonVisible = 0;
        int dataSuspendReasonVisible = 0;
        int dataRefusalCauseVisible = 0;
        java.lang.String dataJsonDate = null;
        java.lang.String dataSendTimeStr = null;
        boolean dataIsRead = false;
        int dataIsReadViewVISIBLEViewGONE = 0;
        int dataIsReadViewGONEViewVISIBLE = 0;
        com.brasarix.worksheet.main.data.bean.MsgItem data = mData;
        java.lang.String dataJsonRoom = null;
        java.lang.String dataMessageContent = null;
        int dataSpeedVisible = 0;
        java.lang.String dataJsonContent = null;

        // 0x3ffff covers bits 0 to 17. If none is set, nothing is read, and every write below is
        // skipped too, since each write mask lies within that range.
        if ((dirtyFlags & 0x3ffffL) != 0) {


            // Each mask joins bit 17 (invalidate all), bit 0 (new item) and one property bit, so
            // 0x20003 is 0x20000 | 0x1 | 0x2. After a messageTitle-only notification dirtyFlags is
            // 0x2: this test passes, while 0x2 & 0x20005 is 0, so jsonDate is not reread.
            if ((dirtyFlags & 0x20003L) != 0) {
                    // A null item leaves the local at null, so the title view is cleared rather
                    // than left showing an old item's text.
                    if (data != null) {
                        // read data.messageTitle
                        dataMessageTitle = data.getMessageTitle();
                    }
            }
            if ((dirtyFlags & 0x30001L) != 0) {
                    if (data != null) {
                        // read data.speed
                        dataSpeed = data.getSpeed();
                    }
            }
            // isRead drives two views in opposite ways, so both visibilities are derived from this
            // one read.
            if ((dirtyFlags & 0x20021L) != 0) {

                    if (data != null) {
                        // read data.isRead
                        dataIsRead = data.getIsRead();
                    }
                if((dirtyFlags & 0x20021L) != 0) {
                    if(dataIsRead) {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x1000000L;
                    }
                }
                    // A read item gives mboundView17 VISIBLE and mboundView4 GONE. An unread item,
                    // or no item (dataIsRead stays false), gives the reverse.
                    dataIsReadViewVISIBLEViewGONE = ((dataIsRead) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    dataIsReadViewGONEViewVISIBLE = ((dataIsRead) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // The visibility getters return an int that is passed straight to setVisibility, so it
            // must hold a View visibility constant such as VISIBLE or GONE.
            if ((dirtyFlags & 0x22001L) != 0) {
                    if (data != null) {
                        // read data.refusalCauseVisible
                        dataRefusalCauseVisible = data.getRefusalCauseVisible();
                    }
            }
            if ((dirtyFlags & 0x20005L) != 0) {
                    if (data != null) {
                        // read data.jsonDate
                        dataJsonDate = data.getJsonDate();
                    }
            }
            if ((dirtyFlags & 0x20201L) != 0) {
                    if (data != null) {
                        // read data.reminderReasonVisible
                        dataReminderReasonVisible = data.getReminderReasonVisible();
                    }
            }
            if ((dirtyFlags & 0x28001L) != 0) {
                    if (data != null) {
                        // read data.speedVisible
                        dataSpeedVisible = data.getSpeedVisible();
                    }
            }
            if ((dirtyFlags & 0x20401L) != 0) {
                    if (data != null) {
                        // read data.reminderReason
                        dataReminderReason = data.getReminderReason();
                    }
            }
            if ((dirtyFlags & 0x20801L) != 0) {
                    if (data != null) {
                        // read data.suspendReasonVisible
                        dataSuspendReasonVisible = data.getSuspendReasonVisible();
                    }
            }
            // canClick likewise decides two opposite visibility values that are shared by four
            // views.
            if ((dirtyFlags & 0x20009L) != 0) {

                    if (data != null) {
                        // read data.canClick
                        dataCanClick = data.isCanClick();
                    }
                if((dirtyFlags & 0x20009L) != 0) {
                    if(dataCanClick) {
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x400000L;
                    }
                }
                    // canClick true shows mboundView2 and mboundView6 and hides mboundView3 and
                    // mboundView5; false, or no item, does the opposite.
                    dataCanClickViewVISIBLEViewGONE = ((dataCanClick) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    dataCanClickViewGONEViewVISIBLE = ((dataCanClick) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x21001L) != 0) {
                    if (data != null) {
                        // read data.suspendReason
                        dataSuspendReason = data.getSuspendReason();
                    }
            }
            if ((dirtyFlags & 0x20041L) != 0) {
                    if (data != null) {
                        // read data.messageContent
                        dataMessageContent = data.getMessageContent();
                    }
            }
            if ((dirtyFlags & 0x20101L) != 0) {
                    if (data != null) {
                        // read data.jsonContent
                        dataJsonContent = data.getJsonContent();
                    }
            }
            if ((dirtyFlags & 0x20011L) != 0) {
                    if (data != null) {
                        // read data.sendTimeStr
                        dataSendTimeStr = data.getSendTimeStr();
                    }
            }
            if ((dirtyFlags & 0x20081L) != 0) {
                    if (data != null) {
                        // read data.jsonRoom
                        dataJsonRoom = data.getJsonRoom();
                    }
            }
            if ((dirtyFlags & 0x24001L) != 0) {
                    if (data != null) {
                        // read data.refusalCause
                        dataRefusalCause = data.getRefusalCause();
                    }
            }
        }
        // Each write uses the same mask as its read above. A view is touched only when the local
        // holding its value was refreshed in this pass, and not when that local still holds its
        // null or 0 default.
        if ((dirtyFlags & 0x20401L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, dataReminderReason);
        }
        if ((dirtyFlags & 0x20801L) != 0) {

            // Whole rows are shown or hidden here by container, separately from the text inside
            // them, because visibility and text have separate bits.
            this.mboundView11.setVisibility(dataSuspendReasonVisible);
        }
        if ((dirtyFlags & 0x21001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, dataSuspendReason);
        }
        if ((dirtyFlags & 0x22001L) != 0) {

            this.mboundView13.setVisibility(dataRefusalCauseVisible);
        }
        if ((dirtyFlags & 0x24001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, dataRefusalCause);
        }
        if ((dirtyFlags & 0x28001L) != 0) {

            this.mboundView15.setVisibility(dataSpeedVisible);
        }
        if ((dirtyFlags & 0x30001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, dataSpeed);
        }
        // Both isRead views are written together from one value, so exactly one of them is visible
        // at any time.
        if ((dirtyFlags & 0x20021L) != 0) {

            this.mboundView17.setVisibility(dataIsReadViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(dataIsReadViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x20005L) != 0) {

            // mboundView2 gets its text from jsonDate here and its visibility from canClick in the
            // next block. The two have separate bits, so either can update without the other.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataJsonDate);
        }
        if ((dirtyFlags & 0x20009L) != 0) {

            // The date view mboundView2 and the mboundView6 row are visible only when the item can
            // be clicked; the send-time and content views take the opposite state.
            this.mboundView2.setVisibility(dataCanClickViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(dataCanClickViewGONEViewVISIBLE);
            this.mboundView5.setVisibility(dataCanClickViewGONEViewVISIBLE);
            this.mboundView6.setVisibility(dataCanClickViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x20011L) != 0) {

            // mboundView3 shows the send time, and its visibility follows the inverse of canClick
            // set just above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataSendTimeStr);
        }
        if ((dirtyFlags & 0x20041L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dataMessageContent);
        }
        if ((dirtyFlags & 0x20081L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, dataJsonRoom);
        }
        if ((dirtyFlags & 0x20101L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, dataJsonContent);
        }
        if ((dirtyFlags & 0x20201L) != 0) {

            this.mboundView9.setVisibility(dataReminderReasonVisible);
        }
        if ((dirtyFlags & 0x20003L) != 0) {

            // tvTitle is the superclass field taken from slot 1, and it is updated on the title
            // bit, a new item or invalidateAll.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dataMessageTitle);
        }
    }
    // dirty flag: bit 0 is data, bits 1-16 its properties, bit 17 invalidates all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
