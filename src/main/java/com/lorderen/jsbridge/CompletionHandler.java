package com.lorderen.jsbridge;

/**
 * Hands the result of a JS call back to the page.
 */
public interface CompletionHandler<T> {
    void complete(T retValue);
}
