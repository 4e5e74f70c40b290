/*
 * Click listener that passes every click on to the feedback activity's onSubmitBtnClick, along
 * with the clicked view.
 */
package unnamed;

import android.view.View;

import com.duowan.more.ui.setting.FeedbackActivity;

public class FeedbackSubmitClickListener implements View.OnClickListener {
	final FeedbackActivity activity;

    public FeedbackSubmitClickListener(FeedbackActivity activity) {
        this.activity = activity;
    }

	@Override
    public void onClick(View v) {
        activity.onSubmitBtnClick(v);
    }
}
