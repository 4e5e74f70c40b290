package unnamed;

import com.duowan.more.R;
import com.duowan.more.ui.user.UserAlbumnActivity;

import java.util.ArrayList;
import java.util.List;

public class AlbumSelectionListener
    implements PictureSelectorFragment.SelectionCallback
{

    final UserAlbumnActivity activity;

    public AlbumSelectionListener(UserAlbumnActivity useralbumnactivity)
    {
        super();
        activity = useralbumnactivity;
    }

    @Override
    public void onSelected(List<String> list)
    {
        // An empty selection does nothing: no loading dialog, upload or log entry.
        if (!list.isEmpty())
        {
            activity.getDialogManager().showProgressDialog(activity.getString(R.string.uploading_please_wait), false);
            // Uploads start with an empty URL list sized to the selection.
            UserAlbumnActivity.handleSelectedImages(activity, list, new ArrayList(list.size()));
            StatTracker.reportEvent(activity, AccountApi.getCurrentUid(), "upload_user_photo");
        }
    }
}
