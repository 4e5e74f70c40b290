/*
 * A row in a show's member list that displays a group member's portrait, name, age with astrology
 * sign, and role badge. update binds the row to a member and that member's user info through Kvo,
 * so each property change calls the matching annotated handler. Rows are reused, so update first
 * unbinds the previous objects. initViews posts a MemberListItemRunnable with this row to the main
 * thread, and the static accessors at the bottom expose the member, the listener and
 * setClickListener to such helper classes.
 */
package com.duowan.more.ui.show.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.more.R;
import com.duowan.more.module.DThread;
import com.duowan.more.module.datacenter.tables.JGroupMember;
import com.duowan.more.module.datacenter.tables.JUserInfo;
import com.duowan.more.ui.base.view.ThumbnailView;

import unnamed.AstrologyManager;
import unnamed.MemberListItemClickListener;
import unnamed.MemberListItemRunnable;
import unnamed.ViewFinder;
import unnamed.KvoEvent;
import unnamed.Kvo;

public class ShowMemberListItem extends RelativeLayout {

    /**
     * ViewFinder wrappers are built from this view and a view id; each handler reaches its view
     * through getView when it runs.
     */
    private ViewFinder<ThumbnailView> mPortrait;
    private ViewFinder<TextView> mName;
    private ViewFinder<TextView> mAge;
    private ViewFinder<TextView> mRole;
    private JGroupMember mMember;
    private JUserInfo mUserInfo;
    private MemberClickListener mListener;

    public ShowMemberListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public ShowMemberListItem(Context context) {
        super(context);
        initViews();
    }

    private void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_show_mem_list_item, this);
        mPortrait = new ViewFinder<ThumbnailView>(this, R.id.show_mem_item_portrait);
        mName = new ViewFinder<TextView>(this, R.id.show_mem_item_name);
        mAge = new ViewFinder<TextView>(this, R.id.show_mem_item_age);
        mRole = new ViewFinder<TextView>(this, R.id.show_mem_item_role);

        // The runnable runs later on the main thread, not inside the constructor.
        DThread.post(DThread.RunnableThread.MainThread, new MemberListItemRunnable(this));
    }

    private void setClickListener() {
        setOnClickListener(new MemberListItemClickListener(this));
    }

    public void update(JGroupMember item, MemberClickListener listener) {
        // Unbinding first stops the previously shown member and user from updating this row once
        // it shows another one. item must be non-null because its uid is read right away.
        unbindUserInfo();
        mMember = item;
        mUserInfo = JUserInfo.info(mMember.uid);
        mListener = listener;

        bindUserInfo();
    }

    private void bindUserInfo() {
        // Handler methods are named by string, so renaming one breaks its binding; bind and unbind
        // must list the same property and method pairs.
        Kvo.bind(mMember, "roler", this, "onRoleChanged");
        Kvo.bind(mUserInfo, "logourl", this, "onPortraitChanged");
        Kvo.bind(mUserInfo, "nickname", this, "onUserNameChanged");
        Kvo.bind(mUserInfo, "birthday", this, "onUserAgeChanged");
        Kvo.bind(mUserInfo, "sex", this, "setUserSex");
    }

    private void unbindUserInfo() {
        if (mMember != null) {
            Kvo.unbind(mMember, "roler", this, "onRoleChanged");
        }
        if (mUserInfo != null) {
            Kvo.unbind(mUserInfo, "logourl", this, "onPortraitChanged");
            Kvo.unbind(mUserInfo, "nickname", this, "onUserNameChanged");
            Kvo.unbind(mUserInfo, "birthday", this, "onUserAgeChanged");
            Kvo.unbind(mUserInfo, "sex", this, "setUserSex");
        }
    }

    @KvoAnnotation(name="logourl", targetClass=JUserInfo.class, thread=1)
    public void onPortraitChanged(KvoEvent ev) {
    	
    	String currentLogo = ev.getValue(String.class, "");
    	
    	mPortrait.getView().setImageURI(currentLogo);
    }

    @KvoAnnotation(name="nickname", targetClass=JUserInfo.class, thread=1)
    public void onUserNameChanged(KvoEvent ev) {
        mName.getView().setText(ev.getValue(String.class, ""));
    }

    @KvoAnnotation(name="birthday", targetClass=JUserInfo.class, thread=1)
    public void onUserAgeChanged(KvoEvent ev) {
        // The birthday is compared with the current time in seconds. Example: a difference of
        // 946,080,000 seconds divided by 31,536,000 seconds per year gives 30. Leap days are
        // ignored, and a missing or non-positive value shows age 0 with no sign.
        Long newBirthTime = ev.getValue(Long.class, 0L);
        if (newBirthTime > 0) {
            long birthTimee = (System.currentTimeMillis()/1000 - newBirthTime) / (365 * 24 * 3600);
            mAge.getView().setText(String.format(getResources().getString(R.string.age_format), (int)birthTimee)
                                   + " " + AstrologyManager.getAstrologyName(newBirthTime));
        } else {
            mAge.getView().setText(String.format(getResources().getString(R.string.age_format), 0));
        }
    }

    @KvoAnnotation(name="sex", targetClass=JUserInfo.class, thread=1)
    public void setUserSex(KvoEvent ev) {
        // Defaults to 1 when the event carries no value; only 2 selects the first background, and
        // every other value selects the second.
        int sex = ev.getValue(Integer.class, 1);
        mAge.getView().setBackgroundResource((sex == 2 ? R.drawable.background_contact_item_sex_man : R.drawable.background_contact_item_sex_woman));
    }

    @KvoAnnotation(name="roler", targetClass=JGroupMember.class, thread=1)
    public void onRoleChanged(KvoEvent ev) {
        // A missing role counts as 20, which hides the badge. Example: 99 shows the owner text, 50
        // or 35 the vip text, and 34 hides the role view.
        int role = ev.getValue(Integer.class, 20);
        if (role == 99) {
            mRole.setVisibility(View.VISIBLE);
            mRole.getView().setTextColor(getResources().getColor(R.color.text_show_role_owner));
            mRole.getView().setText(R.string.show_role_owner);
        } else if (role >= 35) {
            mRole.setVisibility(View.VISIBLE);
            mRole.getView().setTextColor(getResources().getColor(R.color.text_show_role_vip));
            mRole.getView().setText(R.string.show_role_vip);
        } else {
            mRole.setVisibility(View.GONE);
        }
    }

    public static interface MemberClickListener {
        void onClick(JGroupMember item);
    }

    // static accessors used by the listener classes of this class
    public static MemberClickListener getListener(ShowMemberListItem v) {
        return v.mListener;
    }

    public static JGroupMember getMember(ShowMemberListItem v) {
        return v.mMember;
    }

    public static void bindClick(ShowMemberListItem v) {
        v.setClickListener();
    }
}
