/*
 * Popup listener that makes the chosen user the stamp recipient: it shows that user's logo and
 * nickname and stores the uid in selectedUid and in the picker's tag, which sendStamp reads.
 */
package unnamed;

import android.view.View;

import com.duowan.more.module.datacenter.tables.JUserInfo;
import com.duowan.more.ui.show.GiftDialogSelectUserPop;

class UserSelectListener2 implements GiftDialogSelectUserPop.UserSelectListener {
    final GiftStampPanel owner;

    UserSelectListener2(GiftStampPanel owner) {
        this.owner = owner;
    }

    @Override
    public void onUserSelect(long uid) {
        owner.logoView.setVisibility(View.VISIBLE);
        owner.userNameView.setVisibility(View.VISIBLE);
        JUserInfo info = JUserInfo.info(uid);
        owner.logoView.setImageURI(info.logourl);
        owner.userNameView.setText(JUserInfo.info(uid).nickname);
        owner.selectedUid = uid;
        owner.selectUserLayout.setTag(uid);
    }
}
