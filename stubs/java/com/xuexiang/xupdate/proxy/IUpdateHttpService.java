// Stand-in for XUpdate's com.xuexiang.xupdate.proxy.IUpdateHttpService: the network side of an
// update, which the app implements (the check's reply through Callback, the download of a file
// through DownloadCallback).
package com.xuexiang.xupdate.proxy;

import java.io.File;

public interface IUpdateHttpService {

    /**
     * Downloads url into the folder path under fileName, reporting through callback.
     */
    void download(String url, String path, String fileName, DownloadCallback callback);

    /**
     * The reply of an update-check request.
     */
    interface Callback {

        void onSuccess(String result);

        void onError(Throwable throwable);
    }

    interface DownloadCallback {

        void onStart();

        /**
         * @param progress the fraction done, 0 to 1
         * @param total    the size in bytes
         */
        void onProgress(float progress, long total);

        void onSuccess(File file);

        void onError(Throwable throwable);
    }
}
