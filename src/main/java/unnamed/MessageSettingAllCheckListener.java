/*
 * When the master message switch changes, expands or collapses the sub-settings. It also records
 * in the pending reject list that all messages are rejected exactly when the switch is off.
 */
package unnamed;

import android.widget.CompoundButton;

import com.duowan.more.ui.user.MessageSettingActivity;

public class MessageSettingAllCheckListener
    implements android.widget.CompoundButton.OnCheckedChangeListener
{

    final MessageSettingActivity activity;

    public MessageSettingAllCheckListener(MessageSettingActivity messagesettingactivity)
    {
        super();
        activity = messagesettingactivity;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundbutton, boolean flag)
    {
        MessageSettingActivity.setSubSettingExpanded(activity, flag);
        boolean flag1;
        // The value is inverted because the builder stores rejection; for example, a checked
        // switch stores all=false.
        if (!flag)
        {
            flag1 = true;
        } else
        {
            flag1 = false;
        }
        MessageSettingActivity.getBuilder(activity).all(flag1);
    }
}
