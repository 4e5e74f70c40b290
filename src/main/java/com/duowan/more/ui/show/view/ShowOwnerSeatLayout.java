/*
 * Renders the show owner's seat and logo strap. setShowData binds the show's group info. A change
 * in its start or stop time binds the owner's user info while the show is running, and otherwise
 * unbinds it and hides the strap. A decoid change on that user binds the matching JDecorUrl row
 * and asks DecorationModule for it when its url is empty, and a url change posts a delayed task
 * that updates the strap. Detaching from the window marks the layout detached and clears every
 * binding.
 */
package com.duowan.more.ui.show.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.more.R;
import com.duowan.more.module.datacenter.tables.JDecorUrl;
import com.duowan.more.module.datacenter.tables.JGroupInfo;
import com.duowan.more.module.datacenter.tables.JShowData;
import com.duowan.more.module.datacenter.tables.JUserInfo;
import com.duowan.more.module.show.ShowModuleData;
import com.duowan.more.ui.user.view.UserLogoStrapView;

import unnamed.DecorationModule;
import unnamed.Kvo;
import unnamed.KvoBinder;
import unnamed.ModuleCenter;
import unnamed.OwnerStrapUrlTask;
import unnamed.KvoEvent;
import unnamed.MainHandler;

public class ShowOwnerSeatLayout extends RelativeLayout {

    private KvoBinder mBinder = new KvoBinder(this);
    private UserLogoStrapView mStrap;
    private ShowOwnerSeatItem mOwnerSeatItem;
    /**
     * Read by the time handlers for the running state and owner id, so setShowData must run before
     * those handlers fire.
     */
    private JShowData mShowData;
    private boolean mIsDetached;

    // Accessors for the strap update task.
    public static UserLogoStrapView strapOf(ShowOwnerSeatLayout layout) {
        return layout.mStrap;
    }

    public static boolean isDetached(ShowOwnerSeatLayout layout) {
        return layout.mIsDetached;
    }
    
    public ShowOwnerSeatLayout(Context context) {
        super(context);
        init();
    }

    public ShowOwnerSeatLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ShowOwnerSeatLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_show_owner_seat_layout, this);
        mOwnerSeatItem = (ShowOwnerSeatItem) findViewById(R.id.vsosl_guest_item);
        mStrap = (UserLogoStrapView) findViewById(R.id.vsosl_logo_strap);
        mIsDetached = false;
    }
    
    @KvoAnnotation(name = "uid", targetClass = ShowModuleData.GuestInfo.class, mode = 1)
    public void onUidChanged(KvoEvent event) {
        long uid = event.getValue(Long.class, 0L);
        // This handler uses the binding name uinfo, separate from the userInfo name used by the
        // show-time handlers.
        if (uid > 0) {
            mBinder.bind("uinfo", JUserInfo.info(uid));
        } else {
            mBinder.unbind("uinfo");
            mBinder.unbind("decor");
            mStrap.setVisibility(GONE);
        }
    }
    
    public void setShowData(JShowData showData) {
        // Same as setShowData(showData, false).
        setShowData(showData, false);
    }
    
    public void setShowData(JShowData showData, boolean reset) {
        // Only the seat item receives the reset flag; this layout just rebinds the group info.
        mOwnerSeatItem.setShowData(showData, reset);
        mShowData = showData;
        // Binding the group info is what lets its starttime and stoptime changes reach the
        // handlers below.
        mBinder.bind("groupInfo", showData.info);
    }
    
    @KvoAnnotation(name = "starttime", targetClass = JGroupInfo.class, mode = 1)
    public void onStartTimeChanged(KvoEvent event) {
        // While the show runs, the owner's user info is bound so that its decoid drives the strap;
        // otherwise the user and decoration bindings are dropped and the strap is hidden.
        if (mShowData.info.isShowing()) {
            mBinder.bind("userInfo", JUserInfo.info(mShowData.info.ownerid));
        } else {
            mBinder.unbind("userInfo");
            mBinder.unbind("decor");
            mStrap.setVisibility(GONE);
        }
    }
    
    @KvoAnnotation(name = "stoptime", targetClass = JGroupInfo.class, mode = 1)
    public void onStopTimeChanged(KvoEvent event) {
        // Start and stop changes run the same check, so either one leaves the same bindings for
        // the current running state.
        onStartTimeChanged(event);
    }
    
    @KvoAnnotation(name = "decoid", targetClass = JUserInfo.class, mode = 1)
    public void setLogoStrap(KvoEvent event) {
        int decorid = event.getValue(Integer.class, 0);
        // The old decoration binding goes first, so url changes on a previous decoration stop
        // reaching setLogoStrapUrl.
        mBinder.unbind("decor");
        if (decorid == 0) {
            mStrap.setVisibility(GONE);
        } else {
            mStrap.setVisibility(VISIBLE);
            JDecorUrl decorUrl = JDecorUrl.info(decorid);
            // The row is bound even with an empty url, so a url written to it after the fetch
            // still reaches setLogoStrapUrl.
            mBinder.bind("decor", decorUrl);
            if (TextUtils.isEmpty(decorUrl.url)) {
                ModuleCenter.modules.getModule(DecorationModule.class).queryDecoration(decorid, null);
            }
        }
    }
    
    @KvoAnnotation(name = "url", targetClass = JDecorUrl.class, mode = 1)
    public void setLogoStrapUrl(KvoEvent event) {
        // The strap update is deferred 750 ms with token 1; the task receives this layout, and the
        // layout may detach before it runs.
        MainHandler.getInstance().postDelayed(1, new OwnerStrapUrlTask(this, event), 750L);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // This is set before clearAll, on detach from the window rather than through a release
        // call, so a strap task still pending sees the layout as detached.
        mIsDetached = true;
        mBinder.clearAll();
    }
}
