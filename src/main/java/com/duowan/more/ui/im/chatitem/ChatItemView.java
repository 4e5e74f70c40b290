/*
 * Base class for chat rows. The constructor inflates the layout named by getContentViewId into
 * this RelativeLayout, calls onCreateContentView so subclasses can look up their children, and
 * then posts a ChatItemInitTask to the main thread. Callers bind data through update, which stores
 * the message and the timestamp flag before calling the subclass's updateInternal, so
 * mCachedGroupMsg and mIsShowTimeStamp are set whenever that method runs. setRVLP and
 * setLayoutParam give full width and wrap-content height unless a subclass overrides them.
 */
package com.duowan.more.ui.im.chatitem;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.widget.AbsListView;
import android.widget.RelativeLayout;

import com.duowan.more.module.DThread;

import unnamed.AppContext;
import unnamed.ChatItemInitTask;
import unnamed.ChatMessage;
import unnamed.DensityUtil;

public abstract class ChatItemView extends RelativeLayout {
    public static int sTopPaddingWithTimeStamp = DensityUtil.dip2px(AppContext.context, 8.0F);
    public static int sTopPaddingNoTimeStamp = 0;
    public static int sBottomPadding = DensityUtil.dip2px(AppContext.context, 8.0F);

    public ChatMessage mCachedGroupMsg;
    protected boolean mIsShowTimeStamp;

    public ChatItemView(Context context) {
        super(context);
        init();
    }

    public abstract void updateInternal();

    /**
     * destroy your resources here
     */
    public void release() {

    }

    public void onCreateContentView() {

    }

    public void asyncInit() {

    }

    public abstract int getContentViewId();

    public void setRVLP() {
        setLayoutParams(new RecyclerView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setLayoutParam() {
        setLayoutParams(new AbsListView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * This runs from the base constructor, before subclass field initializers execute. Subclass
     * view fields assigned in onCreateContentView must have no initializer, or the initializer
     * would overwrite the lookup.
     */
    private void init() {
        inflateContent();

        DThread.post(DThread.RunnableThread.MainThread, new ChatItemInitTask(this));
    }

    private void inflateContent() {
        LayoutInflater.from(getContext()).inflate(getContentViewId(), this);
        onCreateContentView();
    }

    /**
     * Returning true consumes every touch event that reaches the row itself.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return true;
    }

    public void update(ChatMessage cachedGroupMsg, boolean isShowTimeStamp) {
        this.mCachedGroupMsg = cachedGroupMsg;
        this.mIsShowTimeStamp = isShowTimeStamp;
        updateInternal();
    }

    public ChatMessage getCachedGroupMsg() {
        return mCachedGroupMsg;
    }

}
