/*
 * Holds the user group list activity, but its click handler is empty, so taps on the attached view
 * have no effect.
 */
package unnamed;

import android.view.View;

import com.duowan.more.ui.group.UserGroupListActivity;

public class UserGroupListClickListener implements View.OnClickListener {
  final UserGroupListActivity activity;

  public UserGroupListClickListener(UserGroupListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
  }
}
