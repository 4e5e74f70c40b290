/*
 * Hosts the rank screen: a view pager of rank pages with a title indicator, a slider tied to the
 * pager and a back button. The page to open comes from the intent extra user_rank_page_index,
 * default 0. That index is passed to the pager adapter and also used as the starting page. The two
 * static arrays pair each page's fragment class with its title by index, and onDestroy releases
 * the adapter and the pager and then clears both fields.
 */
package com.duowan.more.ui.rank;

import android.os.Bundle;
import android.widget.ImageView;

import com.duowan.more.R;
import com.duowan.more.ui.base.GFragmentActivity;
import com.duowan.more.ui.base.view.GCustomTitlePagerIndicator;
import com.duowan.more.ui.base.view.GFragmentViewPager;
import com.duowan.more.ui.rank.view.MainRankTitleSlider;

import unnamed.BackClickListener;
import unnamed.BaseFragmentPagerAdapter;
import unnamed.MainRankFragment;
import unnamed.RankTypePagerFragment;
import unnamed.UserRankPagerAdapter;
import unnamed.UserRankTabReselectListener;

public class UserRankActivity extends GFragmentActivity {

    /**
     * Entry i here goes with entry i of the titles array, so both arrays must keep the same length
     * and order. The first page uses MainRankFragment and the other three use
     * RankTypePagerFragment.
     */
    private final static Class<?>[] MAIN_RANK_FRAGMENT_CLS = new Class<?>[] { // 主页面排行榜的fragment Cls
    MainRankFragment.class, RankTypePagerFragment.class, RankTypePagerFragment.class, RankTypePagerFragment.class,
    };

    private final static int[] MAIN_RANK_FRAGMENT_TITLES = new int[] { // 主页面排行榜的fragment名称
    R.string.rank_rookie_list, R.string.rank_charm_list, R.string.rank_rich_list, R.string.rank_active_list,
    };

    private GFragmentViewPager mViewPager;
    private GCustomTitlePagerIndicator mIndicator;
    private MainRankTitleSlider mSlider;
    private ImageView mBackBtn;

    private BaseFragmentPagerAdapter mAdapter;
    
    /**
     * Static accessors expose the pager and the two page arrays. The arrays are returned as they
     * are, not copied, so writing into one changes it for every caller.
     */
    public static GFragmentViewPager getViewPager(UserRankActivity activity) { return activity.mViewPager; }

    public static Class[] getMainRankFragmentClasses() { // 排行榜的item class
        return MAIN_RANK_FRAGMENT_CLS;
    }

    public static int[] getMainRankFragmentTitles() {
        return MAIN_RANK_FRAGMENT_TITLES;
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
    }

    private void initViews() {
        setContentView(R.layout.activity_user_rank);
        mViewPager = (GFragmentViewPager) findViewById(R.id.aur_pager);
        mIndicator = (GCustomTitlePagerIndicator) findViewById(R.id.aur_indicator);
        mSlider = (MainRankTitleSlider) findViewById(R.id.aur_slider);
        mBackBtn = (ImageView) findViewById(R.id.aur_back_btn);

        // One index does two jobs: it configures the adapter and picks the page shown first.
        // Without the extra, the page at index 0 opens.
        int type = getIntent().getIntExtra("user_rank_page_index", 0);
        mAdapter = new UserRankPagerAdapter(this, this, type);
        mViewPager.setAdapter(mAdapter);
        mIndicator.setViewPager(mViewPager);
        mSlider.setGViewPager(mViewPager);
        mViewPager.setCurrentItem(type);
        // The tab reselect and back handlers are both built with this activity.
        mIndicator.setOnTabReselectedListener(new UserRankTabReselectListener(this));
        mBackBtn.setOnClickListener(new BackClickListener(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each field is released once and then set to null. A later pass through onDestroy
        // therefore skips it, and the activity no longer holds the object.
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
