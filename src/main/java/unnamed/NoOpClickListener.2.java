package unnamed;

import android.view.View;

import com.duowan.more.ui.user.UserAlbumnActivity;

public class NoOpClickListener
    implements android.view.View.OnClickListener
{

    final UserAlbumnActivity activity;

    public NoOpClickListener(UserAlbumnActivity useralbumnactivity)
    {
        super();
        activity = useralbumnactivity;
    }

    /**
     * A click on the attached view does nothing; no state changes.
     */
    @Override
    public void onClick(View view)
    {
    }
}
