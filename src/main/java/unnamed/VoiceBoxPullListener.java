/*
 * Pull-to-refresh handler for the voice box list: pulling down requests show level data for the
 * gid, and the response ends the refresh animation.
 */
package unnamed;

import android.widget.ListView;

import com.duowan.more.ui.show.PhotoShowVoiceBoxActivity;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

public class VoiceBoxPullListener implements PullToRefreshBase.OnRefreshListener2<ListView> {
    final PhotoShowVoiceBoxActivity activity;

    public VoiceBoxPullListener(PhotoShowVoiceBoxActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        // The second argument 1 is passed to requestShowLevel; VoiceBoxRefreshResponseListener
        // stops the refresh indicator on answer or timeout.
        ModuleScopes.showScope.get(ShowRemoteService.class).requestShowLevel(PhotoShowVoiceBoxActivity.getGid(activity), 1, new VoiceBoxRefreshResponseListener(this));
    }

    /**
     * Pulling up triggers no request.
     */
    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

    }
}
