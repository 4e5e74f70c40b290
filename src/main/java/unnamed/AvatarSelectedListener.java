/*
 * Receives the picture picked for the registration avatar, stores its path on the activity and
 * shows it in the portrait view.
 */
package unnamed;

import com.duowan.more.ui.login.RegisterSetUserInfoActivity;

import java.util.List;

public class AvatarSelectedListener implements PictureSelectorFragment.PictureSelectedListener {
    final RegisterSetUserInfoActivity activity;
    public AvatarSelectedListener(RegisterSetUserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(List<String> sources) {
        // Only the first path is used, and a null or empty selection leaves the current portrait
        // unchanged.
        if (sources != null && !sources.isEmpty()) {
            RegisterSetUserInfoActivity.setPortraitImageLocalPath(activity, sources.get(0));
            // The view is set from the stored value read back, so the display always matches what
            // the activity now holds.
            RegisterSetUserInfoActivity.getPortraitView(activity).setImageURI(RegisterSetUserInfoActivity.getPortraitImageLocalPath(activity));
        }
    }
}
