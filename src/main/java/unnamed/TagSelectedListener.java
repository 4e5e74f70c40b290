/*
 * Animates a picked tag into the selected-tag slot. It places a copy of the tag view at the tap's
 * screen position on the activity's root, then slides it over one second to the slot's screen
 * position. There TagAnimationEndListener removes the copy and records the tag.
 */
package unnamed;

import android.graphics.Rect;
import android.view.animation.TranslateAnimation;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.duowan.more.module.datacenter.tables.JGroupTag;
import com.duowan.more.ui.show.ShowTagEditActivity;

public class TagSelectedListener implements ShowTagEditActivity.OnTagSelectedListener {
    final ShowTagEditActivity activity;

    public TagSelectedListener(ShowTagEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(JGroupTag tag, int[] location) {
        int[] destLocation = new int[2];
        ShowTagEditActivity.getSelectTagView(activity).getLocationOnScreen(destLocation);
        TextView textView = ShowTagEditActivity.getContainer(activity).makeItemView(tag);
        // The deltas are slot minus tap in screen coordinates: a tap at (100, 500) with the slot
        // at (40, 200) moves by (-60, -300).
        TranslateAnimation animation = new TranslateAnimation(0, destLocation[0] - location[0],
                0, destLocation[1] - location[1]);
        animation.setDuration(1000);
        animation.setAnimationListener(new TagAnimationEndListener(this, textView, tag));

        Rect outRect = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(outRect);
        // Margins are in root-layout coordinates while location is on screen, so the visible
        // frame's top is taken off; with a 50 px top, a tap at y 500 is placed at y 450.
        int statusHeight = outRect.top;

        // -2 is WRAP_CONTENT for both width and height.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-2,
                -2);
        params.setMargins(location[0], location[1] - statusHeight, 0, 0);
        ShowTagEditActivity.getRootView(activity).addView(textView, params);

        // Started only after the view is added, so it animates from the tap position.
        textView.startAnimation(animation);
    }
}
