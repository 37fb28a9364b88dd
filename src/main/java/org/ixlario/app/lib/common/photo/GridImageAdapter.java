/*
 * Adapter for a photo-picking grid. It shows each selected LocalMedia item and, while fewer than
 * selectMax are held, one trailing cell that acts as the add button. getItemCount and
 * getItemViewType both depend on list.size(), so the add cell sits at index list.size() and
 * disappears once the limit is reached. Taps on the add cell and delete icons go to the listener
 * given at construction; item clicks and long clicks go to optional listeners. setList and getData
 * share the list by reference.
 */
package org.ixlario.app.lib.common.photo;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnItemClickListener;
import com.luck.picture.lib.tools.DateUtils;

import java.util.ArrayList;
import java.util.List;

import org.ixlario.app.lib.common.R;

public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {
    public static final String TAG = "PictureSelector";
    public final static int TYPE_ADD_PICTURE = 1; //添加图片

    public final static int TYPE_PICTURE = 2; //图片

    private final LayoutInflater mInflater;

    private List<LocalMedia> list = new ArrayList<>();

    /**
     * Caps how many media cells the grid holds; see getItemCount for how it controls the add cell.
     */
    private int selectMax = PhotoHelper.MAX_SELECT_COUNT;


    /**
     * 点击添加图片跳转
     */

    private final onAddPicClickListener mOnAddPicClickListener;

    public interface onAddPicClickListener {

        void onAddPicClick();

        void onDeleteEvent();
    }

    private OnItemLongClickListener mItemLongClickListener;

    public GridImageAdapter(Context context, onAddPicClickListener mOnAddPicClickListener) {

        mInflater = LayoutInflater.from(context);

        this.mOnAddPicClickListener = mOnAddPicClickListener;

    }

    /**
     * Removes and notifies, then rebinds from position onward so later holders pick up their
     * shifted positions; NO_POSITION and out-of-range values are ignored.
     */
    public void delete(int position) {
        try {
            if (position != RecyclerView.NO_POSITION && list.size() > position) {
                list.remove(position);
                notifyItemRemoved(position);
                notifyItemRangeChanged(position, list.size());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends no notification, so the add cell appears or vanishes only on the next refresh.
     */
    public void setSelectMax(int selectMax) {

        this.selectMax = selectMax;

    }

    /**
     * Stores the caller's list itself and sends no notification; getItemCount calls list.size()
     * directly, so a non-null list is required.
     */
    public void setList(List<LocalMedia> list) {

        this.list = list;

    }

    public List<LocalMedia> getData() {

        return list == null ? new ArrayList<LocalMedia>() : list;

    }

    public List<String> getPathData() {
        if (list != null && list.size() > 0) {
            List<String> paths = new ArrayList<>();
            for (LocalMedia localMedia : list) {
                paths.add(localMedia.getPath());
            }
            return paths;
        } else {

            return new ArrayList<>();

        }
    }

    /**
     * Unlike delete, this sends no change notification, so the caller must notify the adapter for
     * the grid to update.
     */
    public void remove(int position) {

        if (list != null && position < list.size()) {

            list.remove(position);

        }

    }

    /**
     * Clears in place, which also empties the list the caller passed to setList, then redraws the
     * whole grid.
     */
    public void clearAll() {
        if (list != null && list.size() > 0) {

            list.clear();

        }
        notifyDataSetChanged();

    }

    @Override

    public int getItemCount() {

        // Adds one slot for the add cell while below the limit: with selectMax 9, three items give
        // four cells, and nine items give nine.
        if (list.size() < selectMax) {

            return list.size() + 1;

        } else {

            return list.size();

        }

    }


    @Override

    public int getItemViewType(int position) {

        if (isShowAddItem(position)) {

            return TYPE_ADD_PICTURE;

        } else {

            return TYPE_PICTURE;

        }

    }


    @Override

    public GridImageAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = mInflater.inflate(R.layout.common_gv_filter_image, parent, false);

        return new GridImageAdapter.ViewHolder(view);

    }


    /**
     * 如果修改了 记得相应的 getItemViewType()也要修改 为了区别不同的 或选中不同的
     */

    private boolean isShowAddItem(int position) {

        // True only for the index just past the last media item; a full list never produces that
        // index, so no add cell is shown.
        return position == list.size();

    }


    @Override

    public void onBindViewHolder(GridImageAdapter.ViewHolder holder, int position) {

        int itemViewType = getItemViewType(position);


        if (itemViewType == TYPE_ADD_PICTURE) {

            holder.mImg.setImageResource(R.drawable.common_icon_add_picture);

            holder.mImg.setOnClickListener(v -> mOnAddPicClickListener.onAddPicClick());

            // INVISIBLE rather than GONE keeps the add cell's layout the same size as the media
            // cells.
            holder.mIvDel.setVisibility(View.INVISIBLE);

        } else {

            holder.mIvDel.setVisibility(View.VISIBLE);

            // Reads the position at click time rather than at bind time, because earlier deletions
            // shift items; the bounds check skips holders that are already being removed.
            holder.mIvDel.setOnClickListener(v -> {
                int clickedPosition = holder.getAbsoluteAdapterPosition();
                if (clickedPosition != RecyclerView.NO_POSITION && list.size() > clickedPosition) {
                    list.remove(clickedPosition);
                    notifyItemRemoved(clickedPosition);
                    notifyItemRangeChanged(clickedPosition, list.size());
                    mOnAddPicClickListener.onDeleteEvent();
                }
            });

            LocalMedia media = list.get(position);

            int chooseModel = media.getChooseModel();

            String resourcePath;

            // Shows the crop output when the item is cropped but not compressed, the compressed
            // file whenever it is compressed, and otherwise the original path.
            if (media.isCut() && !media.isCompressed()) {
                //裁剪过
                resourcePath = media.getCutPath();
            } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {

                //压缩过,或者裁剪同时压缩过,一定取压缩图

                resourcePath = media.getCompressPath();

            } else {

                //原图

                resourcePath = media.getPath();

            }

            final long duration = media.getDuration();

            // Shown for video MIME types; the audio branch below forces it visible with an audio
            // icon instead.
            holder.tvDuration.setVisibility(PictureMimeType.isHasVideo(media.getMimeType()) ? View.VISIBLE : View.GONE);

            if (chooseModel == PictureMimeType.ofAudio()) {

                holder.tvDuration.setVisibility(View.VISIBLE);

                holder.tvDuration.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.picture_icon_audio, 0, 0, 0);

            } else {

                holder.tvDuration.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.picture_icon_video, 0, 0, 0);

            }

            holder.tvDuration.setText(DateUtils.formatDurationTime(duration));

            if (chooseModel == PictureMimeType.ofAudio()) {
                holder.mImg.setImageResource(R.drawable.picture_audio_placeholder);
            } else {
                // Content URIs of untouched originals are parsed into a Uri for Glide; cropped or
                // compressed outputs and plain paths are passed as strings.
                Glide.with(holder.itemView.getContext())
                        .load(PictureMimeType.isContent(resourcePath) && !media.isCut() && !media.isCompressed() ?
                                Uri.parse(resourcePath) : resourcePath)
                        .centerCrop()
                        .placeholder(R.color.common_color_f6)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(holder.mImg);
            }

            //itemView 的点击事件

            if (mItemClickListener != null) {

                // Handlers are attached only if a listener is already set at bind time, so setting
                // one later affects only items bound after that.
                holder.itemView.setOnClickListener(v -> {

                    int adapterPosition = holder.getAbsoluteAdapterPosition();

                    mItemClickListener.onItemClick(v, adapterPosition);

                });

            }

            if (mItemLongClickListener != null) {

                holder.itemView.setOnLongClickListener(v -> {

                    int adapterPosition = holder.getAbsoluteAdapterPosition();

                    mItemLongClickListener.onItemLongClick(holder, adapterPosition, v);

                    // Returning true consumes the long press so it does not also fire a click.
                    return true;

                });
            }
        }
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {

        ImageView mImg, mIvDel;

        TextView tvDuration;

        public ViewHolder(View view) {

            super(view);

            mImg = view.findViewById(R.id.fiv);

            mIvDel = view.findViewById(R.id.iv_del);

            tvDuration = view.findViewById(R.id.tv_duration);

        }

    }

    public interface OnItemLongClickListener {

        void onItemLongClick(RecyclerView.ViewHolder viewHolder, int position, View v);

    }

    private OnItemClickListener mItemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {

        this.mItemClickListener = listener;

    }

    public void setItemLongClickListener(OnItemLongClickListener listener) {

        this.mItemLongClickListener = listener;

    }
}
