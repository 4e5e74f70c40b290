// Part of the stand-in for the feedback SDK: a feedback conversation. It keeps the user's
// contact details in memory (the next session reads them back) and sends nothing anywhere.
package unnamed;

import android.content.Context;

public class FeedbackSession implements AboutTarget {
    private static FeedbackContext savedInfo;
    private FeedbackContext info;

    public FeedbackSession(Context context) {
        info = savedInfo;
    }

    public FeedbackContext getInfo() {
        return info;
    }

    public void setUserInfo(FeedbackContext info) {
        this.info = info;
    }

    /** Stores the user info, as the SDK's update does. */
    @Override
    public void execute() {
        savedInfo = info;
    }

    /** Opens the conversation; the stand-in has no feedback server. */
    public void send() {
    }
}
