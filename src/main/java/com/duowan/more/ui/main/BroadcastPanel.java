/*
 * Floating panel for the group of the current show. It follows ShowModuleData's currentGid, looks
 * up that group's JGroupInfo and binds it, so the name, member-count and logo handlers fill the
 * views. A framework event toggles the panel, becoming visible hands a hide task to the main
 * handler, and a click opens the show. Registrations are made on construction and on attach and
 * removed on detach, so the panel stops following data while it is off screen.
 */
package com.duowan.more.ui.main;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.duowan.fw.FwEventAnnotation;
import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.more.R;
import com.duowan.more.module.datacenter.tables.JGroupInfo;
import com.duowan.more.module.show.ShowModuleData;
import com.duowan.more.ui.base.view.ThumbnailView;
import com.duowan.more.ui.show.ShowActivity;

import unnamed.BroadcastLeftClickListener;
import unnamed.HideTaskRunnable;
import unnamed.EventBus;
import unnamed.MainHandler;
import unnamed.KvoBinder;
import unnamed.DataModules;
import unnamed.GroupManager;
import unnamed.KvoEvent;
import unnamed.Kvo;
import unnamed.Tracer;

public class BroadcastPanel extends RelativeLayout implements View.OnClickListener {
    private ThumbnailView mLogo;
    private TextView mName;
    private TextView mFensNum;
    /**
     * Holds the binding to the current JGroupInfo; it is cleared before each rebind and on detach,
     * so only one group feeds the views at a time.
     */
    private KvoBinder mBinder = new KvoBinder(this);
    private long mCurrentShowGid;
    private Runnable mHideTask = new HideTaskRunnable(this);

    public BroadcastPanel(Context context) {
        super(context);
        initViews();
    }

    public BroadcastPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public BroadcastPanel(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews();
    }

    private void initViews() {
        findViews();

        bindClickListeners();

        registerEvents();
    }

    private void bindClickListeners() {
        setOnClickListener(this);
        findViewById(R.id.vbp_left).setOnClickListener(new BroadcastLeftClickListener(this));
    }

    private void registerEvents() {
        // The handler is looked up by its method name, so renaming onShowIdChanged silently breaks
        // this binding.
        Kvo.bind(DataModules.showData.get(), "currentGid", this, "onShowIdChanged");
        Tracer.acquire(this);
    }

    private void findViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_broadcast_panel, this);
        mLogo = (ThumbnailView) findViewById(R.id.vbp_icon);
        mName = (TextView) findViewById(R.id.vbp_name);
        mFensNum = (TextView) findViewById(R.id.vbp_fens);
    }

    @KvoAnnotation(name = "currentGid", targetClass = ShowModuleData.class, thread = 1)
    public void onShowIdChanged(KvoEvent params) {
        mCurrentShowGid = params.getValue(Long.class, 0L);
        // A gid of 0 means no show: only the logo is reset, and the name and count keep their last
        // text.
        if (mCurrentShowGid == 0) {
            mLogo.setImageURI("");
        } else {
            JGroupInfo info = GroupManager.getGroupInfo(mCurrentShowGid, false);
            // Dropping the old group's bindings first keeps updates from the previous group from
            // overwriting the new group's fields.
            mBinder.clearAll();
            mBinder.bind(JGroupInfo.class.getName(), info);
        }
    }

    @FwEventAnnotation(name = "E_BroadcastPanelShow")
    public void onShowChange(EventBus.Event2 params) {
        // Toggles the panel: GONE becomes VISIBLE, while VISIBLE or INVISIBLE becomes GONE.
        setVisibility(getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Both branches pass the same task object, with 5000L when the panel is shown and null
        // when it is hidden.
        if (visibility == View.VISIBLE) {
            MainHandler.getInstance().post(1, mHideTask, 5000L);
        } else {
            MainHandler.getInstance().post(1, mHideTask, null);
        }
    }

    @KvoAnnotation(name = "name", targetClass = JGroupInfo.class, thread = 1)
    public void seName(KvoEvent params) {
        mName.setText(params.getValue(String.class, ""));
    }

    @KvoAnnotation(name = "members", targetClass = JGroupInfo.class, thread = 1)
    public void setFens(KvoEvent params) {
        // The member count is formatted into square_fen_num; a missing value shows as 0.
        mFensNum.setText(String.format(getContext().getString(R.string.square_fen_num), params.getValue(Integer.class, 0)));
    }

    @KvoAnnotation(name = "logourl", targetClass = JGroupInfo.class, thread = 1)
    public void setLogo(KvoEvent params) {
        String val = params.getValue(String.class, "");
        mLogo.setImageURI(val);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Bound again after a detach; both registrations skip a receiver already registered.
        registerEvents();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        Kvo.unbind(DataModules.showData.get(), "currentGid", this, "onShowIdChanged");
        Tracer.release(this);
        mBinder.clearAll();
    }

    @Override
    public void onClick(View v) {
        // The context must be an Activity or this cast throws; if no show has been seen yet, the
        // gid passed is 0.
        ShowActivity.gotoShowActivity((Activity) getContext(), mCurrentShowGid);
        setVisibility(View.GONE);
    }
}
