/*
 * Shows a two-page pager of suggestion fragments, NearbySuggestFragment and
 * ShowingOwnersSuggestFragment, with a circle indicator tied to the pager and a jump button
 * handled by SuggestGoMainClickListener. Pressing back opens the main screen instead of the
 * default behaviour and discards the suggested follow ids kept in UserState2.
 */
package com.duowan.more.ui.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.duowan.more.R;
import com.duowan.more.ui.base.GFragmentActivity;
import com.duowan.more.ui.base.view.GFragmentViewPager;
import com.duowan.more.ui.show.view.GiftDialogCirclePagerIndicator;
import com.duowan.more.ui.main.MainActivity;

import unnamed.ActivityNavigator;
import unnamed.DataModules;
import unnamed.NearbySuggestFragment;
import unnamed.ShowingOwnersSuggestFragment;
import unnamed.SuggestGoMainClickListener;
import unnamed.SuggestPageChangeListener;
import unnamed.SuggestPagerAdapter;
import unnamed.UserState2;

public class SuggestActivity extends GFragmentActivity {
    /**
     * getFragmentClasses returns this array itself, so every caller shares the same instance.
     */
    private static final Class<?>[] SUGGEST_FRAGMENT_CLASS = new Class<?>[] {
            NearbySuggestFragment.class, ShowingOwnersSuggestFragment.class };
    private GFragmentViewPager mViewPager;
    private GiftDialogCirclePagerIndicator mIndicator;
    private View mJumpBtn;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initUi();
    }

    private void initUi() {
        initViews();
        bindListeners();
    }

    private void bindListeners() {
        mViewPager.addOnPageChangeListener(new SuggestPageChangeListener(this));
        mJumpBtn.setOnClickListener(new SuggestGoMainClickListener(this));
    }

    private void initViews() {
        setContentView(R.layout.activity_suggest);
        mViewPager = (GFragmentViewPager) findViewById(R.id.as_view_pager);
        mViewPager.setAdapter(new SuggestPagerAdapter(this, this));
        mIndicator = (GiftDialogCirclePagerIndicator) findViewById(R.id.as_indicator);
        // The indicator is attached only after the adapter is set, so it reads the pager's final
        // page count.
        mIndicator.setViewPager(mViewPager);
        mJumpBtn = findViewById(R.id.as_jump_btn);
    }

    public static void jumpSuggestPager(Activity srcActivity) {
        Intent intent = new Intent(srcActivity, SuggestActivity.class);
        // With FLAG_ACTIVITY_CLEAR_TOP, if a SuggestActivity already exists in the task, the
        // activities above it are removed rather than stacking a second copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        ActivityNavigator.navigate(ActivityNavigator.NavigationRequest.create(srcActivity, true, intent,
                R.anim.right_in, R.anim.left_out));
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so the default back handling never runs here.
        // Instead, the main screen opens at index 0 and the suggested follow ids are cleared
        // afterwards.
        MainActivity.jumpMainPager(this, 0);
        clearSuggestFollowIds();
    }

    private void clearSuggestFollowIds() {
        // The null check makes repeated calls harmless. The list is emptied before the field is
        // nulled, so any other holder of the same list also sees it empty.
        if (DataModules.userData.get(UserState2.class).suggestFollowIds != null) {
            DataModules.userData.get(UserState2.class).suggestFollowIds.clear();
            DataModules.userData.get(UserState2.class).suggestFollowIds = null;
        }
    }

    /**
     * Static accessors let the listener and adapter classes reach private members of this activity.
     */
    public static Class<?>[] getFragmentClasses() {
        return SUGGEST_FRAGMENT_CLASS;
    }

    public static View getJumpButton(SuggestActivity activity) {
        return activity.mJumpBtn;
    }

    public static void invokeClearSuggestFollowIds(SuggestActivity activity) {
        activity.clearSuggestFollowIds();
    }
}
