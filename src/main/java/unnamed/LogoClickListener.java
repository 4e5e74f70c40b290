package unnamed;

import android.view.View;

import com.duowan.more.ui.family.view.FamilyDetailTitleView;

/** Shows the bottom dialog for the user's role in the family: owner, member or guest. */
public class LogoClickListener implements View.OnClickListener {

    final FamilyDetailTitleView view;

    public LogoClickListener(FamilyDetailTitleView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        FamilyDetailTitleView.showBottomDialog(view);
    }
}
