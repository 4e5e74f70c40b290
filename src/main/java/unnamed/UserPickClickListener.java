/*
 * Click handler for the recipient row; it opens the member picker only when the panel has a group,
 * so a preset single user stays fixed.
 */
package unnamed;

import android.view.View;

class UserPickClickListener implements View.OnClickListener {

  final GiftSendPanel   owner;

  UserPickClickListener(GiftSendPanel owner2) {
    owner = owner2;
  }

  @Override
  public void onClick(View v) {
    if (owner.groupId != -1) {
      owner.showUserPicker();
    }
  }
}
