/*
 * Renders one nearby user in a list and keeps the row current through key-value observation.
 * update switches the row to a new UserDistance and looks up that user's JUserInfo and
 * JUserActiveData by uid. bind then registers each watched property with a setter here, and each
 * setter turns an event value into text, an image or a background. unbind removes the previous
 * registrations first, so a recycled row stops receiving changes for the user it showed before. A
 * tap goes to NearbyUserClickListener, which reads the shown user through getUserInfo.
 */
package com.duowan.more.ui.user.view;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.more.R;
import com.duowan.more.module.datacenter.tables.JUserActiveData;
import com.duowan.more.module.datacenter.tables.JUserInfo;
import com.duowan.more.ui.base.view.AsyncImageView;

import unnamed.UserDistance;
import unnamed.NearbyUserClickListener;
import unnamed.AstrologyManager;
import unnamed.GeoUtils;
import unnamed.KvoEvent;
import unnamed.Kvo;

/**
 * Nearby user list item
 */
public class SquareNearbyListItem extends RelativeLayout {
    /**
     * 倾向
     */
    private TextView mActive;
    /**
     * 年龄
     */
    private TextView mAge;
    /**
     * 星座
     */
    private TextView mAstrology;
    /**
     * 魅力
     */
    private TextView mCharm;
    /**
     * 昵称
     */
    private TextView mName;
    /**
     * 个性
     */
    private TextView mSignature;
    /**
     * 头像
     */
    private AsyncImageView mPortrait;
    /**
     * 财富
     */
    private TextView mRich;
    /**
     * 距离
     */
    private TextView mDistance;
    /**
     * 性别
     */
    private View mSexView;


    /**
     * Shows a label when the user logged in within the last day; it is left empty otherwise.
     */
    private TextView mOnline;

    public SquareNearbyListItem(Context context) {
        super(context);
        initViews();
    }

    public SquareNearbyListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public SquareNearbyListItem(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews();
    }

    private void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_contact_nearby_list_item, this);

        mActive = (TextView) findViewById(R.id.vcnli_active);
        mAge = (TextView) findViewById(R.id.vcnli_age);
        mAstrology = (TextView) findViewById(R.id.vcnli_astrology);
        mCharm = (TextView) findViewById(R.id.vcnli_charm);
        mName = (TextView) findViewById(R.id.vcnli_nick);
        mSignature = (TextView) findViewById(R.id.vcnli_signature);
        mPortrait = (AsyncImageView) findViewById(R.id.vcnli_portrait);
        mRich = (TextView) findViewById(R.id.vcnli_rich);
        mDistance = (TextView) findViewById(R.id.vcnli_distance);
        mSexView = findViewById(R.id.vcnli_sex_layout);
        mOnline = (TextView) findViewById(R.id.vcnli_online);

        setOnClickListener(new NearbyUserClickListener(SquareNearbyListItem.this));
    }

    /**
     * Static accessor for the click listener; it returns null until the first update.
     */
    public static JUserInfo getUserInfo(SquareNearbyListItem item) {
        return item.mUserInfo;
    }

    private UserDistance mNearByInfo;
    private JUserInfo mUserInfo;
    private JUserActiveData mActiveData;
    public void update(UserDistance nearByInfo) {
        // This is a reference comparison, so passing the same UserDistance object again does
        // nothing and does not rebind. A different object carrying the same uid still rebinds.
        if (mNearByInfo != nearByInfo) {
            // Must run before the fields are replaced, because unbind uses them to find the old
            // registrations.
            unbind();
            mNearByInfo = nearByInfo;
            // nearByInfo must not be null here, since its uid is read directly.
            mUserInfo = JUserInfo.info(nearByInfo.uid);
            mActiveData = JUserActiveData.info(nearByInfo.uid);
            bind();
        }
    }

    /**
     * Each null guard skips objects that were never set, which is the situation on the first
     * update.
     */
    private void unbind() {
        if (mUserInfo != null) {
            Kvo.unbind(mUserInfo, "nickname", this, "setNick");
            Kvo.unbind(mUserInfo, "signature", this, "setSignature");
            Kvo.unbind(mUserInfo, "logourl", this, "setPortrait");
            Kvo.unbind(mUserInfo, "birthday", this, "setBirthday");
            Kvo.unbind(mUserInfo, "sex", this, "setSex");
            Kvo.unbind(mUserInfo, "logintime", this, "setOnline");
        }

        if (mActiveData != null) {
            Kvo.unbind(mActiveData, "charmlevel", this, "setCharmLevel");
            Kvo.unbind(mActiveData, "worthlevel", this, "setRichLevel");
            Kvo.unbind(mActiveData, "showlevel", this, "setActiveLevel");
        }

        if (mNearByInfo != null) {
            Kvo.unbind(mNearByInfo, "distance", this, "setDistance");
        }
    }

    /**
     * The property names and setter-name strings here are paired with the unbind list and with
     * each setter's KvoAnnotation. A rename has to be mirrored in all three places.
     */
    private void bind() {
        Kvo.bind(mUserInfo, "nickname", this, "setNick");
        Kvo.bind(mUserInfo, "signature", this, "setSignature");
        Kvo.bind(mUserInfo, "logourl", this, "setPortrait");
        Kvo.bind(mUserInfo, "birthday", this, "setBirthday");
        Kvo.bind(mUserInfo, "sex", this, "setSex");
        Kvo.bind(mUserInfo, "logintime", this, "setOnline");

        Kvo.bind(mActiveData, "charmlevel", this, "setCharmLevel");
        Kvo.bind(mActiveData, "worthlevel", this, "setRichLevel");
        Kvo.bind(mActiveData, "showlevel", this, "setActiveLevel");

        Kvo.bind(mNearByInfo, "distance", this, "setDistance");
    }

    @KvoAnnotation(priority = 1, targetClass = JUserInfo.class, value = "logintime")
    public void setOnline(KvoEvent e) {
        // The value is in seconds since the epoch, which matches the current time divided by 1000
        // on the next line.
        long loginTime = e.getValue(Long.class, 0L);
        if (loginTime != 0) {
            long now = System.currentTimeMillis() / 1000;
            // Elapsed time in whole days, truncated. For example, 50,000 s gives 0 and shows the
            // label, while 90,000 s gives 1 and clears it.
            int days = (int)((now - loginTime) / (24 * 60 * 60));
            if (days == 0) {
                mOnline.setText(Html.fromHtml(getContext().getString(R.string.near_online)));
                return;
            }
        }
        // Reached when the login time is missing (0) or at least a full day old.
        mOnline.setText("");
    }

    @KvoAnnotation(priority = 1, targetClass = UserDistance.class, value = "distance")
    public void setDistance(KvoEvent e) {
        double distance = e.getValue(Double.class, 0d);
        mDistance.setText(GeoUtils.formatMeters(distance));
    }

    @KvoAnnotation(priority = 1, targetClass = JUserInfo.class, value = "nickname")
    public void setNick(KvoEvent e) {
        String nickname = e.getValue(String.class, "");
        mName.setText(nickname);
    }

    @KvoAnnotation(priority = 1, targetClass = JUserInfo.class, value = "sex")
    public void setSex(KvoEvent e) {
        // A missing value defaults to 1. Only 2 selects the man background; every other value
        // selects the woman one.
        Integer sex = e.getValue(Integer.class, 1);
        mSexView.setBackgroundResource(sex == 2 ? R.drawable.background_contact_item_sex_man : R.drawable.background_contact_item_sex_woman);
    }

    @KvoAnnotation(priority = 1, targetClass = JUserInfo.class, value = "signature")
    public void setSignature(KvoEvent e) {
        String signature = e.getValue(String.class, "");
        mSignature.setText(signature);
    }

    @KvoAnnotation(priority = 1, targetClass = JUserInfo.class, value = "logourl")
    public void setPortrait(KvoEvent e) {
        String url = e.getValue(String.class, "");
        mPortrait.setImageURI(url);
    }

    @KvoAnnotation(priority = 1, targetClass = JUserInfo.class, value = "birthday")
    public void setBirthday(KvoEvent e) {
        Long birthday = e.getValue(Long.class, 0L);
        // A missing birthday shows age 0 instead of an age counted from the epoch.
        if (birthday == 0) {
            mAge.setText(String.format(getContext().getString(R.string.age_format), 0));
        } else {
            // Elapsed seconds are divided by a 365-day year and truncated. For example,
            // 800,000,000 s / 31,536,000 ≈ 25.4, which gives 25.
            int age = (int) ((System.currentTimeMillis() / 1000 - birthday) / (365 * 24 * 60 * 60));
            mAge.setText(String.format(getContext().getString(R.string.age_format),
                    age));
        }
        // Receives the raw value, including 0 when no birthday is set.
        mAstrology.setText(AstrologyManager.getAstrologyName(birthday));
    }

    @KvoAnnotation(priority = 1, targetClass = JUserActiveData.class, value = "charmlevel")
    public void setCharmLevel(KvoEvent e) {
        // Levels are shown as plain numbers, and a missing level shows 0; the same holds for the
        // two setters below.
        Integer level = e.getValue(Integer.class, 0);
        mCharm.setText(level + "");
    }
    
    @KvoAnnotation(priority = 1, targetClass = JUserActiveData.class, value = "showlevel")
    public void setActiveLevel(KvoEvent e) {
        Integer level = e.getValue(Integer.class, 0);
        mActive.setText(level + "");
    }

    @KvoAnnotation(priority = 1, targetClass = JUserActiveData.class, value = "worthlevel")
    public void setRichLevel(KvoEvent e) {
        Integer level = e.getValue(Integer.class, 0);
        mRich.setText(level + "");
    }
    
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }
}
