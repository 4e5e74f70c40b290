/*
 * Sends the reject list built so far to the user service when run, with no callback. The builder's
 * current state is what gets saved.
 */
package unnamed;

import com.duowan.more.ui.user.MessageSettingActivity;

public class MessageSettingSaveRunnable
    implements Runnable
{

    final MessageSettingActivity activity;

    public MessageSettingSaveRunnable(MessageSettingActivity messagesettingactivity)
    {
        super();
        activity = messagesettingactivity;
    }

    @Override
    public void run()
    {
        ModuleScopes.userScope.get(UserService.class).setMessageRejectList(MessageSettingActivity.getBuilder(activity).build(), null);
    }
}
