/*
 * Shows and edits one family's info: logo, name, notice and up to five bound groups. onCreate
 * reads the family id and binds the activity to that family's JGroupInfo and to the group list
 * data, so the name, intro and familyGroupListMap handlers redraw the views whenever those values
 * change. Changing the logo is a chain: the logo's click goes to FamilyInfoClickListener, the
 * picker reports to FamilyLogoSelectListener, the upload reports to FamilyLogoUploadListener, and
 * the saved url reaches FamilyLogoModifyCallback; the static helpers give those classes the
 * private steps. Name, notice and group binding are handed to their own activities with the family
 * id.
 */
package com.duowan.more.ui.family;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.util.LongSparseArray;
import android.view.View;
import android.widget.TextView;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.more.R;
import com.duowan.more.module.datacenter.tables.JGroupInfo;
import com.duowan.more.ui.base.GFragmentActivity;
import com.duowan.more.ui.base.view.AsyncImageView;
import com.duowan.more.ui.family.view.FamilyInfoGroupItem;

import protocol.GroupInfo;

import unnamed.FamilyInfoClickListener;
import unnamed.FamilyLogoSelectListener;
import unnamed.FamilyLogoUploadListener;
import unnamed.FamilyLogoModifyCallback;
import unnamed.PictureSelectorFragment;
import unnamed.ActivityNavigator;
import unnamed.KvoBinder;
import unnamed.KvoList;
import unnamed.DataModules;
import unnamed.ModuleScopes;
import unnamed.GroupService;
import unnamed.GroupListApi;
import unnamed.GroupListModel;
import unnamed.MediaUrls;
import unnamed.KvoEvent;

public class FamilyInfoActivity extends GFragmentActivity {

    private KvoBinder mBinder;
    private long mFamilyId;

    // family info
    private AsyncImageView mLogo;
    private View mNotBindGroupTips;
    private TextView mNotice;
    private TextView mName;
    private FamilyInfoGroupItem[] mItems;

    public static AsyncImageView getLogo(FamilyInfoActivity activity) {
        return activity.mLogo;
    }

    public static long getFamilyId(FamilyInfoActivity activity) {
        return activity.mFamilyId;
    }

    public static void launchPortraitPicker(FamilyInfoActivity activity) {
        activity.selectPortrait();
    }

    public static void uploadLogo(FamilyInfoActivity activity, String logoPath) {
        activity.uploadLogo(logoPath);
    }

    public static void saveLogoUrl(FamilyInfoActivity activity, String logoUrl) {
        activity.saveLogoUrl(logoUrl);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinder = new KvoBinder(this);
        // -1 when the "group_id" extra is absent.
        mFamilyId = getIntent().getLongExtra("group_id", -1);
        setContentView(R.layout.activity_family_info);
        mNotice = (TextView) findViewById(R.id.afi_notice);
        mName = (TextView) findViewById(R.id.afi_name);
        mLogo = (AsyncImageView) findViewById(R.id.afi_portrait);
        mNotBindGroupTips = findViewById(R.id.afi_no_group_tips);
        mItems = new FamilyInfoGroupItem[5];
        mItems[0] = (FamilyInfoGroupItem) findViewById(R.id.afi_group_item_0);
        mItems[1] = (FamilyInfoGroupItem) findViewById(R.id.afi_group_item_1);
        mItems[2] = (FamilyInfoGroupItem) findViewById(R.id.afi_group_item_2);
        mItems[3] = (FamilyInfoGroupItem) findViewById(R.id.afi_group_item_3);
        mItems[4] = (FamilyInfoGroupItem) findViewById(R.id.afi_group_item_4);
        mLogo.setOnClickListener(new FamilyInfoClickListener(this));
        loadFamilyInfo();
    }

    private void loadFamilyInfo() {
        JGroupInfo group = JGroupInfo.info(mFamilyId);
        // The logo is set once directly here; later logo changes go through the upload chain.
        mLogo.setImageURI(group.logourl);
        // Binding "group" makes setFamilyName and setFamilyNotice run when this JGroupInfo's name
        // or intro changes.
        mBinder.bind("group", group);

        // Binding the shared group list makes setDatas run with familyGroupListMap; the notices
        // fetch after it passes a null callback.
        mBinder.bind("grouplist", DataModules.groupListData.get());
        ModuleScopes.groupListScope.get(GroupListApi.class).fetchNotices(mFamilyId, null);
    }

    /**
     * 绑定游戏频道行为
     */
    public void goBindGroup(View v) {
        Bundle extras = new Bundle();
        extras.putLong("group_id", mFamilyId);
        // Opens FamilyGroupBindActivity under the same "group_id" key it reads in its own
        // onCreate.
        ActivityNavigator.navigate(ActivityNavigator.NavigationRequest.of(this, FamilyGroupBindActivity.class, extras));
    }

    /**
     * 修改家族名称
     */
    public void modifyName(View v) {
        ModifyFamilyNameActivity.modifyFamilyName(this, mFamilyId);
    }

    /**
     * 修改家族公告
     */
    public void modifyNotice(View v) {
        ModifyFamilyNoticeActivity.modifyFamilyNotice(this, mFamilyId);
    }

    @KvoAnnotation(a = "name", c = JGroupInfo.class, e = 1)
    public void setFamilyName(KvoEvent e) {
        mName.setText(e.getValue(String.class, ""));
    }

    @KvoAnnotation(a = "intro", c = JGroupInfo.class, e = 1)
    public void setFamilyNotice(KvoEvent e) {
        mNotice.setText(e.getValue(String.class, ""));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the bindings made in loadFamilyInfo so the handlers stop with the activity.
        mBinder.clearAll();
    }

    private void selectPortrait() {
        PictureSelectorFragment.newInstance(new FamilyLogoSelectListener(this)).showDialog(FamilyInfoActivity.this);
    }

    @KvoAnnotation(a = "familyGroupListMap", c = GroupListModel.class, e = 1)
    public void setDatas(KvoEvent e) {
        // Looks up this family's groups in the map keyed by family id; no entry shows the
        // no-bound-group tip.
        KvoList<JGroupInfo> groups = ((LongSparseArray<KvoList<JGroupInfo>>)e.value).get(mFamilyId);
        if (groups == null) {
            mNotBindGroupTips.setVisibility(View.VISIBLE);
            return;
        }

        // An empty list also shows the tip; a non-empty one hides it with INVISIBLE, so it keeps
        // its layout space.
        int size = groups.size();
        if (size == 0) {
            mNotBindGroupTips.setVisibility(View.VISIBLE);
        } else {
            mNotBindGroupTips.setVisibility(View.INVISIBLE);
        }

        // Every one of the five slots is set: with three groups, slots 0 to 2 show them and slots
        // 3 and 4 are hidden with GONE.
        for (int i = 0; i < 5; i++) {
            if (i >= size) {
                mItems[i].setVisibility(View.GONE);
            } else {
                mItems[i].setVisibility(View.VISIBLE);
                mItems[i].setGroup(groups.get(i));
            }
        }
    }

    /**
     * First step of the logo change: shows a progress dialog, then uploads the local image;
     * FamilyLogoUploadListener gets the outcome.
     */
    private void uploadLogo(String logoPath) {
        getDialogManager().showProgressDialog(getString(R.string.modifying_familyinfo_please_wait), false);
        MediaUrls.uploadImage(logoPath, new FamilyLogoUploadListener(this));
    }

    /**
     * Builds an update holding only the family id and the new logo url; the callback is given the
     * url as well.
     */
    private void saveLogoUrl(String logoUrl) {
        GroupInfo groupInfo = GroupInfo.newBuilder()
                .gid(mFamilyId)
                .logourl(logoUrl)
                .build();

        ModuleScopes.groupScope.get(GroupService.class).updateGroup(groupInfo, new FamilyLogoModifyCallback(this, logoUrl));
    }

    /**
     * Entry point for other screens; packs the family id under "group_id", the key onCreate reads.
     */
    public static void goFamilyInfo(Activity activity, long familyId) {
        Bundle extras = new Bundle();
        extras.putLong("group_id", familyId);
        ActivityNavigator.navigate(ActivityNavigator.NavigationRequest.of(activity, FamilyInfoActivity.class, extras));
    }

}
