/*
 * Builds a row of three equal-width image buttons, back, forward and refresh, each with a click
 * listener given this toolbar; getListener exposes the Listener set on it. The WebView passed to
 * setWebView decides which of back and forward are enabled: update posts a ToolbarUpdateTask, and
 * updateButtons reads the WebView's history state.
 */
package com.duowan.more.ui.browser;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.duowan.more.R;

import unnamed.BackwardClickListener;
import unnamed.ForwardClickListener;
import unnamed.RefreshClickListener;
import unnamed.ToolbarUpdateTask;

/**
 * The browser's bottom bar: back, forward and refresh. Back and forward are enabled as far as the
 * web view can go; update() refreshes that after a page change.
 */
public class Toolbar extends LinearLayout {

    private final ImageButton mBackward;
    private final ImageButton mForward;
    private final ImageButton mRefresh;
    private Listener mListener;
    private WebView mWebView;

    public Toolbar(Context context) {
        this(context, null);
    }

    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mBackward = addButton(R.drawable.selector_browser_toolbar_backward);
        mForward = addButton(R.drawable.selector_browser_toolbar_forward);
        ImageButton refresh = mRefresh = addButton(R.drawable.selector_browser_toolbar_refresh);
        mBackward.setOnClickListener(new BackwardClickListener(this));
        mForward.setOnClickListener(new ForwardClickListener(this));
        refresh.setOnClickListener(new RefreshClickListener(this));
    }

    private ImageButton addButton(int image) {
        ImageButton button = new ImageButton(getContext());
        button.setImageResource(image);
        // Drops the default button background so only the selector image shows.
        button.setBackground(null);
        // Zero width with weight 1 splits the row into equal thirds.
        addView(button, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        return button;
    }

    public static Listener getListener(Toolbar toolbar) {
        return toolbar.mListener;
    }

    public static void updateButtons(Toolbar toolbar) {
        WebView webView = toolbar.mWebView;
        // With no WebView both buttons are disabled.
        toolbar.mBackward.setEnabled(webView != null && webView.canGoBack());
        toolbar.mForward.setEnabled(webView != null && webView.canGoForward());
    }

    public void setListener(Listener listener) {
        mListener = listener;
    }

    public void setWebView(WebView webView) {
        mWebView = webView;
        // Runs update so the buttons match the new WebView's history.
        update();
    }

    public void setBackwardEnable(boolean enable) {
        mBackward.setEnabled(enable);
    }

    public void setForwardEnable(boolean enable) {
        mForward.setEnabled(enable);
    }

    /** The refresh button shows selected while a page loads. */
    public void setRefreshRunning(boolean running) {
        mRefresh.setSelected(running);
    }

    public void update() {
        // Posted to the view's message queue, so it runs on the UI thread after the current work
        // finishes.
        post(new ToolbarUpdateTask(this));
    }

    public interface Listener {
        void onBackwardClicked();

        void onForwardClicked();

        void onRefreshClicked();
    }
}
