/*
 * Records the new-fan switch in the pending reject list builder, storing the inverse of the switch
 * state.
 */
package unnamed;

import android.widget.CompoundButton;

import com.duowan.more.ui.user.MessageSettingActivity;

public class NewFanCheckListener
    implements android.widget.CompoundButton.OnCheckedChangeListener
{

    final MessageSettingActivity activity;

    public NewFanCheckListener(MessageSettingActivity messagesettingactivity)
    {
        super();
        activity = messagesettingactivity;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundbutton, boolean flag)
    {
        boolean flag1;
        // A checked switch means new-fan messages are wanted, so it stores newfan=false; an
        // unchecked switch stores true.
        if (!flag)
        {
            flag1 = true;
        } else
        {
            flag1 = false;
        }
        MessageSettingActivity.getBuilder(activity).newfan(flag1);
    }
}
