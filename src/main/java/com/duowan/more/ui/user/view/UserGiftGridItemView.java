/*
 * Displays one gift from a user's gift summary as the gift image and the count taken from the
 * summary.
 */
package com.duowan.more.ui.user.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.duowan.more.R;
import com.duowan.more.ui.base.view.AsyncImageView;

import protocol.UserGiftSummary;

public class UserGiftGridItemView extends RelativeLayout {
    private AsyncImageView mLogo;
    private TextView mNum;

    public UserGiftGridItemView(Context context) {
        super(context);
        init();
    }

    public void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_user_gift_grid_item, this);
        mLogo = (AsyncImageView) findViewById(R.id.vuggi_logo);
        mNum = (TextView) findViewById(R.id.vuggi_num);
    }

    public void update(UserGiftSummary gift, int num) {
        // gift.gift must be present, since its image is read directly.
        mLogo.setImageURI(gift.gift.image);
        mNum.setText("" + gift.num);
    }

}
