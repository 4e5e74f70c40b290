/*
 * Takes the pictures chosen in the selector and uploads the first one as the new portrait. An
 * empty list changes nothing.
 */
package unnamed;

import com.duowan.more.ui.user.UserInfoEditActivity;

import java.util.List;

public class TagSelectListener
    implements PictureSelectorFragment.PictureSelectedListener
{

    final UserInfoEditActivity activity;

    @Override
    public void onSelected(List<String> list)
    {
        if (!CollectionUtils.isEmpty(list))
        {
            // Only the first path is used; further selections are ignored.
            UserInfoEditActivity.setPortraitUri(activity, list.get(0));
            UserInfoEditActivity.accessUploadPortrait(activity);
        }
    }

    public TagSelectListener(UserInfoEditActivity userinfoeditactivity)
    {
        activity = userinfoeditactivity;
    }
}
