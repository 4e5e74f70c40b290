/*
 * Shows the square screen's banner carousel: it inflates a pager and a circle indicator, sets the
 * pager's height from the screen width, and during construction posts a banner-loading task to the
 * worker thread. Lists delivered to the KVO handler for GroupListModel's hotAdList rebuild the
 * adapter's pages and show or hide both widgets. Auto-play uses one runnable posted on the main
 * thread after six seconds. release() posts a refresh task, empties the adapter and cancels any
 * pending auto-play run.
 */
package com.duowan.more.ui.square.view;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.util.AttributeSet;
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
import java.util.List;

import protocol.MessagePub;

import unnamed.BannerAdsLoadRunnable;
import unnamed.BannerAutoPlayRunnable;
import unnamed.BannerRefreshRunnable;
import unnamed.GroupListApi;
import unnamed.GroupListModel;
import unnamed.KvoBinder;
import unnamed.KvoEvent;
import unnamed.ModuleScopes;
import unnamed.ScreenUtil;

public class MainSquareBannerView extends RelativeLayout {

    /**
     * Computed once, when the class loads, with integer arithmetic, so it uses the screen width
     * known at that moment; for a 1080-pixel width, 1080 * 123 / 721 = 184 pixels.
     */
    private static final int BANNER_HEIGHT = ScreenUtil.screenWidth * 123 / 721;

    private BannerPagerAdapter mAdapter;
    private GViewPager mViewPager;
    private GiftDialogCirclePagerIndicator mIndicator;
    private KvoBinder mBinder;

    // Accessors used by the banner runnables
    public static BannerPagerAdapter getAdapter(MainSquareBannerView view) {
        return view.mAdapter;
    }

    public static GViewPager getViewPager(MainSquareBannerView view) {
        return view.mViewPager;
    }

    public static void scheduleAutoPlay(MainSquareBannerView view) {
        view.startAutoPlay();
    }

    public static KvoBinder getBinder(MainSquareBannerView view) {
        return view.mBinder;
    }

    public MainSquareBannerView(Context context) {
    	super(context);
        initViews();
    }
    public MainSquareBannerView(Context context, AttributeSet attrs) {
    	super(context, attrs);
        initViews();
    }
    public MainSquareBannerView(Context context, AttributeSet attrs, int defStyle) {
	    super(context, attrs, defStyle);
        initViews();
    }

    private void initViews() {
        // Every constructor calls initViews, so auto-play starts disabled and the binder exists
        // before the layout is inflated and before the first load is posted.
        mCanAutoPlay = false;
        mBinder = new KvoBinder(this);
        LayoutInflater.from(getContext()).inflate(R.layout.view_mainsquare_banner, this);
	    mViewPager = (GViewPager)this.findViewById(R.id.vmsb_pager);
	    mIndicator = (GiftDialogCirclePagerIndicator) this.findViewById(R.id.vmsb_indicator);

        // Only the pager's height is overridden, which keeps the banner's ratio to screen width
        // fixed; the cast fails unless the layout gives the pager RelativeLayout params.
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) mViewPager.getLayoutParams();
        lp.height = BANNER_HEIGHT;
        mViewPager.setLayoutParams(lp);

	    mAdapter = new BannerPagerAdapter(getContext());
	    mViewPager.setAdapter(mAdapter);
	    mIndicator.setViewPager(mViewPager);
	    loadBanners();
    }


	private void loadBanners() {
		DThread.post(DThread.RunnableThread.WorkingThread, new BannerAdsLoadRunnable(this));
    }

    // 首页飘窗自动轮播
    public boolean mCanAutoPlay;
    /**
     * Kept as one instance for the life of the view so that stopAutoPlay removes exactly the
     * callback that startAutoPlay posted; removeCallbacks matches by instance.
     */
    private Runnable mAutoPlayRunnable = new BannerAutoPlayRunnable(this);
    private void startAutoPlay() {
        DThread.postDelayed(DThread.RunnableThread.MainThread, mAutoPlayRunnable, 6000L);
    }

    private void stopAutoPlay() {
        mCanAutoPlay = false;
        DThread.removeCallbacks(DThread.RunnableThread.MainThread, mAutoPlayRunnable);
    }

    /**
     * Asks the group-list API for page 3 with a null callback, so nothing in this method handles
     * the response.
     */
    public void refresh() {
        ModuleScopes.groupListScope.get(GroupListApi.class).fetchPage(3, null);
    }

    /**
     * KVO handler for GroupListModel's hotAdList; a null value is ignored and the current pages
     * stay as they are.
     */
    @KvoAnnotation(name = "hotAdList", targetClass = GroupListModel.class, mode = 1)
    public void onStarAdList(KvoEvent event) {
        if (event.value != null) {
            List<MessagePub> list = (List<MessagePub>) event.value;

            // An empty list still goes to setData, which clears every page, and the pager and
            // indicator are hidden; a non-empty list makes both visible again.
            mViewPager.setVisibility(list.isEmpty() ? GONE : VISIBLE); //if list is empty setGONE
            mAdapter.setData(list);
            mIndicator.notifyDataSetChanged();
            mIndicator.setVisibility(list.isEmpty() ? GONE : VISIBLE);
        }
    }

    /**
     * Runs on every event, ACTION_DOWN included, so the whole gesture stays with the banner's
     * pager and no scrolling ancestor takes it over.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        // keep the parent from intercepting touch events
        getParent().requestDisallowInterceptTouchEvent(true);
        return super.dispatchTouchEvent(e);
    }

    private void stopLoading() {
        DThread.post(DThread.RunnableThread.WorkingThread, new BannerRefreshRunnable(this));
    }

    /**
     * Order: post the refresh task, drop the adapter's page views and context, then clear the flag
     * and cancel any pending auto-play run.
     */
    public void release() {
        stopLoading();
        if (mAdapter!=null) {
            mAdapter.clearItems();
        }
        stopAutoPlay();
    }

	public static class BannerPagerAdapter extends PagerAdapter{

        private ArrayList<View> items = new ArrayList<View>();
        private Context context;

        public BannerPagerAdapter(Context context) {
            this.context = context;
        }

        public void setData(List<MessagePub> list) {
            items.clear();
            for (MessagePub ad : list) {
                MainSquareBannerItem item = new MainSquareBannerItem(context);
                item.update(ad);
                items.add(item);
            }
            notifyDataSetChanged();
        }

        /**
         * Returning POSITION_NONE for every page makes the pager destroy and recreate all pages on
         * notifyDataSetChanged; setData builds new view objects, so old keys would not match them.
         */
        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }

        public View addPage(ViewGroup container, int position) {
            container.addView(items.get(position));
            return items.get(position);
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        /**
         * The view that is added becomes the page key, so isViewFromObject compares by identity
         * and destroyItem casts the key back to a View.
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            return addPage(container, position);
        }

        /**
         * Drops the context reference as well as the page views, and does not notify the pager.
         */
        public void clearItems() {
            context=null;
            items.clear();
        }



    }

}
