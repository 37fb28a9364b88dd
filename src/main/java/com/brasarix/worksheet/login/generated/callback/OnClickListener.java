/*
 * Adapts a View click into a call on a shared Listener, passing the source id fixed at
 * construction so one Listener can tell apart the views it serves.
 */
package com.brasarix.worksheet.login.generated.callback;

import android.view.View;

public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener;
    final int mSourceId;
    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onClick(View view) {
        mListener._internalCallbackOnClick(mSourceId, view);
    }
    public static interface Listener {
        void _internalCallbackOnClick(int sourceId , View view);
    }
}
