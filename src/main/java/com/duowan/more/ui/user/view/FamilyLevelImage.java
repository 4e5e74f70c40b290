/*
 * Shows the level icon of one family, identified by gid with -1 meaning none. update hands the
 * previous gid to an unload task and the new one to a load task, both posted to the worker thread.
 * setFamilyLevel then draws the icon when a repulevel change arrives for the current gid.
 */
package com.duowan.more.ui.user.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.more.module.DThread;
import com.duowan.more.module.datacenter.tables.JGroupInfo;

import unnamed.FamilyLevelIconLoader;
import unnamed.FamilyLevelLoadTask;
import unnamed.FamilyLevelShowTask;
import unnamed.Kvo;
import unnamed.KvoEvent;

public class FamilyLevelImage extends ImageView {
	private long mGid;
	
	public FamilyLevelImage(Context context, AttributeSet attrs, int defStyle) {
	    super(context, attrs, defStyle);
	    initState();
    }

	public FamilyLevelImage(Context context, AttributeSet attrs) {
	    super(context, attrs);
	    initState();
    }

	public FamilyLevelImage(Context context) {
	    super(context);
	    initState();
    }

	private void initState() {
	    mGid = -1L;
    }
	
	public void update(long gid) {
		// The old gid is handed off before mGid is overwritten, since nothing refers to it
		// afterwards.
		if (mGid != -1L) {
			unloadLevel(mGid);
		}
		mGid = gid;
		if (mGid != -1L) {
			loadLevel(mGid);
		} else {
			// With no family, the icon for level -1 is drawn at once on the calling thread.
			setImageBitmap(FamilyLevelIconLoader.getFamilyLevelIcon(-1));
		}
	}

	private void unloadLevel(long gid) {
		DThread.post(DThread.RunnableThread.WorkingThread, new FamilyLevelShowTask(this, gid));
    }

	private void loadLevel(long gid) {
		DThread.post(DThread.RunnableThread.WorkingThread, new FamilyLevelLoadTask(this, gid));
    }
	
	@KvoAnnotation(name = "repulevel", order = 1, targetClass = JGroupInfo.class)
	public void setFamilyLevel(KvoEvent event) {
		// Events for any other gid are dropped, so a late event for a previous family cannot
		// replace the icon.
		if (((JGroupInfo)event.source).gid == mGid) {
			setImageBitmap(FamilyLevelIconLoader.getFamilyLevelIcon(event.getValue(Integer.class, 0)));
		}
	}
	
	@Override
    protected void onDetachedFromWindow() {
	    super.onDetachedFromWindow();
	    if (mGid != -1L) {
	    	// Only the unload task is posted; mGid keeps its value after detach.
	    	unloadLevel(mGid);
	    }
    }

}
