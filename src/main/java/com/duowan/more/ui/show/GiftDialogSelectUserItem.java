/*
 * Row view that shows one user's nickname and portrait; update records the uid, reads that user's
 * JUserInfo once and copies its nickname and logo URL into the inflated child views.
 */
package com.duowan.more.ui.show;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.duowan.more.R;
import com.duowan.more.module.datacenter.tables.JUserInfo;
import com.duowan.more.ui.base.view.AsyncImageView;

public class GiftDialogSelectUserItem extends RelativeLayout {

    private TextView mName;
    private AsyncImageView mPortrait;
    private long mUid;

    public GiftDialogSelectUserItem(Context context) {
        super(context);
        init();
    }

    public GiftDialogSelectUserItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public GiftDialogSelectUserItem(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        // Inflating with this as the root attaches the layout's children directly, so the
        // findViewById calls below search inside this row.
        LayoutInflater.from(getContext()).inflate(R.layout.view_gift_dialog_select_user_item, this);
        mName = (TextView) findViewById(R.id.vgdsui_name);
        mPortrait = (AsyncImageView) findViewById(R.id.vgdsui_portrait);
    }

    public void update(long uid) {
        // Values are copied at call time rather than bound, so later changes to the user's info
        // appear only after update is called again.
        mUid = uid;
        JUserInfo userInfo = JUserInfo.info(uid);
        mName.setText(userInfo.nickname);
        mPortrait.setImageURI(userInfo.logourl);
    }

    public long getUid() {
        return mUid;
    }

}
