package com.lorderen.jsbridge;

/**
 * Receives what a JS function called through BSWebView.callHandler returned.
 */
public interface OnReturnValue<T> {
    void onValue(T retValue);
}
