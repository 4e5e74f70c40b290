/*
 * Click listener for a same-city item: while the item holds no group info a click is ignored;
 * otherwise ShowActions.show gets that group's gid and a click_page_city_to_show event is reported
 * for the current user. The item's context must be an Activity for the cast.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.duowan.more.ui.square.view.MainSquareSameCityItem;

public class SameCityItemClickListener implements View.OnClickListener {
    final MainSquareSameCityItem sameCityItem;

    public SameCityItemClickListener(MainSquareSameCityItem sameCityItem) {
        this.sameCityItem = sameCityItem;
    }

    @Override
    public void onClick(View v) {
        if (MainSquareSameCityItem.getGroupInfo(sameCityItem) != null) {
            ShowActions.show((Activity)sameCityItem.getContext(), MainSquareSameCityItem.getGroupInfo(sameCityItem).gid);
            StatTracker.reportEvent(sameCityItem.getContext(), AccountApi.getCurrentUid(), "click_page_city_to_show");
        }
    }
}
