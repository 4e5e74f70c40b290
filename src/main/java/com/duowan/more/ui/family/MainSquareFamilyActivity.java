/*
 * Shows the list of active families with pull-to-refresh. initViews registers a KVO observer on
 * the user data's popFamilyList and then requests the active family list with
 * MainSquareFamilyRefreshCallback; onListChanged pushes each non-empty popFamilyList into the
 * FamilyListAdapter. The static refresh and refreshComplete wrappers let the refresh listener and
 * the request callback reach the private list steps.
 */
package com.duowan.more.ui.family;

import android.os.Bundle;
import android.support.v4.util.LongSparseArray;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.more.R;
import com.duowan.more.ui.base.GFragmentActivity;
import com.duowan.more.ui.base.view.GeneralListView;
import com.duowan.more.ui.square.view.SquareMyFamilyItem;
import com.duowan.more.ui.square.view.SquarePopFamilyItem;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import java.util.List;

import unnamed.UserService;
import unnamed.UserState2;
import unnamed.BaseListAdapter;
import unnamed.CreateFamilyClickListener;
import unnamed.MainSquareFamilyRefreshListener;
import unnamed.FamilyListAdapter;
import unnamed.MainSquareFamilyRefreshCallback;
import unnamed.CollectionUtils;
import unnamed.DataModules;
import unnamed.ModuleScopes;
import unnamed.KvoEvent;
import unnamed.Kvo;

public class MainSquareFamilyActivity extends GFragmentActivity {

    private GeneralListView mListView;
    private BaseListAdapter<UserState2.GroupEntry> mAdapter;
    private LongSparseArray<Boolean> mRefreshMap;

    public static void refresh(MainSquareFamilyActivity activity) {
        activity.refreshList();
    }

    /** The list is null after onDestroy. */
    public static void refreshComplete(MainSquareFamilyActivity activity) {
        if (activity.mListView != null) {
            activity.mListView.onRefreshComplete();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
    }
    
    private void initViews() {
        setContentView(R.layout.activity_main_square_family);
        getTitleBar().getRightTextBtn().setOnClickListener(new CreateFamilyClickListener(this));
        mListView = (GeneralListView)findViewById(R.id.amsf_list);
        // Only a pull from the top of the list starts a refresh.
        mListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mListView.setOnRefreshListener(new MainSquareFamilyRefreshListener(this));
        // The adapter receives SquareMyFamilyItem and SquarePopFamilyItem as its item view
        // classes.
        mAdapter = new FamilyListAdapter(this, this, SquareMyFamilyItem.class, SquarePopFamilyItem.class);
        mListView.setAdapter(mAdapter);
        mListView.setBackgroundColor(getResources().getColor(R.color.background_square_family));
        int margin = getResources().getDimensionPixelSize(R.dimen.family_show_item_margin);
        mListView.setPadding(margin, 0, margin, 0);
        
        // The observer is registered before the first request, so a result that updates
        // popFamilyList reaches onListChanged.
        registerListObserver();
        refreshList();
    }
    
    private void registerListObserver() {
        // The observer is named by the string "onListChanged", so it must match the handler method
        // below.
        Kvo.bind(DataModules.userData.get(), "popFamilyList", this, "onListChanged");
    }
    
    private void unregisterListObserver() {
        // Uses the same arguments as the bind call so that exactly that observer is removed.
        Kvo.unbind(DataModules.userData.get(), "popFamilyList", this, "onListChanged");
    }

    private void refreshList() {
        ModuleScopes.userScope.get(UserService.class).requestActiveFamilyList(new MainSquareFamilyRefreshCallback(this));
    }
    
    @KvoAnnotation(a = "popFamilyList", c = UserState2.class, e = 1)
    public void onListChanged(KvoEvent e) {
        List<UserState2.GroupEntry> list = (List<UserState2.GroupEntry>) e.value;
        // A null or empty list is ignored, so the adapter keeps showing the previous families.
        if (!CollectionUtils.isEmpty(list)) {
            mAdapter.setDatas(list);
        }
    }
    
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The observer is removed first so no list change reaches the adapter while it is detached
        // from the view and released.
        unregisterListObserver();
        if (mListView != null) {
            mListView.setAdapter(null);
            mListView = null;
        }
        if (mAdapter != null) {
            mAdapter.release2();
            mAdapter = null;
        }
        if (mRefreshMap != null) {
            mRefreshMap.clear();
            mRefreshMap = null;
        }
    }

}
