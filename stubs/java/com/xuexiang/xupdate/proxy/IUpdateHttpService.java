// Stand-in for XUpdate's com.xuexiang.xupdate.proxy.IUpdateHttpService: the network side of an
// update, which the app implements (download of a file, reported through DownloadCallback).
package com.xuexiang.xupdate.proxy;

import java.io.File;

public interface IUpdateHttpService {

    /**
     * Downloads url into the folder path under fileName, reporting through callback.
     */
    void download(String url, String path, String fileName, DownloadCallback callback);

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
