/*
 * Gift list adapter that binds each gift summary to a grid item view, together with the item's
 * position.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.duowan.more.ui.user.UserGiftListActivity;
import com.duowan.more.ui.user.view.UserGiftGridItemView;

import protocol.UserGiftSummary;

public class UserGiftAdapter extends BaseListAdapter<UserGiftSummary>
{

    final UserGiftListActivity activity;

    public UserGiftAdapter(UserGiftListActivity usergiftlistactivity, Context context, Class... aclass)
    {
        super(context, aclass);
        activity = usergiftlistactivity;
    }

    /**
     * The view must be a UserGiftGridItemView or the cast throws; the item at the same position is
     * passed in along with the index.
     */
    @Override
    public void bindItem(View view, int i)
    {
        ((UserGiftGridItemView)view).update(getItem(i), i);
    }
}
