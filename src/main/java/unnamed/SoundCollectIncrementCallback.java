/*
 * Applies a successful response locally to a sound message. The cached app data gains one consent
 * and the current user's uid, is serialized back into the message's app field and its group
 * message, and the commend display is refreshed. A failed result leaves the message unchanged, and
 * a timeout shows a toast.
 */
package unnamed;

import com.duowan.more.R;
import com.duowan.more.ui.soundlist.view.SoundListItemView;

public class SoundCollectIncrementCallback implements Request.ResponseCallback {

    final SoundListItemView owner;

    public SoundCollectIncrementCallback(SoundListItemView view) {
        owner = view;
    }

    @Override
    public void onRespond(Response response) {
        if (response.getBody().result.success) {
            // 本地增加自己的赞同记录
            if (SoundListItemView.getMsg(owner).cachedApp == null) {
                SoundListItemView.getMsg(owner).cachedApp = CachedGroupApp.create("");
            }
            SoundListItemView.getMsg(owner).cachedApp.consentCount++;
            SoundListItemView.getMsg(owner).cachedApp.consentUids.add(AccountApi.getCurrentUid());
            // Both app and groupMessage.app receive the same serialized string, so they agree with
            // cachedApp when refreshCommend runs.
            SoundListItemView.getMsg(owner).app = SoundListItemView.getMsg(owner).cachedApp.toString();
            SoundListItemView.getMsg(owner).groupMessage.app = SoundListItemView.getMsg(owner).app;
            SoundListItemView.refreshCommend(owner);
        }

    }

    @Override
    public void onTimeOut(Response response) {
        ToastUtils.showToastRes(R.string.discovery_time_out);
    }

}
