package org.ixlario.app.lib.common.photo.watermask;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.io.BufferedOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 照片水印: writes lines of text into a corner of a photo.
 */
public class WaterMask {

    /**
     * Defaults of a mark.
     */
    public static class DefWaterMaskParam {
        public enum Location {
            left_top, right_top, left_bottom, right_bottom
        }

        // About this many characters fit across the photo, so the text grows with the photo.
        public static final int ITEM_COUNT = 30;
    }

    /**
     * txt: the lines, top to bottom. location: the corner. itemCount: how many characters fit
     * across the photo's width, which sets the text size.
     */
    public static class WaterMaskParam {
        public List<String> txt = new ArrayList<>();
        public DefWaterMaskParam.Location location = DefWaterMaskParam.Location.right_bottom;
        public int itemCount = DefWaterMaskParam.ITEM_COUNT;
    }

    /**
     * Draws the lines of param on a copy of the bitmap (a decoded photo can't be drawn on) and,
     * when path is given, writes the marked photo over that file (PNG for a .png, else JPEG). Returns the marked
     * bitmap.
     */
    public static Bitmap draw(Context context, Bitmap bitmap, String path, WaterMaskParam param) {
        Bitmap marked = bitmap.isMutable() ? bitmap : bitmap.copy(Bitmap.Config.ARGB_8888, true);
        int width = marked.getWidth();
        int height = marked.getHeight();
        float textSize = (float) width / Math.max(1, param.itemCount);
        float margin = textSize / 2;

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        paint.setTextSize(textSize);
        // A dark shadow keeps white text readable on light photos.
        paint.setShadowLayer(textSize / 8, 1, 1, Color.BLACK);
        Paint.FontMetrics fm = paint.getFontMetrics();
        float lineHeight = fm.descent - fm.ascent;

        Canvas canvas = new Canvas(marked);
        int lines = param.txt.size();
        for (int i = 0; i < lines; i++) {
            String line = param.txt.get(i);
            float textWidth = paint.measureText(line);
            float x;
            float top;
            switch (param.location) {
                case left_top:
                    x = margin;
                    top = margin + i * lineHeight;
                    break;
                case right_top:
                    x = width - margin - textWidth;
                    top = margin + i * lineHeight;
                    break;
                case left_bottom:
                    x = margin;
                    top = height - margin - (lines - i) * lineHeight;
                    break;
                case right_bottom:
                default:
                    x = width - margin - textWidth;
                    top = height - margin - (lines - i) * lineHeight;
                    break;
            }
            canvas.drawText(line, x, top - fm.ascent, paint);
        }

        if (path != null) {
            OutputStream os = null;
            try {
                os = new BufferedOutputStream(new FileOutputStream(path));
                Bitmap.CompressFormat format = path.toLowerCase().endsWith(".png")
                        ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
                marked.compress(format, 100, os);
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (os != null) {
                    try {
                        os.close();
                    } catch (IOException ignored) {
                    }
                }
            }
        }
        return marked;
    }
}
