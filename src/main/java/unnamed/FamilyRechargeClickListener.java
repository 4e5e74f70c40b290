/*
 * Sends the user from the create-family screen to the recharge screen when clicked. Navigation
 * starts first, and the activity's select dialog is dismissed afterwards.
 */
package unnamed;

import android.view.View;

import com.duowan.more.ui.family.CreateFamilyActivity;
import com.duowan.more.ui.user.UserRechargeActivity;

public class FamilyRechargeClickListener implements View.OnClickListener {
    final CreateFamilyActivity activity;

    public FamilyRechargeClickListener(CreateFamilyActivity createFamilyActivity) {
        this.activity = createFamilyActivity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        ActivityNavigator.navigate(ActivityNavigator.NavigationRequest.of(this.activity, UserRechargeActivity.class));
        this.activity.getDialogManager().dismissSelectDialog();
    }
}
