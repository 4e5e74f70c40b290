/*
 * Shows one group's logo, name and today's message count as a clickable row, keyed by a group id
 * given at construction. init inflates the layout, finds the three child views, installs a click
 * listener built from this view, and binds mBinder to the JGroupInfo for that id. The three
 * annotated setters fill the views from the bound object's "name", "logourl" and "todayMsg"
 * attributes. The binding is cleared when the view leaves the window and is not made again.
 */
package com.duowan.more.ui.user.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.more.R;
import com.duowan.more.module.datacenter.tables.JGroupInfo;
import com.duowan.more.ui.base.view.ThumbnailView;

import unnamed.GroupItemClickListener;
import unnamed.KvoEvent;
import unnamed.KvoBinder;

public class UserInfoGroupItemView extends RelativeLayout {

    private KvoBinder mBinder = new KvoBinder(this);

    private long mGid;

    private ThumbnailView mLogo;
    private TextView mName;
    private TextView mTodayMsg;

    /**
     * Static accessor for the private group id.
     */
    public static long getGid(UserInfoGroupItemView uigi) {
        return uigi.mGid;
    }

    public UserInfoGroupItemView(Context context, long gid) {
        super(context);
        init(gid);
    }

    private void init(long gid) {
        mGid = gid;
        // Inflation must come before the findViewById calls, and the views must exist before
        // bindInfo, because the setters write into them.
        LayoutInflater.from(getContext()).inflate(R.layout.view_user_info_group_item, this);
        mLogo = (ThumbnailView) findViewById(R.id.vuigi_logo);
        mName = (TextView) findViewById(R.id.vuigi_name);
        mTodayMsg = (TextView) findViewById(R.id.vuigi_msg_num);

        setOnClickListener(new GroupItemClickListener(this));

        bindInfo();
    }

    private void bindInfo() {
        mBinder.bind(JGroupInfo.class.getName(), JGroupInfo.info(mGid));
    }

    @KvoAnnotation(a = "name", c = JGroupInfo.class, e = 1)
    public void setName(KvoEvent event) {
        // A missing name falls back to an empty string.
        mName.setText(event.getValue(String.class, ""));
    }

    @KvoAnnotation(a = "logourl", c = JGroupInfo.class, e = 1)
    public void setPortrait(KvoEvent event) {
        mLogo.setImageURI(event.getValue(String.class, ""));
    }

    @KvoAnnotation(a = "todayMsg", c = JGroupInfo.class, e = 1)
    public void setTodayMsg(KvoEvent event) {
        // A missing count falls back to 0, so the format string still gets a number.
        mTodayMsg.setText(String.format(getResources().getString(R.string.group_today_msg_format), event.getValue(Integer.class, 0)));
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mBinder != null) {
            mBinder.clearAll();
        }
    }
}
