/*
 * Shows one family in a three-page pager with a title view, a title indicator and a slider.
 * goFamilyDetail builds an intent holding the group id and a start page and sends it through
 * ActivityNavigator. onCreate reads the group id, builds the pager and reports an enter event. A
 * new intent for the same family only changes the page, while one for another family finishes this
 * screen and opens a fresh one. onDestroy releases the adapter and pager.
 */
package com.duowan.more.ui.family;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.duowan.more.R;
import com.duowan.more.ui.base.GFragmentActivity;
import com.duowan.more.ui.base.view.GBitampViewPagerSlider;
import com.duowan.more.ui.base.view.GCustomTitlePagerIndicator;
import com.duowan.more.ui.base.view.GFragmentViewPager;
import com.duowan.more.ui.family.view.FamilyDetailTitleView;

import unnamed.AccountApi;
import unnamed.ActivityNavigator;
import unnamed.BaseFragmentPagerAdapter;
import unnamed.FamilyDetailPagerAdapter;
import unnamed.FamilyGroupListFragment;
import unnamed.FamilyMemberListFragment;
import unnamed.FamilyShowingFragment;
import unnamed.StatTracker;

public class FamilyDetailActivity extends GFragmentActivity {
    /**
     * Kept in step with FAMILY_DETAIL_FRAGMENT_TITLES: entry i here is the page titled by entry i
     * there, so a new page needs an entry at the same index in both.
     */
    private static final Class<?>[] FAMILY_DETAIL_FRAGMENT_CLS = {FamilyShowingFragment.class, FamilyGroupListFragment.class, FamilyMemberListFragment.class};
    private static final int[] FAMILY_DETAIL_FRAGMENT_TITLES = {R.string.family_square, R.string.family_group, R.string.family_contribute_rank};
    
    private GFragmentViewPager mViewPager;
    private long mGid;
    private BaseFragmentPagerAdapter mAdapter;
    
    public static long getGid(FamilyDetailActivity activity) {
        return activity.mGid;
    }
    
    /**
     * Returns the shared static arrays themselves, not copies, as does getFragmentTitles below.
     */
    public static Class[] getFragmentClasses() {
        return FAMILY_DETAIL_FRAGMENT_CLS;
    }
    
    public static int[] getFragmentTitles() {
        return FAMILY_DETAIL_FRAGMENT_TITLES;
    }
    
    public static void goFamilyDetail(Activity context, long gid, int currentItem) {
        Intent intent = new Intent(context, FamilyDetailActivity.class);
        // CLEAR_TOP clears any activities stacked above an existing instance of this screen in the
        // task.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        Bundle extra = new Bundle();
        // The keys "group_id" and "family_detail_page_index" must match the ones read in onCreate,
        // initView and onNewIntent.
        extra.putLong("group_id", gid);
        extra.putInt("family_detail_page_index", currentItem);
        intent.putExtras(extra);
        ActivityNavigator.NavigationRequest request = ActivityNavigator.NavigationRequest.of(context, FamilyDetailActivity.class);
        request.intent = intent;
        ActivityNavigator.navigate(request);
    }
    
    /**
     * Same as the Activity overload, but the intent and navigation request are built from the
     * fragment.
     */
    public static void goFamilyDetail(Fragment fragment, long gid, int currentItem) {
        Intent intent = new Intent(fragment.getActivity(), FamilyDetailActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        Bundle extra = new Bundle();
        extra.putLong("group_id", gid);
        extra.putInt("family_detail_page_index", currentItem);
        intent.putExtras(extra);
        ActivityNavigator.NavigationRequest request = ActivityNavigator.NavigationRequest.of(fragment, FamilyDetailActivity.class);
        request.intent = intent;
        ActivityNavigator.navigate(request);
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // -1 stands for a missing group id; onNewIntent ignores intents carrying it.
        mGid = getIntent().getLongExtra("group_id", -1);
        initView();
        
        StatTracker.reportEvent(this, AccountApi.getCurrentUid(), "enter_family_detail");
    }
    
    private void initView() {
        setContentView(R.layout.activity_family_detail);
        mViewPager = (GFragmentViewPager) findViewById(R.id.afd_pager);
        GBitampViewPagerSlider slider = (GBitampViewPagerSlider) findViewById(R.id.afd_slider);
        GCustomTitlePagerIndicator indicator = (GCustomTitlePagerIndicator) findViewById(R.id.afd_indicator);
        FamilyDetailTitleView titleView = (FamilyDetailTitleView) findViewById(R.id.afd_title_view);
        titleView.setFamilyId(mGid);
        // Start page from the intent, 0 if absent; it goes both to the adapter and to
        // setCurrentItem below.
        int currentItem = getIntent().getIntExtra("family_detail_page_index", 0);
        mAdapter = new FamilyDetailPagerAdapter(this, this, currentItem);
        mViewPager.setAdapter(mAdapter);
        indicator.setViewPager(mViewPager);
        slider.setGViewPager(mViewPager);
        mViewPager.setCurrentItem(currentItem);
    }
    
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stored first, so later getIntent() calls see the newest intent even when it is ignored
        // below.
        setIntent(intent);
        if (intent != null) {
            if (mViewPager != null) {
                long gid = intent.getLongExtra("group_id", -1);
                final int currentItem = intent.getIntExtra("family_detail_page_index", 0);
                if (gid != -1) {
                    if (this.mGid != gid){
                        // The title view and adapter were built for the old mGid, so a different
                        // family means finishing without animation and relaunching with the new id
                        // and page.
                        finish();
                        overridePendingTransition(0, 0);
                        goFamilyDetail(this, gid, currentItem);
                    } else {
                        // Same family: only the visible page changes, with no rebuild.
                        mViewPager.setCurrentItem(currentItem);
                    }
                }
            }
        }
    }
    
    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (null != mAdapter) {
            mAdapter.release();
            mAdapter = null;
        }

        if (null != mViewPager) {
            mViewPager.release();
            mViewPager = null;
        }
        
        // Requests a garbage collection after the pager objects are released; the runtime may
        // ignore it.
        System.gc();
    }
    
}
