/*
 * Uploads args[1] through FeedbackUploader with a FeedbackSendCallback; args needs at least two
 * entries, or indexing args[1] throws.
 */
package unnamed;

import android.content.Context;

final class FeedbackCommand implements AccountManager.Command {
    @Override
    public Object execute(AccountManager.Session session, String[] args, Context activity) {
        FeedbackUploader.upload(args[1], new FeedbackSendCallback(this), false);
        return null;
    }
}
