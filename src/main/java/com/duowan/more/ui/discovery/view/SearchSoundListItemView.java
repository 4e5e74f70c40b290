/*
 * Row view for one sound list in search results, backed by a JGroupInfo. update stores the item,
 * sets the logo drawable's level and posts a SearchSoundStatRunnable to the working thread.
 * Detaching posts a SearchSoundRefreshRunnable, and setName repaints the title when the name field
 * changes.
 */
package com.duowan.more.ui.discovery.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.more.R;
import com.duowan.more.module.DThread;
import com.duowan.more.module.datacenter.tables.JGroupInfo;

import unnamed.KvoBinder;
import unnamed.SearchSoundClickListener;
import unnamed.SearchSoundRefreshRunnable;
import unnamed.SearchSoundStatRunnable;
import unnamed.KvoEvent;

public class SearchSoundListItemView extends RelativeLayout {
	private ImageView mLogo;
	private TextView mName;
	private KvoBinder mBinder;
	private JGroupInfo mInfo;

	public SearchSoundListItemView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initView();
	}

	public SearchSoundListItemView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView();
	}

	public SearchSoundListItemView(Context context) {
		super(context);
		initView();
	}

	private void initView() {
		// The binder is created before inflation and, with the stored info, is exposed through the
		// static accessors.
		mBinder = new KvoBinder(this);
		LayoutInflater.from(getContext()).inflate(R.layout.view_search_soundlist_item, this);
		mLogo = (ImageView) findViewById(R.id.vssli_logo);
		mName = (TextView) findViewById(R.id.vssli_name);
		// Row taps go to a SearchSoundClickListener built with this view.
		setOnClickListener(new SearchSoundClickListener(this));
	}

	public void update(final int postion, final JGroupInfo sound) {
		mInfo = sound;
		// Level is gid modulo 6, so non-negative ids map to 0 through 5; gid 14 gives level 2,
		// while a negative gid gives a negative remainder.
		mLogo.getDrawable().setLevel((int)(sound.gid % 6L));
		loadGroupInfo(sound);
	}

	@KvoAnnotation(name = "name", targetClass = JGroupInfo.class, thread = 1)
	public void setName(KvoEvent e) {
		mName.setText(e.getValue(String.class, ""));
	}

	private void loadGroupInfo(JGroupInfo info) {
		DThread.post(DThread.RunnableThread.WorkingThread, new SearchSoundStatRunnable(this, info));
	}

	private void unbindData() {
		DThread.post(DThread.RunnableThread.WorkingThread, new SearchSoundRefreshRunnable(this));
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		unbindData();
	}

	public static KvoBinder getBinder(SearchSoundListItemView owner) {
		return owner.mBinder;
	}

	public static JGroupInfo getInfo(SearchSoundListItemView owner) {
		return owner.mInfo;
	}
}
