/*
 * Runs a keyword search over users, groups or sound lists and shows the results in one shared list
 * view. Listener classes, through the static accessors, call refreshSelectView as the input
 * changes to show a panel offering the three search kinds, and call startSearch when one is
 * picked. performSearch records the chosen type, swaps in that type's adapter and asks
 * UserGroupSearch to refresh, and the results come back through the KVO callbacks bound to the
 * shared search data. mSearchType is the state that ties the two halves together: each callback
 * only fills its adapter when its type is the one last searched.
 */
package com.duowan.more.ui.discovery;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.more.R;
import com.duowan.more.module.datacenter.tables.JGroupInfo;
import com.duowan.more.module.datacenter.tables.JUserInfo;
import com.duowan.more.ui.base.GActivity;
import com.duowan.more.ui.base.view.GeneraListEmptyView;
import com.duowan.more.ui.base.view.GeneralListView;
import com.duowan.more.ui.discovery.view.SearchGroupItemView;
import com.duowan.more.ui.discovery.view.SearchSoundListItemView;
import com.duowan.more.ui.discovery.view.SearchUserItemView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import java.util.List;

import unnamed.AccountApi;
import unnamed.ActivityHelper;
import unnamed.DataModules;
import unnamed.DensityUtil;
import unnamed.EndlessItemAdapter;
import unnamed.KvoEvent;
import unnamed.KvoBinder;
import unnamed.Request;
import unnamed.SearchClearClickListener;
import unnamed.SearchCloseClickListener;
import unnamed.SearchGroupAdapter;
import unnamed.SearchRefreshCallback;
import unnamed.SearchState;
import unnamed.SearchSoundAdapter;
import unnamed.SearchSubmitClickListener;
import unnamed.SearchTabClickListener;
import unnamed.SearchTabOneClickListener;
import unnamed.SearchTabZeroClickListener;
import unnamed.SearchTextWatcher;
import unnamed.SearchUserAdapter;
import unnamed.StatTracker;
import unnamed.UserGroupSearch;

public class SearchActivity extends GActivity {
    /**
     * Compared against mSearchType in performSearch's switch and in each result callback, so the
     * same int must be used for one type everywhere.
     */
    private final int TYPE_USER = 0;
    private final int TYPE_GROUP = 1;
    private final int TYPE_SOUND_LIST = 2;

    private EditText mInput;
    private View mDeleteBtn;
    private View mCancelBtn;
    private View mSearchSelectView;
    private GeneralListView mListView;
    private GeneraListEmptyView mEmptyView;
    private EndlessItemAdapter<JGroupInfo> mGroupSearchAdapter;
    private EndlessItemAdapter<JUserInfo> mUserSearchAdapter;
    private EndlessItemAdapter<JGroupInfo> mSoundListSearchAdapter;
    private TextView mSearchSelectUser;
    private TextView mSearchSelectGroup;
    private TextView mSearchSelectSoundList;
    /**
     * Stays -1 until the first search, which matches no type constant, so no result callback fills
     * the list before the user has chosen a kind.
     */
    private int mSearchType;
    private KvoBinder mBinder;
    /**
     * The input text captured when the last search began, not the live text; it only changes when
     * performSearch runs again.
     */
    private String mKeyword;
    private Request.ResponseCallback mHandler = new SearchRefreshCallback(this);

    // Accessors used by the listener and callback classes.
    public static GeneralListView getListView(SearchActivity activity) {
        return activity.mListView;
    }

    /**
     * Lets outside listener classes reach the private performSearch; searchType should be one of
     * the three type constants.
     */
    public static void startSearch(SearchActivity activity, int searchType) {
        activity.performSearch(searchType);
    }

    public static void refreshSelectView(SearchActivity activity, String keyword) {
        activity.updateSelectView(keyword);
    }

    public static String getKeyword(SearchActivity activity) {
        return activity.mKeyword;
    }

    public static EditText getInput(SearchActivity activity) {
        return activity.mInput;
    }

    @Override
    protected void onCreate(Bundle saveInstanceState) {
        super.onCreate(saveInstanceState);
        // -1 matches none of TYPE_USER, TYPE_GROUP or TYPE_SOUND_LIST, so incoming results are
        // ignored until a search is made.
        mSearchType = -1;
        mBinder = new KvoBinder(this);
        // initViews must run first because initListeners attaches to the views it looks up; the
        // binder is set up last, once the adapters exist.
        initViews();
        initListeners();
        initAdapters();
        initBinder();
    }

    private void initViews() {
        setContentView(R.layout.activity_search);
        mSearchSelectGroup = (TextView) findViewById(R.id.as_select_group);
        mSearchSelectUser = (TextView) findViewById(R.id.as_select_user);
        mSearchSelectSoundList = (TextView) findViewById(R.id.as_select_soundlist);
        mSearchSelectView = findViewById(R.id.as_select_view);
        mCancelBtn = findViewById(R.id.as_cancel_btn);
        mInput = (EditText) findViewById(R.id.as_input);
        mDeleteBtn = findViewById(R.id.as_clear);
        mListView = (GeneralListView) findViewById(R.id.as_list_view);
        // Pull-to-refresh is off; new results only come from running another search.
        mListView.setMode(PullToRefreshBase.Mode.DISABLED);
        mEmptyView = new GeneraListEmptyView(this);
        // The empty view shows only its text, pushed 50dp down, with dip2px turning dp into pixels
        // for the screen's density.
        mEmptyView.getEmptyImage().setVisibility(View.GONE);
        mEmptyView.getEmptyTextView().setPadding(0, DensityUtil.dip2px(SearchActivity.this, 50), 0, 0);
        mListView.setEmptyView(mEmptyView);
    }

    private void initAdapters() {
        mGroupSearchAdapter = new SearchGroupAdapter(this, this, SearchGroupItemView.class);
        mUserSearchAdapter = new SearchUserAdapter(this, this, SearchUserItemView.class);
        mSoundListSearchAdapter = new SearchSoundAdapter(this, this, SearchSoundListItemView.class);
    }

    private void initListeners() {
        mInput.setOnClickListener(new SearchSubmitClickListener(this));
        mInput.addTextChangedListener(new SearchTextWatcher(this));
        mDeleteBtn.setOnClickListener(new SearchClearClickListener(this));
        mSearchSelectUser.setOnClickListener(new SearchTabZeroClickListener(this));
        mSearchSelectGroup.setOnClickListener(new SearchTabOneClickListener(this));
        mSearchSelectSoundList.setOnClickListener(new SearchTabClickListener(this));
        mCancelBtn.setOnClickListener(new SearchCloseClickListener(this));
    }

    public void onSelectBlankClick(View view) {
        // Hides the choice panel and keyboard without starting a search or changing mKeyword.
        mSearchSelectView.setVisibility(View.GONE);
        ActivityHelper.hideKeyboard(this);
    }

    private void updateSelectView(String keyword) {
        // Null or empty text hides the panel; the delete button becomes INVISIBLE rather than
        // GONE, so it keeps its place in the layout.
        if (TextUtils.isEmpty(keyword)) {
            mSearchSelectView.setVisibility(View.GONE);
            mDeleteBtn.setVisibility(View.INVISIBLE);
        } else {
            mSearchSelectView.setVisibility(View.VISIBLE);
            mDeleteBtn.setVisibility(View.VISIBLE);
            // Each of the three format strings gets the keyword put into its placeholder, so
            // typing "abc" puts "abc" into the group, user and sound list rows.
            mSearchSelectGroup.setText(String.format(getString(R.string.search_select_group_format), keyword));
            mSearchSelectUser.setText(String.format(getString(R.string.search_select_user_format), keyword));
            mSearchSelectSoundList.setText(String.format(getString(R.string.search_select_soundlist_format), keyword));
        }
    }

    private void performSearch(int searchType) {
        mKeyword = mInput.getText().toString();
        // Set before the refresh is requested, so results for this type that arrive afterwards
        // pass the check in the matching callback.
        this.mSearchType = searchType;
        mSearchSelectView.setVisibility(View.GONE);
        ActivityHelper.hideKeyboard(this);
        // An unknown type still hides the panel and updates mSearchType, but leaves the adapter
        // and empty text as they were and requests nothing.
        switch (searchType) {
        case TYPE_USER:
            // The empty text combines the keyword and the type's name, and is what the list shows
            // when the result list is empty.
            mEmptyView.getEmptyTextView().setText(
                    String.format(getString(R.string.search_empty_text_format), mKeyword, getString(R.string.user)));
            // The adapter is swapped in before the refresh so the result callback feeds the
            // adapter the list is already showing.
            mListView.setAdapter(mUserSearchAdapter);
            // No response callback is passed; the results reach this screen only through the
            // searchData binding.
            UserGroupSearch.refreshUsers(mKeyword, null);
            StatTracker.reportEvent(this, AccountApi.getCurrentUid(), "search_contact");
            break;
        case TYPE_GROUP:
            mEmptyView.getEmptyTextView().setText(
                    String.format(getString(R.string.search_empty_text_format), mKeyword, getString(R.string.group)));
            mListView.setAdapter(mGroupSearchAdapter);
            UserGroupSearch.refreshGroups(mKeyword, null);
            StatTracker.reportEvent(this, AccountApi.getCurrentUid(), "search_group");
            break;
        case TYPE_SOUND_LIST:
            mEmptyView.getEmptyTextView().setText(
                    String.format(getString(R.string.search_empty_text_format), mKeyword, getString(R.string.sound_list)));
            mListView.setAdapter(mSoundListSearchAdapter);
            UserGroupSearch.refreshSounds(mKeyword, null);
            StatTracker.reportEvent(this, AccountApi.getCurrentUid(), "search_sound_list");
            break;
        default:
            break;
        }
    }

    private void initBinder() {
        // Binds the shared search data so onGroupList, onUserList and onSoundList receive changes
        // to its groups, users and soundList fields.
        mBinder.bind("search", DataModules.searchData.get());
    }

    @Override
    public void finish() {
        super.finish();
        ActivityHelper.hideKeyboard(this);
        // Zero for both animation resources turns off the closing transition.
        overridePendingTransition(0, 0);
    }

    @KvoAnnotation(name = "groups", targetClass = SearchState.class, mode = 1)
    public void onGroupList(KvoEvent e) {
        // Group results are dropped unless the group search is the current one, so the list is
        // only made visible for the kind the user picked.
        if (mSearchType == TYPE_GROUP) {
            mListView.setVisibility(View.VISIBLE);
            @SuppressWarnings("unchecked")
            List<JGroupInfo> datas = (List<JGroupInfo>) e.value;
            mGroupSearchAdapter.setDatas(datas);
        }
    }

    @KvoAnnotation(name = "users", targetClass = SearchState.class, mode = 1)
    public void onUserList(KvoEvent e) {
        if (mSearchType == TYPE_USER) {
            mListView.setVisibility(View.VISIBLE);
            @SuppressWarnings("unchecked")
            List<JUserInfo> datas = (List<JUserInfo>) e.value;
            mUserSearchAdapter.setDatas(datas);
        }
    }

    @KvoAnnotation(name = "soundList", targetClass = SearchState.class, mode = 1)
    public void onSoundList(KvoEvent e) {
        if (mSearchType == TYPE_SOUND_LIST) {
            mListView.setVisibility(View.VISIBLE);
            @SuppressWarnings("unchecked")
            List<JGroupInfo> datas = (List<JGroupInfo>) e.value;
            mSoundListSearchAdapter.setDatas(datas);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The binder is cleared before the adapters are released, so a late result callback cannot
        // call setDatas on a released adapter.
        if (mBinder != null) {
            mBinder.clearAll();
            mBinder = null;
        }

        if (mListView != null) {
            // The list is detached from its adapter before the three adapters are released.
            mListView.setAdapter(null);
            mListView = null;
        }

        if (mSoundListSearchAdapter != null) {
            mSoundListSearchAdapter.release2();
            mSoundListSearchAdapter = null;
        }

        if (mGroupSearchAdapter != null) {
            mGroupSearchAdapter.release2();
            mGroupSearchAdapter = null;
        }

        if (mUserSearchAdapter != null) {
            mUserSearchAdapter.release2();
            mUserSearchAdapter = null;
        }
    }

    /** A search result row that shows the data it is given. */
    public interface SearchItemListener {
        void update(Object data);
    }
}
