/*
 * Screen for creating a family group from a name and a portrait image. create() checks the name,
 * then the portrait, then shows a progress dialog and uploads the image through MediaUrls with a
 * FamilyCreateResultListener that holds the group name. createGroup() asks GroupService to create
 * a family-type group and sends the reply to FamilyCreateCallback. The static methods let those
 * listener and callback classes read or set the portrait uri, start group creation and open the
 * error or recharge dialogs. selectPortrait and create take a View, the signature used for click
 * handlers.
 */
package com.duowan.more.ui.family;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.duowan.more.R;
import com.duowan.more.ui.base.GFragmentActivity;
import com.duowan.more.ui.base.view.AsyncImageView;

import protocol.GroupType;

import unnamed.FamilyCreateCallback;
import unnamed.FamilyCreateResultListener;
import unnamed.FamilyDialogCancelClickListener;
import unnamed.FamilyDialogCloseClickListener;
import unnamed.FamilyDialogConfirmClickListener;
import unnamed.FamilyImageSelectListener;
import unnamed.FamilyRechargeClickListener;
import unnamed.GroupService;
import unnamed.GroupUtils;
import unnamed.MediaUrls;
import unnamed.ModuleScopes;
import unnamed.PictureSelectorFragment;
import unnamed.ToastUtils;

public class CreateFamilyActivity extends GFragmentActivity {
    
    private EditText mFamilyName;
    private AsyncImageView mPortrait;
    
    private String mPortraitUri;

    public static String getPortraitUri(CreateFamilyActivity activity) {
        return activity.mPortraitUri;
    }

    /**
     * Stores the uri on the activity and returns the same value it was given.
     */
    public static String setPortraitUri(CreateFamilyActivity activity, String portraitUri) {
        activity.mPortraitUri = portraitUri;
        return portraitUri;
    }

    public static void startCreateGroup(CreateFamilyActivity activity, String groupName, String groupPortraitUri) {
        activity.createGroup(groupName, groupPortraitUri);
    }

    public static AsyncImageView getPortraitView(CreateFamilyActivity activity) {
        return activity.mPortrait;
    }

    public static void showCreateError(CreateFamilyActivity activity, String err) {
        activity.showCreateErrorDialog(err);
    }

    public static void showRecharge(CreateFamilyActivity activity, String err) {
        activity.showRechargeDialog(err);
    }

    public static void showError(CreateFamilyActivity activity, String err) {
        activity.showErrorDialog(err);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_family);
        mFamilyName = (EditText)findViewById(R.id.acf_name);
        mPortrait = (AsyncImageView)findViewById(R.id.acf_portrait);
    }
    
    public void selectPortrait(View v) {
        // The picked image is delivered to FamilyImageSelectListener, which can store it through
        // setPortraitUri.
        PictureSelectorFragment dialogFragment = PictureSelectorFragment.newInstance(new FamilyImageSelectListener(this));
        dialogFragment.showDialog(this);
    }
    
    public void create(View v){
        String name = mFamilyName.getText().toString();
        // The name is checked first and the portrait second, so each failure shows its own toast;
        // only when both pass does the progress dialog appear and the upload start.
        if (!GroupUtils.isValidName(name)) {
            ToastUtils.showToastRes(R.string.family_name_invalid);
        } else if (TextUtils.isEmpty(mPortraitUri)) {
            ToastUtils.showToastRes(R.string.register_portrait_null_tips);
        } else {
            getDialogManager().showProgressDialog(getString(R.string.creating_family_please_wait), false);
            uploadPortraitAndCreate(name, mPortraitUri);
        }
    }
    
    private void uploadPortraitAndCreate(String groupName, String portraitUri){
        // The group is not created here; that follows only after the upload result reaches the
        // listener.
        MediaUrls.uploadImage(portraitUri, new FamilyCreateResultListener(this, groupName));
    }
    
    private void createGroup(String groupName, String groupPortraitUri) {
        // The uploaded portrait uri is passed as the group portrait, and the type is always
        // GroupTypeFamily.
        ModuleScopes.groupScope.get(GroupService.class).create(groupName, null, groupPortraitUri, GroupType.GroupTypeFamily, new FamilyCreateCallback(this));
    }
    
    private void showErrorDialog(String err) {
        // Plain alert whose confirm button goes to FamilyDialogCloseClickListener.
        getDialogManager().showAlertDialog(err, getString(R.string.confirm), new FamilyDialogCloseClickListener(this) , true);
    }
    
    private void showRechargeDialog(String err) {
        // Two-button dialog: cancel goes to FamilyDialogConfirmClickListener, go-to-recharge goes
        // to FamilyRechargeClickListener.
        getDialogManager().showSelectDialog(err, getString(R.string.cancel), getString(R.string.create_family_go_recharge), new FamilyDialogConfirmClickListener(this), new FamilyRechargeClickListener(this), true);
    }
    
    private void showCreateErrorDialog(String err) {
        // Same alert as showErrorDialog but confirmed through FamilyDialogCancelClickListener.
        getDialogManager().showAlertDialog(err, getString(R.string.confirm), new FamilyDialogCancelClickListener(this), true);
    }
    

    /**
     * Returns the same portrait view as getPortraitView.
     */
    public static AsyncImageView getPortrait(CreateFamilyActivity owner) {
        return owner.mPortrait;
    }
}
