/*
 * One page of the full-size photo browser, made of a scalable image view and a progress wheel.
 * update starts loading the photo URL, and the loading listener, which is given this page, reaches
 * the wheel through getProgressWheel. destroyItem hands cleanup to the image view's own onDestroy
 * when the page is discarded.
 */
package com.duowan.more.ui.user.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.duowan.more.R;
import com.duowan.more.ui.base.view.ProgressWheel;
import com.duowan.more.ui.image.view.ScaledImageView;

import unnamed.CachedUserImage;
import unnamed.ImageBrowserLoadingListener2;

// 用户照片大图浏览页面的单个页面
public class UserImageBrowserItem extends RelativeLayout {
    
    /** 中间的图片显示 */
    private ScaledImageView mScaledImageView;
    /** 转菊花 */
    private ProgressWheel mProgressWheel;
    
    public UserImageBrowserItem(Context context) {
        super(context);
        initViews();
    }
    
    private void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_user_image_browser_item, this);
        mScaledImageView = (ScaledImageView) findViewById(R.id.vuibi_scaled_image);
        mProgressWheel = (ProgressWheel) findViewById(R.id.vuibi_progress);
        initListeners();
    }

    /** 设置一些必要的监听事件 */
    private void initListeners() {
        // The listener receives the page rather than the wheel, which is why the static
        // getProgressWheel exists.
        mScaledImageView.setImageLoadingListener(new ImageBrowserLoadingListener2(UserImageBrowserItem.this));
    }

    /** 更新UI控件 */
    public void update(CachedUserImage cachedUserImage) {
        mScaledImageView.setImageURI(cachedUserImage.url);
    }

    /** 获取图片展示 */
    public ScaledImageView getImageContent(){
        return mScaledImageView;
    }

    /** 清除自身使用的资源 */
    public void destroyItem() {
        mScaledImageView.onDestroy();
    }
    
    public static ProgressWheel getProgressWheel(UserImageBrowserItem v) {
        return v.mProgressWheel;
    }
}
