/*
 * Inflates the emoji board with its page indicator and posts an EmojiInputPanelUpdater bound to
 * the panel to the main thread. The static helpers give outside classes access to the private
 * bindEmojiBoard and to mEventDispatcher.
 */
package com.duowan.more.ui.im.inputbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.duowan.more.R;
import com.duowan.more.module.DThread;
import com.duowan.more.ui.base.CircleIconTabPagerIndicator;
import com.duowan.more.ui.im.emoji.EmojiBoard;

import unnamed.EmojiInputPanelListener;
import unnamed.EmojiInputPanelUpdater;
import unnamed.UIEventDispatcher;
import unnamed.ViewFinder;

public class EmojiInputPanel extends RelativeLayout {
    private ViewFinder<EmojiBoard> mEmojiBoard;
    private ViewFinder<CircleIconTabPagerIndicator> mIndicator;
    private UIEventDispatcher mEventDispatcher;

    /**
     * Lets code outside the class run the private board binding.
     */
    public static void bindPanel(EmojiInputPanel p){
        p.bindEmojiBoard();
    }

    public static UIEventDispatcher getEventDispatcher(EmojiInputPanel p){
        return p.mEventDispatcher;
    }

    public EmojiInputPanel(Context context) {
        super(context);
        initView();
    }

    public EmojiInputPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.panel_emoji_input, this);
        setBackgroundColor(getResources().getColor(R.color.background_white));
        mEmojiBoard = new ViewFinder<EmojiBoard>(this, R.id.input_emoji_board);
        mIndicator = new ViewFinder<CircleIconTabPagerIndicator>(this, R.id.input_emoji_indicator);
        // Posted to the main thread rather than run inline, so that work happens after the
        // constructor returns.
        DThread.post(DThread.RunnableThread.MainThread, new EmojiInputPanelUpdater(this));
    }

    /**
     * Links the indicator to the board's pages and installs a listener bound to this panel; both
     * views must exist in panel_emoji_input.
     */
    private void bindEmojiBoard() {
        mIndicator.getView().setViewPager(mEmojiBoard.getView());
        mEmojiBoard.getView().setEmojiBoardListener(new EmojiInputPanelListener(this));
    }
}
