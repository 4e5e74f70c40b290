/*
 * Shows a family's notice, an owner-only manager entry and a list of chat-message "dynamics" in
 * one header, inflated from view_familydetail_intro_header. The methods annotated with
 * KvoAnnotation each take a KvoEvent carrying one field value, and use it to update the notice,
 * the manager visibility and the list. After each non-empty list arrives, one shared runnable is
 * scheduled to auto-scroll after a delay. The static accessors and the volatile refresh and paging
 * flags let the listener, adapter and runnable helper classes read and change this view's state.
 * setGid starts a delayed reload, and release turns every flag off and detaches the list.
 */
package com.duowan.more.ui.family.view;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.more.R;
import com.duowan.more.module.DThread;
import com.duowan.more.module.datacenter.tables.JGroupInfo;

import java.util.List;

import unnamed.AccountApi;
import unnamed.BaseItemAdapter;
import unnamed.ChatMessage;
import unnamed.ChatMessageList;
import unnamed.FamilyDetailDynamicAdapter;
import unnamed.FamilyIntroAutoScrollRunnable;
import unnamed.FamilyIntroCleanupRunnable;
import unnamed.FamilyIntroLoadRunnable;
import unnamed.FamilyIntroRefreshRunnable;
import unnamed.FamilyIntroTimeoutCallback;
import unnamed.FamilyIntroWebClickListener;
import unnamed.KvoBinder;
import unnamed.KvoEvent;
import unnamed.MessageStore;
import unnamed.ModuleScopes;

public class FamilyIntroHeaderView extends LinearLayout {

	/**
	 * Created in initViews and handed to the helper classes through getBinder.
	 */
	private KvoBinder mBinder;

	private long mGid;

	private TextView mIntro;

	private View mManagerLayout;

	private ListView mDynamicListView;

	private BaseItemAdapter<ChatMessage> mDynamicAdapter;

	/**
	 * Set true only after a non-empty dynamic list has been applied, and cleared whenever a new
	 * list arrives and in release.
	 */
	private boolean mAutoScroll;

	/**
	 * Volatile, so a write through the static setters on one thread is seen by reads on another;
	 * refreshDynamicList and loadNextPage clear these flags before they start work.
	 */
	private volatile boolean mCanRefresh;
	private volatile boolean mCanLoadNextPage;

	// Accessors used by the listener, adapter and runnable classes.
	public static boolean isAutoScroll(FamilyIntroHeaderView view) {
		return view.mAutoScroll;
	}

	/**
	 * Returns the value it stored, so a caller can set the flag and test it in one expression.
	 */
	public static boolean setCanRefresh(FamilyIntroHeaderView view, boolean canRefresh) {
		view.mCanRefresh = canRefresh;
		return canRefresh;
	}

	public static BaseItemAdapter getDynamicAdapter(FamilyIntroHeaderView view) {
		return view.mDynamicAdapter;
	}

	public static boolean setCanLoadNextPage(FamilyIntroHeaderView view, boolean canLoadNextPage) {
		view.mCanLoadNextPage = canLoadNextPage;
		return canLoadNextPage;
	}

	public static ListView getDynamicListView(FamilyIntroHeaderView view) {
		return view.mDynamicListView;
	}

	public static void callScheduleAutoScroll(FamilyIntroHeaderView view) {
		view.scheduleAutoScroll();
	}

	public static boolean canLoadNextPage(FamilyIntroHeaderView view) {
		return view.mCanLoadNextPage;
	}

	public static void callLoadNextPage(FamilyIntroHeaderView view) {
		view.loadNextPage();
	}

	public static boolean canRefresh(FamilyIntroHeaderView view) {
		return view.mCanRefresh;
	}

	public static void callRefreshDynamicList(FamilyIntroHeaderView view) {
		view.refreshDynamicList();
	}

	public static long getGid(FamilyIntroHeaderView view) {
		return view.mGid;
	}

	public static KvoBinder getBinder(FamilyIntroHeaderView view) {
		return view.mBinder;
	}

	public FamilyIntroHeaderView(Context context) {
		super(context);

		initViews();
	}

	public FamilyIntroHeaderView(Context context, AttributeSet attrs) {
		super(context, attrs);

		initViews();
	}

	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	public FamilyIntroHeaderView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);

		initViews();
	}

	/**
	 * The context is cast to Activity for the adapter, so this view must be created with an
	 * Activity context or the cast throws.
	 */
	private void initViews() {
		mAutoScroll = false;
		mCanRefresh = true;
		mCanLoadNextPage = true;

		mBinder = new KvoBinder(this);
		LayoutInflater.from(getContext()).inflate(R.layout.view_familydetail_intro_header, this);
		mIntro = (TextView) findViewById(R.id.ffdi_notice);
		mManagerLayout = findViewById(R.id.ffdi_manager_layout);
		mDynamicListView = (ListView) findViewById(R.id.ffdi_dynamic_list);
		mManagerLayout.setOnClickListener(new FamilyIntroWebClickListener(this));
		// The adapter receives this view and the five item view classes it can use for rows.
		mDynamicAdapter = new FamilyDetailDynamicAdapter(this, (Activity) getContext(), FamilyDynamicExpensiveGiftItem.class, FamilyDynamicJoinFamilyItem.class, FamilyDynamicRedpacketItem.class, FamilyDynamicShowItem.class, FamilyDynamicUnknownItem.class);
		mDynamicListView.setAdapter(mDynamicAdapter);
	}

	/**
	 * The reload runs 100 ms later on the working thread rather than inline.
	 */
	public void setGid(long gid) {
		mGid = gid;
		scheduleInfoReload();
	}

	@KvoAnnotation(name = "intro", targetClass = JGroupInfo.class, flag = 1)
	public void setFamilyNotice(KvoEvent evt) {
		mIntro.setText(evt.getValue(String.class, ""));
	}

	@KvoAnnotation(name = "ownerid", targetClass = JGroupInfo.class, flag = 1)
	public void setIsOwner(KvoEvent evt) {
		// The manager entry is visible only when the group's owner id equals the current uid; a
		// missing value defaults to 0.
		mManagerLayout.setVisibility(evt.getValue(Long.class, 0l).longValue() == AccountApi.getCurrentUid() ? VISIBLE : GONE);
	}

	@KvoAnnotation(name = "familyDynamicList", targetClass = ChatMessageList.class, flag = 1)
	public void setDynamicList(KvoEvent evt) {
		// Any pending auto-scroll is removed first, so it cannot fire against the list being
		// replaced.
		mAutoScroll = false;
		DThread.removeCallbacks(DThread.RunnableThread.MainThread, mScrollRunnable);

		// The adapter is null after release, and then an incoming list is ignored.
		if (mDynamicAdapter != null) {
			int firstVisiblePos = Math.max(0, mDynamicListView.getFirstVisiblePosition());
			int count = mDynamicAdapter.getCount();

			// Unchecked cast: the event value must be a non-null List of ChatMessage, or
			// datas.size() throws.
			List<ChatMessage> datas = (List<ChatMessage>) evt.value;
			mDynamicAdapter.setDatas(datas);

			// Example: 20 rows shown and scrolled to row 12. A new list of 15 jumps to row 0, and
			// a list of 25 stays at row 12. An empty list changes no selection and leaves
			// auto-scroll off.
			if (datas.size() > 0) {
				if (datas.size() < count) {
					mDynamicListView.setSelection(0);
				} else {
					mDynamicListView.setSelection(firstVisiblePos);
				}
				mAutoScroll = true;
				scheduleAutoScroll();
			}
		}
	}

	private void refreshDynamicList() {
		mCanRefresh = false;
		// 6 * 10 * 1000 is 60,000 ms, so the load runs one minute later on the working thread.
		DThread.postDelayed(DThread.RunnableThread.WorkingThread, new FamilyIntroLoadRunnable(this), 6 * 10 * 1000);
	}

	private void scheduleAutoScroll() {
		// Runs on the main thread after 2 s. Because it is always the same runnable,
		// setDynamicList can remove it.
		DThread.postDelayed(DThread.RunnableThread.MainThread, mScrollRunnable, 2000l);
	}

	private void loadNextPage() {
		// Cleared before the fetch, so canLoadNextPage reports false while it is in flight.
		mCanLoadNextPage = false;
		ModuleScopes.groupMessageScope.get(MessageStore.class).fetchLatest(mGid, new FamilyIntroTimeoutCallback(this));
	}

	private void scheduleInfoReload() {
		DThread.postDelayed(DThread.RunnableThread.WorkingThread, new FamilyIntroRefreshRunnable(this), 100l);
	}

	private void postCleanup() {
		DThread.postDelayed(DThread.RunnableThread.WorkingThread, new FamilyIntroCleanupRunnable(this), 100l);
	}

	/**
	 * Field initializers run before the constructor body, so this exists before initViews and
	 * before any list arrives.
	 */
	private Runnable mScrollRunnable = new FamilyIntroAutoScrollRunnable(this);

	/**
	 * After release, every flag accessor returns false and setDynamicList does nothing. The
	 * cleanup runnable is posted before the list and adapter are dropped.
	 */
	public void release() {
		mAutoScroll = false;
		mCanRefresh = false;
		mCanLoadNextPage = false;
		postCleanup();

		if (mDynamicListView != null) {
			mDynamicListView.setAdapter(null);
			mDynamicListView = null;
		}
		if (mDynamicAdapter != null) {
			mDynamicAdapter.release2();
			mDynamicAdapter = null;
		}
	}

	public static boolean isCanLoadNextPage(FamilyIntroHeaderView owner) {
		return owner.mCanLoadNextPage;
	}

	public static boolean isCanRefresh(FamilyIntroHeaderView owner) {
		return owner.mCanRefresh;
	}
}
