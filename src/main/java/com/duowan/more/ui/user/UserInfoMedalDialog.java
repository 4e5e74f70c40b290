/*
 * Dialog that shows one honour's name, image and description, filling the views on each show call.
 * A click anywhere on the root view goes to DialogDismissClickListener2.
 */
package com.duowan.more.ui.user;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.duowan.more.R;
import com.duowan.more.ui.base.dialog.GDialog;
import com.duowan.more.ui.base.view.AsyncImageView;

import protocol.UserHonor;

import unnamed.DialogDismissClickListener2;
import unnamed.ViewFinder;

/***
 * 点击勋章弹出的详细信息界面
 */
public class UserInfoMedalDialog extends GDialog {

    ViewFinder<TextView> mName;
    ViewFinder<AsyncImageView> mLogo;
    ViewFinder<TextView> mDetail;

    UserHonor mHoner;

    public UserInfoMedalDialog(Context context) {
        super(context);
        initViews();
    }

    private void initViews() {
        ViewGroup view = (ViewGroup) LayoutInflater.from(getContext()).inflate(R.layout.dialog_user_info_medal, null);
        setContentView(view);

        mName = new ViewFinder<TextView>(view, R.id.duim_name);
        mLogo = new ViewFinder<AsyncImageView>(view, R.id.duim_image);
        mDetail = new ViewFinder<TextView>(view, R.id.duim_detail);

        view.setOnClickListener(new DialogDismissClickListener2(this));
    }

    /**
     * 显示对话框内容
     */
    public void show(UserHonor honer) {
        // The honour must be non-null. Its fields are written into the views before the dialog
        // appears, so the previous honour's values are never shown.
        mHoner = honer;
        mName.getView().setText(honer.name);
        mLogo.getView().setImageURI(honer.image);
        mDetail.getView().setText(honer.intro);
        super.show();
    }
}
