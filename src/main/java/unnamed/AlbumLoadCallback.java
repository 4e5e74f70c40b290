/*
 * Response callback for an album page fetch that lets the outer pager load its next page again,
 * whether the request answered or timed out.
 */
package unnamed;

import com.duowan.more.ui.show.photo.PhotoShowPager;

class AlbumLoadCallback implements Request.ResponseCallback {
    @Override
    public void onTimeOut(Response arg0) {
        PhotoShowPager.setCanLoadNext(outer.pager, true);
    }

    @Override
    public void onRespond(Response arg0) {
        PhotoShowPager.setCanLoadNext(outer.pager, true);
    }

    final LoadAlbumPagesRunnable outer;

    AlbumLoadCallback(LoadAlbumPagesRunnable outer2) {

        this.outer = outer2;
    }
}
