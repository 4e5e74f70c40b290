/*
 * Receives the number picked in the count popup and writes it to the panel's count label, both as
 * text and as an Integer tag.
 */
package unnamed;

import com.duowan.more.ui.show.GiftDialogSelectNumPop;

class NumSelectListener implements GiftDialogSelectNumPop.NumSelectListener {

  final GiftSendPanel   owner;

  NumSelectListener(GiftSendPanel owner2) {
    owner = owner2;
  }

  @Override
  public void onNumSelect(int num) {
    owner.numView.setText("" + num);
    // The tag is the value sendGift reads.
    owner.numView.setTag(num);
  }
}
