/*
 * A RecyclerView adapter base for data-binding rows that all share one layout, with item click and
 * long-click forwarding wired in as each holder is created. Subclasses supply the item type, the
 * binding type and a DiffUtil callback, and the layout id given to the constructor is returned for
 * every view type. onCreateViewHolder inflates the binding, wraps its root in a plain holder, and
 * installs listeners. At click time those listeners resolve the row's position and hand the row
 * view's id, the item and its position to whichever listener is set at that moment.
 */
package org.ixlario.app.lib.common.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.kunminx.binding_recyclerview.adapter.BaseDataBindingAdapter;

/**
 * Description:上来就有点击事件
 **/
public abstract class CommonDataBindingAdapter<M, B extends ViewDataBinding>
        extends BaseDataBindingAdapter<M, B> {

    /**
     * Layout resource inflated for every row, whatever view type is asked for.
     */
    private final int layoutId;

    public CommonDataBindingAdapter(Context context, int layoutId, DiffUtil.ItemCallback<M> diffUtil) {
        super(context, diffUtil);
        this.layoutId = layoutId;
    }

    @Override
    protected int getLayoutResId(int viewType) {
        return layoutId;
    }

    /**
     * The binding is inflated with attachToRoot false because RecyclerView attaches the row
     * itself, and only the root view is kept in the holder.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 0.（定义并）根据上面的 vb 创建 view
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext),
                getLayoutResId(viewType),
                parent, false);
        // 1.创建 BindingViewHolder
        CommonBindingViewHolder holder = new CommonBindingViewHolder(binding.getRoot());
        // 2.获取 view 并给 view 设置监听器
        holder.itemView.setOnClickListener(v -> {
            // The listener field is read on each click rather than captured at creation, so a
            // listener set after the rows exist still receives clicks.
            if (mOnItemClickListener != null) {
                // 执行此监听器，传入 position 和 item
                // 简而言之，在某些时候，getAbsoluteAdapterPosition 不准确，得到的是 -1，而 getLayoutPosition 却能返回正确的值
                int positionInAdapter = holder.getAbsoluteAdapterPosition();
                // When the holder has no adapter position (NO_POSITION, -1), the layout position
                // is used, unless the row was removed and is animating out: that click is ignored.
                if (positionInAdapter == RecyclerView.NO_POSITION) {
                    if (((RecyclerView.LayoutParams) holder.itemView.getLayoutParams()).isItemRemoved()) {
                        return;
                    }
                    positionInAdapter = holder.getLayoutPosition();
                }
                // The first argument is the row root's view id, not a position; for example, a
                // click on a row at adapter position 2 delivers that id, getItem(2) and 2.
                mOnItemClickListener.onItemClick(holder.itemView.getId(), getItem(positionInAdapter),
                        positionInAdapter);
            }
        });
        holder.itemView.setOnLongClickListener(v -> {
            // Returning true consumes the long press so no ordinary click follows it; returning
            // false when no listener is set leaves the press unhandled.
            if (mOnItemLongClickListener != null) {
                // 执行此监听器，传入 position 和 item
                // 简而言之，在某些时候，getAbsoluteAdapterPosition 不准确，得到的是 -1，而 getLayoutPosition 却能返回正确的值
                int positionInAdapter = holder.getAbsoluteAdapterPosition();
                if (positionInAdapter == RecyclerView.NO_POSITION) {
                    if (((RecyclerView.LayoutParams) holder.itemView.getLayoutParams()).isItemRemoved()) {
                        // A removed row that is still animating out still reports the long press
                        // as consumed, so nothing else fires for it.
                        return true;
                    }
                    positionInAdapter = holder.getLayoutPosition();
                }
                mOnItemLongClickListener.onItemLongClick(holder.itemView.getId(), getItem(positionInAdapter),
                        positionInAdapter);
                return true;
            }
            return false;
        });
        // 3.将创建好的 vh 返回到外面, mContext 需要在构造器中赋值
        return holder;
    }

    /**
     * Holder that keeps only the row view and stores no reference to the binding.
     */
    public static class CommonBindingViewHolder extends RecyclerView.ViewHolder {
        CommonBindingViewHolder(View itemView) {
            super(itemView);
        }
    }
}
