/*
 * Removes an item from a GridImageAdapter when the picture library broadcasts a deletion from its
 * preview screen; it receives that broadcast once registered through
 * PhotoHelper.registerPreviewReceiver, which uses the same action string.
 */
package org.ixlario.app.lib.common.photo;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

/**
 * 预览图片时接收广播过来的位置参数，删除对应图片
 */
public class PreviewPhotoReceiver extends BroadcastReceiver {
    GridImageAdapter mAdapter;
    public PreviewPhotoReceiver(GridImageAdapter adapter) {
        this.mAdapter = adapter;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (TextUtils.isEmpty(action)) {
            return;
        }
        if ("com.luck.picture.lib.action.delete_preview_position".equals(action)) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                // A missing position extra reads as 0, which removes the first item.
                int position = bundle.getInt("position");
                if (mAdapter != null) {
                    mAdapter.remove(position);
                    mAdapter.notifyItemRemoved(position);
                }
            }
        }
    }
}
