/*
 * Shows the members of one sound album, given by the "group_id" extra, as a header above a
 * pull-to-refresh list. The header holds the owner's avatar and name and a member count, and each
 * list row holds up to four members. On create the views are built first. Then the owner's
 * JUserInfo, the audio data store, the album's JGroupInfo and its member model are bound to
 * mBinder, and GroupOperations is asked to load the members and the group info. The KVO handlers
 * then fill the header and the list as those values change. Users whose role has bit 0x40 set also
 * get a title-bar button that opens a one-item action dialog.
 */
package com.duowan.more.ui.soundlist;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.more.R;
import com.duowan.more.module.datacenter.tables.JGroupInfo;
import com.duowan.more.module.datacenter.tables.JGroupMember;
import com.duowan.more.module.datacenter.tables.JUserInfo;
import com.duowan.more.ui.base.GFragmentActivity;
import com.duowan.more.ui.base.view.GeneralListView;
import com.duowan.more.ui.base.view.ThumbnailView;
import com.duowan.more.ui.base.view.TitleBar;
import com.duowan.more.ui.dialog.CommonActionDialog;
import com.duowan.more.ui.soundlist.view.SoundMemberListItemView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityNavigator;
import unnamed.DataModules;
import unnamed.BaseListAdapter;
import unnamed.GroupMemberModel;
import unnamed.GroupOperations;
import unnamed.GroupUtils;
import unnamed.KvoBinder;
import unnamed.KvoList;
import unnamed.MemberActionDialogListener;
import unnamed.MemberListAdapter;
import unnamed.MemberMenuClickListener;
import unnamed.MemberPullRefreshListener;
import unnamed.MemberRefreshCallback;
import unnamed.ModuleScopes;
import unnamed.OwnerClickListener;
import unnamed.Request;
import unnamed.SoundDataStore;
import unnamed.SortOrderCallback;
import unnamed.UserLocationHelper;
import unnamed.ViewFinder;
import unnamed.KvoEvent;

public class SoundAlbumMemberActivity extends GFragmentActivity {

    /**
     * Album id read from the intent; it stays -1 when the extra is absent, since nothing here
     * checks it. Other classes read it through getGid.
     */
    private long mGid;
    private JGroupInfo mInfo;
    public GeneralListView mListView;
    BaseListAdapter<ArrayList<JGroupMember>> mAdapter;
    ViewFinder<TextView> mCount;
    ViewFinder<ThumbnailView> mOwnerView;
    ViewFinder<TextView> mOwnerName;
    private KvoBinder mBinder = new KvoBinder(this);
    /**
     * Created on first use by showActionDialog and reused after that.
     */
    public CommonActionDialog mActionDialog;
    /**
     * Built with this activity and handed out through getSuggestHandler.
     */
    private Request.ResponseCallback mSuggestHandler = new SortOrderCallback(this);
    public Request.ResponseCallback refreshHandler = new MemberRefreshCallback(this);

    /**
     * Stores groupId under "group_id", the key that initData reads back.
     */
    public static void gotoSoundAlbumMemberActivity(Activity activity, long groupId) {
        Bundle bundle = new Bundle();
        bundle.putLong("group_id", groupId);
        ActivityNavigator.navigate(ActivityNavigator.NavigationRequest.of(activity, SoundAlbumMemberActivity.class, bundle));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the bindings made in loadGroupData once the activity is going away.
        mBinder.clearAll();
    }

    private void initData() {
        mGid = getIntent().getLongExtra("group_id", -1);
        // The views must exist before loadGroupData runs, because the KVO handlers that its
        // bindings drive write into mCount, mOwnerName, mOwnerView and mAdapter.
        initViews();
        loadGroupData();
    }

    private void initViews() {
        setContentView(R.layout.activity_sound_album_member);
        // The header is inflated without a parent and added as a list header view, so it scrolls
        // along with the member rows.
        ViewGroup header = (ViewGroup) LayoutInflater.from(this).inflate(R.layout.view_sound_album_member_header, null);
        mOwnerView = new ViewFinder<ThumbnailView>(header, R.id.vsamh_logo);
        mOwnerName = new ViewFinder<TextView>(header, R.id.vsamh_name);
        mOwnerView.setOnClickListener(new OwnerClickListener(this));
        mCount = new ViewFinder<TextView>(header, R.id.vsamh_count);

        mListView = (GeneralListView) findViewById(R.id.asam_list_view);
        mListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mListView.setPullToRefreshOverScrollEnabled(false);
        mListView.setVerticalFadingEdgeEnabled(false);
        ((ListView)mListView.getRefreshableView()).addHeaderView(header);
        mListView.setOnRefreshListener(new MemberPullRefreshListener(this));

        mAdapter = new MemberListAdapter(this, this, SoundMemberListItemView.class);
        mListView.setAdapter(mAdapter);
        // Only users whose roletype has bit 0x40 set get the menu button. For example, 0x41 shows
        // it and 0x01 does not.
        if((UserLocationHelper.getCurrentUser().roletype & 0x40) != 0) {
            TitleBar titleBar = (TitleBar) findViewById(R.id.asam_title);
            titleBar.getRightImageBtn().setBackgroundResource(R.drawable.selector_sound_right_btn);
            titleBar.getRightImageBtn().setOnClickListener(new MemberMenuClickListener(this));
        }
    }

    private void showActionDialog() {
        if(mActionDialog == null)
            mActionDialog = new CommonActionDialog(this, new MemberActionDialogListener(this));
        // The items are rebuilt on each show, so the single entry matches the album's current
        // sortorder even though the dialog is reused.
        mActionDialog.show(buildActionItems());
    }

    private List<CommonActionDialog.ActionItem> buildActionItems() {
        List<CommonActionDialog.ActionItem> items = new ArrayList<CommonActionDialog.ActionItem>(1);
        // A sortorder of 0 gives action id 20 with the suggest label. Any other value gives id 21
        // with the cancel label.
        if(JGroupInfo.info(mGid).sortorder == 0) {
            items.add(0, new CommonActionDialog.ActionItem(20, R.string.suggest));
        } else {
            items.add(0, new CommonActionDialog.ActionItem(21, R.string.cancel_suggest));
        }
        return items;
    }

    private void loadGroupData() {
        mInfo = JGroupInfo.info(mGid);
        // The owner's user record is bound so that onOwnerName and onOwnerLogo receive its
        // nickname and logourl.
        mBinder.bind(JUserInfo.class.getName(), JUserInfo.info(mInfo.ownerid));
        mBinder.bind(SoundDataStore.class.getName(), DataModules.audioData.get());
        mBinder.bind(JGroupInfo.class.getName(), JGroupInfo.info(mGid));
        GroupMemberModel model = GroupUtils.getGroupDetail(mGid);
        // The member model is bound under "members"; its member list drives onMember.
        mBinder.bind("members", model);
        // Both loads are started with no callback; their results arrive through the bound objects.
        ModuleScopes.audioScope.get(GroupOperations.class).loadSoundMembers(mGid, null);
        ModuleScopes.audioScope.get(GroupOperations.class).requestGroupInfo(mGid);
    }

    @KvoAnnotation(name = "SearchGroupMemberList", targetClass = GroupMemberModel.class, flag = 1)
    public void onMember(KvoEvent event) {
        // A null list is ignored, so the adapter keeps the rows it already shows.
        if(event.value == null) return;
        KvoList<JGroupMember> l = (KvoList<JGroupMember>) event.value;
        ArrayList<JGroupMember> lString = new ArrayList<JGroupMember>(4);
        ArrayList<ArrayList<JGroupMember>> arrLString = new ArrayList<ArrayList<JGroupMember>>();

        // The first entry is skipped and the rest are packed four to a row. With 10 entries,
        // indices 1 to 9 give rows of 4, 4 and 1. The last row is added when j reaches listSize -
        // 1. With 0 or 1 entries the loop never runs and the adapter gets an empty list.
        int tempIndex = 0;
        int listSize = l.size();

        // Split members (skipping the first entry) into rows of four
        for(int j = 1; j < l.size(); j++) {
            if(4 == tempIndex) {
                arrLString.add(lString);
                lString = new ArrayList<JGroupMember>(4);
                tempIndex = 0;
            }
            lString.add(l.get(j));
            tempIndex++;
            if(j+1 == listSize) {
                arrLString.add(lString);
            }
        }
        mAdapter.setDatas(arrLString);
    }

    @KvoAnnotation(name = "members", targetClass = JGroupInfo.class, flag = 1)
    public void onMemberNumber(KvoEvent event) {
        // One is taken off the count, matching the entry that onMember skips, and the result is
        // floored at 0. For example, 5 shows as 4 and 0 shows as 0.
        String number = String.format(getString(R.string.sound_album_members), Math.max(0, event.getValue(Integer.class) - 1));
        mCount.getView().setText(number);
    }

    @KvoAnnotation(name = "nickname", targetClass = JUserInfo.class, flag = 1)
    public void onOwnerName(KvoEvent event) {
        mOwnerName.getView().setText(event.getValue(String.class));
    }

    @KvoAnnotation(name = "logourl", targetClass = JUserInfo.class, flag = 1)
    public void onOwnerLogo(KvoEvent event) {
        // The logourl string is passed as it is to setImageURI.
        mOwnerView.getView().setImageURI(event.getValue(String.class));
    }

    /**
     * This static accessor and the two below expose private state and the private showActionDialog
     * to the helper classes that are built with this activity.
     */
    public static long getGid(SoundAlbumMemberActivity owner) {
        return owner.mGid;
    }

    public static Request.ResponseCallback getSuggestHandler(SoundAlbumMemberActivity owner) {
        return owner.mSuggestHandler;
    }

    public static void showActionDialog(SoundAlbumMemberActivity owner) {
        owner.showActionDialog();
    }
}
