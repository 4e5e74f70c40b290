/*
 * Shows the mall as a swipeable pager of three fragments, built by MallPagerAdapter from two
 * parallel arrays of fragment classes and title resources that are read by index through the
 * static getters. On create it sets up the pager with its title indicator and slider, then posts a
 * MallBackButtonRunnable to the working thread. It also fetches config while the stored trade rate
 * is still 0.
 */
package com.duowan.more.ui.discovery;

import android.os.Bundle;

import com.duowan.more.R;
import com.duowan.more.module.DThread;
import com.duowan.more.ui.base.GFragmentActivity;
import com.duowan.more.ui.base.view.GBitampViewPagerSlider;
import com.duowan.more.ui.base.view.GCustomTitlePagerIndicator;
import com.duowan.more.ui.base.view.GFragmentViewPager;

import unnamed.BaseFragmentPagerAdapter;
import unnamed.CloudUploadManager;
import unnamed.ModuleScopes;
import unnamed.MallBackButtonRunnable;
import unnamed.MallPagerAdapter;
import unnamed.MallSecKillFragment;
import unnamed.MallWithdrawFragment;
import unnamed.MyProductFragment;
import unnamed.ShopRequests;

public class MallActivity extends GFragmentActivity {

    /**
     * Index i here pairs with index i in MALL_FRAGMENT_TITLE, so both arrays must keep the same
     * length and order.
     */
    private static final Class<?>[] MALL_FRAGMENT_CLASS = {//
    MallSecKillFragment.class,//
            MallWithdrawFragment.class,//
            MyProductFragment.class,//
    };

    /**
     * mall fragment title name, make related to Class<?>[] MALL_FRAGMENT_CLASS
     */
    private static final int[] MALL_FRAGMENT_TITLE = {//
    R.string.sec_kill,//
            R.string.withdraw_cash,//
            R.string.my_record,//
    };

    /**
     * Returns the shared array itself, so a caller that writes into it changes the pages for every
     * later reader.
     */
    public static Class<?>[] getFragmentClasses() {
        return MALL_FRAGMENT_CLASS;
    }

    public static int[] getFragmentTitles() {
        return MALL_FRAGMENT_TITLE;
    }

    private BaseFragmentPagerAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    private void init() {
        initViews();
        loadData();
	    // Config is fetched only while the stored trade rate is 0; any other value skips the
	    // request.
	    if (ShopRequests.getStore().mTradeRate == 0) {
		    ModuleScopes.httpScope.get(CloudUploadManager.class).fetchConfig();
	    }
    }

    private void loadData() {
        // Runs off the UI thread, on DThread's working thread.
        DThread.post(DThread.RunnableThread.WorkingThread, new MallBackButtonRunnable(this));
    }

    private void initViews() {
        setContentView(R.layout.activity_mall);

        GFragmentViewPager viewPager = (GFragmentViewPager) findViewById(R.id.am_view_pager);
        GCustomTitlePagerIndicator indicator = (GCustomTitlePagerIndicator) findViewById(R.id.am_indicator);
        GBitampViewPagerSlider slider = (GBitampViewPagerSlider) findViewById(R.id.am_slider);

        mAdapter = new MallPagerAdapter(this, this);
        viewPager.setAdapter(mAdapter);
        // The indicator and the slider are both attached to the same pager.
        indicator.setViewPager(viewPager);
        slider.setGViewPager(viewPager);

        // Opens on index 0, the sec kill page.
        viewPager.setCurrentItem(0);
    }

}
