/*
 * Click handler that clears the pending tag by setting tempTag to -1, which
 * TagSaveResponseListener treats as no tag and saves as an empty list.
 */
package unnamed;

import android.view.View;

import com.duowan.more.ui.show.ShowTagEditActivity;

public class TempTagClearClickListener implements View.OnClickListener {
    final ShowTagEditActivity activity;

    public TempTagClearClickListener(ShowTagEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ShowTagEditActivity.getInfo(activity).setValue("tempTag", -1);
    }
}
