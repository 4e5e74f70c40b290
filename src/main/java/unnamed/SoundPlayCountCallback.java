/*
 * After a successful play count report, adds one to hitCount in the message's cached app data and
 * writes the serialized form back to the message and its group message. It then shows the new
 * count on the click counter. A failed result and a timeout change nothing.
 */
package unnamed;

import android.widget.TextView;

import com.duowan.more.ui.soundlist.view.SoundListItemView;

public class SoundPlayCountCallback implements Request.ResponseCallback {

    final SoundListItemView view;

    public SoundPlayCountCallback(SoundListItemView view) {
        this.view = view;
    }

    @Override
    public void onRespond(Response response) {
        if (response.body.result.success) {
            if (SoundListItemView.getMsg(view).cachedApp == null) {
                SoundListItemView.getMsg(view).cachedApp = CachedGroupApp.create("");
            }
            // For example, a hitCount of 41 becomes 42, and the label shows 42.
            SoundListItemView.getMsg(view).cachedApp.hitCount++;
            SoundListItemView.getMsg(view).app = SoundListItemView.getMsg(view).cachedApp.toString();
            SoundListItemView.getMsg(view).groupMessage.app = SoundListItemView.getMsg(view).app;
            ((TextView) SoundListItemView.getClickCount(view).getView()).setText("" + SoundListItemView.getMsg(view).cachedApp.hitCount);
        }
    }

    @Override
    public void onTimeOut(Response response) {

    }
}
