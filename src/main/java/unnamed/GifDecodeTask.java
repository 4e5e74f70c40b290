/*
 * Background task that decodes a GIF file into the view's Movie once, then asks the view to update
 * from the main thread. Decoding is skipped when the view is detached or already has a movie.
 * Whatever happens, the finally block posts a GifInvalidateRunnable to the main thread so the view
 * redraws.
 */
package unnamed;

import android.graphics.Movie;

import com.duowan.more.module.DThread;
import com.duowan.more.ui.image.GroupEffectGifView;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

public class GifDecodeTask implements Runnable {

    final GroupEffectGifView view;

    final File file;

    public GifDecodeTask(GroupEffectGifView gifView, File file) {
        view = gifView;
        this.file = file;
    }

    @Override
    public void run() {
        BufferedInputStream bis = null;
        try {
            if (GroupEffectGifView.getIsDetached(view).get() || GroupEffectGifView.getMovie(view) != null) {
                return;
            }
            bis = new BufferedInputStream(new FileInputStream(file));
            // Marks the whole file length so the buffered stream can be rewound while the decoder
            // reads it.
            bis.mark((int) file.length());
            GroupEffectGifView.setMovie(view, Movie.decodeStream(bis));
            // The decoded movie is kept even when the view is hidden; only the main-thread post is
            // skipped.
            if (!GroupEffectGifView.isVisible(view)) {
                return;
            }

            GroupEffectGifView.invokePostOnMainThread(view);
        } catch (FileNotFoundException e) {
            AppLogger.logError(this, "file not found");
        } finally {
            if (null != bis) {
                try {
                    bis.close();
                } catch (IOException e) {
                    AppLogger.logError(this, "stream close exception");
                }
            }
            DThread.post(DThread.RunnableThread.MainThread, new GifInvalidateRunnable(this));
        }
    }
}
