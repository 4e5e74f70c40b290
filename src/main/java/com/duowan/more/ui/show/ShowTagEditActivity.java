/*
 * Lets the user pick a single tag for a group and save it as the group's tag. On create it reads
 * the group id from the intent, builds the views, binds the group tag list and the group's tempTag
 * field to the Kvo callbacks, requests a group listing and seeds tempTag from the group's first
 * stored tag. Every selection goes through tempTag: onTempTag shows or hides the selected-tag
 * label, saveTags sends it to GroupService, and hasChanges compares it with the stored tag so back
 * can prompt before leaving.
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
import com.duowan.more.ui.show.view.ShowTagAutoFitLayout;

import java.util.ArrayList;
import java.util.List;

import protocol.GroupInfo;
import protocol.GroupTag;
import protocol.GroupTags;

import unnamed.ActivityNavigator;
import unnamed.DataModules;
import unnamed.GroupSearchData;
import unnamed.GroupService;
import unnamed.Kvo;
import unnamed.KvoBinder;
import unnamed.ModuleScopes;
import unnamed.KvoList;
import unnamed.BackIfNotEditingClickListener;
import unnamed.FinishActivityClickListener;
import unnamed.TagEditDoneClickListener;
import unnamed.TagEditFinishClickListener;
import unnamed.TagSaveResponseListener;
import unnamed.TagSelectedListener;
import unnamed.TempTagClearClickListener;
import unnamed.KvoEvent;

public class ShowTagEditActivity extends GActivity {
	private long mGid;
	private JGroupInfo mInfo;

	private TextView mSelectTagView;
	private ShowTagAutoFitLayout mContainer;
	private ViewGroup mRootView;

	private KvoBinder mBinder;

	public static void gotoShowTagEditActivity(Activity activity, long gid) {
		Bundle args = new Bundle();
		args.putLong("group_id", gid);
		ActivityNavigator.navigate(ActivityNavigator.NavigationRequest.of(activity, ShowTagEditActivity.class, args));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		load();
	}

	private void load() {
		// A missing extra yields gid 0, which is then looked up like any other id.
		mGid = getIntent().getLongExtra("group_id", 0);
		mInfo = JGroupInfo.info(mGid);

		// Views come before loadTags because the Kvo callbacks it binds write to mContainer and
		// mSelectTagView.
		initViews();
		loadTags();
		bindListeners();
	}

	private void initViews() {
		setContentView(R.layout.activity_show_tag_edit);
		mRootView = (ViewGroup) findViewById(R.id.aste_main);
		mContainer = (ShowTagAutoFitLayout) findViewById(R.id.aste_container);
		mSelectTagView = (TextView) findViewById(R.id.aste_select_tag);
		mContainer.setListener(new TagSelectedListener(this));
	}

	private void bindListeners() {
		mSelectTagView.setOnClickListener(new TempTagClearClickListener(this));
		getTitleBar().getRightImageBtn().setOnClickListener(new TagEditDoneClickListener(this));

		getTitleBar().getLeftBtn().setOnClickListener(new BackIfNotEditingClickListener(this));
	}

	private void saveTags() {
		List<GroupTag> list = new ArrayList<GroupTag>();

		// A tempTag of -1 means no tag is selected, so the update then carries an empty tag list.
		if (mInfo.tempTag != -1) {
			GroupTag tag = GroupTag.newBuilder().id(mInfo.tempTag).build();
			list.add(tag);
		}
		GroupTags tags = GroupTags.newBuilder().items(list).build();
		GroupInfo.Builder builder = GroupInfo.newBuilder().gid(mGid).tags(tags);

		// The outcome of the update is handled by TagSaveResponseListener, not here.
		ModuleScopes.groupScope.get(GroupService.class).updateGroup(builder.build(), new TagSaveResponseListener(this));
	}

	private void loadTags() {
		// The binder is reused if one exists, so calling loadTags again rebinds on the same
		// object.
		if (mBinder == null) {
			mBinder = new KvoBinder(this);
		}
		mBinder.bind("tagList", DataModules.groupData.get());
		mBinder.bind("tempTag", mInfo);

		// 读模块数据，获取tag信息
		ModuleScopes.groupScope.get(GroupService.class).listGroups(0, 100, null);
		// Only the first stored tag is used because this screen edits one tag; with no stored tags
		// tempTag is left as it was.
		if (mInfo.tagIdList != null && !mInfo.tagIdList.isEmpty()) {
			mInfo.setValue("tempTag", mInfo.tagIdList.get(0));
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// clearAll drops the bindings made in loadTags, so callbacks stop reaching this destroyed
		// activity's views.
		if (mBinder != null)
			mBinder.clearAll();
	}

	/**
	 * Kvo 回调
	 * 
	 * @param event
	 */
	@KvoAnnotation(name = "tagList", targetClass = GroupSearchData.class, flag = 1)
	public void onTagList(KvoEvent event) {
		KvoList tagList = (KvoList) event.value;
		// A null list is ignored, leaving the container with whatever data it already shows.
		if (tagList != null) {
			mContainer.setData(mGid, tagList);
		}
	}

	@KvoAnnotation(name = "tempTag", targetClass = JGroupInfo.class, flag = 1)
	public void onTempTag(KvoEvent event) {
		// -1 is both the default for a missing value and the no-selection marker, so both hide the
		// label.
		int tag = event.getValue(Integer.class, -1);
		if (tag != -1) {
			JGroupTag tagInfo = JGroupTag.info(event.getValue(Integer.class));
			mSelectTagView.setText(tagInfo.title);
			mSelectTagView.setVisibility(View.VISIBLE);
		} else {
			// INVISIBLE rather than GONE keeps the label's space, so the layout does not shift
			// when selection changes.
			mSelectTagView.setVisibility(View.INVISIBLE);
		}
	}

	/**
	 * Besides reporting, this shows the save dialog when it finds a change. Example: stored [5]
	 * and tempTag 5 gives false; tempTag 7 gives a dialog and true; no stored tags with tempTag -1
	 * gives false.
	 */
	private boolean hasChanges() {
		boolean hasChange = false;
		if (mInfo.tagIdList != null && !mInfo.tagIdList.isEmpty()) {
			if (mInfo.tagIdList.get(0) != mInfo.tempTag) {
				showSaveDialog();
				hasChange = true;
			}
		} else {
			if (mInfo.tempTag != -1) {
				showSaveDialog();
				hasChange = true;
			}
		}
		return hasChange;
	}

	/**
	 * The no-save button uses FinishActivityClickListener and the save button uses
	 * TagEditFinishClickListener.
	 */
	private void showSaveDialog() {
		getDialogManager().showSelectDialog(getString(R.string.check_data_save), getString(R.string.no_save_data),
				getString(R.string.save), new FinishActivityClickListener(this), new TagEditFinishClickListener(this),
				false);
	}

	@Override
	public void onBackPressed() {
		// With changes present the activity stays open and the dialog's buttons decide what
		// happens next.
		if (!hasChanges()) {
			super.onBackPressed();
		}
	}

	/**
	 * Callback for a tag picked in the tag layout, carrying its tag info and an int array
	 * location.
	 */
	public interface OnTagSelectedListener {
		void onSelected(JGroupTag tagInfo, int[] location);
	}

    // static accessors used by the listener classes of this class
    public static JGroupInfo getInfo(ShowTagEditActivity v) {
        return v.mInfo;
    }

    public static void callSaveTags(ShowTagEditActivity v) {
        v.saveTags();
    }

    public static boolean callHasChanges(ShowTagEditActivity v) {
        return v.hasChanges();
    }

	public static ShowTagAutoFitLayout getContainer(ShowTagEditActivity owner) {
		return owner.mContainer;
	}

	public static ViewGroup getRootView(ShowTagEditActivity owner) {
		return owner.mRootView;
	}

	public static TextView getSelectTagView(ShowTagEditActivity owner) {
		return owner.mSelectTagView;
	}
}
