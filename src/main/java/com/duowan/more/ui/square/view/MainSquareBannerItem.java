/*
 * Banner item that shows the first image of a MessagePub. It keeps the pub so
 * BannerQrClickListener, attached in initViews, can read it through getPubOf.
 */
package com.duowan.more.ui.square.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.duowan.more.R;
import com.duowan.more.ui.base.view.AsyncImageView;

import protocol.MessagePub;

import unnamed.BannerQrClickListener;
import unnamed.CollectionUtils;

public class MainSquareBannerItem extends RelativeLayout{
    private AsyncImageView mImage;
    private MessagePub mPub;

    public MainSquareBannerItem(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews();
    }

    public MainSquareBannerItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public MainSquareBannerItem(Context context) {
        super(context);
        initViews();
    }

    private void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_square_banner_item, this);
        mImage = (AsyncImageView) findViewById(R.id.vsbi_image);
        setOnClickListener(new BannerQrClickListener(this));
    }

    /**
     * A pub with no images gets an empty URI instead of its first image.
     */
    public void update(MessagePub pub){
        mPub = pub;
        if (CollectionUtils.isEmpty(pub.images)) {
            mImage.setImageURI("");
        } else {
            mImage.setImageURI(pub.images.get(0));
        }
    }

    /**
     * Static accessor used by the click listener to reach the pub most recently passed to
     * update().
     */
    public static MessagePub getPubOf(MainSquareBannerItem item) {
        return item.mPub;
    }
}
