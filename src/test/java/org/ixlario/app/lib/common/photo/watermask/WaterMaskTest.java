/*
 * Writes a flat grey 600x400 PNG into the app cache and decodes it back. It then runs
 * WaterMask.draw over it with one text line placed bottom-left, decodes the file again, and counts
 * pixels that differ from grey in two regions. Reading the result from the file, not from the
 * bitmap passed in, is what checks that draw writes its output to the given path.
 */
package org.ixlario.app.lib.common.photo.watermask;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WaterMaskTest {

    // PhotoSelectCallback decodes the picked photo (immutable) and stamps "运行工单 <time>" into the
    // bottom-left corner; the file itself must carry the mark afterwards.
    @Test
    public void drawsTextIntoTheCornerAndSavesTheFile() throws Exception {
        Bitmap grey = Bitmap.createBitmap(600, 400, Bitmap.Config.ARGB_8888);
        // eraseColor gives every pixel the same opaque grey, so any other value counts as drawn.
        // PNG is lossless, so the grey survives the save and reload exactly.
        grey.eraseColor(Color.GRAY);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        try (FileOutputStream os = new FileOutputStream(file)) {
            grey.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        Bitmap decoded = decode(file);

        WaterMask.WaterMaskParam param = new WaterMask.WaterMaskParam();
        param.txt.add("运行工单 20240101080000");
        param.location = WaterMask.DefWaterMaskParam.Location.left_bottom;
        param.itemCount = 30;
        WaterMask.draw(RuntimeEnvironment.getApplication(), decoded, file.getPath(), param);

        Bitmap marked = decode(file);
        assertEquals(600, marked.getWidth());
        // The text lies in the lower-left part; the upper-right part stays grey.
        assertTrue(changedPixels(marked, 0, 300, 300, 400) > 100);
        // Every pixel of the upper-right block (x 300..599, y 0..199) must still equal grey, so
        // text placed elsewhere or any tint over the whole image fails here.
        assertEquals(0, changedPixels(marked, 300, 0, 600, 200));
    }

    // decodeStream, not decodeFile: decodeFile's own close needs java.io opened to Robolectric.
    private static Bitmap decode(File file) throws Exception {
        try (FileInputStream is = new FileInputStream(file)) {
            return BitmapFactory.decodeStream(is);
        }
    }

    /**
     * Visits the half-open rectangle [left,right) x [top,bottom) and counts pixels not exactly
     * Color.GRAY. For example, (0,300,300,400) checks 300*100 = 30000 pixels.
     */
    private static int changedPixels(Bitmap b, int left, int top, int right, int bottom) {
        int count = 0;
        for (int x = left; x < right; x++) {
            for (int y = top; y < bottom; y++) {
                if (b.getPixel(x, y) != Color.GRAY) {
                    count++;
                }
            }
        }
        return count;
    }
}
