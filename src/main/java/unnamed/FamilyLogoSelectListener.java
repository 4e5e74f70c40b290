/*
 * Receives the picture chooser's result, shows the chosen file in the family logo view at once,
 * then starts uploading it. An empty list or an empty first path does nothing.
 */
package unnamed;

import android.text.TextUtils;

import com.duowan.more.ui.family.FamilyInfoActivity;

import java.util.List;

/**
 * Logo选择回调，处理选中结果
 */
public class FamilyLogoSelectListener implements PictureSelectorFragment.PictureSelectedListener {

    final FamilyInfoActivity activity;

    public FamilyLogoSelectListener(FamilyInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(List<String> paths) {
        if (CollectionUtils.isEmpty(paths)) {
            return;
        }

        // Only the first path is used, and any further selections are ignored.
        String filePath = paths.get(0);
        if (TextUtils.isEmpty(filePath)) {
            return;
        }

        FamilyInfoActivity.getLogo(activity).setImageURI(filePath);
        FamilyInfoActivity.uploadLogo(activity, filePath);
    }
}
