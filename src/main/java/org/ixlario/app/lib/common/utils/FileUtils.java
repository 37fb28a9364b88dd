/*
 * File helpers: splitting names out of paths, decoding base64 or data-URI text and writing bytes
 * to a path, mapping extensions to MIME types and classifying them, and deleting files or
 * directory trees. Writes go through saveByteData, which is synchronized on the class so
 * concurrent saves run one at a time, and which prints and swallows failures, so callers get no
 * signal that a write failed.
 */
package org.ixlario.app.lib.common.utils;

import android.content.Context;
import android.util.Base64;
import android.util.Log;
import android.webkit.MimeTypeMap;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.ixlario.app.library.base.utils.StringUtils;

public class FileUtils {

    /**
     * Example: "/a/b/photo.jpg" gives "photo"; a path without any "/" or without any "." gives
     * null.
     */
    public static String getFileName(String filePath) {
        String fileName;
        int p1 = filePath.lastIndexOf("/");
        int p2 = filePath.lastIndexOf(".");
        if (p1 != -1 && p2 != -1) {
            fileName = filePath.substring(p1 + 1, p2);
        } else {
            fileName = null;
        }
        return fileName;
    }

    /**
     * Everything after the last "/": "/a/b/photo.jpg" gives "photo.jpg"; no "/" gives null.
     */
    public static String getFileNameWithSuffix(String filePath) {
        String fileName;
        int p1 = filePath.lastIndexOf("/");
        if (p1 != -1) {
            fileName = filePath.substring(p1 + 1);
        } else {
            fileName = null;
        }
        return fileName;
    }

    public static byte[] getBase64Byte(String str) {
        String base64Str = str;
        // Strips a data-URI header such as "data:image/png;base64," by keeping the text after the
        // first comma; Base64.decode throws IllegalArgumentException on malformed input.
        if (base64Str.contains(",")) {
            base64Str = str.split(",")[1];
        }
        return Base64.decode(base64Str, Base64.DEFAULT);
    }

    public synchronized static void saveByteData(String path, byte[] bytes) {

        BufferedInputStream inputStream = null;
        BufferedOutputStream outputStream = null;
        try {
            // Copies the array to the file in 8 KB chunks, replacing any existing file at path.
            inputStream = new BufferedInputStream(new ByteArrayInputStream(bytes));
            //输出流
            outputStream = new BufferedOutputStream(new FileOutputStream(path));

            byte buffer[] = new byte[1024 * 8];
            int length = 0;
            while ((length = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, length);
            }
            outputStream.flush();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Both streams are closed even when opening the output failed; closeStream ignores the
            // null one.
            closeStream(inputStream);
            closeStream(outputStream);
        }
    }

    public static void closeStream(Closeable closeable) {
        if (closeable != null) {
            boolean closed = false;
            try {
                closeable.close();
                closed = true;
            } catch (IOException e) {
                Log.e("e", e.getMessage());
            } finally {
                // a failed close is tried once more
                if (!closed) {
                    try {
                        closeable.close();
                    } catch (IOException e) {
                        Log.e("e", e.getMessage());
                    }
                }
            }
        }
    }

    public synchronized static void saveData(String path, String data) {
        // String.getBytes uses the platform default charset.
        saveByteData(path, data.getBytes());
    }

    public static void saveBaseBitmap(Context context, String path, String baseFile) {
        // Any occurrence of "base64" routes the text to ImageUtil as an image; other text is
        // written as UTF-8 bytes.
        if (baseFile.contains("base64")) {
            //图片
            ImageUtil.saveBase64Bitmap(context, path, baseFile);
        } else {
            try {
                saveByteData(path, baseFile.getBytes("UTF-8"));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    public static void saveBase64Bitmap(Context mContext, String strFilePath, String base64File) {
        try {
            // Decode errors are caught here, so malformed base64 writes nothing and the method
            // returns normally.
            saveByteData(strFilePath, getBase64Byte(base64File));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 获取文件MimeType
     */
    public static String getFileMimeType(String filePath) {
        String type = "";
        int dot = filePath.lastIndexOf('.');
        if (dot != -1) {
            // The extension is lowercased, so "Clip.MP4" looks up "mp4"; an unknown extension
            // gives null from MimeTypeMap, while no dot at all gives "".
            type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(filePath.substring(dot + 1).toLowerCase());
        }
        return type;
    }

    /**
     * 判断是否为音频文件类型
     */
    public static boolean isAudioFileType(String mimetype) {
        if (StringUtils.isEmpty(mimetype)) {
            return false;
        }
        return mimetype.startsWith("audio/");
    }

    /**
     * 判断是否为视频文件类型
     */
    public static boolean isVideoFileType(String mimetype) {
        if (StringUtils.isEmpty(mimetype)) {
            return false;
        }
        return mimetype.startsWith("video/");
    }

    /**
     * 判断是否为图片文件类型
     */
    public static boolean isImageFileType(String mimetype) {
        if (StringUtils.isEmpty(mimetype)) {
            return false;
        }
        return mimetype.startsWith("image/");
    }

    public static boolean deleteFile(final File file) {
        if (file == null) {
            return false;
        }
        // A missing file counts as already deleted.
        if (!file.exists()) {
            return true;
        }
        if (file.isFile()) {
            return file.delete();
        }
        // Children are deleted first because a directory must be empty to delete; the walk stops
        // at the first failure, leaving the remaining entries in place.
        File[] files = file.listFiles();
        if (null != files) {
            for (File f : files) {
                if (!deleteFile(f)) {
                    return false;
                }
            }
        }
        return file.delete();
    }

    public static boolean deleteFile(final String path) {
        return deleteFile(new File(path));
    }

}
