package unnamed;

import android.app.Activity;
import android.view.View;

import com.duowan.more.ui.family.view.FamilyDetailTitleView;

/** The family header's back button closes the screen that hosts it. */
public class FamilyTitleBackClickListener implements View.OnClickListener {

    final FamilyDetailTitleView view;

    public FamilyTitleBackClickListener(FamilyDetailTitleView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        ((Activity) view.getContext()).finish();
    }
}
