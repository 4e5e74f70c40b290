/*
 * Shows a user's portrait and nickname as a floating banner over a RelativeLayout, and opens a
 * show when tapped. bindData looks up the user record for a uid and binds it through mBinder,
 * which drives setLogo and setName whenever "logourl" or "nickname" change. addToLayout places the
 * view, getMeteorAnimation builds its enter, hold and exit motion, and onDetachedFromWindow drops
 * the bindings.
 */
package com.duowan.more.ui.show.view;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.more.R;
import com.duowan.more.module.datacenter.tables.JUserInfo;
import com.duowan.more.ui.base.view.ThumbnailView;

import unnamed.AppContext;
import unnamed.DensityUtil;
import unnamed.KvoEvent;
import unnamed.KvoBinder;
import unnamed.MeteorAnimationListener;
import unnamed.ShowActions;

/**
 * 从右侧飘入、停留后向左飘出的用户头像和昵称View
 */
public class MeteorView extends MeteorBaseView implements View.OnClickListener {

    TextView mName;
    ThumbnailView mLogo;
    KvoBinder mBinder = new KvoBinder(this);
    /**
     * Group id recorded by bindData and passed to ShowActions.show on click.
     */
    long mGid;

    public MeteorView(Context ctx) {
        super(ctx);
        initView();
    }
    

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_meteor, this);
        mLogo = (ThumbnailView)findViewById(R.id.vm_logo);
        mName = (TextView)findViewById(R.id.vm_name);
        setOnClickListener(this);
    }
    
    /**
     * mGid is stored before binding so a click always opens the group given here.
     */
    public void bindData(long uid, long gid) {
        JUserInfo jUserInfo = JUserInfo.info(uid);
        mGid = gid;
        mBinder.bind(JUserInfo.class.getName(), jUserInfo);
    }

    @KvoAnnotation(name = "logourl", targetClass = JUserInfo.class)
    public void setLogo(KvoEvent event) {
        String logoUrl = event.getValue(String.class, "");
        mLogo.setImageURI(logoUrl);
    }
    
    @KvoAnnotation(name = "nickname", targetClass = JUserInfo.class)
    public void setName(KvoEvent event) {
        mName.setText(event.getValue(String.class, ""));
    }

    @Override
    protected void addToLayout(RelativeLayout parentView) {
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);

        final DisplayMetrics dm = DensityUtil.getDisplayMetrics(AppContext.context);
        // The top margin is 37% of screen height, truncated to int: on a 1920 px tall screen, 1920
        // * 0.37 = 710.4, so 710 px.
        layoutParams.setMargins(0, (int) (dm.heightPixels * 0.37), 0, 0);
        parentView.addView(this, layoutParams);
    }

    @Override
    Animation getMeteorAnimation() {
        // The set moves the view from ScreenWidth to 0 in the first 1000 ms, keeps it in place
        // until 4000 ms, then moves it from 0 to -ScreenWidth by 5000 ms. Passing true makes both
        // moves share one interpolator.
        AnimationSet aniSet = new AnimationSet(true);
        TranslateAnimation invisibleToVisible = new TranslateAnimation(ScreenWidth, 0, 0, 0);
        invisibleToVisible.setDuration(1000);
        TranslateAnimation visibleToInvisible = new TranslateAnimation(0, -ScreenWidth, 0, 0);
        visibleToInvisible.setDuration(1000);
        visibleToInvisible.setStartOffset(4000);
        aniSet.addAnimation(invisibleToVisible);
        aniSet.addAnimation(visibleToInvisible);
        aniSet.setAnimationListener(new MeteorAnimationListener(this));
        return aniSet;
    }

    @Override
    public void onClick(View v) {
        // The view's Context is cast to Activity, so the view must be created with an Activity
        // context.
        ShowActions.show((Activity)getContext(), mGid);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Unbinding here keeps a detached view from getting further user-info callbacks.
        mBinder.clearAll();
    }
}
