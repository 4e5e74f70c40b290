/*
 * Hosts the family square: a pager of three family-list fragments with a title indicator and a
 * slider, plus a toggled "more" panel and buttons that open the family intro page, family creation
 * or the user's first family. The two static arrays are parallel: index 0 pairs
 * FamilySquareRepuFragment with family_rank_repu, index 1 FamilySquareNewFragment with
 * family_rank_new, and index 2 GoodFamilyFragment with excellent_familys; they are exposed through
 * the static getters. onDestroy releases the adapter and the pager and drops both references.
 */
package com.duowan.more.ui.family;

import android.os.Bundle;
import android.view.View;

import com.duowan.more.R;
import com.duowan.more.module.datacenter.tables.JUserInfo;
import com.duowan.more.ui.base.GFragmentActivity;
import com.duowan.more.ui.base.view.GBitampViewPagerSlider;
import com.duowan.more.ui.base.view.GCustomTitlePagerIndicator;
import com.duowan.more.ui.base.view.GFragmentViewPager;
import com.duowan.more.ui.browser.WebBrowserActivity;

import unnamed.UserLocationHelper;
import unnamed.BaseFragmentPagerAdapter;
import unnamed.FamilySquarePagerAdapter;
import unnamed.GoodFamilyFragment;
import unnamed.FamilySquareNewFragment;
import unnamed.FamilySquareRepuFragment;
import unnamed.ActivityNavigator;
import unnamed.ToastUtils;
import unnamed.HostResolver;
import unnamed.CollectionUtils;

public class FamilySquareActivity extends GFragmentActivity {

    private GFragmentViewPager mViewPager;
    private View mMoreView;
    private BaseFragmentPagerAdapter mAdapter;
    /**
     * Keep this array and the titles array the same length and order, since a page's fragment and
     * title share one index.
     */
    private static final Class<?>[] FAMILY_SQUARE_FRAGMENT_CLS = new Class<?>[] {FamilySquareRepuFragment.class, FamilySquareNewFragment.class, GoodFamilyFragment.class };
    private static final int[] FAMILY_SQUARE_FRAGMENT_TITLES = new int[]{R.string.family_rank_repu, R.string.family_rank_new, R.string.excellent_familys};

    public static Class<?>[] getFragmentClasses() {
        return FAMILY_SQUARE_FRAGMENT_CLS;
    }

    public static int[] getFragmentTitles() {
        return FAMILY_SQUARE_FRAGMENT_TITLES;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
    }
    
    private void initViews() {
        setContentView(R.layout.activity_family_square);
        mViewPager = (GFragmentViewPager) findViewById(R.id.afs_pager);
        mMoreView = findViewById(R.id.afs_more_layout);
        GCustomTitlePagerIndicator indicator = (GCustomTitlePagerIndicator)findViewById(R.id.afs_indicator);
        GBitampViewPagerSlider slider = (GBitampViewPagerSlider)findViewById(R.id.afs_slider);

        // The adapter is attached before the indicator and slider are given the pager, then page
        // 0, the reputation ranking, is selected.
        mAdapter = new FamilySquarePagerAdapter(this, this);
        mViewPager.setAdapter(mAdapter);
        indicator.setViewPager(mViewPager);
        slider.setGViewPager(mViewPager);
        mViewPager.setCurrentItem(0);
    }
    
    /** 首页更多 */
    public void onMoreBtnClick(View v) {
        // Each tap flips the panel between VISIBLE and GONE; onMoreViewClick only ever hides it.
        if (mMoreView.getVisibility() == View.VISIBLE) {
            mMoreView.setVisibility(View.GONE);
        } else {
            mMoreView.setVisibility(View.VISIBLE);
        }
    }
    
    public void onBackClick(View v) {
        finish();
    }
    
    public void onMoreViewClick(View v) {
        mMoreView.setVisibility(View.GONE);
    }
    
    /** 家族简介 */
    public void goFamilyIntro(View v) {
        // The intro page url is built from a relative path by HostResolver and opened in
        // WebBrowserActivity.
        String url = HostResolver.buildApiUrl("app/familyAbout.html");
        WebBrowserActivity.goWebBrowser(FamilySquareActivity.this, url);
    }
    
    /** 创建家族 */
    public void createFamily(View v) {
        ActivityNavigator.navigate(ActivityNavigator.NavigationRequest.of(this, CreateFamilyActivity.class));
    }

    /** 打开我的家族 */
    public void goMyFamily(View v) {
        JUserInfo currentUserInfo = UserLocationHelper.getCurrentUser();
        // A user with no family gets a toast; otherwise the first entry of familyList, passed
        // through Long.valueOf, is opened.
        if (CollectionUtils.isEmpty(currentUserInfo.familyList)) {
            ToastUtils.showToastRes(R.string.family_square_family_toast);
        } else {
            FamilyDetailActivity.goFamilyDetail(this, Long.valueOf(currentUserInfo.familyList.get(0)), 0);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the adapter and then the pager, each only if set, and nulls both references.
        if (mAdapter != null) {
            mAdapter.release();
            mAdapter = null;
        }
        if (mViewPager != null) {
            mViewPager.release();
            mViewPager = null;
        }
    }
}
