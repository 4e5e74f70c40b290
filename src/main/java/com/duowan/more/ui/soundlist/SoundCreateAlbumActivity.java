/*
 * Collects a name and an introduction for a new sound album and, once both pass the length checks,
 * asks GroupOperations to create the album. A progress dialog is shown first, and the result goes
 * to a CreateAlbumCallback that holds this activity.
 */
package com.duowan.more.ui.soundlist;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.duowan.more.R;
import com.duowan.more.ui.base.GActivity;

import unnamed.CreateAlbumCallback;
import unnamed.GroupOperations;
import unnamed.ModuleScopes;
import unnamed.StringUtils;
import unnamed.ToastUtils;
import unnamed.ViewFinder;

public class SoundCreateAlbumActivity extends GActivity implements View.OnClickListener {
    ViewFinder<EditText> mName, mIntroduce;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
    }

    private void initData() {
        initViews();
    }

    private void initViews() {
        setContentView(R.layout.activity_sound_create_album);
        mName = new ViewFinder<EditText>(this, R.id.aaca_name_edit_text);
        mIntroduce = new ViewFinder<EditText>(this, R.id.aaca_introduce_edit_text);
        findViewById(R.id.aaca_create_btn).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.aaca_create_btn:
                createAlbum();
                break;
        }
    }

    private void createAlbum() {
        String name = mName.getView().getText().toString().trim();
        String introduce = mIntroduce.getView().getText().toString().trim();
        // The checks run on the trimmed text and in order, so an empty field is reported before
        // any length problem.
        if(StringUtils.isEmpty(name) || StringUtils.isEmpty(introduce)) {
            ToastUtils.showToastRes(R.string.name_or_introduce_not_empty);
            return;
        }
        if(!StringUtils.isLengthInRange(name, 0, 10)) {
            ToastUtils.showToastRes(R.string.sound_name_limit);
            return;
        }
        // The introduction is checked against the range 10 to 40. A five-character introduction
        // fails here even though it passed the empty check.
        if(!StringUtils.isLengthInRange(introduce, 10, 40)) {
            ToastUtils.showToastRes(R.string.sound_introduce_limit);
            return;
        }
        // The progress dialog goes up before the request is sent. Nothing in this class dismisses
        // it.
        getDialogManager().showProgressDialog(getString(R.string.create), false);
        ModuleScopes.audioScope.get(GroupOperations.class).create(name, introduce, new CreateAlbumCallback(this));
    }
}
