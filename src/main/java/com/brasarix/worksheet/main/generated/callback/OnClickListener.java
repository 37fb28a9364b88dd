/*
 * Adapts a View.OnClickListener to a shared Listener: each instance keeps a source id and forwards
 * it with the clicked view, so one Listener can tell many views apart.
 */
package com.brasarix.worksheet.main.generated.callback;

import android.view.View;

public final class OnClickListener implements View.OnClickListener {
    final Listener mListener;
    final int mSourceId;

    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }


    @Override
    public void onClick(View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }


    public interface Listener {

        void _internalCallbackOnClick(int sourceId , View callbackArg_0);
    }
}
