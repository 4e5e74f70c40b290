/*
 * Checks that pulling a GeneralListView up from its end triggers its load-more listener and that
 * the new row reaches the inner ListView. A TextAdapter over three strings fills the list inside a
 * Robolectric activity. A synthetic upward touch drag performs the pull, and the listener appends
 * a fourth string and completes the refresh. Rows are counted both in the adapter and in the
 * ListView's own adapter, minus its header and footer views.
 */
package com.duowan.more.ui.base.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.BaseListAdapter;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GeneralListViewTest {

    /**
     * Builds each row as a TextView and writes the item's string into it.
     */
    static class TextAdapter extends BaseListAdapter<String> {
        TextAdapter(Context context) {
            super(context, TextView.class);
        }

        @Override
        protected void bindNormalItem(View itemView, int position) {
            ((TextView) itemView).setText(getItem(position));
        }
    }

    @Test
    public void pullingUpLoadsMore() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final GeneralListView list = new GeneralListView(activity);
        final TextAdapter adapter = new TextAdapter(activity);
        final List<String> data = new ArrayList<String>(Arrays.asList("1", "2", "3"));
        adapter.setDatas(data);
        // PULL_FROM_END allows only the pull-up gesture, so the drag reaches onPullUpToRefresh.
        list.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        list.setAdapter(adapter);
        list.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> view) {
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> view) {
                data.add("4");
                adapter.notifyDataSetChanged();
                // Takes the list out of its refreshing state once the new row is in.
                view.onRefreshComplete();
            }
        });
        activity.setContentView(list);
        // Runs the activity's pending layout so the list has a size and rows before the touch
        // events arrive.
        shadowOf(Looper.getMainLooper()).idle();

        // a drag from near the bottom upwards, far past the footer's height
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 400, 0));
        float[] ys = {380, 350, 300, 50};
        for (int i = 0; i < ys.length; i++) {
            // Each move comes 20 ms after the previous one. Going from 400 down to 50 is a drag of
            // 350 pixels upward.
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + 20 * (i + 1), MotionEvent.ACTION_MOVE, 100, ys[i], 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, 100, 50, 0));
        // Two seconds of looper time let any work posted or delayed after the release run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        assertEquals(4, adapter.getDataCount());
        // The ListView's adapter wraps the data with header and footer views, so subtracting them
        // leaves only the data rows.
        assertEquals(4, list.getRefreshableView().getAdapter().getCount()
                - list.getRefreshableView().getHeaderViewsCount() - list.getRefreshableView().getFooterViewsCount());
    }
}
