/*
 * Click handler for the panel's send button; the checks and the request happen in
 * GiftSendPanel.sendGift.
 */
package unnamed;

import android.view.View;

class GiftSendClickListener implements View.OnClickListener {

  final GiftSendPanel   owner;

  GiftSendClickListener(GiftSendPanel owner2) {
    owner = owner2;
  }

  @Override
  public void onClick(View v) {
    owner.sendGift();
  }
}
