/*
 * Scroll listener that adds up vertical scroll deltas and reports them to the album activity as a
 * fraction of the collapsible header range.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

import com.duowan.more.ui.soundlist.SoundAlbumActivity;

public class AlbumScrollListener extends RecyclerView.OnScrollListener {
  final SoundAlbumActivity activity;
  private int scrolledDistance;
  
  public AlbumScrollListener(SoundAlbumActivity activity2) {
    activity = activity2;
  }

  @Override
  public void onScrolled(RecyclerView recyclerview/*recycleview*/, int i/*horizalDeta*/, int j/*vectorDeta*/) {
    // Running total of dy; upward scrolls subtract, so the ratio uses its absolute value. Example:
    // header_height 300, title_height 100 and a total of 50 give 50/200 = 0.25.
    scrolledDistance += j;
    SoundAlbumActivity.setScrollRatio(activity, (float) Math.abs(scrolledDistance)/(activity.header_height-activity.title_height));
  }
}
