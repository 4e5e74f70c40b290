/*
 * Renders one guest seat in a show: the seat item plus a logo strap drawn from the guest's
 * decoration. update binds the GuestInfo, and the annotated handlers form a chain. A uid change
 * binds the user's info. A decoid change on that user binds the matching JDecorUrl row and asks
 * DecorationModule for it when its url is empty. A url change posts a delayed task that updates
 * the strap. The static accessors let the click listeners and that task read this layout's state,
 * and release marks the layout detached and clears all bindings.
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
import com.duowan.more.module.datacenter.tables.JUserInfo;
import com.duowan.more.module.show.ShowModuleData;
import com.duowan.more.ui.user.view.UserLogoStrapView;

import unnamed.DecorationModule;
import unnamed.GuestItemClickListener;
import unnamed.GuestSeatClickListener;
import unnamed.GuestSeatListener;
import unnamed.GuestStrapClickListener;
import unnamed.GuestStrapUrlTask;
import unnamed.Kvo;
import unnamed.KvoBinder;
import unnamed.ModuleCenter;
import unnamed.KvoEvent;
import unnamed.MainHandler;

public class ShowGuestSeatLayout extends RelativeLayout {

    /**
     * Objects are bound under the names guestInfo, uinfo and decor, and each annotated handler
     * reacts to a property of whichever object is bound.
     */
    private KvoBinder mBinder = new KvoBinder(this);
    private GuestSeatListener mListener;
    private UserLogoStrapView mStrap;
    private ShowGuestSeatItem mGuestSeatItem;
    private ShowModuleData.GuestInfo mInfo;
    /**
     * Set to true only by release and exposed through isDetached.
     */
    private boolean mIsDetached;

    // Accessors for the click listeners and the strap update task.
    public static GuestSeatListener listenerOf(ShowGuestSeatLayout layout) {
        return layout.mListener;
    }

    public static ShowModuleData.GuestInfo infoOf(ShowGuestSeatLayout layout) {
        return layout.mInfo;
    }

    public static UserLogoStrapView strapOf(ShowGuestSeatLayout layout) {
        return layout.mStrap;
    }

    public static boolean isDetached(ShowGuestSeatLayout layout) {
        return layout.mIsDetached;
    }
    
    public ShowGuestSeatLayout(Context context) {
        super(context);
        init();
    }

    public ShowGuestSeatLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ShowGuestSeatLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_show_guest_seat_layout, this);
        mGuestSeatItem = (ShowGuestSeatItem) findViewById(R.id.vsgsl_guest_item);
        mStrap = (UserLogoStrapView) findViewById(R.id.vsgsl_logo_strap);
        mIsDetached = false;
        
        setOnClickListener(new GuestSeatClickListener(this));
        mStrap.setOnClickListener(new GuestStrapClickListener(this));
        mGuestSeatItem.setOnClickListener(new GuestItemClickListener(this));
    }
    
    public void update(ShowModuleData.GuestInfo seatInfo, boolean requestStatus, int endTime, GuestSeatListener l) {
        mInfo = seatInfo;
        mListener = l;
        mGuestSeatItem.update(seatInfo, requestStatus, endTime);
        // onUidChanged reacts to the uid of the object bound here; the seat item is updated first
        // with the same info.
        mBinder.bind("guestInfo", seatInfo);
    }
    
    @KvoAnnotation(name = "uid", targetClass = ShowModuleData.GuestInfo.class, mode = 1)
    public void onUidChanged(KvoEvent event) {
        long uid = event.getValue(Long.class, 0L);
        // A uid of zero or below means the seat has no user. The strap is hidden and both the user
        // and decoration bindings are dropped so their later changes no longer reach this layout.
        if (uid > 0) {
            mBinder.bind("uinfo", JUserInfo.info(uid));
        } else {
            mStrap.setVisibility(GONE);
            mBinder.unbind("uinfo");
            mBinder.unbind("decor");
        }
    }
    
    public ShowModuleData.GuestInfo getInfo() {
        // Reads from the seat item, not from mInfo.
        return mGuestSeatItem == null ? null : mGuestSeatItem.getInfo();
    }
    
    @KvoAnnotation(name = "decoid", targetClass = JUserInfo.class, mode = 1)
    public void setLogoStrap(KvoEvent event) {
        int decorid = event.getValue(Integer.class, 0);
        // The previous decoration binding is dropped first, so url changes on the old decoration
        // stop reaching setLogoStrapUrl once the user's decoid changes.
        mBinder.unbind("decor");
        if (decorid == 0) {
            mStrap.setVisibility(GONE);
        } else {
            mStrap.setVisibility(VISIBLE);
            // The row is bound even while its url is empty, so a url written to it later still
            // reaches setLogoStrapUrl.
            JDecorUrl decorUrl = JDecorUrl.info(decorid);
            mBinder.bind("decor", decorUrl);
            if (TextUtils.isEmpty(decorUrl.url)) {
                // A fetch is requested only when no url is known yet.
                ModuleCenter.modules.getModule(DecorationModule.class).queryDecoration(decorid, null);
            }
        }
    }
    
    @KvoAnnotation(name = "url", targetClass = JDecorUrl.class, mode = 1)
    public void setLogoStrapUrl(KvoEvent event) {
        // The strap update is deferred 750 ms on the main handler with token 1. The task gets this
        // layout and the event, and the layout can be released before it runs.
        MainHandler.getInstance().postDelayed(1, new GuestStrapUrlTask(this, event), 750L);
    }
    
    public void release() {
        // The flag is set before the bindings are cleared, so a strap task still pending sees the
        // layout as detached.
        mIsDetached = true;
        mBinder.clearAll();
        if (mGuestSeatItem != null) {
            mGuestSeatItem.release();
        }
    }
}
