/*
 * Base RelativeLayout for a channel mode, tied to one group id. The constructor loads the show
 * data for that id, takes the group info from it, creates an event dispatcher and inflates the
 * subclass's layout into itself. After the first drawn frame it posts one event carrying the gid.
 * As a dialog content page it returns itself as the view, keeps the dialog manager it is given,
 * allows the back key and ignores activity results, leaving the lifecycle hooks to subclasses.
 */
package com.duowan.more.ui.show.mode;

import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.duowan.more.module.datacenter.tables.JGroupInfo;
import com.duowan.more.module.datacenter.tables.JShowData;

import unnamed.DialogContentPage;
import unnamed.DialogManager;
import unnamed.UIEventDispatcher;

/**
 * 频道里所有模式的抽象基类。
 *
 */
public abstract class AbstractModeView extends RelativeLayout implements DialogContentPage {
    public long mGid;
    public JShowData mShowData;
    public JGroupInfo mGroupInfo;

    public UIEventDispatcher mEventDispatcher;
    public DialogManager mDialogManager;

    protected boolean mFirstFrame;

    public AbstractModeView(Context context, long gid) {
        super(context);
        mGid = gid;
        mShowData = JShowData.info(gid);
        // Group info is taken from the loaded show data rather than looked up separately, so both
        // refer to the same group.
        mGroupInfo = mShowData.info;
        mEventDispatcher = new UIEventDispatcher(this);
        mFirstFrame = true;
        // getLayoutRes runs from this constructor, before subclass fields are set, so it must not
        // rely on them.
        LayoutInflater.from(getContext()).inflate(getLayoutRes(), this);
    }

    public abstract int getLayoutRes();

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Children are drawn first, so the first-frame event follows a completed draw.
        super.dispatchDraw(canvas);
        if (mFirstFrame) {
            if (mEventDispatcher != null) {
                // The flag is cleared before posting so later draws never post again; without a
                // dispatcher the flag stays set and a later draw can still post.
                mFirstFrame = false;
                // notify once the first frame has been drawn
                mEventDispatcher.postWithArgs(this, 3149840, mGid);
            }
        }
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void setDialogManager(DialogManager dm) {
        mDialogManager = dm;
    }

	@Override
	public boolean enableKeyBack() {
		return true;
	}

	@Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public abstract void onClick(View view);

    @Override
    public abstract void release();

    @Override
    public abstract void onStart();

    @Override
    public abstract void resume();

    @Override
    public abstract void onFinish();

    @Override
    public abstract void pause();

    @Override
    public UIEventDispatcher setUIEventParent(Object parent) {
        // Links this view's events to the given parent and returns the dispatcher so the caller
        // can use it directly.
        mEventDispatcher.dispatchTo(this, parent);
        return mEventDispatcher;
    }
}
