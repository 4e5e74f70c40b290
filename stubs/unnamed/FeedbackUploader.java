// Part of the stand-in for the feedback SDK: the upload of a feedback text. The stand-in keeps
// the texts in memory, in the order they were sent.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class FeedbackUploader {
    public static final List<String> sent = new ArrayList<String>();

    /** Told the upload's exit code (0: sent). */
    public interface Callback {
        void onSendFinished(int exitCode);
    }

    public static void upload(String content, Object extra, boolean silent) {
        sent.add(content);
        if (extra instanceof Callback) {
            ((Callback) extra).onSendFinished(0);
        }
    }
}
