/*
 * Animation that grows or shrinks the message sub-settings layout between zero and its full
 * height. It writes the height into the layout params and requests a layout on each frame. The
 * final snap to the exact end height runs once, guarded by a flag kept on the activity.
 */
package unnamed;

import android.view.animation.Animation;
import android.view.animation.Transformation;

import com.duowan.more.ui.user.MessageSettingActivity;

public class HeightAnimation extends Animation
{

    final MessageSettingActivity activity;
    final android.widget.LinearLayout.LayoutParams params;
    final boolean expanded;

    public HeightAnimation(MessageSettingActivity messagesettingactivity, android.widget.LinearLayout.LayoutParams layoutparams, boolean flag)
    {
        super();
        activity = messagesettingactivity;
        params = layoutparams;
        expanded = flag;
    }

    @Override
    protected void applyTransformation(float factor, Transformation transformation)
    {
        // While running, the height follows the factor. For example, a full height of 300 and a
        // factor of 0.25 give 75 when expanding and 225 when collapsing.
        if ((double)factor < 1.0D)
        {
            int f;
            if (expanded)
            {
                f = (int)((float)MessageSettingActivity.getSubSettingLayoutHeight() * factor);
            } else
            {
                f = (int)((float)MessageSettingActivity.getSubSettingLayoutHeight() * (1.0F - factor));
            }
            params.height = f;
            MessageSettingActivity.getSubSettingLayout(activity).requestLayout();
            return;
        }
        // At the end, the truncated frame heights are replaced by the exact target of 0 or full
        // height; if the flag is already set, nothing happens.
        if (!MessageSettingActivity.isAnimEnd(activity))
        {
            int i;
            if (expanded)
            {
                i = MessageSettingActivity.getSubSettingLayoutHeight();
            } else
            {
                i = 0;
            }
            params.height = i;
            MessageSettingActivity.getSubSettingLayout(activity).requestLayout();
            MessageSettingActivity.setAnimEnd(activity, true);
            return;
        } else
        {
            return;
        }
    }
}
