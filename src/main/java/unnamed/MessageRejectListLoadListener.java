/*
 * Loads the user's message reject list into the settings screen. Each flag in the reply means that
 * kind of message is rejected, so its switch is shown checked when the flag is false. The all flag
 * also sets the sub-settings layout height directly, without animation.
 */
package unnamed;

import android.widget.LinearLayout;

import com.duowan.more.ui.user.MessageSettingActivity;

import protocol.UserMsgRejectListGetRes;

public class MessageRejectListLoadListener
    implements Request.ResponseCallback
{

    final MessageSettingActivity activity;

    public MessageRejectListLoadListener(MessageSettingActivity messagesettingactivity)
    {
        super();
        activity = messagesettingactivity;
    }

    /**
     * A timeout leaves the switches as they were.
     */
    @Override
    public void onTimeOut(Response response)
    {
    }

    @Override
    public void onRespond(Response response)
    {
        // Nothing changes unless the request succeeded and the reply contains a reject list.
        if (response.getBody().result.success && response.getBody().userMsgRejectListGetRes.rejectlist != null)
        {
            UserMsgRejectListGetRes usermsgrejectlistgetres = response.getBody().userMsgRejectListGetRes;
            // Each flag is optional. A null flag leaves its switch untouched, and the other flags
            // are still applied.
            if (usermsgrejectlistgetres.rejectlist.all != null)
            {
                MessageSettingActivity.getMessageSetting(activity).setCheched(true ^ usermsgrejectlistgetres.rejectlist.all.booleanValue());
                LinearLayout.LayoutParams layoutparams = (LinearLayout.LayoutParams)MessageSettingActivity.getSubSettingLayout(activity).getLayoutParams();
                int i;
                // Rejecting all collapses the sub-settings to height 0. For example, all=false
                // shows the switch checked and the layout at full height.
                if (usermsgrejectlistgetres.rejectlist.all.booleanValue())
                {
                    i = 0;
                } else
                {
                    i = MessageSettingActivity.getSubSettingLayoutHeight();
                }
                layoutparams.height = i;
                MessageSettingActivity.getSubSettingLayout(activity).setLayoutParams(layoutparams);
            }
            if (usermsgrejectlistgetres.rejectlist.newfan != null)
            {
                MessageSettingActivity.getNewFanSetting(activity).setCheched(true ^ usermsgrejectlistgetres.rejectlist.newfan.booleanValue());
            }
            if (usermsgrejectlistgetres.rejectlist.newgift != null)
            {
                MessageSettingActivity.getNewGiftSetting(activity).setCheched(!usermsgrejectlistgetres.rejectlist.newgift.booleanValue());
                return;
            }
        }
    }
}
