/*
 * Click listener on a main sound-list title item that opens the matching recommendation list.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.duowan.more.ui.soundlist.HotRecommendSoundListActivity;
import com.duowan.more.ui.soundlist.OfficialRecommendSoundListActivity;
import com.duowan.more.ui.soundlist.view.MainSoundListTitleItem;

public class TitleItemClickListener implements View.OnClickListener {
  final MainSoundListTitleItem item;
  
  public TitleItemClickListener(MainSoundListTitleItem item2) {
    item = item2;
  }

  @Override
  public void onClick(View view) {
    // Recommend type 0 opens the hot list and any other value opens the official list. The item's
    // context is cast to Activity, so the item must be hosted in an activity.
    ActivityNavigator.navigate(ActivityNavigator.NavigationRequest.of((Activity) item.getContext(),
        MainSoundListTitleItem.getRecommendType(item) == 0 ?
            HotRecommendSoundListActivity.class : OfficialRecommendSoundListActivity.class));
  }
}
