/*
 * A padded frame that holds one centered small spinner. show() and hide() only change the
 * spinner's visibility, so the row keeps its padding even while the spinner is gone.
 */
package com.duowan.more.ui.base;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * The loading row after a list's data: a small spinner, shown while more data loads.
 */
public class EndlessLoadingView extends FrameLayout {

    private final ProgressBar mProgress;

    public EndlessLoadingView(Context context) {
        super(context);
        mProgress = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        // 10 dp converted to pixels; at density 2.0 this gives 20 px on each side.
        int padding = (int) (10 * getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        addView(mProgress, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void show() {
        mProgress.setVisibility(View.VISIBLE);
    }

    public void hide() {
        mProgress.setVisibility(View.GONE);
    }
}
