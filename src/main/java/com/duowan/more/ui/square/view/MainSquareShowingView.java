/*
 * Runs the square's showcase, a horizontal row of three screen-wide MainSquareShowingItem cards
 * fed from the shared GroupListModel. pickNextInfo moves groups from the showingContainer cache
 * into the showings list, which is capped at five entries and rotated when no new groups are
 * waiting. On the first attach shiftItems fills the cards, and every attach starts card 0's
 * countdown with mCountDownListener. onScrollAnimationEnd runs shiftItems again. A polling task
 * and a save task are scheduled in setupViews, and the static getters expose them together with
 * the attach state and the current interval.
 */
package com.duowan.more.ui.square.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;

import com.duowan.more.module.DThread;
import com.duowan.more.module.datacenter.tables.JGroupInfo;

import java.util.LinkedList;

import unnamed.DensityUtil;
import unnamed.DataModules;
import unnamed.GroupListModel;
import unnamed.ShowingAnimationListener;
import unnamed.ShowingGroupCache;
import unnamed.ShowingPollTask;
import unnamed.ShowingScrollFinishListener;
import unnamed.ShowingViewStartTask;
import unnamed.ShowingWorkerTask;

public class MainSquareShowingView extends LinearLayout {

    /**
     * Duration of mAnimation in milliseconds.
     */
    int Time_Scroll = 1000; 
	private int ScreenWidth;
	
	
	public Animation mAnimation;
	
	public MainSquareShowingItem mView0;
	MainSquareShowingItem mView1;
	public MainSquareShowingItem mView2;

	/**
	 * Polling intervals: 30 s while any group is known, 2 s while both containers are empty.
	 */
	private  final int Sync_Interval_Data_Exist = 30 * 1000; //30 seconds
	private  final int Sync_Interval_Data_No_Exist = 2 * 1000; // 2 seconds

	private ShowingGroupCache mDataContainer;
	private LinkedList<JGroupInfo> mShowingContainer;

	private boolean isAttached = false;

	private final int SaveDB_Interval = 1000 * 60; // 1 minute

	/**
	 * Upper bound on mShowingContainer; pickNextInfo drops the oldest entry when a sixth is added.
	 */
	int Showing_Container_Max_Count = 5;

	/**
	 * Set at the end of setupViews and cleared on the first attach, so the initial fill in
	 * onAttachedToWindow runs only once for this view.
	 */
	boolean isFirstInit = false;

	public boolean isFragmentFocus = true;

	public Runnable mScrollTask = new ShowingViewStartTask(this);

	public SquareShowingScrollView.ScrollFinishListener mCountDownListener = new ShowingScrollFinishListener(this);


	private Runnable syncTask = new ShowingPollTask(this);
	private Runnable saveDBTask = new ShowingWorkerTask(this);
	
	public MainSquareShowingView(Context context) {
		super(context);
		initialize();
	}

	public MainSquareShowingView(Context context, AttributeSet attrs) {
		super(context, attrs);

		initialize();
	}

	private void initialize() {
		// ShowingGroupCache.loadShowings runs before the model's containers are read in
		// bindContainers.
		ShowingGroupCache.loadShowings();
		bindContainers();
		setupViews();
	}
	
	private void bindContainers() {
		GroupListModel gds = DataModules.groupListData.get(GroupListModel.class);
		mDataContainer = gds.showingContainer;
		mShowingContainer = gds.showings;
	}
	
	private void setupViews() {
		setOrientation(HORIZONTAL);
		DisplayMetrics dm = DensityUtil.getDisplayMetrics(getContext());
		ScreenWidth = dm.widthPixels;

		mView0 = new MainSquareShowingItem(getContext());
		mView1 = new MainSquareShowingItem(getContext());
		mView2 = new MainSquareShowingItem(getContext());

		// Each card is exactly one screen wide, so the row is three screens wide and a shift by
		// ScreenWidth moves it by exactly one card.
		addView(mView0, new ViewGroup.LayoutParams(ScreenWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
		addView(mView1, new ViewGroup.LayoutParams(ScreenWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
		addView(mView2, new ViewGroup.LayoutParams(ScreenWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
		
		setupAnimation();

		// The first poll is posted to this view's UI thread after 2 * 10000 ms, that is 20 s.
		postDelayed(syncTask, 2 * 10000L);

		//执行ShowingWorkerTask中的任务
		DThread.postDelayed(DThread.RunnableThread.WorkingThread, saveDBTask, SaveDB_Interval);
		
		isFirstInit = true;
	}
	
	private void setupAnimation() {
		// Translates from one screen width left to two, so on a 1080 px wide screen it runs from
		// -1080 to -2160, a shift of one card width.
		mAnimation =new TranslateAnimation(-ScreenWidth,-ScreenWidth * 2,0,0);
		mAnimation.setDuration(Time_Scroll); 
		mAnimation.setAnimationListener(new ShowingAnimationListener(this));
	}

	private int getSyncIntervalTime() {
    	// Null containers count as data being present and give the slower interval.
    	if(mShowingContainer != null && mDataContainer != null 
    			&& mShowingContainer.isEmpty() && mDataContainer.size() == 0) {
    		return Sync_Interval_Data_No_Exist; 
    	} else {
    		return Sync_Interval_Data_Exist;
    	}
    }

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		isAttached = false;
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		isAttached = true;
		
		// On the first attach only, shiftItems fills cards 1 and 2, and then card 0 takes card 1's
		// group, so the first two cards start out showing the same group.
		if(isFirstInit) {
			shiftItems();
			mView0.update(mView1.getInfo());
			isFirstInit = false;
		}

		// Runs on every attach; beginCountDown ignores the call if card 0 is still counting down.
		mView0.beginCountDown(mCountDownListener);
		
	}

	/**
	 * 从容器中取数据
	 */
	private void shiftItems() {
		// Card 2's current group moves to card 1; when card 2 has none yet, as on the first fill,
		// a fresh pick is used instead.
		JGroupInfo info2 = mView2.getInfo();
		info2 = info2 == null ? pickNextInfo() : info2;
		mView1.update(info2);
		mView2.update(pickNextInfo());
	}

	/**
	 * While new groups are waiting, the first is taken and appended to the showing list, and the
	 * oldest entry is dropped past five. Otherwise the list is rotated: [A, B, C] returns A and
	 * becomes [B, C, A]. Returns null when both are empty.
	 */
	private JGroupInfo pickNextInfo(){
		JGroupInfo info = null;
		if(mDataContainer.size() != 0) {
			info = mDataContainer.takeFirst();
			mShowingContainer.add(info);
			if(mShowingContainer.size() > Showing_Container_Max_Count) {
				mShowingContainer.remove(0);
			}
		} else {
			if(!mShowingContainer.isEmpty()) {
				info = mShowingContainer.remove(0);
				mShowingContainer.addLast(info);
			}
		}
		return info;
	}

	public void setOnFragmentFocus(boolean fragmentFocus) {
		isFragmentFocus = fragmentFocus;	
	}

	public static boolean isRefreshEnabled(MainSquareShowingView owner) {
		return owner.isAttached;
	}

	public static Runnable getRefreshTask(MainSquareShowingView owner) {
		return owner.syncTask;
	}

	public static int getRefreshInterval(MainSquareShowingView owner) {
		return owner.getSyncIntervalTime();
	}

	public static LinkedList<JGroupInfo> getShowingList(MainSquareShowingView owner) {
		return owner.mShowingContainer;
	}

	public static Runnable getSaveTask(MainSquareShowingView owner) {
		return owner.saveDBTask;
	}

	public static void onScrollAnimationEnd(MainSquareShowingView owner) {
		owner.shiftItems();
	}
}
