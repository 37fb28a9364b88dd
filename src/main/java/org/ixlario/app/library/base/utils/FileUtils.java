/*
 * Checks whether a file exists, deletes files and directories, reads a whole stream, and writes a
 * Base64 image to disk. deleteFile and the private deleteFilesInDir call each other to walk a
 * directory depth first: the contents go before the directory itself, and the first failure stops
 * the walk with false, while what was already deleted stays gone.
 */
package org.ixlario.app.library.base.utils;

import android.content.Context;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class FileUtils {

    /**
     * A null or empty path gives false without touching the file system.
     */
    public static boolean isFileExists(String filePath) {
        if (StringUtils.isEmpty(filePath)) {
            return false;
        }
        return new File(filePath).exists();
    }

    /**
     * Deletes a file, or a directory with everything in it. A missing file counts as deleted.
     */
    public static boolean deleteFile(File file) {
        if (file == null) {
            return false;
        }
        if (!file.exists()) {
            return true;
        }
        // A directory is emptied first because File.delete fails on a non-empty one.
        if (file.isDirectory() && !deleteFilesInDir(file)) {
            return false;
        }
        return file.delete();
    }

    /**
     * Empties the directory and keeps it. A missing directory counts as empty.
     */
    public static boolean deleteFilesInDir(String dirPath) {
        if (StringUtils.isEmpty(dirPath)) {
            return false;
        }
        return deleteFilesInDir(new File(dirPath));
    }

    private static boolean deleteFilesInDir(File dir) {
        if (!dir.exists()) {
            return true;
        }
        // A path that exists but is a plain file is not emptied and gives false.
        if (!dir.isDirectory()) {
            return false;
        }
        File[] files = dir.listFiles();
        // listFiles gives null when the directory can't be listed; that is treated as nothing to
        // delete, so the result is true.
        if (files != null) {
            for (File f : files) {
                if (!deleteFile(f)) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Reads the stream to its end and closes it. Returns null when reading fails.
     */
    public static byte[] readInputStream(InputStream is) {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        // Reads in 8 KB chunks; the whole stream ends up in memory.
        byte[] buffer = new byte[8 * 1024];
        int len;
        try {
            while ((len = is.read(buffer)) != -1) {
                bos.write(buffer, 0, len);
            }
            return bos.toByteArray();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            try {
                is.close();
            } catch (IOException ignored) {
            }
        }
    }

    /**
     * Writes the decoded image to filePath. A data-URI prefix ("data:image/jpeg;base64,") is
     * dropped first; the file is overwritten.
     */
    public static void saveBase64Bitmap(Context context, String filePath, String base64) {
        String data = base64;
        // Everything up to and including the first comma is dropped, e.g. "prefix,XYZ" becomes
        // "XYZ"; plain Base64 has no comma and passes untouched.
        if (data.contains(",")) {
            data = data.substring(data.indexOf(",") + 1);
        }
        FileOutputStream fos = null;
        try {
            byte[] bytes = Base64.decode(data, Base64.DEFAULT);
            fos = new FileOutputStream(filePath);
            fos.write(bytes);
            fos.flush();
        } catch (Exception e) {
            e.printStackTrace();
            // fos is set only once the file is opened, so a decode error leaves an existing file
            // alone, while a failed write removes the partial file; either way the error is
            // rethrown unchecked.
            if (fos != null) {
                new File(filePath).delete();
            }
            throw new RuntimeException(e);
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
