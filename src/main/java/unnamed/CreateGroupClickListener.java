/*
 * Starts group creation on the create-group screen when clicked, ignoring the clicked view and
 * handing the whole flow to a static helper of that screen.
 */
package unnamed;

import android.view.View;

import com.duowan.more.ui.group.CreateGroupActivity;

public class CreateGroupClickListener
  implements View.OnClickListener
{
  final CreateGroupActivity activity;

  public CreateGroupClickListener(CreateGroupActivity paramCreateGroupActivity)
  {
    this.activity = paramCreateGroupActivity;
  }

  public void onClick(View paramView)
  {
    CreateGroupActivity.invokeCreate(this.activity);
  }
}
