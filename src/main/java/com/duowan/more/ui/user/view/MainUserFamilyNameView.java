/*
 * Text view showing the name of the user's family. update takes the family id list, keeps only the
 * first id and posts an update task for it to the worker thread. setFamilyName then writes the
 * name when a name change arrives for that id. mBinder, built in initState and reachable through
 * getBinder, is cleared on an empty list and on detach.
 */
package com.duowan.more.ui.user.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.more.module.DThread;
import com.duowan.more.module.datacenter.tables.JGroupInfo;

import java.util.List;

import unnamed.CollectionUtils;
import unnamed.KvoBinder;
import unnamed.Kvo;
import unnamed.MainFamilyNameUpdateTask;
import unnamed.KvoEvent;

public class MainUserFamilyNameView extends TextView {
	private long mFamilyId;
	private KvoBinder mBinder;

	public MainUserFamilyNameView(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
		initState();
	}

	public MainUserFamilyNameView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initState();
	}

	public MainUserFamilyNameView(Context context) {
		super(context);
		initState();
	}

	public static KvoBinder getBinder(MainUserFamilyNameView view) {
		return view.mBinder;
	}

	private void initState() {
		mFamilyId = -1L;
		mBinder = new KvoBinder(this);
	}

	public void update(List<String> familyId) {
		// An empty list resets the id to -1 and blanks the text, so any later name event fails the
		// gid match.
		if (CollectionUtils.isEmpty(familyId)) {
			mFamilyId = -1L;
			mBinder.clearAll();
			setText("");
		} else {
			// Only the first element is used and it must parse as a long; Long.valueOf throws
			// NumberFormatException otherwise, for example on "abc".
			long id = Long.valueOf(familyId.get(0));
			mFamilyId = id;
			DThread.post(DThread.RunnableThread.WorkingThread, new MainFamilyNameUpdateTask(this, id));
		}
	}

	@KvoAnnotation(name = "name", order = 1, targetClass = JGroupInfo.class)
	public void setFamilyName(KvoEvent event) {
		// Filtering by gid keeps names of other families, or of one set earlier, from showing.
		if (((JGroupInfo) event.source).gid == mFamilyId) {
			setText(event.getValue(String.class, ""));
		}
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		if (mBinder != null) {
			mBinder.clearAll();
		}
	}

}
