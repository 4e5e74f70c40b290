/*
 * Checks that AsyncImageView shows the image behind a file URL. A 4×3 PNG is written to a temp
 * file, ImageLoader's global instance is initialised with a default configuration, and the file
 * URL is set on the view. The test then polls until the view's drawable is a BitmapDrawable. It
 * checks the bitmap's width and that the view reports the URI it was given.
 */
package com.duowan.more.ui.base.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.ViewGroup;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AsyncImageViewTest {

    @Test
    public void showsTheImageOfAFileUrl() throws Exception {
        File png = File.createTempFile("image", ".png");
        png.deleteOnExit();
        ImageIO.write(new BufferedImage(4, 3, BufferedImage.TYPE_INT_RGB), "png", png);
        ImageLoader.getInstance().init(new ImageLoaderConfiguration.Builder(RuntimeEnvironment.getApplication()).build());
        AsyncImageView view = new AsyncImageView(RuntimeEnvironment.getApplication());
        // Gives the view a 40×30 size before loading. The later width check of 4 shows the loaded
        // bitmap keeps the file's own size.
        view.setLayoutParams(new ViewGroup.LayoutParams(40, 30));

        view.setImageURI("file://" + png.getAbsolutePath());
        // Loading completes in the background, so each pass sleeps and then drains the main looper
        // to deliver any posted result; it gives up after about five seconds.
        for (int i = 0; i < 100 && !(view.getDrawable() instanceof BitmapDrawable); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertTrue(view.getDrawable() instanceof BitmapDrawable);
        assertEquals(4, ((BitmapDrawable) view.getDrawable()).getBitmap().getWidth());
        assertEquals("file://" + png.getAbsolutePath(), view.getImageUriString());
    }
}
