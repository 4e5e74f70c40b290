package unnamed;

import com.duowan.more.ui.square.view.MainSquareBannerView;

/**
 * Runnable that unbinds the banner from its sources when posted, so a released banner takes no
 * more ad lists.
 */
public class BannerRefreshRunnable implements Runnable {

    final MainSquareBannerView view;

    public BannerRefreshRunnable(MainSquareBannerView view) {
        this.view = view;
    }

    @Override
    public void run() {
        MainSquareBannerView.getBinder(view).clearAll();
    }

}
