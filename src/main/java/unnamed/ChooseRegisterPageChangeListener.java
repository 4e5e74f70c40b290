/*
 * Recolors the register text on the choose screen to match the selected pager page. Each selected
 * page looks up its own color resource and applies it to the view with id alc_register, while
 * scroll events are ignored.
 */
package unnamed;

import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.duowan.more.R;
import com.duowan.more.ui.login.ChooseActivity;

public class ChooseRegisterPageChangeListener implements ViewPager.OnPageChangeListener {

    final ChooseActivity activity;

    public ChooseRegisterPageChangeListener(final ChooseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int pos) {
        int cid;
        switch (pos) {
        case 1:
            cid = activity.getResources().getColor(R.color.text_choose_register_2);
            break;
        case 2:
            cid = activity.getResources().getColor(R.color.text_choose_register_3);
            break;
        case 3:
            cid = activity.getResources().getColor(R.color.text_choose_register_4);
            break;
        // Page 0 and any index above 3 fall back to the first color, so a new page without its own
        // case reuses it.
        default:
            cid = activity.getResources().getColor(R.color.text_choose_register_1);
            break;
        }
        ((TextView) activity.findViewById(R.id.alc_register)).setTextColor(cid);
    }

    @Override
    public void onPageScrolled(int position, float float1, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

}
