/*
 * Shows one group member's nickname and avatar and opens their profile on tap. update looks up the
 * user's JUserInfo by uid and binds it to the KvoBinder, so setUserName and setPortrait fill the
 * views. Each handler uses an empty string when the event has no value, and update then makes the
 * view visible.
 */
package com.duowan.more.ui.soundlist.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.more.R;
import com.duowan.more.module.datacenter.tables.JUserInfo;
import com.duowan.more.ui.base.view.ThumbnailView;
import com.duowan.more.ui.user.UserInfoActivity;

import unnamed.Kvo;
import unnamed.KvoBinder;
import unnamed.ViewFinder;
import unnamed.KvoEvent;

public class SoundMemberLogoView extends RelativeLayout implements View.OnClickListener {

    ViewFinder<TextView> mName;
    ViewFinder<ThumbnailView> mLogo;

    /**
     * User shown here; set by update and read by onClick.
     */
    JUserInfo mInfo;

    KvoBinder mBinder = new KvoBinder(this);

    public SoundMemberLogoView(Context context) {
        super(context);
        initViews();
    }

    public SoundMemberLogoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public SoundMemberLogoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews();
    }

    private void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_sound_member_logo, this);
        mName = new ViewFinder<TextView>(this, R.id.vsml_name);
        mLogo = new ViewFinder<ThumbnailView>(this, R.id.vsml_logo);
        // The whole view is the click target, not only the avatar.
        setOnClickListener(this);
    }

    /**
     * Must run before any tap, since onClick reads the uid from the info stored here.
     */
    public void update(long theUid) {
        mInfo = JUserInfo.info(theUid);
        mBinder.bind(JUserInfo.class.getName(), mInfo);
        setVisibility(View.VISIBLE);
    }

    @KvoAnnotation(keys = "nickname", clz = JUserInfo.class, thread = 1)
    public void setUserName(KvoEvent e) {
        mName.getView().setText(e.getValue(String.class, ""));
    }

    @KvoAnnotation(keys = "logourl", clz = JUserInfo.class, thread = 1)
    public void setPortrait(KvoEvent e) {
        mLogo.getView().setImageURI(e.getValue(String.class, ""));
    }

    @Override
    public void onClick(View v) {
        UserInfoActivity.goUserInfo((Activity) getContext(), mInfo.uid);
    }

}
