package org.ixlario.app.lib.common.ui.views.flowlayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import java.util.TreeSet;
import java.util.LinkedHashSet;
import java.util.Set;

import org.ixlario.app.lib.common.R;

/**
 * A FlowLayout of tags built by a TagAdapter. Tapping a tag selects or unselects it:
 * <ul>
 * <li>max select count -1 (the default): any number may be selected;</li>
 * <li>1: a tap on another tag moves the selection to it;</li>
 * <li>n &gt; 1: once n are selected, taps on other tags do nothing until one is unselected.</li>
 * </ul>
 * After every change the OnSelectListener gets the selected positions, in ascending order.
 */
public class TagFlowLayout extends FlowLayout implements TagAdapter.OnDataChangedListener {

    public interface OnSelectListener {
        void onSelected(Set<Integer> selectPosSet);
    }

    private TagAdapter mTagAdapter;
    private int mSelectedMax = -1;
    private final Set<Integer> mSelectedPositions = new LinkedHashSet<>();
    private OnSelectListener mOnSelectListener;

    public TagFlowLayout(Context context) {
        this(context, null);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TagFlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.TagFlowLayout);
        mSelectedMax = ta.getInt(R.styleable.TagFlowLayout_max_select, -1);
        ta.recycle();
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        mOnSelectListener = onSelectListener;
    }

    public void setAdapter(TagAdapter adapter) {
        mTagAdapter = adapter;
        mTagAdapter.setOnDataChangedListener(this);
        mSelectedPositions.clear();
        changeAdapter();
    }

    public TagAdapter getAdapter() {
        return mTagAdapter;
    }

    /**
     * Lowering the count below what is already selected keeps the selection as it is.
     */
    public void setMaxSelectCount(int count) {
        mSelectedMax = count;
    }

    public Set<Integer> getSelectedList() {
        return new TreeSet<>(mSelectedPositions);
    }

    @Override
    public void onChanged() {
        mSelectedPositions.clear();
        changeAdapter();
    }

    @SuppressWarnings("unchecked")
    private void changeAdapter() {
        removeAllViews();
        TagAdapter adapter = mTagAdapter;
        Set<Integer> preChecked = adapter.getPreCheckedList();
        for (int i = 0; i < adapter.getCount(); i++) {
            View tagView = adapter.getView(this, i, adapter.getItem(i));
            addView(tagView);
            final int position = i;
            if (preChecked.contains(i)) {
                mSelectedPositions.add(i);
                adapter.onSelected(i, tagView);
            } else {
                adapter.unSelected(i, tagView);
            }
            tagView.setClickable(true);
            tagView.setOnClickListener(v -> doSelect(v, position));
        }
    }

    @SuppressWarnings("unchecked")
    private void doSelect(View tagView, int position) {
        if (mSelectedPositions.contains(position)) {
            mSelectedPositions.remove(position);
            mTagAdapter.unSelected(position, tagView);
        } else if (mSelectedMax == 1 && mSelectedPositions.size() == 1) {
            // A single choice moves to the tapped tag.
            Integer prePos = mSelectedPositions.iterator().next();
            mSelectedPositions.remove(prePos);
            mTagAdapter.unSelected(prePos, getChildAt(prePos));
            mSelectedPositions.add(position);
            mTagAdapter.onSelected(position, tagView);
        } else if (mSelectedMax > 0 && mSelectedPositions.size() >= mSelectedMax) {
            return;
        } else {
            mSelectedPositions.add(position);
            mTagAdapter.onSelected(position, tagView);
        }
        if (mOnSelectListener != null) {
            mOnSelectListener.onSelected(new TreeSet<>(mSelectedPositions));
        }
    }
}
