/*
 * Opens the create-family screen from the family list's title button through ActivityNavigator.
 */
package unnamed;

import android.view.View;

import com.duowan.more.ui.family.CreateFamilyActivity;
import com.duowan.more.ui.family.MainSquareFamilyActivity;

/**
 * The family list's title button: opens the create-family screen.
 */
public class CreateFamilyClickListener implements View.OnClickListener {

    final MainSquareFamilyActivity activity;

    public CreateFamilyClickListener(MainSquareFamilyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The list activity is passed as the navigation request's starting context.
        ActivityNavigator.navigate(ActivityNavigator.NavigationRequest.of(activity, CreateFamilyActivity.class));
    }
}
