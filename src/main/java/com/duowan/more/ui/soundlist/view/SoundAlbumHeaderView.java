/*
 * Header for an album page showing the group's name and intro plus collect and edit buttons.
 * update(long) loads the cached group, owner and current-user membership records and binds each to
 * mBinder under its class name. The KvoAnnotation methods then receive changes to the name, intro
 * and roler fields and refresh the text and buttons. update also requests the group's members for
 * the current user, so the membership role can arrive after update returns. isCollected and mInfo
 * are public state that the click listeners built with this view can reach.
 */
package com.duowan.more.ui.soundlist.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.more.R;
import com.duowan.more.module.datacenter.tables.JGroupInfo;
import com.duowan.more.module.datacenter.tables.JGroupMember;
import com.duowan.more.module.datacenter.tables.JUserInfo;

import unnamed.AccountApi;
import unnamed.CollectClickListener;
import unnamed.DensityUtil;
import unnamed.GroupOperations;
import unnamed.Kvo;
import unnamed.KvoBinder;
import unnamed.ModuleScopes;
import unnamed.SoundAlbumEditClickListener;
import unnamed.ViewFinder;
import unnamed.KvoEvent;

public class SoundAlbumHeaderView extends RelativeLayout {

    ViewFinder<TextView> mName;

    ViewFinder<TextView> mIntroduce;

    public ViewFinder<TextView> mCollectBtn;

    ViewFinder<TextView> mEditBtn;

    KvoBinder mBinder = new KvoBinder(this);

    public boolean isCollected;

    public JGroupInfo mInfo;

    public SoundAlbumHeaderView(Context context) {
        super(context);
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_sound_album_header, this);
        // The fixed 150dp height matches the 150dp that SoundAlbumEmptyView subtracts and
        // SoundAlbumListView centers its image on.
        setLayoutParams(new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT,
                                                   DensityUtil.dip2px(getContext(), 150.0F)));
        mName = new ViewFinder<TextView>(this, R.id.vsah_name);
        mIntroduce = new ViewFinder<TextView>(this, R.id.vsah_introduce);
        mCollectBtn = new ViewFinder<TextView>(this, R.id.vsah_btn_collect);
        mEditBtn = new ViewFinder<TextView>(this, R.id.vsah_btn_edit);
        mCollectBtn.setOnClickListener(new CollectClickListener(this));
        mEditBtn.setOnClickListener(new SoundAlbumEditClickListener(this));
    }

    public void update(long gid) {
        mInfo = JGroupInfo.info(gid);
        // The edit button is hidden for anyone but the group owner; no branch here makes it
        // visible again.
        if (mInfo.ownerid != AccountApi.getCurrentUid()) {
            mEditBtn.setVisibility(View.GONE);
        }
        mBinder.bind(JGroupInfo.class.getName(), mInfo);
        mBinder.bind(JUserInfo.class.getName(), JUserInfo.info(mInfo.ownerid));
        mBinder.bind(JGroupMember.class.getName(), JGroupMember.info(gid, AccountApi.getCurrentUid()));
        ModuleScopes.audioScope.get(GroupOperations.class).requestGroupMembers(gid, AccountApi.getCurrentUid());
    }

    @KvoAnnotation(a = "name", c = JGroupInfo.class, e = 1)
    public void setName(KvoEvent event) {
        mName.getView().setText(event.getValue(String.class));
    }

    @KvoAnnotation(a = "intro", c = JGroupInfo.class, e = 1)
    public void setIntro(KvoEvent event) {
        // A null intro shows as empty text.
        mIntroduce.getView().setText(event.getValue(String.class, ""));
    }

    @KvoAnnotation(a = "roler", c = JGroupMember.class, e = 1)
    public void onMember(KvoEvent event) {
        // A null value is ignored, leaving the button text and isCollected unchanged.
        if (event.value != null) {
            int roler = event.getValue(Integer.class);
            if (roler == 99) { //自己的相册
                mCollectBtn.setVisibility(View.INVISIBLE);
            }
            // Any nonzero role counts as collected. Role 99 hides the button and also sets
            // isCollected true, while role 0 shows the collect text.
            isCollected = roler != 0;
            if (isCollected) {
                mCollectBtn.getView().setText(R.string.sound_album_collect_cancel);
            } else {
                mCollectBtn.getView().setText(R.string.sound_album_collect);
            }
        }
    }

}
