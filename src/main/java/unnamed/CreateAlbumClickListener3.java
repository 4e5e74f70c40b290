/*
 * Click listener that opens the sound album creation screen from the user info activity through
 * the app's navigator. The clicked view is not used, so any view can share this listener.
 */
package unnamed;

import android.view.View;

import com.duowan.more.ui.soundlist.SoundCreateAlbumActivity;
import com.duowan.more.ui.user.UserInfoActivity;

public class CreateAlbumClickListener3 implements View.OnClickListener{
    final UserInfoActivity activity;

    public CreateAlbumClickListener3(UserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ActivityNavigator.navigate(ActivityNavigator.NavigationRequest.of(activity, SoundCreateAlbumActivity.class));
    }
}
