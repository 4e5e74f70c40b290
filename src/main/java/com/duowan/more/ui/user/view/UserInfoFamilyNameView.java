/*
 * A text view that shows the name of a user's family group. update clears the task for the
 * previous group id and, for a new id, posts a load task to the working thread, or shows the
 * caller's fallback text when the id is -1. The name arrives later through setFamilyName, which
 * accepts only events for the current id. Detaching from the window posts a clear for the current
 * id.
 */
package com.duowan.more.ui.user.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.more.module.DThread;
import com.duowan.more.module.datacenter.tables.JGroupInfo;

import unnamed.UserFamilyNameSetTask;
import unnamed.UserFamilyNameLoadTask;
import unnamed.KvoEvent;

public class UserInfoFamilyNameView extends TextView {
    public UserInfoFamilyNameView(Context context) {
        super(context);
        resetGid();
    }

    public UserInfoFamilyNameView(Context context, AttributeSet attrs) {
        super(context, attrs);
        resetGid();
    }

    public UserInfoFamilyNameView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        resetGid();
    }
    
    private long mGid;
    private void resetGid() {
        // -1 means no family; update and onDetachedFromWindow both skip the clear step for it.
        mGid = -1;
    }

    public void update(long gid, int notInFamilyRes) {
        // The clear for the previous id is posted before the id is switched.
        if (mGid != -1) {
            clearFamilyName(mGid);
        }
        mGid = gid;
        if (mGid != -1) 
            loadFamilyName(mGid);
        else {
            // With id -1, the caller's resource is shown and nothing is loaded.
            setText(notInFamilyRes);
        }
    }
    
    private void clearFamilyName(long gid) {
        // The clear and load tasks run on the working thread, not the UI thread, and both receive
        // this view and the id.
        DThread.post(DThread.RunnableThread.WorkingThread, new UserFamilyNameSetTask(this, gid));
    }
    
    private void loadFamilyName(long gid) {
        DThread.post(DThread.RunnableThread.WorkingThread, new UserFamilyNameLoadTask(this, gid));
    }
    
    @KvoAnnotation(priority = 1, targetClass = JGroupInfo.class, value = "name")
    public void setFamilyName(KvoEvent e) {
        JGroupInfo family = (JGroupInfo) e.source;
        // Events for any other group are ignored, for example a late name for the previously shown
        // id that arrives after update has switched ids.
        if (family.gid == mGid) {
            String name = e.getValue(String.class, "");
            setText(name);
        }
    }
    
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mGid != -1)
            clearFamilyName(mGid);
    }
}
