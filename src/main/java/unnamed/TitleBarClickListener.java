/*
 * Back-button click handler for a TitleBar: runs the bar's custom back listener when one is set,
 * otherwise prepares and finishes the bar's activity.
 */
package unnamed;

import android.view.View;

import com.duowan.more.ui.base.view.TitleBar;

public class TitleBarClickListener implements View.OnClickListener {

    final TitleBar bar;

    public TitleBarClickListener(TitleBar bar) {
        this.bar = bar;
    }

    @Override
    public void onClick(View v) {
        if (TitleBar.getBackBtnClickListener(bar) == null) {
            // prepareFinish runs before finish.
            ActivityUtils.prepareFinish(bar.getActivity());
            bar.getActivity().finish();
        } else {
            TitleBar.getBackBtnClickListener(bar).onClick(v);
        }
    }
}
