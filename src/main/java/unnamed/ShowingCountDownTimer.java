package unnamed;

import android.os.CountDownTimer;
import android.view.View;

import com.duowan.more.ui.square.view.MainSquareShowingItem;
import com.duowan.more.ui.square.view.SquareShowingScrollView;

/**
 * Drives the item's progress bar and countdown label, then hands the item to the scroll listener
 * once time runs out.
 */
public class ShowingCountDownTimer extends CountDownTimer {
    final MainSquareShowingItem showingItem;
    final SquareShowingScrollView.ScrollFinishListener scrollListener;

    public ShowingCountDownTimer(MainSquareShowingItem showingItem, long millisInFuture, long countDownInterval, SquareShowingScrollView.ScrollFinishListener scrollListener) {
        super(millisInFuture, countDownInterval);
        this.showingItem = showingItem;
        this.scrollListener = scrollListener;
    }

    // 5-second countdown: the progress bar drains and the label shows the remaining seconds
    @Override
    public void onTick(long millisUntilFinished) {
        int maxProgress = MainSquareShowingItem.getProgressBar(showingItem).getMax();
        // The math assumes a TotalMillis (5000 ms) total. With max 100 and 3000 ms left, progress is 40, so the
        // bar shows 60 and the label shows "3". Integer division keeps whole seconds.
        int progress = (int)(maxProgress * (MainSquareShowingItem.TotalMillis - millisUntilFinished) / MainSquareShowingItem.TotalMillis);
        MainSquareShowingItem.getProgressBar(showingItem).setProgress(maxProgress - progress);
        MainSquareShowingItem.getCountDownText(showingItem).setText("" + (5 - (MainSquareShowingItem.TotalMillis - millisUntilFinished) / 1000));
    }

    @Override
    public void onFinish() {
        MainSquareShowingItem.getProgressBar(showingItem).setProgress(MainSquareShowingItem.getProgressBar(showingItem).getMax());
        MainSquareShowingItem.getCountDownText(showingItem).setText("0");
        // The counting-down flag is cleared before the listener runs, so the listener sees the
        // item as idle. The bar is refilled, then hidden.
        MainSquareShowingItem.setCountingDown(showingItem, false);
        scrollListener.onScrollFinish(showingItem);
        MainSquareShowingItem.getProgressBar(showingItem).setVisibility(View.INVISIBLE);
        MainSquareShowingItem.getCountDownText(showingItem).setVisibility(View.INVISIBLE);
    }
}
