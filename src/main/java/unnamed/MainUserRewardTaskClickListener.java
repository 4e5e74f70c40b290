package unnamed;

import android.view.View;

import com.duowan.more.ui.discovery.RewardTaskActivity;

/**
 * Closes the host's open dialog first, then opens the reward task screen from the same host
 * activity.
 */
class MainUserRewardTaskClickListener implements View.OnClickListener {
    final MainUserFragment fragment;

    MainUserRewardTaskClickListener(MainUserFragment mainuserfragment)
    {
        super();
        fragment = mainuserfragment;
    }

    @Override
    public void onClick(View view)
    {
        fragment.getHostActivity().getDialogManager().dismissAll();
        ActivityNavigator.navigate(ActivityNavigator.NavigationRequest.of(fragment.getHostActivity(), RewardTaskActivity.class));
    }
}
