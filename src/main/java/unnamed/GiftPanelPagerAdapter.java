/*
 * Pager adapter for GiftSendPanel that reports the panel's current selectedGiftId, so each page
 * built marks the chosen gift.
 */
package unnamed;

import android.content.Context;

class GiftPanelPagerAdapter extends GiftSendPanel.GiftPagerAdapter {

  final GiftSendPanel   owner;

  GiftPanelPagerAdapter(GiftSendPanel owner2, Context context) {
    super(context);
    owner = owner2;
  }

  @Override
  public int getSelectedGiftId() {
    return owner.selectedGiftId;
  }
}
