/*
 * A grid cell for a gift a user received, showing the gift image and the donor's portrait. update
 * stores the owner's uid, and GiftGridItemClickListener, which is given this cell, reads that uid
 * back through getUid when the cell is tapped.
 */
package com.duowan.more.ui.user.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.duowan.more.R;
import com.duowan.more.ui.base.view.AsyncImageView;

import protocol.UserGift;

import unnamed.GiftGridItemClickListener;

public class UserInfoGiftGridItem extends RelativeLayout {
    /**
     * Set only by update, so it stays 0 until the first update.
     */
    private long mUid;

    public UserInfoGiftGridItem(Context context) {
        super(context);
        initViews();
    }

    public UserInfoGiftGridItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public UserInfoGiftGridItem(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews();
    }
    
    public static long getUid(UserInfoGiftGridItem v) {
        return v.mUid;
    }

    private AsyncImageView mGiftImage, mPortrait;
    private void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_userinfo_gift_grid_item, this);

        mGiftImage = (AsyncImageView) findViewById(R.id.vuiggi_gift_image);
        mPortrait = (AsyncImageView) findViewById(R.id.vuiggi_portrait);

        setOnClickListener(new GiftGridItemClickListener(UserInfoGiftGridItem.this));
    }

    public void update(long uid, UserGift gift) {
    	mUid = uid;
        mGiftImage.setImageURI(gift.gift.image);
        // Both gift.gift and gift.donor are read directly, so both must be present.
        mPortrait.setImageURI(gift.donor.logourl);
    }
}
