/*
 * Ends the album screen's pull-to-refresh when a song-message request started by RefreshListener3
 * replies or times out.
 */
package unnamed;

import com.duowan.more.ui.soundlist.SoundAlbumActivity;

class RefreshCallback2 implements Request.ResponseCallback {
  final RefreshListener3 refreshListener;
  
  RefreshCallback2(RefreshListener3 refreshListener2) {
    refreshListener = refreshListener2;
  }

  @Override
  public void onRespond(Response paramNetResponse) {
    // The refresh view may be null, so it is checked before use; the reply's body is not read
    // here.
    if (SoundAlbumActivity.getRefreshView(refreshListener.activity) != null){
      SoundAlbumActivity.getRefreshView(refreshListener.activity).onRefreshComplete();
      return;
    }
  }
  

  @Override
  public void onTimeOut(Response paramNetResponse) {
    // A timeout completes the refresh the same way, without a toast.
    if (SoundAlbumActivity.getRefreshView(refreshListener.activity) != null){
      SoundAlbumActivity.getRefreshView(refreshListener.activity).onRefreshComplete();
      return;
    }
  }
}
