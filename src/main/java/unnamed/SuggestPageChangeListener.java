/*
 * Shows the suggestion screen's jump button only while page index 1 is selected and hides it for
 * every other page; scroll callbacks are ignored.
 */
package unnamed;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.duowan.more.ui.login.SuggestActivity;

public class SuggestPageChangeListener implements ViewPager.OnPageChangeListener {
    final SuggestActivity activity;

    public SuggestPageChangeListener(SuggestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int i, float v, int i2) {

    }

    @Override
    public void onPageSelected(int i) {
        SuggestActivity.getJumpButton(activity).setVisibility(i == 1 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }
}
