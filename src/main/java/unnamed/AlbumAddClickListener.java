/*
 * Click handler that asks the album activity it holds to open its image picker; the clicked view
 * itself is not read.
 */
package unnamed;

import android.view.View;

import com.duowan.more.ui.user.UserAlbumnActivity;

public class AlbumAddClickListener
    implements android.view.View.OnClickListener
{

    final UserAlbumnActivity activity;

    public AlbumAddClickListener(UserAlbumnActivity useralbumnactivity)
    {
        super();
        activity = useralbumnactivity;
    }

    @Override
    public void onClick(View view)
    {
        UserAlbumnActivity.openImagePicker(activity);
    }
}
