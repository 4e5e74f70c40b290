/*
 * When an animation on the unread layout ends, runs the adapter's default end handling and then
 * clears any view animation still attached to the layout.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.duowan.more.ui.message.view.MessageUnreadLayout;

public class UnreadLayoutAnimatorEndListener extends AnimatorListenerAdapter {
    final MessageUnreadLayout that;

    public UnreadLayoutAnimatorEndListener(MessageUnreadLayout that) {
        this.that = that;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        that.clearAnimation();
    }
}
