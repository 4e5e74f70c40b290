/*
 * Opens the user image browser for the album image this listener was built with, passing the
 * image's user id and its position in the list.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.duowan.more.ui.user.UserImageBrowser;
import com.duowan.more.ui.user.view.UserAlbumnListItemImage;

public class AlbumImageClickListener implements View.OnClickListener {
    final UserAlbumnListItemImage image;

    public AlbumImageClickListener(UserAlbumnListItemImage image) {
        this.image = image;
    }

    @Override
    public void onClick(View v) {
        // Does nothing when no user image is attached yet. The cast below requires the image view
        // to live in an Activity context.
        if(null != UserAlbumnListItemImage.getUserImage(this.image)) {
            UserImageBrowser.showUserImageBrowser(
                    (Activity)this.image.getContext(),
                    UserAlbumnListItemImage.getUserImage(this.image).userId,
                    UserAlbumnListItemImage.getPosition(this.image));
        }
    }
}
