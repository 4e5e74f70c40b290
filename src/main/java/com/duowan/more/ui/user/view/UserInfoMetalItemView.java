/*
 * Row showing one honor's image. update stores the honor and a caller's listener in public fields
 * and loads honor.image into the logo, and the click listener installed by init is built from this
 * view.
 */
package com.duowan.more.ui.user.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.duowan.more.R;
import com.duowan.more.ui.base.view.AsyncImageView;

import protocol.UserHonor;

import unnamed.MetalItemClickListener;
import unnamed.ViewFinder;

public class UserInfoMetalItemView extends RelativeLayout {

    public interface ItemClickListener {
        void onClick(UserHonor honor);
    }

    ViewFinder<AsyncImageView> mLogo;
    public UserHonor mHoner;
    public ItemClickListener mListener;

    public UserInfoMetalItemView(Context context) {
        super(context);
        init();
    }

    public UserInfoMetalItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public UserInfoMetalItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_user_info_metal_item, this);
        mLogo = new ViewFinder<AsyncImageView>(this, R.id.vuimi_logo);

        setOnClickListener(new MetalItemClickListener(this));
    }

    /**
     * Needs a non-null honor, since its image field is read at once; calling it again replaces
     * both the honor and the listener.
     */
    public void update(UserHonor userHonor, ItemClickListener listener) {
        mHoner = userHonor;
        mListener = listener;
        mLogo.getView().setImageURI(mHoner.image);
    }
}
