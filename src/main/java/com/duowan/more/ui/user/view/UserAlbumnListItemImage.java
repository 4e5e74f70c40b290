/*
 * One cell of the album grid: a thumbnail, a like marker and a like count for a CachedUserImage.
 * update records the grid position and the image, then binds the image through a KvoBinder. The
 * annotated url, likes and mylike setters then keep the thumbnail, count and marker state in step
 * with it. AlbumImageClickListener reads the position and image back through the static getters,
 * and all bindings are cleared when the view is detached from the window.
 */
package com.duowan.more.ui.user.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.more.R;
import com.duowan.more.ui.base.view.ThumbnailView;

import unnamed.CachedUserImage;
import unnamed.AlbumImageClickListener;
import unnamed.KvoEvent;
import unnamed.KvoBinder;

public class UserAlbumnListItemImage extends RelativeLayout {
    public UserAlbumnListItemImage(Context context) {
        super(context);
        initViews();
    }

    private ThumbnailView mImage;
    private ImageView mConsent;
    private TextView mConsentCount;

    private void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_user_albumn_list_item_image, this);

        mImage = (ThumbnailView) findViewById(R.id.vualii_portrait);
        mConsent = (ImageView) findViewById(R.id.vualii_consent_image);
        mConsentCount = (TextView) findViewById(R.id.vualii_consent_count);

        initListeners();
    }

    private void initListeners() {
        mImage.setOnClickListener(new AlbumImageClickListener(UserAlbumnListItemImage.this));
    }
    
    private int mPosition;
    private CachedUserImage mUserImage;
    /**
     * Holds this view's bindings so that unbind can drop them all at once.
     */
    private KvoBinder mBinder = new KvoBinder(this);
    
    public static CachedUserImage getUserImage(UserAlbumnListItemImage image) {
        return image.mUserImage;
    }
    
    public static int getPosition(UserAlbumnListItemImage image) {
        return image.mPosition;
    }
    
    private void bindUserImage() {
        mBinder.bind("uimage", mUserImage);
    }
    
    private void unbind() {
        mBinder.clearAll();
    }
    
    /**
     * The position is the global index computed by UserAlbumnListItem and is kept only so the
     * click listener can read it.
     */
    public void update(int position, CachedUserImage userImage) {
        mPosition = position;
        mUserImage = userImage;
        bindUserImage();
    }
    
    @KvoAnnotation(priority = 1, targetClass = CachedUserImage.class, value = "url")
    public void setUrl(KvoEvent e) {
        String url = e.getValue(String.class, "");
        mImage.setImageURI(url);
    }
    
    @KvoAnnotation(priority = 1, targetClass = CachedUserImage.class, value = "likes")
    public void setConsentCount(KvoEvent e) {
        Integer likes = e.getValue(Integer.class, 0);
        // A missing count shows 0.
        mConsentCount.setText(likes.toString());
    }
    
    @KvoAnnotation(priority = 1, targetClass = CachedUserImage.class, value = "mylike")
    public void setIsMyLike(KvoEvent e) {
        Boolean isMyLike = e.getValue(Boolean.class, false);
        // A missing value leaves the marker unselected.
        mConsent.setSelected(isMyLike);
    }
    
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Clearing on detach stops bound images from updating a view that is no longer in the
        // window.
        unbind();
    }
}
