/*
 * Ends the fly-in animation started by TagSelectedListener. When the animation finishes it removes
 * the moving tag view from the activity's root and stores the tag's id as the info's tempTag.
 */
package unnamed;

import android.view.animation.Animation;
import android.widget.TextView;

import com.duowan.more.module.datacenter.tables.JGroupTag;
import com.duowan.more.ui.show.ShowTagEditActivity;

class TagAnimationEndListener implements Animation.AnimationListener {
    final TagSelectedListener owner;
    final TextView view;
    final JGroupTag tag;

    TagAnimationEndListener(TagSelectedListener aowner, TextView aview, JGroupTag atag) {
        owner = aowner;
        view = aview;
        tag = atag;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Removing the copy on end means each selection does not leave an extra view behind in the
        // root layout.
        ShowTagEditActivity.getRootView(owner.activity).removeView(view);
        ShowTagEditActivity.getInfo(owner.activity).setValue("tempTag", tag.id);
    }
}
