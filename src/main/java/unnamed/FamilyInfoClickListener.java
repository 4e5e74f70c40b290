/*
 * Tapping the view asks the stored family info activity to open its portrait picker, so that a new
 * family logo can be chosen.
 */
package unnamed;

import android.view.View;

import com.duowan.more.ui.family.FamilyInfoActivity;

/**
 * 家族Logo点击事件
 */
public class FamilyInfoClickListener implements View.OnClickListener {

    final FamilyInfoActivity activity;

    public FamilyInfoClickListener(FamilyInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        FamilyInfoActivity.launchPortraitPicker(activity);
    }

}
