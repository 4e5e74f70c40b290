/*
 * Click listener whose handler does nothing, so the view it is set on is clickable but a click has
 * no effect.
 */
package unnamed;

import android.view.View;

import com.duowan.more.ui.user.UserAlbumnActivity;

public class UserAlbumNoOpClickListener
    implements android.view.View.OnClickListener
{

    final UserAlbumnActivity activity;

    public UserAlbumNoOpClickListener(UserAlbumnActivity useralbumnactivity)
    {
        super();
        activity = useralbumnactivity;
    }

    @Override
    public void onClick(View view)
    {
    }
}
