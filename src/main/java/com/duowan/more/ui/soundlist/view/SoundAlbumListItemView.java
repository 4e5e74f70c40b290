/*
 * Clickable row showing a group's name. update(JGroupInfo) keeps the group and binds it to
 * mBinder, which sends name changes to setName. A click opens SoundAlbumActivity for the kept
 * group.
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
import com.duowan.more.module.datacenter.tables.JGroupInfo;
import com.duowan.more.ui.soundlist.SoundAlbumActivity;

import unnamed.Kvo;
import unnamed.KvoBinder;
import unnamed.ViewFinder;
import unnamed.KvoEvent;

public class SoundAlbumListItemView extends RelativeLayout implements View.OnClickListener {

    private ViewFinder<TextView> mName;

    private JGroupInfo mInfo;

    private KvoBinder mBinder = new KvoBinder(this);

    public SoundAlbumListItemView(Context context) {
        super(context);
        initView();
    }

    public SoundAlbumListItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public SoundAlbumListItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_sound_album_list_item, this);
        mName = new ViewFinder<TextView>(this, R.id.vsali_name);
        // The row listens to its own clicks, so the whole row is the touch target.
        setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Requires update to have run, since mInfo is null before that, and a context that is an
        // Activity, because of the cast.
        SoundAlbumActivity.gotoSoundAlbumActivity((Activity) getContext(), mInfo.gid);
    }

    public void update(JGroupInfo info) {
        mInfo = info;
        mBinder.bind(JGroupInfo.class.getName(), info);
    }

    @KvoAnnotation(a = "name", c = JGroupInfo.class, e = 1)
    public void setName(KvoEvent event) {
        // A null name shows as empty text.
        mName.getView().setText(event.getValue(String.class, ""));
    }
}
