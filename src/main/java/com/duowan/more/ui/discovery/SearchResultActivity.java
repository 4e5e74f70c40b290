/*
 * Shows user search results for a key passed in through the intent, and jumps straight to the
 * first matching user. gotoSearchResultActivity stores the type and key in a bundle; onCreate
 * reads them back, builds the list and adapter, binds the shared SearchState and then requests the
 * search. The results arrive in setData through the binding: a non-empty list opens the info page
 * of its first user and is also handed to the adapter.
 */
package com.duowan.more.ui.discovery;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.more.R;
import com.duowan.more.module.datacenter.tables.JUserInfo;
import com.duowan.more.ui.base.GActivity;
import com.duowan.more.ui.discovery.view.SearchUserItemView;
import com.duowan.more.ui.user.UserInfoActivity;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import unnamed.ActivityNavigator;
import unnamed.DataModules;
import unnamed.EndlessItemAdapter;
import unnamed.KvoEvent;
import unnamed.KvoBinder;
import unnamed.KvoList;
import unnamed.Request;
import unnamed.SearchState;
import unnamed.SearchResultRefreshListener;
import unnamed.UserGroupSearch;

public class SearchResultActivity extends GActivity {

    public enum SearchType {
        /**
         * The only search type; its ordinal, 0, is the row type the adapter reports for every row.
         */
        user
    }

    private PullToRefreshListView mListView;
    private SearchResultAdapter mAdapter;
    private KvoBinder mbinder = new KvoBinder(this);
    private String mSearchKey;
    private SearchType mSearchType;
    /**
     * Passed as the response callback to the users refresh in initSearch.
     */
    private Request.ResponseCallback mhandler = new SearchResultRefreshListener(this);

    // Accessor used by the refresh callback.
    public static PullToRefreshListView getListView(SearchResultActivity activity) {
        return activity.mListView;
    }

    /**
     * The two bundle keys must match the ones onCreate reads back from the intent.
     */
    public static void gotoSearchResultActivity(Activity act, SearchType t, String key) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("search_result_type", t);
        bundle.putString("search_result_key", key);
        ActivityNavigator.NavigationRequest navigationRequest = ActivityNavigator.NavigationRequest.of(act, SearchResultActivity.class, bundle);
        ActivityNavigator.navigate(navigationRequest);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The type extra must be present: initSearch switches on mSearchType, and the adapter
        // calls ordinal() on it.
        mSearchType = (SearchType) getIntent().getSerializableExtra("search_result_type");
        mSearchKey = getIntent().getStringExtra("search_result_key");
        // initList creates mAdapter before the binder is bound, and the search starts last, so a
        // result arriving at once finds the adapter ready.
        initList();
        initBinder();
        initSearch();
    }

    private void initBinder() {
        SearchState data = DataModules.searchData.get(SearchState.class);
        mbinder.bind(SearchState.class.getName(), data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mListView != null) {
            mListView.setAdapter(null);
            mListView = null;
        }

        if (mAdapter != null) {
            mAdapter.release2();
            mAdapter = null;
        }

        if (mbinder != null) {
            mbinder.clearAll();
            mbinder = null;
        }
    }

    private void initSearch() {
        switch (mSearchType) {
        case user:
            UserGroupSearch.refreshUsers(mSearchKey, mhandler);
            break;
        default:
            break;
        }
    }

    private void initList() {
        setContentView(R.layout.activity_search_result);
        mListView = (PullToRefreshListView) findViewById(R.id.asr_list);
        // Only pulling from the end of the list is allowed, which is the direction for loading
        // further pages.
        mListView.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        mAdapter = new SearchResultAdapter(this, mSearchType, mSearchKey);
        mListView.setAdapter(mAdapter);
    }

    static class SearchResultAdapter extends EndlessItemAdapter {

        private SearchType mSearchType;
        private String mSearchKey;

        public SearchResultAdapter(Context context, SearchType searchType, String searchKey) {
            super(context, SearchUserItemView.class);
            mSearchKey = searchKey;
            mSearchType = searchType;
        }

        @Override
        public int getItemType(int position) {
            return mSearchType.ordinal();
        }

        @Override
        public boolean hasMore() {
            // An empty adapter reports no more data; otherwise the data must be a KvoList, which
            // setData always passes, and that list decides.
            return getDataCount() == 0 ? false : ((KvoList<?>) this.getDatas()).hasMore();
        }

        @Override
        public void loadMore() {
            mSearchType.ordinal();
        }

        @SuppressWarnings("unchecked")
        @Override
        protected void bindNormalItem(View itemView, int position) {
            // Only the user type binds its row; any other type would leave the view showing what
            // it was inflated with.
            switch (mSearchType) {
            case user:
                ((SearchUserItemView) itemView).update((JUserInfo) getItem(position));
                break;
            default:
                break;
            }
        }

    }

    @KvoAnnotation(name = "users", targetClass = SearchState.class, mode = 1)
    public void setData(KvoEvent e) {
        KvoList<?> datas = (KvoList<?>) e.value;
        // A non-empty result opens the first user's page straight away, and the adapter is still
        // filled below.
        if (!datas.isEmpty()) {
            UserInfoActivity.goUserInfo(this, ((JUserInfo) datas.get(0)).uid);
        }
        if (mAdapter != null) {
            mAdapter.setDatas((KvoList<?>) e.value);
        }
    }
}
