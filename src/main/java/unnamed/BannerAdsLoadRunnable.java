/*
 * Binds the banner to the group list data under the key "ads" and redraws it, then turns on
 * auto-play and schedules the first auto-play step.
 */
package unnamed;

import com.duowan.more.ui.square.view.MainSquareBannerView;

public class BannerAdsLoadRunnable implements Runnable {

    final MainSquareBannerView view;

    public BannerAdsLoadRunnable(MainSquareBannerView view) {
        this.view = view;
    }

    @Override
    public void run() {
        MainSquareBannerView.getBinder(view).bind("ads", DataModules.groupListData.get());
        view.refresh();
        // The flag is set before scheduling because the auto-play runnable only advances and
        // reschedules while it is true.
        view.mCanAutoPlay = true;
        MainSquareBannerView.scheduleAutoPlay(view);
    }

}
