package unnamed;

class FeedbackSendCallback implements ReportUploader.Callback {
    final FeedbackCommand owner;

    FeedbackSendCallback(FeedbackCommand owner) {
        this.owner = owner;
    }

    @Override
    public void onSendFinished(int exitCode) {
        AppLogger.logInfo(this, "feed back: " + exitCode);
    }
}
