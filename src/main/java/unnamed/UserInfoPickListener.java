/*
 * Handles picture selection for the portrait. A selection that CollectionUtils.isEmpty reports as
 * empty is ignored. Otherwise only the first picked path is uploaded.
 */
package unnamed;

import com.duowan.more.ui.user.UserInfoActivity;

import java.util.List;

public class UserInfoPickListener implements PictureSelectorFragment.PictureSelectedListener{
    final UserInfoActivity activity;

    public UserInfoPickListener(UserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(List<String> list) {
        if(!CollectionUtils.isEmpty(list)) {
            UserInfoActivity.uploadPortrait(activity, list.get(0));
        }
    }
}
