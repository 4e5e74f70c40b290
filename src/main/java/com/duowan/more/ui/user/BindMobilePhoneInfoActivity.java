/*
 * Shows the current user's bound phone number and keeps it current through a Kvo binding on the
 * user record. onCreate binds and, if no number is stored yet, asks the user service for the
 * record. setPhone writes each phonenum change into the view, and onDestroy unbinds.
 */
package com.duowan.more.ui.user;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.more.R;
import com.duowan.more.module.datacenter.tables.JUserInfo;
import com.duowan.more.ui.base.GActivity;

import java.util.ArrayList;
import java.util.List;

import protocol.UserInfo;

import unnamed.BindMobilePhoneCallback;
import unnamed.KvoEvent;
import unnamed.ModuleScopes;
import unnamed.UserLocationHelper;
import unnamed.UserService;
import unnamed.Kvo;

public class BindMobilePhoneInfoActivity extends GActivity {
    private TextView mPhoneNum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_mobile_phone_info);
        mPhoneNum = (TextView)findViewById(R.id.abmpi_phone_num);
        checkPhoneBinding();
    }

    private void checkPhoneBinding() {
        JUserInfo userInfo = UserLocationHelper.getCurrentUser();
        // Binding comes before the request, so a reply that fills phonenum can reach setPhone.
        Kvo.bind(userInfo, this);
        if (TextUtils.isEmpty(userInfo.phonenum)) {
            List<Long> uids = new ArrayList<Long>();
            uids.add(userInfo.uid);
            // The query carries the uid plus an empty mobilephone field, and it is sent only when
            // the stored number is empty.
            UserInfo info = UserInfo.newBuilder().uid(userInfo.uid).mobilephone("").build();
            ModuleScopes.userScope.get(UserService.class).requestUserInfoList(uids, info, new BindMobilePhoneCallback(this));
        }
    }

    private void unregisterPhoneKvo() {
        JUserInfo userInfo = UserLocationHelper.getCurrentUser();
        Kvo.unbind(userInfo, this);
    }

    @KvoAnnotation(a = "phonenum", c = JUserInfo.class, e = 1)
    public void setPhone(KvoEvent evet) {
        // The second argument is the fallback, so a missing value clears the text.
        mPhoneNum.setText(evet.getValue(String.class, ""));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterPhoneKvo();
    }

}
