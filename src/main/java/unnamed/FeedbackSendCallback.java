/*
 * Receives the result of the upload that FeedbackCommand starts, and only writes the exit code to
 * the info log.
 */
package unnamed;

class FeedbackSendCallback implements FeedbackUploader.Callback {
    final FeedbackCommand owner;

    FeedbackSendCallback(FeedbackCommand owner) {
        this.owner = owner;
    }

    @Override
    public void onSendFinished(int exitCode) {
        AppLogger.logInfo(this, "feed back: " + exitCode);
    }
}
