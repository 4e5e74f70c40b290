/*
 * Fragment pager for the suggestion screen whose pages are the classes returned by
 * SuggestActivity.getFragmentClasses, opening on the first page.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;

import com.duowan.more.ui.login.SuggestActivity;

public class SuggestPagerAdapter extends BaseFragmentPagerAdapter {
    final SuggestActivity activity;

    public SuggestPagerAdapter(SuggestActivity activity, FragmentActivity fa) {
        super(fa);
        this.activity = activity;
    }

    @Override
    public Class<?>[] getFragmentClasses() {
        return SuggestActivity.getFragmentClasses();
    }

    @Override
    public int getInitPosition() {
        return 0;
    }
}
