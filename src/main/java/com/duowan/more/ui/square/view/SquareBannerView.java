/*
 * Auto-scrolling banner pager. On construction it inflates a view pager with a circle indicator
 * and binds to the hotAdList field of the shared GroupListModel. Each new list rebuilds one page
 * per message, updates the indicator and resizes the view. syncAd asks the group list API to fetch
 * the ad page given at construction. Attaching to a window schedules an auto-scroll task on the
 * main thread and detaching removes it, with isAutoPlaying keeping the two paired.
 */
package com.duowan.more.ui.square.view;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.more.R;
import com.duowan.more.module.DThread;
import com.duowan.more.ui.base.view.GViewPager;
import com.duowan.more.ui.show.view.GiftDialogCirclePagerIndicator;

import java.util.ArrayList;

import protocol.MessagePub;

import unnamed.AppContext;
import unnamed.DataModules;
import unnamed.DensityUtil;
import unnamed.GroupListApi;
import unnamed.GroupListModel;
import unnamed.Kvo;
import unnamed.ModuleScopes;
import unnamed.SquareBannerAutoScrollTask;
import unnamed.MainHandler;
import unnamed.KvoEvent;

public class SquareBannerView extends RelativeLayout {
	public static int sMainImageWidth = 0;

	static {
		// Read once when the class loads, from the application context, so every banner uses the
		// screen width from that moment.
		sMainImageWidth = DensityUtil.getDisplayMetrics(AppContext.context).widthPixels;
	}

	private BannerPagerAdapter mAdapter;

	/**
	 * Delay in milliseconds before the first auto-scroll after attaching: 6000 is 6 seconds.
	 */
	private int mBannerChangeDelay = 6000;
	private Runnable animator = new SquareBannerAutoScrollTask(this);
	private boolean isAutoPlaying = false;

	private int mAdPage = 1;

	private GViewPager mViewPager;

	private GiftDialogCirclePagerIndicator mIndicator;

	public SquareBannerView(Context context, int page) {
		super(context);
		// In edit mode nothing is inflated or bound, so mAdapter and the other view fields stay
		// null.
		if (!isInEditMode()) {
			setAdPage(page);
		}
	}

	public void resetHeight() {
		ViewGroup.LayoutParams params = this.getLayoutParams();
		// With no pages the banner collapses to zero height but keeps the full screen width.
		if (this.mAdapter.getCount() == 0) {
			// Nothing changes until the view has layout params, for example before it is added to
			// a parent.
			if (params != null) {
				params.width = sMainImageWidth;
				params.height = 0;
				this.setLayoutParams(params);
			}
		} else {
			if (params != null) {
				params.width = sMainImageWidth;
				// Height follows a 721:123 width-to-height ratio using integer division; on a
				// 1080-pixel-wide screen, 1080 * 123 / 721 = 132840 / 721 = 184.
				params.height = sMainImageWidth * 123 / 721;
				this.setLayoutParams(params);
			}
		}
	}

	public void syncAd() {
		// Passes the stored page number and null as the second argument.
		ModuleScopes.groupListScope.get(GroupListApi.class).fetchPage(mAdPage, null);
	}

	/**
	 * The page is stored, the views are built and only then is the model bound, so the handler
	 * already has mAdapter and mIndicator if the binding delivers a value at once.
	 */
	private void setAdPage(int mAdPage) {
		this.mAdPage = mAdPage;
		initView();
		requestHotAdList();
	}

	private void initView() {
		LayoutInflater.from(getContext()).inflate(R.layout.view_square_banner, this);
		mViewPager = (GViewPager) findViewById(R.id.vsb_viewpager);
		mAdapter = new BannerPagerAdapter();
		mViewPager.setAdapter(mAdapter);

		mIndicator = (GiftDialogCirclePagerIndicator) findViewById(R.id.vsb_indicator);
		mIndicator.setViewPager(mViewPager);
	}

	private void requestHotAdList() {
		Kvo.bind((GroupListModel) DataModules.groupListData.get(GroupListModel.class), "hotAdList", this,
				"onStarAdList");
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		// The flag stops a second attach from posting the task twice; the first run comes
		// mBannerChangeDelay after attaching.
		if (!this.isAutoPlaying) {
			this.isAutoPlaying = true;
			DThread.postDelayed(DThread.RunnableThread.MainThread, animator, mBannerChangeDelay);
		}
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		if (this.isAutoPlaying) {
			// Removes the same Runnable instance that was posted, so a pending auto-scroll does
			// not run after detaching.
			MainHandler.getInstance().removeCallbacks(1, animator, null);
			this.isAutoPlaying = false;
		}
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		// Each touch asks the parent not to intercept, so a scrolling parent does not take
		// gestures away from the pager.
		this.getParent().requestDisallowInterceptTouchEvent(true);
		return super.dispatchTouchEvent(event);
	}

	@KvoAnnotation(name = "hotAdList", targetClass = GroupListModel.class, thread = 1)
	public void onStarAdList(KvoEvent ke) {
		// A null value is ignored and the current pages stay; a non-null value is cast to
		// ArrayList<MessagePub>.
		if (ke.value != null) {
			this.mAdapter.setData((ArrayList<MessagePub>) ke.value);
			this.mIndicator.notifyDataSetChanged();
			resetHeight();
		}
	}

	public class BannerPagerAdapter extends PagerAdapter {
		private ArrayList<View> pageViews = new ArrayList<View>();

		BannerPagerAdapter() {

		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			return this.attachPage(container, position);
		}

		public void setData(ArrayList<MessagePub> msgs) {
			// Pages are rebuilt from scratch for each new list, one view per message.
			pageViews.clear();
			int n = msgs.size();
            for (int i = 0; i < n; i++)
                pageViews.add(createItemView((msgs.get(i))));
			this.notifyDataSetChanged();
		}

		@Override
		public int getItemPosition(Object object) {
			// POSITION_NONE makes the pager drop and re-create every page after
			// notifyDataSetChanged, which the rebuilt view list needs.
			return POSITION_NONE;
		}

		private View createItemView(MessagePub messagePub) {
			return new MainSquareBannerItem(getContext());
		}

		public View attachPage(ViewGroup container, int position) {
			// The cached view is both added to the container and returned as the page key,
			// matching the identity check in isViewFromObject.
			container.addView(this.pageViews.get(position));
			return this.pageViews.get(position);
		}

		@Override
		public int getCount() {
			return this.pageViews.size();
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			container.removeView((View) object);
		}

		@Override
		public boolean isViewFromObject(View arg0, Object arg1) {
			return arg0 == arg1;
		}
	}

    public static BannerPagerAdapter getAdapter(SquareBannerView owner) {
        return owner.mAdapter;
    }

    public static Runnable getAnimator(SquareBannerView owner) {
        return owner.animator;
    }

    public static int getBannerChangeDelay(SquareBannerView owner) {
        return owner.mBannerChangeDelay;
    }

    public static GViewPager getViewPager(SquareBannerView owner) {
        return owner.mViewPager;
    }
}
