/*
 * Opens a user's profile when a fan entry on the donate board is tapped. Null entries are ignored,
 * and the view's context must be an Activity for the cast.
 */
package unnamed;

import android.app.Activity;

import com.duowan.more.module.datacenter.tables.JContactInfo;
import com.duowan.more.ui.show.mode.ShowDonateBoardView;
import com.duowan.more.ui.show.view.ShowFansItem;
import com.duowan.more.ui.user.UserInfoActivity;

public class ShowDonateBoardViewFanClickListener implements ShowFansItem.FansItemClickListener {
	final ShowDonateBoardView view;

	public ShowDonateBoardViewFanClickListener(ShowDonateBoardView view) {
		this.view = view;
	}
@Override
public void onClick(JContactInfo jContactInfo) {
    if (jContactInfo != null) UserInfoActivity.goUserInfo((Activity) view.getContext(), jContactInfo.uid);
}

}
