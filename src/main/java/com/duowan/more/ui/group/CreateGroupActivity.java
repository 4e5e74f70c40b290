/*
 * Collects a group name, notice text and a portrait picture, validates them, uploads the portrait
 * and then asks the group service to create the group. The title bar's right button leads through
 * CreateGroupClickListener to invokeCreate, and the picture selector's listener stores the chosen
 * image through setPortraitUri. create checks the trimmed name length and requires a non-empty
 * portrait URI, shows a progress dialog, and hands the name and notice to the upload's result
 * listener. createGroup, reached through invokeCreateGroup, takes the uploaded portrait URL and
 * sends the creation request with the normal group type. The static helpers exist so these
 * listener classes can reach private fields and methods.
 */
package com.duowan.more.ui.group;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.duowan.more.R;
import com.duowan.more.ui.base.GFragmentActivity;
import com.duowan.more.ui.base.view.AsyncImageView;
import com.duowan.more.ui.qrcode.QrCodeResultHandler;

import protocol.GroupType;

import unnamed.AccountApi;
import unnamed.StatTracker;
import unnamed.CreateGroupCallback;
import unnamed.CreateGroupClickListener;
import unnamed.CreateGroupImageSelectListener;
import unnamed.CreateGroupNameWatcher;
import unnamed.CreateGroupResultListener;
import unnamed.GroupService;
import unnamed.HostResolver;
import unnamed.MediaUrls;
import unnamed.PictureSelectorFragment;
import unnamed.ModuleScopes;
import unnamed.StringUtils;
import unnamed.ToastUtils;

public class CreateGroupActivity extends GFragmentActivity {
    private EditText mGroupName;
    private EditText mGroupNotice;
    private TextView mGroupNoticeCount;
    private AsyncImageView mPortrait;
    /**
     * Local URI of the picked portrait; it stays null until setPortraitUri is called, and create
     * refuses to proceed while it is empty.
     */
    private String mPortraitUri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_group);
        mGroupName = (EditText) findViewById(R.id.acg_name);
        mPortrait = (AsyncImageView)findViewById(R.id.acg_portrait);
        mGroupNotice = (EditText)findViewById(R.id.acg_notice);
        mGroupNoticeCount = (TextView)findViewById(R.id.acg_notice_count);

        // The right-hand image button in the title bar is the submit action; its listener is
        // expected to lead to create.
        getTitleBar().getRightImageBtn().setOnClickListener(new CreateGroupClickListener(this));
        // The watcher is attached to the notice field, not the name field, despite its name.
        mGroupNotice.addTextChangedListener(new CreateGroupNameWatcher(this));
        // Setting the text after the watcher is attached fires the watcher once with empty
        // content, so whatever it updates starts in its empty-text state.
        mGroupNotice.setText("");
    }
    
    public void selectPortrait(View v){
        PictureSelectorFragment.newInstance(new CreateGroupImageSelectListener(this)).showDialog(this);
    }
    
    public void goGroupIntro(View v) {
        String url = HostResolver.buildApiUrl("app/group/");
        QrCodeResultHandler.handleResult(url, this, false);
    }
    
    private void create() {
        String groupName = mGroupName.getText().toString();
        String groupNotice = mGroupNotice.getText().toString();
        // Only the trimmed name is checked, but the untrimmed text is passed on, so "  ab " passes
        // with length 2 and is sent with its spaces.
        if(!StringUtils.isLengthInRange(groupName.trim(), 1, 10)) {
            ToastUtils.showToastRes(R.string.group_name_invalid);
        } else if(TextUtils.isEmpty(mPortraitUri)) {
            ToastUtils.showToastRes(R.string.register_portrait_null_tips);
        } else {
            // Nothing in this class dismisses this dialog; it stays up until code outside this
            // class handles the upload or creation result.
            getDialogManager().showProgressDialog(getString(R.string.creating_group_please_wait), false);
            uploadPortrait(groupName, groupNotice, mPortraitUri);
        }
    }
    
    private void uploadPortrait(String groupName, String groupNotice, String portraitUri) {
        // Creation happens in two steps: the upload comes first, because the group needs a remote
        // portrait URL rather than the local URI.
        MediaUrls.uploadImage(portraitUri,
                new CreateGroupResultListener(this, groupName, groupNotice));
    }
    
    private void createGroup(String groupName, String groupNotice, String portraitUrl) {
        ModuleScopes.groupScope.get(GroupService.class).create(groupName, groupNotice, portraitUrl, GroupType.GroupTypeNormal, new CreateGroupCallback(this));
        // The creation event is reported as soon as the request is sent, whether or not the
        // creation later succeeds.
        StatTracker.reportEvent(this, AccountApi.getCurrentUid(), "create_group");
    }

    public static void invokeCreate(CreateGroupActivity activity) {
        activity.create();
    }

    public static void invokeCreateGroup(CreateGroupActivity activity, String groupName, String groupNotice, String portraitUrl) {
        activity.createGroup(groupName, groupNotice, portraitUrl);
    }

    public static void setPortraitUri(CreateGroupActivity activity, String uri) {
        activity.mPortraitUri = uri;
    }

    public static String getPortraitUri(CreateGroupActivity activity) {
        return activity.mPortraitUri;
    }

    public static AsyncImageView getPortrait(CreateGroupActivity activity) {
        return activity.mPortrait;
    }

    public static TextView getGroupNoticeCount(CreateGroupActivity activity) {
        return activity.mGroupNoticeCount;
    }
}
