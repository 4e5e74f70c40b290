/*
 * Shows one user as a list row and keeps its text and images in step with a JUserInfo record and
 * that user's JUserActiveData, using Kvo bindings from record fields to the annotated setter
 * methods below. update() switches the row to another user: it drops the old bindings, looks up
 * the active data by uid, and binds the new pair. Leaving the window removes the bindings, and
 * coming back restores them, with mBound tracking which state holds. Each setter reads one value
 * from its KvoEvent with a default and formats it into a child view. Clicks go to
 * SearchUserClickListener, which can reach the shown user through getUserInfo.
 */
package com.duowan.more.ui.discovery.view;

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

import unnamed.AstrologyManager;
import unnamed.GeoUtils;
import unnamed.KvoEvent;
import unnamed.SearchUserClickListener;
import unnamed.UserDistance;
import unnamed.Kvo;

/**
 * List row for one user. Its fields follow JUserInfo and JUserActiveData through KVO bindings that
 * update() and window attachment create and remove.
 */
public class SearchUserItemView extends RelativeLayout{
    
    private TextView mAge;
    private TextView mAstrology;
    private TextView mCharm;
    private TextView mName;
    private TextView mSignature;
    private TextView mDistance;
    private TextView mRich;
    private TextView mActive;
    private TextView mOnline;
    
    private View mSexView;
    private AsyncImageView mPortrait;
    
    private JUserInfo mUserInfo;
    private JUserActiveData mActiveData;
    /**
     * True from bindData() until the next unbindData(), so onAttachedToWindow() does not bind the
     * same record a second time.
     */
    private boolean mBound;
    
    public SearchUserItemView(Context context) {
        super(context);
        initView();
    }

    public SearchUserItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public SearchUserItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }
    
    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_contact_nearby_list_item, this);
        mActive = (TextView) this.findViewById(R.id.vcnli_active);
        mAge = (TextView) this.findViewById(R.id.vcnli_age);
        mAstrology = (TextView) this.findViewById(R.id.vcnli_astrology);
        mCharm = (TextView) this.findViewById(R.id.vcnli_charm);
        mName = (TextView) this.findViewById(R.id.vcnli_nick);
        mSignature = (TextView) this.findViewById(R.id.vcnli_signature);
        mPortrait = (AsyncImageView) this.findViewById(R.id.vcnli_portrait);
        mRich = (TextView) this.findViewById(R.id.vcnli_rich);
        mDistance = (TextView) this.findViewById(R.id.vcnli_distance);
        mSexView = (View) this.findViewById(R.id.vcnli_sex_layout);
        mOnline = (TextView) this.findViewById(R.id.vcnli_online);
        
        setOnClickListener(new SearchUserClickListener(this));
        
    }
    
    /**
     * Static accessor so helper classes such as the click listener can read which user this row
     * shows.
     */
    public static JUserInfo getUserInfo(SearchUserItemView view) {
        return view.mUserInfo;
    }
    
    public void update(JUserInfo userInfo) {
        // Passing the record already shown does nothing, which avoids tearing down and rebuilding
        // bindings when a list rebinds the same item; userInfo must not be null, because its uid
        // is read below.
        if (mUserInfo == userInfo)
            return ;
        
        // Must run before the fields are replaced, because unbindData() removes bindings from the
        // current mUserInfo and mActiveData; otherwise the old records would keep calling this
        // row's setters.
        unbindData();
        mUserInfo = userInfo;
        
        mActiveData = JUserActiveData.info(mUserInfo.uid);
        bindData();
    }
    
    private void unbindData() {
        // Cleared even when nothing was bound, so a later attach will bind again if a user is set.
        mBound = false;
        if (mUserInfo != null) {
            Kvo.unbind(mUserInfo, "nickname", this, "setNick");
            Kvo.unbind(mUserInfo, "signature", this, "setSignature");
            Kvo.unbind(mUserInfo, "logourl", this, "setPortrait");
            Kvo.unbind(mUserInfo, "birthday", this, "setBirthday");
            Kvo.unbind(mUserInfo, "sex", this, "setSex");
            Kvo.unbind(mUserInfo, "logintime", this, "setOnline");
        }
        
        if (mActiveData != null){
            Kvo.unbind(mActiveData, "charmlevel", this, "setCharmLevel");
            Kvo.unbind(mActiveData, "worthlevel", this, "setRichLevel");
            Kvo.unbind(mActiveData, "showlevel", this, "setActiveLevel");
        }
        
    }
    
    /**
     * Both mUserInfo and mActiveData must be set before this runs; update() and
     * onAttachedToWindow() only call it once mUserInfo is set.
     */
    private void bindData() {
        mBound = true;
        Kvo.bind(mUserInfo, "nickname", this, "setNick");
        Kvo.bind(mUserInfo, "signature", this, "setSignature");
        Kvo.bind(mUserInfo, "logourl", this, "setPortrait");
        Kvo.bind(mUserInfo, "birthday", this, "setBirthday");
        Kvo.bind(mUserInfo, "sex", this, "setSex");
        Kvo.bind(mUserInfo, "logintime", this, "setOnline");
        Kvo.bind(mActiveData, "charmlevel", this, "setCharmLevel");
        Kvo.bind(mActiveData, "worthlevel", this, "setRichLevel");
        Kvo.bind(mActiveData, "showlevel", this, "setActiveLevel");
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restores bindings removed on detach; the mBound check skips rows that update() already
        // bound.
        if (mUserInfo != null && !mBound) {
            bindData();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Removing bindings while off screen stops the records from driving a detached view.
        unbindData();
    }
    
    @KvoAnnotation(name="logintime", targetClass=JUserInfo.class, flag=1)
    public void setOnline(KvoEvent event) {
        // loginTime is in epoch seconds, to match currentTimeMillis()/1000 below, and 0 means
        // unknown.
        long loginTime = event.getValue(Long.class, 0l);
        // 天
        int dayT = 24*60*60;
        // Whole days since login, truncated: 50,000 s ago gives 0, so the online label shows;
        // 100,000 s ago gives 1, so the label is cleared. A login time in the future also
        // truncates to 0.
        if(loginTime != 0l && (int)(((System.currentTimeMillis() / 1000 - loginTime) / dayT)) == 0) {
            mOnline.setText(Html.fromHtml(getContext().getString(R.string.near_online)));
        } else {
            mOnline.setText("");
        }
    }
    
    @KvoAnnotation(name="distance", targetClass=UserDistance.class, flag=1)
    public void setDistance(KvoEvent event) {
        // A missing distance defaults to 0.0 and is formatted by GeoUtils.formatMeters.
        Double distance = event.getValue(Double.class, 0.0);
        mDistance.setText(GeoUtils.formatMeters(distance));
    }
    
    @KvoAnnotation(name="nickname", targetClass=JUserInfo.class, flag=1)
    public void setNick(KvoEvent event) {
        mName.setText(event.getValue(String.class, ""));
    }
    
    @KvoAnnotation(name="sex", targetClass=JUserInfo.class, flag=1)
    public void setSex(KvoEvent event) {
        // Defaults to 1; only the value 2 picks the man background, and every other value,
        // including the default, picks the woman background.
        Integer sex = event.getValue(Integer.class, 1);
        mSexView.setBackgroundResource(sex == 2 ? R.drawable.background_contact_item_sex_man: R.drawable.background_contact_item_sex_woman);
    }

    @KvoAnnotation(name="signature", targetClass=JUserInfo.class, flag=1)
    public void setSignature(KvoEvent event) {
        mSignature.setText(event.getValue(String.class, ""));
    }
    
    @KvoAnnotation(name="logourl", targetClass=JUserInfo.class, flag=1)
    public void setPortrait(KvoEvent event) {
        mPortrait.setImageURI(event.getValue(String.class, ""));
    }
    
    @KvoAnnotation(name="birthday", targetClass=JUserInfo.class, flag=1)
    public void setBirthday(KvoEvent event) {
        int age = 0;
        Long bd = event.getValue(Long.class, 0l);
        if ( bd != 0) {
            // Birthday is in epoch seconds; age is elapsed seconds over a 365-day year of
            // 31,536,000 s, truncated, so 946,080,000 s gives 30. Leap days are ignored.
            age = (int)((System.currentTimeMillis() / 1000 - bd) / (365*86400));
            mAge.setText(String.format(getContext().getString(R.string.age_format), age));
        }else{
            // An unset birthday shows age 0, and the astrology name is still looked up with bd
            // equal to 0.
            mAge.setText(String.format(getContext().getString(R.string.age_format), 0));
        }
        mAstrology.setText(AstrologyManager.getAstrologyName(bd));
    }
    
    @KvoAnnotation(name="charmlevel", targetClass=JUserActiveData.class, flag=1)
    public void setCharmLevel(KvoEvent event) {
        // The integer level, 0 when absent, becomes plain decimal text; setActiveLevel and
        // setRichLevel below do the same.
        String content = event.getValue(Integer.class, 0) + "";
        mCharm.setText("" + content);
    }

    
    @KvoAnnotation(name="showlevel", targetClass=JUserActiveData.class, flag=1)
    public void setActiveLevel(KvoEvent event) {
        String content = event.getValue(Integer.class, 0) + "";
        mActive.setText("" + content);
    }

    
    @KvoAnnotation(name="worthlevel", targetClass=JUserActiveData.class, flag=1)
    public void setRichLevel(KvoEvent event) {
        String content = event.getValue(Integer.class, 0) + "";
        mRich.setText("" + content);
    }
    
}
