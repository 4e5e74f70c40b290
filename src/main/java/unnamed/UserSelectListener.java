/*
 * Applies a uid picked in the recipient popup to the panel: it shows the row's avatar and name
 * from that user's info, and stores the uid both in selectedUserId and in the user layout's tag,
 * which sendGift reads as the recipient.
 */
package unnamed;

import android.view.View;

import com.duowan.more.module.datacenter.tables.JUserInfo;
import com.duowan.more.ui.show.GiftDialogSelectUserPop;

class UserSelectListener implements GiftDialogSelectUserPop.UserSelectListener {

  final GiftSendPanel   owner;

  UserSelectListener(GiftSendPanel owner2) {
    owner = owner2;
  }

  @Override
  public void onUserSelect(long uid) {
    owner.logoView.setVisibility(View.VISIBLE);
    owner.userNameView.setVisibility(View.VISIBLE);
    owner.logoView.setImageURI(JUserInfo.info(uid).logourl);
    owner.userNameView.setText(JUserInfo.info(uid).nickname);
    owner.selectedUserId = uid;
    owner.userLayout.setTag(uid);
  }

}
