/*
 * Shows a broadcast button that switches between a plain icon and the current show's group logo,
 * which spins once every 10 seconds. Construction inflates the layout, gives both icons this view
 * as click handler and binds to the show module's "currentGid" property. Detaching unbinds and
 * attaching binds again; mShowIdBound keeps the binding from being made twice. The gid recorded by
 * onShowIdChanged then decides what a click opens: the running show, the user's own show, or the
 * external create-show listener.
 */
package com.duowan.more.ui.main;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.RelativeLayout;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.more.R;
import com.duowan.more.module.datacenter.tables.JGroupInfo;
import com.duowan.more.module.datacenter.tables.JUserInfo;
import com.duowan.more.module.show.ShowModuleData;
import com.duowan.more.ui.base.view.ThumbnailView;

import unnamed.DataModules;
import unnamed.GroupUtils;
import unnamed.ShowActions;
import unnamed.StatTracker;
import unnamed.UserLocationHelper;
import unnamed.KvoEvent;
import unnamed.Kvo;

public class BroadcastView extends RelativeLayout implements View.OnClickListener {

    private ThumbnailView mBtnBroadcast;
    private ThumbnailView mBtnBroadcastShadow;
    /**
     * Time the current logo started spinning; startRotateAnimation measures elapsed time from it
     * so a restarted animation resumes at the matching angle.
     */
    private long mBeginTime;
    private long mCurrentShowGid;
    /**
     * True while the Kvo binding is active; cleared on detach so onAttachedToWindow knows it must
     * bind again.
     */
    private boolean mShowIdBound;
    /**
     * Length in milliseconds of one full turn of the logo.
     */
    private final int ROTATE_DURATION = 10000;
    /**
     * Set through setOnCreateShowListener and called only when there is neither a current show nor
     * a show id on the user.
     */
    private OnClickListener mListener;

    public BroadcastView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialize();
    }

    public BroadcastView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    public BroadcastView(Context context) {
        super(context);
        initialize();
    }

    /**
     * Views must be inflated before click listeners are attached and before a gid update can touch
     * them.
     */
    private void initialize() {
        initViews();
        setClickListeners();
        registerShowIdObserver();
    }

    private void setClickListeners() {
        mBtnBroadcast.setOnClickListener(this);
        mBtnBroadcastShadow.setOnClickListener(this);
    }
    
    private void initViews(){
        LayoutInflater.from(getContext()).inflate(R.layout.view_broadcast, this);
        mBtnBroadcast = (ThumbnailView) findViewById(R.id.vb_broadcast);
        mBtnBroadcastShadow = (ThumbnailView) findViewById(R.id.vb_broadcast_shadow);
    }

    private void startRotateAnimation() {
        // Maps the time elapsed within the current cycle onto 0–360 degrees; e.g. 12,500 ms after
        // mBeginTime gives 2,500 % 10,000 = 2,500, and 2,500 * 360 / 10,000 = 90 degrees.
        float fromDegree = ((System.currentTimeMillis() - mBeginTime) % ROTATE_DURATION) * 360 / (float) ROTATE_DURATION;
        // Turns a full 360 degrees from that angle around the view's centre, so linear speed and
        // infinite repeat give a seamless spin.
        RotateAnimation a = new RotateAnimation(fromDegree, 360 + fromDegree, RotateAnimation.RELATIVE_TO_SELF,
                0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        a.setRepeatCount(RotateAnimation.INFINITE);
        a.setDuration(ROTATE_DURATION);
        a.setInterpolator(new LinearInterpolator());
        mBtnBroadcastShadow.startAnimation(a);
    }

    private void registerShowIdObserver() {
        Kvo.bind(DataModules.showData.get(), "currentGid", this, "onShowIdChanged");
        mShowIdBound = true;
    }

    @KvoAnnotation(name = "currentGid", targetClass = ShowModuleData.class, thread = 1)
    public void onShowIdChanged(KvoEvent e) {
        // A missing value defaults to 0, which means no current show.
        mCurrentShowGid = e.getValue(Long.class, 0L);
        if (mCurrentShowGid == 0) {
            mBtnBroadcastShadow.clearAnimation();
            mBtnBroadcastShadow.setVisibility(GONE);
            mBtnBroadcast.setVisibility(VISIBLE);
        } else {
            JGroupInfo info = GroupUtils.getGroupInfo(mCurrentShowGid, false);
            // With no logo URL there is nothing to spin, so the plain icon is shown exactly as
            // when there is no show.
            if (TextUtils.isEmpty(info.logourl)) {
                mBtnBroadcastShadow.clearAnimation();
                mBtnBroadcastShadow.setVisibility(GONE);
                mBtnBroadcast.setVisibility(VISIBLE);
            } else {
                mBtnBroadcast.setVisibility(INVISIBLE);
                mBtnBroadcastShadow.setVisibility(VISIBLE);
                mBtnBroadcastShadow.setImageURI(info.logourl);
                // Resetting the start time makes a newly set logo begin at 0 degrees.
                mBeginTime = System.currentTimeMillis();
                startRotateAnimation();
            }
        }
    }

    public void setOnCreateShowListener(OnClickListener listener) {
        mListener = listener;
    }

    @Override
    public void onClick(View v) {
        JUserInfo user = UserLocationHelper.getCurrentUser();
        // Priority: a running show wins, then the user's own show id, then the create-show
        // listener.
        if (mCurrentShowGid != 0) {
            // The view's context must be an Activity for this cast.
            ShowActions.show((Activity) getContext(), mCurrentShowGid);
            StatTracker.reportEvent(getContext(), user.uid, "click_icon_enter_show");
        } else if (user.showid != 0) {
            ShowActions.show((Activity) getContext(), user.showid);
            StatTracker.reportEvent(getContext(), user.uid, "click_icon_to_show_up");
        } else {
            mListener.onClick(null);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!mShowIdBound) {
            registerShowIdObserver();
        }
        // Restarting on reattach recomputes the angle from mBeginTime, so the logo continues from
        // where elapsed time puts it.
        if (mBtnBroadcastShadow.getVisibility() == VISIBLE) {
            startRotateAnimation();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops gid updates reaching the view while it is off the window; clearing the flag lets
        // the next attach bind again.
        Kvo.unbind(DataModules.showData.get(), "currentGid", this, "onShowIdChanged");
        mShowIdBound = false;
    }
}
