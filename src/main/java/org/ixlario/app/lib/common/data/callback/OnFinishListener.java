/*
 * Listener for a finished operation, reporting either an error code or a response object.
 */
package org.ixlario.app.lib.common.data.callback;

import org.ixlario.app.lib.common.data.bean.ErrorCode;

public interface OnFinishListener {
    void onError(ErrorCode errorCode);
    void onSuccess(Object response);
}
