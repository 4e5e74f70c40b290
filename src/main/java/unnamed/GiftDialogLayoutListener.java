/*
 * One-shot layout listener that sizes the gift dialog once its parent is measured: the parent's
 * height becomes the shared content height, the container fills it at screen width, and the sheet
 * view is pinned to the bottom at NewGiftDialog's height.
 */
package unnamed;

import android.annotation.TargetApi;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.duowan.more.ui.show.NewGiftDialog;

public class GiftDialogLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final NewGiftDialog dialog;
    final View container;
    final View sheetView;

    public GiftDialogLayoutListener(NewGiftDialog dialog, View container, View sheetView) {
        this.dialog = dialog;
        this.container = container;
        this.sheetView = sheetView;
    }

    @Override
    @TargetApi(16)
	public void onGlobalLayout() {
        // Removed first so the size changes below do not trigger it again; this removal call needs
        // API 16.
        this.container.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        NewGiftDialog.setContentHeight(((ViewGroup) this.container.getParent()).getHeight());

        this.container.setLayoutParams(new FrameLayout.LayoutParams(ScreenUtil.screenWidth, NewGiftDialog.getContentHeight()));
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ScreenUtil.screenWidth, NewGiftDialog.getHeight());
        // Pushes the sheet to the bottom, e.g. content height 1920 and sheet height 800 give a top
        // margin of 1120.
        lp.topMargin = (NewGiftDialog.getContentHeight() - NewGiftDialog.getHeight());
        this.sheetView.setLayoutParams(lp);
    }
}
