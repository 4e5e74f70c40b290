package com.duowan.more.ui.show;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextWatcher;
import android.widget.EditText;

import com.duowan.more.R;
import com.duowan.more.module.DThread;
import com.duowan.more.ui.base.GActivity;

import unnamed.ActivityHelper;
import unnamed.ActivityNavigator;
import unnamed.TitleEditRunnable;
import unnamed.TitleLengthTextWatcher;
import unnamed.TitleSaveClickListener;
import unnamed.ViewFinder;

/**
 * Edits a group's title. The group id and current name come from the intent extras.
 */
public class ShowTitleEditActivity extends GActivity {
	private long mGid;
	private String mName;

	private ViewFinder<EditText> mEdit;
	private TextWatcher mTextWatcher = new TitleLengthTextWatcher(this);

	public static void gotoShowTitleEditActivity(Activity activity, long gid, String name) {
		Bundle args = new Bundle();
		args.putLong("group_id", gid);
		args.putString("group_name", name);
		ActivityNavigator.navigate(ActivityNavigator.NavigationRequest.of(activity, ShowTitleEditActivity.class, args));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initData();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void finish() {
		super.finish();
		ActivityHelper.hideKeyboard(this);
	}

	private void initData() {
		setContentView(R.layout.activity_show_edit_title);
		// Missing extras give group id 0 and a null name.
		mGid = getIntent().getLongExtra("group_id", 0);
		mName = getIntent().getStringExtra("group_name");
		// The rest of the setup runs in a task posted to the main thread rather than inline.
		DThread.post(DThread.RunnableThread.MainThread, new TitleEditRunnable(this));
	}

	private void setupViews() {
		mEdit = new ViewFinder<EditText>(this, R.id.show_edit_act_edit);
		mEdit.getView().setText(mName);
		bindListeners();
	}

	private void bindListeners() {
		mEdit.getView().addTextChangedListener(mTextWatcher);
		getTitleBar().getRightImageBtn().setOnClickListener(new TitleSaveClickListener(this));
	}

	// ASCII characters count as one, all others as two
	private int countChars(String tempName) {
		int count = 0;
		for (int i = 0; i < tempName.length(); i++) {
			char ch = tempName.charAt(i);
			if (ch > 0 && ch < 127) {
				count += 1;
			} else {
				count += 2;
			}
		}
		return count;
	}

    // static accessors used by the listener classes of this class
    public static ViewFinder<EditText> getEdit(ShowTitleEditActivity v) {
        return v.mEdit;
    }

    public static TextWatcher getTextWatcher(ShowTitleEditActivity v) {
        return v.mTextWatcher;
    }

    public static int callCountChars(ShowTitleEditActivity v, String a0) {
        return v.countChars(a0);
    }

    public static void callSetupViews(ShowTitleEditActivity v) {
        v.setupViews();
    }
}
