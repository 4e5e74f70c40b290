package unnamed;

import com.duowan.more.ui.group.GroupInfoActivity;

import java.util.List;

/** The picked group logo is uploaded; an empty pick does nothing. */
public class LogoPickCallback implements PictureSelectorFragment.PictureSelectedListener {
    final GroupInfoActivity activity;

    public LogoPickCallback(GroupInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(List<String> paths) {
        if (!CollectionUtils.isEmpty(paths)) {
            GroupInfoActivity.uploadGroupLogo(activity, paths.get(0));
        }
    }
}
