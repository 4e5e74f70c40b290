/*
 * Takes the first picture from a picture-selector result as the family portrait. It stores the
 * picture's path on the activity, then shows it in the portrait view.
 */
package unnamed;

import com.duowan.more.ui.family.CreateFamilyActivity;

import java.util.List;

public class FamilyImageSelectListener implements PictureSelectorFragment.PictureSelectedListener {
    final CreateFamilyActivity activity;

    public FamilyImageSelectListener(CreateFamilyActivity createFamilyActivity) {
        this.activity = createFamilyActivity;
    }

    @Override
    public void onSelected(List<String> list) {
        // An empty selection leaves the current portrait as it was, and any pictures after the
        // first are ignored.
        if (!CollectionUtils.isEmpty(list)) {
            CreateFamilyActivity.setPortraitUri(this.activity, list.get(0));
            // The URI is read back through the activity's getter, so the view shows exactly what
            // was stored.
            CreateFamilyActivity.getPortraitView(this.activity).setImageURI(CreateFamilyActivity.getPortraitUri(this.activity));
        }
    }
}
