/*
 * Item adapter for user gift summaries. The base adapter holds the items and builds the views, and
 * bindItem passes each cell its summary and position.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.duowan.more.ui.user.UserInfoActivity;
import com.duowan.more.ui.user.view.UserGiftGridItemView;

import protocol.UserGiftSummary;

public class GiftAdapter extends BaseItemAdapter<UserGiftSummary>{
    final UserInfoActivity activity;

    public GiftAdapter(UserInfoActivity activity, Context context, Class... aclass)
    {
        super(context, aclass);
        this.activity = activity;
    }

    /**
     * The view is cast to UserGiftGridItemView, so the view class given to the constructor must
     * produce that type.
     */
    @Override
    public void bindItem(View view, int i) {
        ((UserGiftGridItemView)view).update(getItem(i), i);
    }
}
