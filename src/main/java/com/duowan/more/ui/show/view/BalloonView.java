/*
 * Floats a user's avatar up the screen as a balloon. bindData looks up the user's JUserInfo and
 * binds it through the KvoBinder, so setLogo, registered for the logourl property, loads the
 * avatar URL. play starts an 8-second ArcTranslateAnimation with a BalloonFadeListener attached.
 * Detaching from the window clears all bindings.
 */
package com.duowan.more.ui.show.view;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.more.R;
import com.duowan.more.module.datacenter.tables.JUserInfo;
import com.duowan.more.ui.base.view.ThumbnailView;

import java.util.Random;

import unnamed.ArcTranslateAnimation;
import unnamed.BalloonFadeListener;
import unnamed.DensityUtil;
import unnamed.Kvo;
import unnamed.KvoBinder;
import unnamed.KvoEvent;

public class BalloonView extends RelativeLayout{

	private ThumbnailView mLogo;
	
	KvoBinder mBinder = new KvoBinder(this);
	
	public BalloonView(Context context) {
		super(context);
		init();
	}
	
	private void init(){
		initViews();
	}

	/** 初始化控件 */
	private void initViews(){
		LayoutInflater.from(getContext()).inflate(R.layout.view_balloon, this);
		mLogo = (ThumbnailView)findViewById(R.id.view_ballon_logo);
	}

	public void bindData(long uid){
		JUserInfo userInfo = JUserInfo.info(uid);
		mBinder.bind(JUserInfo.class.getName(), userInfo);
		
	}
	
	@KvoAnnotation(name = "logourl", targetClass = JUserInfo.class)
	public void setLogo(KvoEvent e){
		mLogo.setImageURI(e.getValue(String.class, ""));
	}
	
	public void play(){
		final DisplayMetrics metrics = DensityUtil.getDisplayMetrics(getContext());
		int height = metrics.heightPixels;
		int width = metrics.widthPixels;
		Random mRandom = new Random();
		
		// The sign comes from one coin flip and the size from nextInt(width), so xTo lies between
		// -(width-1) and width-1; for width 1080, a flip of 0 and a draw of 300 give -300.
		int xTo = (mRandom.nextInt(2) == 1?1:-1) * mRandom.nextInt(width);
		ArcTranslateAnimation translateAnimation = new ArcTranslateAnimation(
				0, xTo, height / 2, -height);
		translateAnimation.setDuration(8000);
		translateAnimation.setFillBefore(true);
		translateAnimation.setAnimationListener(new BalloonFadeListener(this));
		
		this.startAnimation(translateAnimation);
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		mBinder.clearAll();
	}
	
}
