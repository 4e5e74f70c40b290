/*
 * Collects a name, phone number and delivery address and submits them as a new express address for
 * the product passed to show(ProductInfo). init inflates the layout and attaches a
 * UserAdditionClickListener to the button; the reply goes to the UserAdditionResponseHandler
 * created in each constructor.
 */
package com.duowan.more.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.EditText;

import com.duowan.more.R;
import com.duowan.more.ui.base.dialog.GDialog;

import protocol.EntityOpType;
import protocol.ProductInfo;

import unnamed.Request;
import unnamed.ShopRequests;
import unnamed.ToastUtils;
import unnamed.UserAdditionClickListener;
import unnamed.UserAdditionResponseHandler;

public class UserAdditionDialog extends GDialog {

    private EditText mPhone, mName, mAddress;
    private Request.ResponseCallback mHandler;
    private ProductInfo mInfo;

    public UserAdditionDialog(Context context) {
        super(context);
        mHandler = new UserAdditionResponseHandler(this);
        init(context);
    }

    public UserAdditionDialog(Context context, int theme) {
        super(context, theme);
        mHandler = new UserAdditionResponseHandler(this);
        init(context);
    }

    private void init(Context context) {
        // The context must be an Activity, otherwise this cast throws.
        setOwnerActivity((Activity) context);
        setContentView(R.layout.dialog_user_addition);
        View btn = findViewById(R.id.dua_btn);
        mPhone = (EditText) findViewById(R.id.dua_phone_edit);
        mName = (EditText) findViewById(R.id.dua_name_edit);
        mAddress = (EditText) findViewById(R.id.dua_address_edit);
        btn.setOnClickListener(new UserAdditionClickListener(this));
    }

    private void submit() {
        // Fields are checked in the order name, phone, address; only the first empty one is
        // reported, and nothing is sent.
        if (mName.getText().toString().isEmpty()) {
            ToastUtils.showToastRes(R.string.name_not_null);
            return;
        }
        if (mPhone.getText().toString().isEmpty()) {
            ToastUtils.showToastRes(R.string.login_phone_num_can_not_null);
            return;
        }
        if (mAddress.getText().toString().isEmpty()) {
            ToastUtils.showToastRes(R.string.address_not_null);
            return;
        }
        // The request is an Add operation keyed by the product id, so submit() relies on mInfo
        // having been set by show(ProductInfo) since the last dismiss.
        ShopRequests.saveExpressAddr(ShopRequests.buildExpressAddr(null, mPhone.getText().toString(), mName.getText().toString(), mAddress.getText().toString()),
                EntityOpType.EntityOpType_Add, mInfo.Id.intValue(), mHandler);
    }

    public void show(ProductInfo info) {
        super.show();
        // The product is stored after super.show(), and dismiss() clears it, so each showing needs
        // its own ProductInfo.
        mInfo = info;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        mInfo = null;
    }

    public static void callSubmit(UserAdditionDialog dialog) {
        dialog.submit();
    }
}
