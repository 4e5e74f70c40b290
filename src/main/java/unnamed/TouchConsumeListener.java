/*
 * Touch listener that claims every touch on its view by returning true. Because of this, the
 * view's own touch handling and click dispatch never receive those events.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import com.duowan.more.ui.user.MessageSettingActivity;

public class TouchConsumeListener
    implements android.view.View.OnTouchListener
{

    final MessageSettingActivity activity;

    public TouchConsumeListener(MessageSettingActivity messagesettingactivity)
    {
        super();
        activity = messagesettingactivity;
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouch(View view, MotionEvent motionevent)
    {
        return true;
    }
}
