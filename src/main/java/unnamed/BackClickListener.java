/*
 * Closes the given rank activity by calling finish on it whenever the attached view is tapped.
 */
package unnamed;

import android.view.View;

import com.duowan.more.ui.rank.UserRankActivity;

public class BackClickListener implements View.OnClickListener {
	final UserRankActivity activity;

	public BackClickListener(UserRankActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.finish();
	}
}
