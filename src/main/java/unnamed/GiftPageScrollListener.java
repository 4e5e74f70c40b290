/*
 * Page-change listener attached in GiftSendPanel.initViews; when a scroll settles exactly on a
 * page, it calls doUpdate on the adapter's cached view for that position.
 */
package unnamed;

import android.support.v4.view.ViewPager;

import com.duowan.more.ui.show.GiftDialogGiftPageView;

class GiftPageScrollListener implements ViewPager.OnPageChangeListener {

  final GiftSendPanel   owner;

  GiftPageScrollListener(GiftSendPanel owner2) {
    owner = owner2;
  }

  @Override
  public void onPageSelected(int position) {
  }

  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    // A non-zero pixel offset means the pager is still between pages, so nothing is refreshed
    // until it lands.
    if (positionOffsetPixels != 0) {
      return;
    }

    if (owner.pagerAdapter != null) {
      // Null when that position has no cached view yet.
      GiftDialogGiftPageView fgpv = owner.pagerAdapter.getPageView(position);
      if (fgpv != null) {
        fgpv.doUpdate();
      }
    }
  }

  @Override
  public void onPageScrollStateChanged(int state) {
  }
}
