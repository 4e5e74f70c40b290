package unnamed;

import com.duowan.more.ui.square.view.MainSquareBannerView;

/**
 * Runnable that refreshes the banner binder when posted.
 */
public class BannerRefreshRunnable implements Runnable {

    final MainSquareBannerView view;

    public BannerRefreshRunnable(MainSquareBannerView view) {
        this.view = view;
    }

    @Override
    public void run() {
        MainSquareBannerView.getBinder(view).refresh();
    }

}
