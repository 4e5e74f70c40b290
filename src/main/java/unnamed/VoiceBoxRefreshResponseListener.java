/*
 * Ends the voice box list's refresh animation when the level request answers or times out,
 * regardless of the result.
 */
package unnamed;

import com.duowan.more.ui.show.PhotoShowVoiceBoxActivity;

class VoiceBoxRefreshResponseListener implements Request.ResponseCallback {
    final VoiceBoxPullListener parent;

    VoiceBoxRefreshResponseListener(VoiceBoxPullListener parent) {
        this.parent = parent;
    }

    /**
     * The list view can be null if the activity's views are not set up, so each call is guarded.
     */
    @Override
    public void onRespond(Response response) {
        if (PhotoShowVoiceBoxActivity.getListView(parent.activity) != null) {
            PhotoShowVoiceBoxActivity.getListView(parent.activity).onRefreshComplete();
        }
    }

    @Override
    public void onTimeOut(Response response) {
        if (PhotoShowVoiceBoxActivity.getListView(parent.activity) != null) {
            PhotoShowVoiceBoxActivity.getListView(parent.activity).onRefreshComplete();
        }
    }
}
