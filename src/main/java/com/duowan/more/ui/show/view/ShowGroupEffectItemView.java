/*
 * A grid cell showing one group effect's name and animated image. update either binds a
 * JGroupEffect through mBinder, which calls onNameChange and onImageChange as those fields change,
 * or hides the cell for null. A GroupEffectClickListener is attached at build time, and getEffect
 * exposes the bound effect to it and other classes.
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
import com.duowan.more.module.datacenter.tables.JGroupEffect;
import com.duowan.more.ui.base.view.GifAsyncImageView;

import unnamed.GroupEffectClickListener;
import unnamed.KvoEvent;
import unnamed.KvoBinder;
import unnamed.ViewFinder;

public class ShowGroupEffectItemView extends RelativeLayout {

	private ViewFinder<TextView> mName;
	private ViewFinder<GifAsyncImageView> mLogo;

	/**
	 * Holds the current JGroupEffect bindings; cleared when update gets null.
	 */
	private KvoBinder mBinder = new KvoBinder(this);
	private JGroupEffect mEffect;

	public ShowGroupEffectItemView(Context context) {
		super(context);
		initView();
	}

	public ShowGroupEffectItemView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView();
	}
	
	public ShowGroupEffectItemView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initView();
	}

	private void initView() {
		LayoutInflater.from(getContext()).inflate(R.layout.view_show_group_effect_item, this);
		mName = new ViewFinder<TextView>(this, R.id.vsgei_name);
		mLogo = new ViewFinder<GifAsyncImageView>(this, R.id.vsgei_image);
		// The listener gets this view and can read the current effect through getEffect.
		setOnClickListener(new GroupEffectClickListener(ShowGroupEffectItemView.this));
	}

	// Accessor used by helper classes outside this package
	public static JGroupEffect getEffect(ShowGroupEffectItemView view) {
		return view.mEffect;
	}

	/**
	 * Null hides the cell but keeps its space and leaves mEffect set, so getEffect still returns
	 * the last effect. A non-null effect is bound before the cell is made visible.
	 */
	public void update(JGroupEffect jGroupEffect) {
		if (jGroupEffect == null) {
			ShowGroupEffectItemView.this.setVisibility(View.INVISIBLE);
			mBinder.clearAll();
		} else {
			mEffect = jGroupEffect;
			mBinder.bind(JGroupEffect.class.getName(), mEffect);
			ShowGroupEffectItemView.this.setVisibility(View.VISIBLE);
		}
	}

	@KvoAnnotation(name = "name", targetClass = JGroupEffect.class, thread = 1)
	public void onNameChange(KvoEvent event) {
		// Unlike the other handlers, no default is given for a missing name.
		String name = event.getValue(String.class);
		mName.getView().setText(name);
	}

	@KvoAnnotation(name = "imageUrl", targetClass = JGroupEffect.class, thread = 1)
	public void onImageChange(KvoEvent event) {
		String imageUrl = event.getValue(String.class);
		mLogo.getView().setImageURI(imageUrl);
	}
}
