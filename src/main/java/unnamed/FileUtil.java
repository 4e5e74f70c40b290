/*
 * Keeps one static root folder that setup picks. Every folder getter appends a fixed subfolder
 * name to it, so setup must run first, or the getters return paths that start with "null".
 * Instances wrap a single FileOutputStream: open creates one, writeBitmap writes into it and close
 * closes it.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The app's folders (each path ends with "/"), and file moves and writes.
 */
public class FileUtil {

    private static String root;

    private final FileOutputStream out;

    private FileUtil(FileOutputStream out) {
        this.out = out;
    }

    /** Picks the app's own external files folder, or its internal one when no card is mounted. */
    public static void setup() {
        File dir = AppContext.context.getExternalFilesDir(null);
        if (dir == null) {
            dir = AppContext.context.getFilesDir();
        }
        // The trailing slash lets each getter append its subfolder name directly.
        root = dir.getAbsolutePath() + "/";
    }

    public static void ensureDir(String path) {
        // mkdirs also creates missing parent folders and returns false when the folder already
        // exists.
        new File(path).mkdirs();
    }

    public static String getCacheDir() {
        return root + "cache/";
    }

    public static String getImageSaveDir() {
        return root + "images/";
    }

    public static String getDownloadDir() {
        return root + "download/";
    }

    public static String getVoiceRootPath() {
        return root + "voice/";
    }

    public static String getVideoRootPath() {
        return root + "video/";
    }

    public static boolean isSdCardAvailable() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    public static boolean exists(String path) {
        // A null path gives false instead of building a File from null.
        return path != null && new File(path).exists();
    }

    public static void moveFile(String from, String to) {
        new File(from).renameTo(new File(to));
    }

    public static FileUtil open(String path) throws IOException {
        // FileOutputStream creates or truncates the file. A missing parent folder makes it throw
        // FileNotFoundException, an IOException, which open passes on.
        return new FileUtil(new FileOutputStream(path));
    }

    public void writeBitmap(Bitmap bitmap, int quality) {
        // Always JPEG, with quality on Bitmap.compress's 0 to 100 scale. The stream stays open
        // until close.
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
    }

    public void close() throws IOException {
        out.close();
    }
}
