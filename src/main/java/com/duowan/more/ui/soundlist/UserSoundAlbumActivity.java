/*
 * Lists the sound albums of the user given by the "user_id" extra, or of the signed-in account
 * when the extra is absent. The view setup picks an empty-state text by comparing that uid with
 * the current account. loadData binds the audio data store and the user's JUserInfo, then requests
 * the album list and the user info. onList takes this user's entry from the per-user album map and
 * hands it to the adapter, and setNick sets the title. The static accessors expose the list view,
 * refresh handler and uid to the helper classes built with this activity.
 */
package com.duowan.more.ui.soundlist;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.util.LongSparseArray;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.more.R;
import com.duowan.more.module.datacenter.tables.JGroupInfo;
import com.duowan.more.module.datacenter.tables.JUserInfo;
import com.duowan.more.ui.base.GActivity;
import com.duowan.more.ui.base.view.GeneraListEmptyView;
import com.duowan.more.ui.base.view.GeneralListView;
import com.duowan.more.ui.soundlist.view.UserSoundAlbumListItem;

import java.util.List;

import unnamed.AccountApi;
import unnamed.ActivityNavigator;
import unnamed.BaseItemAdapter;
import unnamed.CreateAlbumClickListener2;
import unnamed.DataModules;
import unnamed.GroupOperations;
import unnamed.KvoBinder;
import unnamed.ModuleScopes;
import unnamed.Request;
import unnamed.SoundDataStore;
import unnamed.UserAlbumAdapter;
import unnamed.UserAlbumPullRefreshListener;
import unnamed.UserAlbumRefreshCallback;
import unnamed.UserService;
import unnamed.UserState2;
import unnamed.KvoEvent;

public class UserSoundAlbumActivity extends GActivity {
    private long mUid;
    private GeneralListView mListView;
    private BaseItemAdapter<JGroupInfo> mAdapter;
    private KvoBinder mBinder = new KvoBinder(this);
    private final Request.ResponseCallback refreshHandler = new UserAlbumRefreshCallback(this);

    public static void gotoUserSoundAlbumActivity(Activity activity, long uid) {
        Bundle bundle = new Bundle();
        bundle.putLong("user_id", uid);
        ActivityNavigator.navigate(ActivityNavigator.NavigationRequest.of(activity, UserSoundAlbumActivity.class, bundle));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the extra is missing, the current uid is used, so the page shows the caller's own
        // albums.
        mUid = getIntent().getLongExtra("user_id", AccountApi.getCurrentUid());
        initData();
    }

    private void initData() {
        initViews();
        loadData();
    }

    private void initViews() {
        setContentView(R.layout.activity_user_sound_album);
        mListView = (GeneralListView) findViewById(R.id.ausa_list);
        mListView.setOnRefreshListener(new UserAlbumPullRefreshListener(this));
        GeneraListEmptyView empty = new GeneraListEmptyView(this);
        empty.setOnClickListener(new CreateAlbumClickListener2(this));
        // The same uid comparison as in setNick chooses between the "my" empty text and the
        // other-user empty text.
        empty.setEmptyText(mUid == AccountApi.getCurrentUid() ? getString(R.string.userinfo_soundlist_my_empty) : getString(R.string.userinfo_soundlist_other_empty));
        mListView.setEmptyView(empty);
        mAdapter = new UserAlbumAdapter(this, this, UserSoundAlbumListItem.class);
        mListView.setAdapter(mAdapter);
    }

    private void loadData() {
        // Binding the audio data store is what lets onList receive its userSoundLists changes.
        mBinder.bind(UserState2.class.getName(), DataModules.audioData.get());
        // Binding this user's record feeds the nickname into setNick.
        mBinder.bind("userinfo", JUserInfo.info(mUid));
        ModuleScopes.audioScope.get(GroupOperations.class).loadSoundAlbumList(mUid, null);
        ModuleScopes.userScope.get(UserService.class).getUserInfo(mUid, true);
    }

    @KvoAnnotation(name = "nickname", targetClass = JUserInfo.class, flag = 1)
    public void setNick(KvoEvent event) {
        // For one's own albums the title is fixed and the nickname is not used.
        if(mUid == AccountApi.getCurrentUid()) {
            getTitleBar().getTitleTextView().setText(R.string.my_sound_list);
        } else {
            // If the nickname value is missing, an empty string is put into the format.
            getTitleBar().getTitleTextView().setText(String.format(getString(R.string.user_sound_list_format), event.getValue(String.class, "")));
        }
    }

    @KvoAnnotation(name = "userSoundLists", targetClass = SoundDataStore.class, flag = 1)
    public void onList(KvoEvent event) {
        if(event.value == null) return;
        // The map is keyed by uid and may hold lists for several users; only mUid's list is
        // applied. When there is no entry for mUid, the adapter keeps its current data.
        LongSparseArray<List<JGroupInfo>> lists = (LongSparseArray<List<JGroupInfo>>) event.value;
        if(lists.get(mUid) != null)
            mAdapter.setDatas(lists.get(mUid));
    }

    public static GeneralListView getListView(UserSoundAlbumActivity owner) {
        return owner.mListView;
    }

    public static Request.ResponseCallback getRefreshHandler(UserSoundAlbumActivity owner) {
        return owner.refreshHandler;
    }

    public static long getUid(UserSoundAlbumActivity owner) {
        return owner.mUid;
    }
}
