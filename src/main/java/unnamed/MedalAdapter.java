/*
 * Item adapter for user honors. Each cell is a UserInfoMetalItemView, updated with its honor and
 * with the listener given at construction.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.duowan.more.ui.user.UserInfoActivity;
import com.duowan.more.ui.user.view.UserInfoMetalItemView;

import protocol.UserHonor;

public class MedalAdapter extends BaseItemAdapter<UserHonor>{
    final UserInfoActivity activity;
    /**
     * Every bound cell gets this same instance, so a tap on any medal reaches one listener.
     */
    final UserInfoMetalItemView.ItemClickListener listener;

    public MedalAdapter(UserInfoActivity activity, Context context, Class aclass[], UserInfoMetalItemView.ItemClickListener itemclicklistener) {
        super(context, aclass);
        this.activity = activity;
        listener = itemclicklistener;
    }

    @Override
    public void bindItem(View view, int i) {
        ((UserInfoMetalItemView) view).update(getItem(i), listener);
    }
}
