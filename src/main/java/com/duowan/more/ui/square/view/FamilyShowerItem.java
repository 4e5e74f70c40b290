/*
 * Square-page tile for one group: a portrait sized to the given width, title, member count and
 * first tag. update() binds the JGroupInfo under "GroupInfo". The binder then delivers the
 * logourl, name, members and tagIdList fields to the annotated setters, which refresh the views.
 * FamilyShowerClickListener receives the tile and can read its group through getInfoOf.
 */
package com.duowan.more.ui.square.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.more.R;
import com.duowan.more.module.datacenter.tables.JGroupInfo;
import com.duowan.more.module.datacenter.tables.JGroupTag;
import com.duowan.more.ui.base.view.GroupTagView;
import com.duowan.more.ui.base.view.ThumbnailView;

import java.util.List;

import unnamed.CollectionUtils;
import unnamed.FamilyShowerClickListener;
import unnamed.KvoEvent;
import unnamed.KvoBinder;
import unnamed.ViewFinder;

public class FamilyShowerItem extends RelativeLayout{
    private ViewFinder<ThumbnailView> mPortrait;
    private ViewFinder<TextView> mTitle;
    private ViewFinder<TextView> mMemberCount;
    private ViewFinder<GroupTagView> mTag;
    private JGroupInfo mInfo;
    private KvoBinder mBinder;
    public FamilyShowerItem(Context context, int width) {
        super(context);
        initLayout(width);
    }

    private void initLayout(int width) {
        LayoutInflater.from(getContext()).inflate(R.layout.view_family_shower_item, this);
        setBackgroundResource(R.drawable.background_family_shower);

        mPortrait = new ViewFinder<ThumbnailView>(this, R.id.vfsi_portrait);
        // Makes the portrait a width-by-width square.
        RelativeLayout.LayoutParams lp = new LayoutParams(width, width);
        mPortrait.getView().setLayoutParams(lp);
        mMemberCount = new ViewFinder<TextView>(this, R.id.vfsi_members);
        mTitle = new ViewFinder<TextView>(this, R.id.vfsi_title);
        mTag = new ViewFinder<GroupTagView>(this, R.id.vfsi_tag);
        mBinder = new KvoBinder(this);
        setOnClickListener(new FamilyShowerClickListener(this));
    }

    public JGroupInfo getInfo(){
        return mInfo;
    }
    public static JGroupInfo getInfoOf(FamilyShowerItem item) { return item.mInfo;}


    /**
     * A null info is ignored, so the tile keeps showing and observing the previous group.
     */
    public void update(JGroupInfo info){
        if (info != null) {
            mInfo = info;
            mBinder.bind("GroupInfo", info);
        }
    }

    @KvoAnnotation(name = "logourl", targetClass = JGroupInfo.class, mode = 1)
    public void setPortrait(KvoEvent e){
        // A missing URL is passed as an empty string.
        mPortrait.getView().setImageURI(e.getValue(String.class, ""));
    }

    @KvoAnnotation(name = "name", targetClass = JGroupInfo.class, mode = 1)
    public void setTitle(KvoEvent e){
        mTitle.getView().setText(e.getValue(String.class, ""));
    }

    @KvoAnnotation(name = "members", targetClass = JGroupInfo.class, mode = 1)
    public void setMemberCount(KvoEvent e){
        // Defaults to 1 when the value is absent. The text is the number followed by the
        // people_count string.
        int members = e.getValue(Integer.class, 1);
        mMemberCount.getView().setText(String.valueOf(members) + getResources().getString(R.string.people_count));
    }

    @KvoAnnotation(name = "tagIdList", targetClass = JGroupInfo.class, mode = 1)
    public void setTag(KvoEvent e) {
        // Only the first tag id is shown; a null or empty list hides the tag view.
        List<Integer> tagIds = (List<Integer>) e.value;
        if (!CollectionUtils.isEmpty(tagIds)) {
            mTag.setVisibility(View.VISIBLE);
            mTag.getView().update(JGroupTag.info(tagIds.get(0)));
        } else {
            mTag.setVisibility(View.GONE);
        }
    }
}
