/*
 * Shows a sound album row for a JGroupInfo passed in. The logo drawable's level is chosen from the
 * group id, and the name is filled from the bound object's "name" attribute via mBinder. Clicks go
 * to a listener built from this view. The binding is made once in init and cleared on detach.
 */
package com.duowan.more.ui.user.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.more.R;
import com.duowan.more.module.datacenter.tables.JGroupInfo;

import unnamed.KvoEvent;
import unnamed.KvoBinder;
import unnamed.SoundAlbumClickListener;

public class UserInfoSoundListItemView extends RelativeLayout {

    private KvoBinder mBinder = new KvoBinder(this);

    private JGroupInfo mInfo;

    private ImageView mLogo;
    private TextView mName;

    public static JGroupInfo getInfo(UserInfoSoundListItemView usi) {
        return usi.mInfo;
    }

    public UserInfoSoundListItemView(Context context, JGroupInfo info) {
        super(context);
        init(info);
    }

    private void init(JGroupInfo info) {
        mInfo = info;
        LayoutInflater.from(getContext()).inflate(R.layout.view_userinfo_soundlist_item, this);
        mLogo = (ImageView) findViewById(R.id.vusi_logo);
        mName = (TextView) findViewById(R.id.vusi_name);

        // The level is gid modulo 6, giving 0 to 5 for non-negative ids; for example gid 14
        // selects level 2. The layout's drawable must be non-null here.
        mLogo.getDrawable().setLevel((int) (info.gid % 6));

        setOnClickListener(new SoundAlbumClickListener(this));

        bindInfo();
    }

    private void bindInfo() {
        mBinder.bind(JGroupInfo.class.getName(), mInfo);
    }

    @KvoAnnotation(a = "name", c = JGroupInfo.class, e = 1)
    public void setName(KvoEvent event) {
        mName.setText(event.getValue(String.class, ""));
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mBinder != null) {
            mBinder.clearAll();
        }
    }

}
