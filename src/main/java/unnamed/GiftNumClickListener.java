/*
 * Click handler for the panel's count label; it opens the count picker popup through
 * GiftSendPanel.showNumPicker.
 */
package unnamed;

import android.view.View;

class GiftNumClickListener implements View.OnClickListener {

  final GiftSendPanel   owner;

  GiftNumClickListener(GiftSendPanel owner2) {
    owner = owner2;
  }

  @Override
  public void onClick(View arg0) {
    owner.showNumPicker();
  }
}
