/*
 * Runnable that binds the loading view's data and then starts its loading animation, in that
 * order.
 */
package unnamed;

import com.duowan.more.ui.show.ShowLoadingView;

public class ShowLoadingStartRunnable implements Runnable {
    final ShowLoadingView view;

    public ShowLoadingStartRunnable(ShowLoadingView box) {
        this.view = box;
    }
    
    @Override
    public void run() {
        ShowLoadingView.invokeBindData(view);
        ShowLoadingView.getLoadingAnim(view).start();
    }
}
