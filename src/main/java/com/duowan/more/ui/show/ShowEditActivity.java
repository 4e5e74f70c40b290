/*
 * Shows a group's title and first tag on an edit screen. The gid and name come from the launch
 * extras, and the name is shown at once. A KvoBinder on JGroupInfo.info(gid) then keeps the title
 * and tag label current through the annotated setters. Clicks on the title and tag rows go to
 * separate listener classes, which read gid and name through the static accessors. onDestroy
 * clears the binder before the base teardown.
 */
package com.duowan.more.ui.show;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.more.R;
import com.duowan.more.module.datacenter.tables.JGroupInfo;
import com.duowan.more.module.datacenter.tables.JGroupTag;
import com.duowan.more.ui.base.GActivity;

import java.util.List;

import unnamed.ActivityNavigator;
import unnamed.CollectionUtils;
import unnamed.KvoBinder;
import unnamed.TagEditClickListener;
import unnamed.TitleEditClickListener;
import unnamed.KvoEvent;

public class ShowEditActivity extends GActivity {
    private long mGid;
    private String mName;
    private KvoBinder mBinder = new KvoBinder(this);

    private ViewGroup mTagLy;
    private ViewGroup mThemeLy;
    private TextView mShowName;
    private TextView mTag;

    // static accessors used by the listener classes of this activity
    public static long accessGid(ShowEditActivity activity) {
        return activity.mGid;
    }

    public static String accessName(ShowEditActivity activity) {
        return activity.mName;
    }

    public static void gotoShowEditActivity(Activity context, long gid, String name) {
        Bundle bundle = new Bundle();
        bundle.putLong("group_id", gid);
        bundle.putString("group_name", name);
        final ActivityNavigator.NavigationRequest navReq = ActivityNavigator.NavigationRequest.of(context, ShowEditActivity.class, bundle);
        ActivityNavigator.navigate(navReq);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    private void init() {
        mGid = getIntent().getLongExtra("group_id", 0);
        // mName is null if the launcher passed no name.
        mName = getIntent().getStringExtra("group_name");
        initViews();
        bindGroupInfo();
        bindClickListeners();
    }

    private void bindClickListeners() {
        mThemeLy.setOnClickListener(new TitleEditClickListener(ShowEditActivity.this));
        mTagLy.setOnClickListener(new TagEditClickListener(ShowEditActivity.this));
    }

    private void bindGroupInfo() {
        mBinder.bind("group", JGroupInfo.info(mGid));
    }

    private void initViews() {
        setContentView(R.layout.activity_show_edit);
        mThemeLy = (ViewGroup) findViewById(R.id.ase_theme_ly);
        mTagLy = (ViewGroup) findViewById(R.id.ase_tag_ly);
        mShowName = (TextView) mThemeLy.findViewById(R.id.ase_title);
        mTag = (TextView) findViewById(R.id.ase_tag);
        // Shows the passed name right away; setName replaces it when the group's name changes.
        mShowName.setText(mName);
    }

    @KvoAnnotation(name = "tagIdList", targetClass = JGroupInfo.class, thread = 1)
    public void setTag(KvoEvent event) {
        // The value is cast without a check and is expected to be a List<Integer> of tag ids.
        List<Integer> tags = (List<Integer>) event.value;
        if (!CollectionUtils.isEmpty(tags)) {
            mTag.setVisibility(View.VISIBLE);
            // Only the first tag id is shown; any others are ignored.
            int tagId = tags.get(0);
            JGroupTag tagInfo = JGroupTag.info(tagId);
            mTag.setText(tagInfo.title);
        } else {
            // A null or empty list hides the tag label.
            mTag.setVisibility(View.GONE);
        }
    }

    @KvoAnnotation(name = "name", targetClass = JGroupInfo.class, thread = 1)
    public void setName(KvoEvent event) {
        // mName is updated as well, so accessName gives the listeners the latest name.
        mName = event.getValue(String.class);
        mShowName.setText(mName);
    }

    @Override
    protected void onDestroy() {
        if (mBinder != null) {
            mBinder.clearAll();
            // Nulling the binder means a second onDestroy call skips clearAll.
            mBinder = null;
        }
        super.onDestroy();
    }
}
