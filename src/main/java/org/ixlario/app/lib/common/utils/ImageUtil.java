/*
 * Static helpers for bitmaps and picked images: shrinking by sample size, saving to a file,
 * wrapping in a drawable, finding the file path behind a file, document or content uri through the
 * media store's data column, and writing decoded base64 bytes to a file. The methods share no
 * state and do not call one another, except that getPathByUrl looks rows up through getDataColumn.
 */
package org.ixlario.app.lib.common.utils;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.util.Base64;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class ImageUtil {

    /**
     * Shrinks the bitmap by a power-of-two sample size until it fits in maxWidth x maxHeight. A
     * bitmap that already fits comes back as it is.
     */
    public static Bitmap compressBySampleSize(Bitmap src, int maxWidth, int maxHeight) {
        if (src == null || src.getWidth() == 0 || src.getHeight() == 0) {
            return null;
        }
        int sampleSize = 1;
        // Doubles until both sides fit. Example: 4000x3000 into 1080x1920 gives 2000 > 1080 at 2,
        // then 1000 and 750 at 4, so 4.
        while (src.getWidth() / sampleSize > maxWidth || src.getHeight() / sampleSize > maxHeight) {
            sampleSize *= 2;
        }
        if (sampleSize == 1) {
            return src;
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // The bitmap is encoded as JPEG at quality 100 and decoded again with inSampleSize, which
        // gives a smaller bitmap with no alpha; src itself is left as it is.
        src.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        byte[] bytes = baos.toByteArray();
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize;
        // Returns null if the bytes cannot be decoded.
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
    }

    /**
     * Writes the bitmap to the file (replacing it) at full quality. With recycle the bitmap is freed
     * afterwards. Returns whether the file was written.
     */
    public static boolean save(Bitmap src, File file, Bitmap.CompressFormat format, boolean recycle) {
        if (src == null || src.getWidth() == 0 || src.getHeight() == 0 || file == null) {
            return false;
        }
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            // The result of mkdirs is not checked; a missing folder makes FileOutputStream throw,
            // which is caught and leaves ret false.
            parent.mkdirs();
        }
        OutputStream os = null;
        boolean ret = false;
        try {
            os = new BufferedOutputStream(new FileOutputStream(file));
            // ret is the result of compress, and the quality of 100 has no effect on PNG.
            ret = src.compress(format, 100, os);
            // The bitmap is freed only after compress has returned; if the file cannot be opened
            // it stays alive.
            if (recycle && !src.isRecycled()) {
                src.recycle();
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (os != null) {
                try {
                    // Closing flushes the buffered stream; a failure here is swallowed and ret
                    // keeps the result of compress.
                    os.close();
                } catch (IOException ignored) {
                }
            }
        }
        return ret;
    }

    public static Drawable convertBitmapToDrawable(Context context, Bitmap bitmap) {
        // Passing the resources gives the drawable the display's density.
        return new BitmapDrawable(context.getResources(), bitmap);
    }

    /**
     * The file path behind a picked uri: file uris, documents of the local storage and the media
     * store, and content uris the media store can resolve. Returns null when there is no file path.
     */
    public static String getPathByUrl(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if (ContentResolver.SCHEME_FILE.equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
                && DocumentsContract.isDocumentUri(context, uri)) {
            String docId = DocumentsContract.getDocumentId(uri);
            // Document ids take the form "type:rest", so split[0] is the type and split[1] the
            // rest.
            String[] split = docId.split(":");
            String authority = uri.getAuthority();
            if ("com.android.externalstorage.documents".equals(authority)) {
                // Only the primary volume maps to a path; other volumes give null.
                if ("primary".equalsIgnoreCase(split[0]) && split.length > 1) {
                    return Environment.getExternalStorageDirectory() + "/" + split[1];
                }
                return null;
            }
            if ("com.android.providers.downloads.documents".equals(authority)) {
                // An id starting with "raw:" carries the file path after the prefix.
                if (docId.startsWith("raw:")) {
                    return docId.substring(4);
                }
                try {
                    Uri contentUri = ContentUris.withAppendedId(
                            Uri.parse("content://downloads/public_downloads"), Long.parseLong(docId));
                    return getDataColumn(context, contentUri, null, null);
                } catch (NumberFormatException e) {
                    return null;
                }
            }
            if ("com.android.providers.media.documents".equals(authority) && split.length > 1) {
                Uri contentUri;
                if ("image".equals(split[0])) {
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if ("video".equals(split[0])) {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if ("audio".equals(split[0])) {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                } else {
                    return null;
                }
                // Looks up the media row whose _id is the id part, passed as a selection argument.
                return getDataColumn(context, contentUri, "_id=?", new String[]{split[1]});
            }
            return null;
        }
        if (ContentResolver.SCHEME_CONTENT.equalsIgnoreCase(uri.getScheme())) {
            // Other content uris are queried directly; a provider without the data column gives
            // null through the index test or the catch.
            return getDataColumn(context, uri, null, null);
        }
        return null;
    }

    private static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        String column = MediaStore.MediaColumns.DATA;
        try (Cursor cursor = context.getContentResolver()
                .query(uri, new String[]{column}, selection, selectionArgs, null)) {
            // Only the first row is read.
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(column);
                if (index >= 0) {
                    return cursor.getString(index);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Writes the image in a base64 string (with or without a "data:image/...;base64," prefix) to
     * filePath as it is, replacing the file.
     */
    public static void saveBase64Bitmap(Context context, String filePath, String base64) {
        String data = base64;
        // Everything up to the first comma is dropped. Example: "data:image/png;base64,iVBOR"
        // becomes "iVBOR".
        if (data.contains(",")) {
            data = data.substring(data.indexOf(",") + 1);
        }
        try (OutputStream os = new FileOutputStream(filePath)) {
            // Base64.decode throws IllegalArgumentException for bad input, and the catch takes it
            // along with the I/O errors.
            os.write(Base64.decode(data, Base64.DEFAULT));
            os.flush();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
