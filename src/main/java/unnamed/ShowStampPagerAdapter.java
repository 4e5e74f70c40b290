/*
 * Stamp adapter that reads the selected gift id live from its panel, so each page update uses the
 * panel's current choice.
 */
package unnamed;

import android.content.Context;

class ShowStampPagerAdapter extends GiftStampPanel.StampPagerAdapter {
    final GiftStampPanel owner;

    ShowStampPagerAdapter(GiftStampPanel owner, Context ctx) {
        super(ctx);
        this.owner = owner;
    }

    @Override
    public int getSelectedGiftId() {
        return owner.selectedGiftId;
    }
}
