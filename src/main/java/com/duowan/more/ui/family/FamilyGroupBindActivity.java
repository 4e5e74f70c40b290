/*
 * Lets the user pick up to five groups to bind to a family and submit them. When the group list
 * data reports its familyGroupListMap, setDatas fills the five slot views with the family's
 * current groups; the title bar's right button reaches submitGroups through
 * FamilyGroupSubmitClickListener, which sends the deduplicated group ids to GroupService with
 * SubmitCallback. Destroying the activity drops its bindings and empties the popup's shared set of
 * searched groups.
 */
package com.duowan.more.ui.family;

import android.os.Bundle;
import android.support.v4.util.LongSparseArray;
import android.view.View;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.more.R;
import com.duowan.more.module.datacenter.tables.JGroupInfo;
import com.duowan.more.ui.base.GActivity;
import com.duowan.more.ui.family.view.FamilyGroupBindItem;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import unnamed.FamilyGroupSubmitClickListener;
import unnamed.SubmitCallback;
import unnamed.ActivityHelper;
import unnamed.KvoBinder;
import unnamed.KvoList;
import unnamed.DataModules;
import unnamed.ModuleScopes;
import unnamed.GroupService;
import unnamed.GroupListModel;
import unnamed.KvoEvent;

public class FamilyGroupBindActivity extends GActivity {

    private KvoBinder mBinder;
    private long mFamilyId;

    private View mExtra;
    private FamilyGroupBindItem[] mItems;

    public static void submit(FamilyGroupBindActivity activity) {
        activity.submitGroups();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinder = new KvoBinder(this);
        // Falls back to -1 when the caller passed no "group_id" extra.
        mFamilyId = getIntent().getLongExtra("group_id", -1);

        setContentView(R.layout.activity_familygroup_bind);
        mExtra = findViewById(R.id.afi_extra);
        getTitleBar().getRightImageBtn().requestFocus();
        getTitleBar().getRightImageBtn().setOnClickListener(new FamilyGroupSubmitClickListener(this));
        // Five fixed slots; both setDatas and submitGroups rely on this length.
        mItems = new FamilyGroupBindItem[5];
        mItems[0] = (FamilyGroupBindItem) findViewById(R.id.afi_group_0);
        mItems[1] = (FamilyGroupBindItem) findViewById(R.id.afi_group_1);
        mItems[2] = (FamilyGroupBindItem) findViewById(R.id.afi_group_2);
        mItems[3] = (FamilyGroupBindItem) findViewById(R.id.afi_group_3);
        mItems[4] = (FamilyGroupBindItem) findViewById(R.id.afi_group_4);

        mBinder.bind("grouplist", DataModules.groupListData.get());
    }

    @KvoAnnotation(a = "familyGroupListMap", c = GroupListModel.class, e = 1)
    public void setDatas(KvoEvent e) {
        // The event value maps family id to that family's groups; a family with no entry leaves
        // the slots untouched.
        KvoList<JGroupInfo> groups = ((LongSparseArray<KvoList<JGroupInfo>>)e.value).get(mFamilyId);
        if (groups == null) {
            return;
        }

        // At most five groups are shown: with seven groups only indices 0 to 4 are used, and with
        // two, slots 2 to 4 keep their current content.
        for (int i = 0; i < Math.min(5, groups.size()); i++) {
            mItems[i].setGroup(groups.get(i));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mBinder.clearAll();
        FamilyGroupBindPopupWindow.sHaveSearchedGroups.clear();
    }

    private void submitGroups() {
        // Hides the keyboard and moves focus onto mExtra, away from the slot views, before their
        // state is read.
        ActivityHelper.hideKeyboard(FamilyGroupBindActivity.this);
        mExtra.requestFocus();

        // The set drops repeats: slots holding gids 100, 100 and 200 send the two ids 100 and 200,
        // in no fixed order.
        Set<Long> set = new HashSet<Long>(5);
        for (FamilyGroupBindItem item : mItems) {
            // A single slot that cannot commit aborts the whole submit, with no request and no
            // progress dialog.
            if (!item.canCommit()) {
                return;
            }
            if (item.getGroup() != null) {
                set.add(item.getGroup().gid);
            }
        }

        getDialogManager().showProgressDialog(getString(R.string.modifying_familyinfo_please_wait), false);
        ModuleScopes.groupScope.get(GroupService.class).setFamilyGroupList(mFamilyId, new ArrayList<Long>(set), new SubmitCallback(this));
    }

}
