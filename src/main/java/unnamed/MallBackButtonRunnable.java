/*
 * When run, wires the mall screen's back button to finish the activity; the am_back_btn view must
 * already be in the layout.
 */
package unnamed;

import com.duowan.more.R;
import com.duowan.more.ui.discovery.MallActivity;

public class MallBackButtonRunnable implements Runnable {
    final MallActivity mallActivity;
    
    public MallBackButtonRunnable(MallActivity activity) {
        mallActivity = activity;
    }

    @Override
    public void run() {
        mallActivity.findViewById(R.id.am_back_btn).setOnClickListener(new MallBackClickListener(this));
    }
}
