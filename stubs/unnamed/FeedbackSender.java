// Part of the stand-in for the feedback SDK: a feedback text sent by the "feedback" command. Like
// FeedbackUploader it keeps the text in memory (in FeedbackUploader.sent) and sends nothing; the
// callback is told it was sent.
package unnamed;

public class FeedbackSender {

    public static void send(String content, ReportUploader.Callback callback, boolean silent) {
        FeedbackUploader.upload(content, null, silent);
        if (callback != null) {
            callback.onSendFinished(0);
        }
    }
}
