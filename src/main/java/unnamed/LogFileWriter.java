package unnamed;

import android.os.Environment;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Appends the buffered log lines of one thread to a file under external storage.
 */
public class LogFileWriter {

    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US);

    public static void write(String dir, String fileName, AppLogger.ThreadLogBuffer buffer) throws IOException {
        File folder = new File(Environment.getExternalStorageDirectory(), dir);
        folder.mkdirs();
        FileWriter writer = new FileWriter(new File(folder, fileName), true);
        try {
            for (String line : buffer.buffer.drain()) {
                if (line != null) {
                    writer.write(line);
                }
            }
        } finally {
            writer.close();
        }
    }
}
