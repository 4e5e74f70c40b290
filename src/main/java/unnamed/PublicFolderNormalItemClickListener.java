/*
 * Handles clicks on a normal row in a public user's message folder. Like the gift row, it opens
 * the group chat for a non-zero event gid, or otherwise the profile of the event's uid.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.duowan.more.module.message.MessageDef;
import com.duowan.more.ui.message.view.PublicUserMessageFolderNormalItem;
import com.duowan.more.ui.user.UserInfoActivity;

public class PublicFolderNormalItemClickListener implements View.OnClickListener {
    final PublicUserMessageFolderNormalItem self;
    public PublicFolderNormalItemClickListener(PublicUserMessageFolderNormalItem self) {
        this.self = self;
    }

    @Override
    public void onClick(View v) {
        MessageDef.LocalMessage msg = PublicUserMessageFolderNormalItem.getMessage(self).parsedMessage.getMessage();

        // A message with no event ignores the click.
        if (msg.event != null) {
            // A gid of 0 falls through to the user profile for event.uid.
            if (msg.event.gid != 0) {
                GroupChatLauncher.show((Activity) self.getContext(), msg.event.gid);
            } else {
                UserInfoActivity.goUserInfo((Activity) self.getContext(), msg.event.uid);
            }
        }
    }
}
