/*
 * Feeds image URLs to a banner view, one page per string, and loads each image with Glide into
 * main_layout_item_page_banner. Every page carries a btnJump button. The button is shown only on
 * the last page, and only when a listener has been set. Tapping it calls that listener's onClick.
 */
package com.brasarix.worksheet.main.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.brasarix.worksheet.main.R;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

public class PageBannerAdapter extends BaseBannerAdapter<String> {

    private Context context;
    private OnButtonClickListener buttonClickListener;

    public void setButtonClickListener(OnButtonClickListener buttonClickListener) {
        this.buttonClickListener = buttonClickListener;
    }

    public PageBannerAdapter(Context context) {
        this.context = context;
    }

    @Override
    public BaseViewHolder<String> createViewHolder(ViewGroup parent, View itemView, int viewType) {
        BaseViewHolder holder = super.createViewHolder(parent,itemView,viewType);
        View view = holder.findViewById(R.id.btnJump);
        // The handler reads buttonClickListener at tap time, so a listener set after the holder
        // was created still receives clicks.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(buttonClickListener!=null){
                    buttonClickListener.onClick();
                }
            }
        });
        return holder;
    }

    @Override
    protected void bindData(BaseViewHolder<String> holder, String data, int position, int pageSize) {
        ImageView imageView = holder.findViewById(R.id.banner_image);
        Glide.with(context).load(data).into(imageView);
        // Visibility is set on every bind because holders are reused. Without this, a button shown
        // on the last page could stay visible on another page.
        View view = holder.findViewById(R.id.btnJump);
        if (buttonClickListener != null) {
            if (position == getItemCount() - 1) {
                view.setVisibility(View.VISIBLE);
            } else {
                view.setVisibility(View.GONE);
            }
        } else {
            view.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.main_layout_item_page_banner;
    }

    public interface OnButtonClickListener{
        public void onClick();
    }
}
