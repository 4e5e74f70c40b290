/*
 * A member row that inflates its own layout and fills it from three records: the group member,
 * that member's user info and the member's activity data. update reacts only to a different member
 * object, and then posts LoadMemberCallback to the main handler. The KVO-annotated setters below
 * receive field events for role, contribution, nickname, portrait, sex, birthday and the three
 * level fields, and write each into its view. Each row's KvoBinder and cached records are exposed
 * through static accessors, and detaching from the window posts UnregisterMemberCallback.
 */
package com.duowan.more.ui.family.view;

import android.content.Context;
import android.support.v4.util.LruCache;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.more.R;
import com.duowan.more.module.datacenter.tables.JGroupMember;
import com.duowan.more.module.datacenter.tables.JUserActiveData;
import com.duowan.more.module.datacenter.tables.JUserInfo;
import com.duowan.more.ui.base.view.ThumbnailView;

import unnamed.AstrologyManager;
import unnamed.KvoEvent;
import unnamed.KvoBinder;
import unnamed.LoadMemberCallback;
import unnamed.MainHandler;
import unnamed.FamilyDetailMemberClickListener;
import unnamed.UnregisterMemberCallback;

public class FamilyDetailMemberNormalItem extends FamilyDetailMemberListItem {
    /**
     * Shared by every row. It maps a birthday value to its astrology name and keeps the 200 most
     * recently used entries, so rows with equal birthdays skip AstrologyManager.
     */
    private static LruCache<Long, String> sAstrologyMap = new LruCache<Long, String>(200);
    private JGroupMember mGroupMember;
    private JUserInfo mUserInfo;
    private JUserActiveData mActiveData;
    private KvoBinder mBinder = new KvoBinder(this);

    private TextView mNick;
    private TextView mAge;
    private TextView mAstrology;
    private TextView mCharm;
    private TextView mRich;
    private TextView mActive;
    private TextView mContribute;
    private ThumbnailView mPortrait;
    private View mSexView;
    private View mManagerMark;

    public FamilyDetailMemberNormalItem(Context context) {
        super(context);
        initViews();
    }

    public FamilyDetailMemberNormalItem(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews();
    }

    public FamilyDetailMemberNormalItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    private void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_family_detail_member_normal_item, this);
        mPortrait = (ThumbnailView) findViewById(R.id.vfdli_portrait);
        mNick = (TextView) findViewById(R.id.vfdli_nick);
        mCharm = (TextView) findViewById(R.id.vfdli_charm);
        mRich = (TextView) findViewById(R.id.vfdli_rich);
        mActive = (TextView) findViewById(R.id.vfdli_active);
        mAge = (TextView) findViewById(R.id.vfdli_age);
        mAstrology = (TextView) findViewById(R.id.vfdli_astrology);
        mSexView = findViewById(R.id.vfdli_sex_layout);
        mManagerMark = findViewById(R.id.vfdli_family_manager_mark);
        mContribute = (TextView) findViewById(R.id.vfdli_contribute_value);
        setOnClickListener(new FamilyDetailMemberClickListener(this));
    }

    @Override
    public void update(JGroupMember member) {
        // This is a reference comparison. A recycled row given the same member object again does
        // not reload, while an equal but distinct object does.
        if (mGroupMember != member) {
            mGroupMember = member;
            loadMemberData(member);
        }
    }

    private void loadMemberData(final JGroupMember member) {
        MainHandler.getInstance().post(6, new LoadMemberCallback(this ,member));
    }

    @KvoAnnotation(name = "roler", targetClass = JGroupMember.class, flag = 1)
    public void setRoler(final KvoEvent e) {
        // 20 is the fallback given to getValue. It, like any role other than 99, takes the
        // INVISIBLE branch, which keeps the mark's space in the layout so the row does not shift.
        int value = e.getValue(Integer.class, 20);
        // role 99 marks the family owner
        if (value == 99) {
            mManagerMark.setVisibility(View.VISIBLE);
        } else {
            mManagerMark.setVisibility(View.INVISIBLE);
        }
    }

    @KvoAnnotation(name = "contrib", targetClass = JGroupMember.class, flag = 1)
    public void setContribute(final KvoEvent e) {
        // The contribution arrives as a Float and is truncated, not rounded: 12.9 shows as "12".
        mContribute.setText("" + e.getValue(Float.class, 0f).intValue());
    }

    @KvoAnnotation(name = "nickname", targetClass = JUserInfo.class, flag = 1)
    public void setNick(final KvoEvent e) {
        mNick.setText(e.getValue(String.class, ""));
    }

    @KvoAnnotation(name = "logourl", targetClass = JUserInfo.class, flag = 1)
    public void setPortrait(final KvoEvent e) {
        mPortrait.setImageURI(e.getValue(String.class, ""));
    }

    @KvoAnnotation(name = "sex", targetClass = JUserInfo.class, flag = 1)
    public void setSex(final KvoEvent e) {
        // Value 2 sets the sex background to level 1. Every other value, including the fallback 1,
        // uses level 0.
        int sex = e.getValue(Integer.class, 1);
        if (sex == 2) {
            mSexView.getBackground().setLevel(1);
        } else {
            mSexView.getBackground().setLevel(0);
        }
    }

    @KvoAnnotation(name = "birthday", targetClass = JUserInfo.class, flag = 1)
    public void setBirthday(final KvoEvent e) {
        // The birthday is treated as seconds since the epoch, to match currentTimeMillis divided
        // by 1000 below.
        Long sb = e.getValue(Long.class, 0L);

        // A zero birthday shows age 0 instead of the years elapsed since 1970.
        if (sb == 0) {
            mAge.setText(String.format(getContext().getString(R.string.age_format), 0));
        } else {
            // Counts whole 365-day years and ignores leap days: a difference of 630,720,000
            // seconds divided by 31,536,000 gives 20.
            int dis = (int) ((System.currentTimeMillis() / 1000 - sb) / (365 * 24 * 3600));
            mAge.setText(String.format(getContext().getString(R.string.age_format), dis));
        }

        // A zero birthday is cached and looked up like any other key.
        if (sAstrologyMap.get(sb) == null) {
            String name = AstrologyManager.getAstrologyName(sb);
            sAstrologyMap.put(sb, name);
            mAstrology.setText(name);
        } else {
            mAstrology.setText(sAstrologyMap.get(sb));
        }
    }

    @KvoAnnotation(name = "charmlevel", targetClass = JUserActiveData.class, flag = 1)
    public void setCharmLevel(final KvoEvent e) {
        // Charm, active and rich levels are shown as plain integers, with 0 as the fallback.
        mCharm.setText("" + e.getValue(Integer.class, 0));
    }

    @KvoAnnotation(name = "showlevel", targetClass = JUserActiveData.class, flag = 1)
    public void setActiveLevel(final KvoEvent e) {
        mActive.setText("" + e.getValue(Integer.class, 0));
    }

    @KvoAnnotation(name = "worthlevel", targetClass = JUserActiveData.class, flag = 1)
    public void setRichLevel(final KvoEvent e) {
        mRich.setText("" + e.getValue(Integer.class, 0));
    }

    private void unregisterListener() {
        MainHandler.getInstance().post(6, new UnregisterMemberCallback(this));
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Runs after the superclass detach. The unregister work is posted rather than done inline.
        unregisterListener();
    }
    
    /**
     * Setters return the value they store, so a caller can assign the record and use it in one
     * expression.
     */
    public static JUserActiveData setActiveData(FamilyDetailMemberNormalItem view, JUserActiveData data) {
        view.mActiveData = data;
        return data;
    }
    
    public static JUserInfo getUserInfo(FamilyDetailMemberNormalItem view) {
        return view.mUserInfo;
    }
    
    public static JUserInfo setUserInfo(FamilyDetailMemberNormalItem view, JUserInfo userInfo) {
        view.mUserInfo = userInfo;
        return userInfo;
    }
    
    public static JGroupMember getGroupMember(FamilyDetailMemberNormalItem view) {
        return view.mGroupMember;
    }
    
    public static KvoBinder getBinder(FamilyDetailMemberNormalItem view) {
        return view.mBinder;
    }
    
    public static JUserActiveData getActiveData(FamilyDetailMemberNormalItem view) {
        return view.mActiveData;
    }

}
