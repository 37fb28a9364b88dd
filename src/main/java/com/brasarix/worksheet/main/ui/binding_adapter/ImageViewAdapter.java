/*
 * Data-binding adapters for ImageView: two load a URL with Glide and crop it to a circle, and one
 * starts or clears an animation according to a boolean status.
 */
package com.brasarix.worksheet.main.ui.binding_adapter;

import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.brasarix.worksheet.main.R;

@SuppressWarnings({"unused"})
public class ImageViewAdapter {
    @BindingAdapter(value = {"circleImgUrl"}, requireAll = false)
    public static void circleImgUrl(ImageView imageView, String url) {
        // The request is tied to the view's context, and RESOURCE keeps the decoded, transformed
        // result on disk, so the circle crop is not redone on a cache hit.
        Glide.with(imageView.getContext())
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .transform(new CircleCrop())
                .into(imageView);
    }

    @BindingAdapter(value = {"personLogoUrl"}, requireAll = false)
    public static void personLogoUrl(ImageView imageView, String url) {
        // Same load as circleImgUrl, except that the default user logo shows while loading and
        // when loading fails.
        Glide.with(imageView.getContext())
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .error(R.drawable.default_user_logo)
                .placeholder(R.drawable.default_user_logo)
                .transform(new CircleCrop())
                .into(imageView);
    }

    @BindingAdapter(value = {"startAnimByStatus","animId"}, requireAll = false)
    public static void startAnimByStatus(ImageView imageView,boolean status,int animId) {
        // animId must name an animation resource, because it is loaded on every call, even when
        // status is false.
        Animation operatingAnim = AnimationUtils.loadAnimation(imageView.getContext(), animId);
        LinearInterpolator lin = new LinearInterpolator();
        operatingAnim.setInterpolator(lin);
        if (status) {
            imageView.startAnimation(operatingAnim);
        } else {
            // Clears whatever animation the view is running, not only one started here.
            imageView.clearAnimation();
        }
    }
}
