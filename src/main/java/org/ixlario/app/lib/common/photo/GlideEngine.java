/*
 * Loads every kind of image the picture selector shows through Glide, bound to the given context:
 * grid thumbnails, album covers, GIFs and full previews. createGlideEngine creates one instance
 * the first time it is called and keeps it in a static field. The preview loaders decode to a
 * Bitmap and pass it to showBitmap. showBitmap picks the plain ImageView or the sub-sampling view
 * by the bitmap's proportions and hides the other.
 */
package org.ixlario.app.lib.common.photo;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.tools.MediaUtils;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.ImageViewState;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

/**
 * The picture selector's image loading, done by Glide. One instance serves the whole app.
 */
public class GlideEngine implements ImageEngine {

    private static GlideEngine instance;

    private GlideEngine() {
    }

    /**
     * The field is checked, then checked again under the class lock, so concurrent first calls
     * build only one engine; later calls skip the lock.
     */
    public static GlideEngine createGlideEngine() {
        if (instance == null) {
            synchronized (GlideEngine.class) {
                if (instance == null) {
                    instance = new GlideEngine();
                }
            }
        }
        return instance;
    }

    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * Preview of one picture. A long picture goes to the sub-sampling view so it can be zoomed and
     * scrolled; others to the plain view. The callback hears when loading starts and ends.
     */
    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView,
            SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
        // Loading as a bitmap rather than a drawable gives showBitmap the width and height it
        // judges the shape by.
        Glide.with(context).asBitmap().load(url).into(new ImageViewTarget<Bitmap>(imageView) {
            @Override
            public void onLoadStarted(@Nullable Drawable placeholder) {
                super.onLoadStarted(placeholder);
                if (callback != null) {
                    callback.onShowLoading();
                }
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                // A failed load must also hide the loading shown in onLoadStarted, or it would
                // stay up.
                super.onLoadFailed(errorDrawable);
                if (callback != null) {
                    callback.onHideLoading();
                }
            }

            @Override
            protected void setResource(@Nullable Bitmap resource) {
                // Glide also passes null here when it starts or clears; only a loaded bitmap ends
                // the loading.
                if (resource == null) {
                    return;
                }
                if (callback != null) {
                    callback.onHideLoading();
                }
                showBitmap(resource, imageView, longImageView);
            }
        });
    }

    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView,
            SubsamplingScaleImageView longImageView) {
        // Same as the preview above, without the loading callback; showBitmap ignores the null
        // resource Glide may pass.
        Glide.with(context).asBitmap().load(url).into(new ImageViewTarget<Bitmap>(imageView) {
            @Override
            protected void setResource(@Nullable Bitmap resource) {
                showBitmap(resource, imageView, longImageView);
            }
        });
    }

    /**
     * Does nothing for null. When the picture is long and longImageView is present, the picture
     * goes to the sub-sampling view and imageView is hidden. Any other picture, and every picture
     * when there is no longImageView, goes to imageView, and longImageView is hidden if it exists.
     */
    private static void showBitmap(Bitmap resource, ImageView imageView,
            SubsamplingScaleImageView longImageView) {
        if (resource == null) {
            return;
        }
        boolean isLongImg = MediaUtils.isLongImg(resource.getWidth(), resource.getHeight());
        if (isLongImg && longImageView != null) {
            longImageView.setVisibility(View.VISIBLE);
            imageView.setVisibility(View.GONE);
            // Quick-scale and zoom let the long picture be enlarged. Center-crop as the smallest
            // scale means it can't be shrunk below filling the view.
            longImageView.setQuickScaleEnabled(true);
            longImageView.setZoomEnabled(true);
            longImageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP);
            // cachedBitmap hands over the bitmap Glide already decoded instead of loading the file
            // again.
            longImageView.setImage(ImageSource.cachedBitmap(resource), new ImageViewState(0, new PointF(0, 0), 0));
        } else {
            if (longImageView != null) {
                longImageView.setVisibility(View.GONE);
            }
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageBitmap(resource);
        }
    }

    /**
     * Cover of an album in the folder list.
     */
    @Override
    public void loadFolderImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // Decoded at 180×180 px and cropped to fill that box; the selector's placeholder shows
        // until the cover arrives.
        Glide.with(context).asBitmap().load(url).override(180, 180).centerCrop()
                .placeholder(com.luck.picture.lib.R.drawable.picture_image_placeholder).into(imageView);
    }

    @Override
    public void loadAsGifImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        Glide.with(context).asGif().load(url).into(imageView);
    }

    /**
     * Thumbnail in the picking grid.
     */
    @Override
    public void loadGridImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // Same pattern as the album cover, at 200×200 px for grid cells.
        Glide.with(context).load(url).override(200, 200).centerCrop()
                .placeholder(com.luck.picture.lib.R.drawable.picture_image_placeholder).into(imageView);
    }
}
