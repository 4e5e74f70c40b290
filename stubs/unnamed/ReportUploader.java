// Part of the stand-in for the feedback SDK: the report upload's callback.
package unnamed;

public class ReportUploader {

    /** Told when a report has been sent; 0 is success. */
    public interface Callback {
        void onSendFinished(int exitCode);
    }
}
