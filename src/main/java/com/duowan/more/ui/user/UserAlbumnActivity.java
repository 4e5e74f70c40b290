/*
 * Lists one user's album images in a pull-to-refresh list. The uid comes from the "user_id" intent
 * extra, and the add button is visible only on the current user's own album. Image data reaches
 * the adapter through a Kvo binding to UserImageList for that uid: onCreate binds and fetches, and
 * setDatas pushes updates into the adapter. Adding images is capped at 30 in total. Selected
 * images are uploaded one at a time through MediaUrls, and the collected URLs are then submitted
 * to UserService in one call.
 */
package com.duowan.more.ui.user;

import android.os.Bundle;
import android.view.View;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.more.R;
import com.duowan.more.ui.base.GFragmentActivity;
import com.duowan.more.ui.base.view.GeneraListEmptyView;
import com.duowan.more.ui.base.view.GeneralListView;
import com.duowan.more.ui.user.view.UserAlbumnListItem;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import java.util.List;

import protocol.UserImageOrderBy;
import protocol.UserImageType;

import unnamed.AccountApi;
import unnamed.AlbumAddClickListener;
import unnamed.AlbumRefreshCompleteListener;
import unnamed.AlbumRefreshListener;
import unnamed.AlbumSelectionListener;
import unnamed.AlbumUploadCallback;
import unnamed.AlbumUploadResponseListener;
import unnamed.CachedUserImage;
import unnamed.DensityUtil;
import unnamed.EndlessItemAdapter;
import unnamed.KvoEvent;
import unnamed.KvoList;
import unnamed.MediaUrls;
import unnamed.ModuleScopes;
import unnamed.UserAlbumNoOpClickListener;
import unnamed.PictureSelectorFragment;
import unnamed.StatTracker;
import unnamed.ToastUtils;
import unnamed.UserPhotoAlbumAdapter;
import unnamed.UserImageList;
import unnamed.UserService;
import unnamed.Kvo;

public class UserAlbumnActivity extends GFragmentActivity {
    private long mUid;
    private GeneralListView mListView;
    private EndlessItemAdapter<CachedUserImage> mAdapter;

    static public void openImagePicker(UserAlbumnActivity userAlbumnActivity) {
        userAlbumnActivity.pickImages();
    }
    
    static public void handleSelectedImages(UserAlbumnActivity userAlbumnActivity, List pendingImages, List uploadedUrls) {
        userAlbumnActivity.handleSelection(pendingImages, uploadedUrls);
    }

    static public void reloadImages(UserAlbumnActivity userAlbumnActivity) {
        userAlbumnActivity.requestImageList();
    }
    
    static public long getUid(UserAlbumnActivity userAlbumnActivity) {
        return userAlbumnActivity.mUid;
    }

    static public GeneralListView getListView(UserAlbumnActivity userAlbumnActivity) {
        return userAlbumnActivity.mListView;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadFromIntent();
    }

    private void loadFromIntent() {
        // 0 is both the default and the rejected value, so a missing extra makes the activity
        // finish without creating views or binding data; onDestroy's null checks cover this path.
        mUid = getIntent().getLongExtra("user_id", 0);
        if (mUid == 0) {
            ToastUtils.showToastRes(R.string.invalid_user);
            finish();
        } else {
            initContentView();
            bindImageData();

            StatTracker.reportEvent(this, AccountApi.getCurrentUid(), "check_user_album");
        }
    }

    private void initContentView() {
        setContentView(R.layout.activity_user_albumn);
        mListView = (GeneralListView) findViewById(R.id.aua_list);

        if (mUid == AccountApi.getCurrentUid()) {
            // 自己
            getTitleBar().getRightTextBtn().setVisibility(View.VISIBLE);
        } else {
            getTitleBar().getRightTextBtn().setVisibility(View.GONE);
        }
        // The click listener is attached even when the button is hidden for other users' albums.
        getTitleBar().getRightTextBtn().setOnClickListener(new AlbumAddClickListener(this));
        setupListView();
    }

    private void setupListView() {
        mListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);

        // Adds 15 dp of padding above and below the list, with none at the sides.
        mListView.setPadding(0, DensityUtil.dip2px(this, 15.0F), 0, DensityUtil.dip2px(this, 15.0F));
        
        mListView.setOnRefreshListener(new AlbumRefreshListener(this));
        GeneraListEmptyView emptyView = new GeneraListEmptyView(this);
        emptyView.setOnClickListener(new UserAlbumNoOpClickListener(this));
        emptyView.setEmptyText(getString(R.string.no_photo_tips));
        mListView.setEmptyView(emptyView);

        // The activity is passed twice, once as context and once as a second argument; the
        // adapter's data is later replaced through setDatas.
        mAdapter = new UserPhotoAlbumAdapter(this, this, UserAlbumnListItem.class);
        mListView.setAdapter(mAdapter);
    }

    private void requestImageList() {
        // Unlike the initial fetch in bindImageData, a refresh passes a completion listener; the
        // new images still arrive through the imageList binding.
        ModuleScopes.userScope.get(UserService.class).fetchImageList(mUid, UserImageType.UserImageType_Default, UserImageOrderBy.UserImageOrderBy_Default, new AlbumRefreshCompleteListener(this));
    }

    private void pickImages() {
        KvoList<CachedUserImage> list = (KvoList<CachedUserImage>) mAdapter.getDatas();
        // The album limit is 30. For example, with 25 images restCount is 5 and the picker is
        // limited to 5; with 30 or more, only a toast is shown.
        if (30 <= list.size()) {
            ToastUtils.showToastRes(R.string.image_count_reach_limit);
        } else {
            int restCount = 30 - list.size();
            PictureSelectorFragment selector = PictureSelectorFragment.newInstanceWithLimit(new AlbumSelectionListener(this), restCount);
            selector.showDialog(this);    
        }
    }

    /**
     * Each call uploads only the head of pendingImages and hands both lists to the callback. Once
     * pendingImages is empty, whatever uploadedUrls holds is submitted in a single
     * uploadUserImages call.
     */
    private void handleSelection(List<String> pendingImages, List<String> uploadedUrls) {
        if (pendingImages.isEmpty()) {
            uploadImages(uploadedUrls);
        } else {
            MediaUrls.uploadImage(pendingImages.get(0), new AlbumUploadCallback(this, uploadedUrls, pendingImages));
        }
    }

    private void uploadImages(List<String> urls) {
        ModuleScopes.userScope.get(UserService.class).uploadUserImages(urls, new AlbumUploadResponseListener(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbindImageData();

        if (mListView != null) {
            // The adapter is detached from the list before release2 is called on it.
            mListView.setAdapter(null);
            mListView = null;
        }
        if (mAdapter != null) {
            mAdapter.release2();
            mAdapter = null;
        }
    }

    private void bindImageData() {
        // The binding is made before the fetch, and the fetch passes a null listener, so its
        // result reaches the screen only through setDatas.
        Kvo.bind(UserImageList.obtain(mUid), this);
        
        // fetch list
        ModuleScopes.userScope.get(UserService.class).fetchImageList(mUid, UserImageType.UserImageType_Default, UserImageOrderBy.UserImageOrderBy_Default, null);
    }

    private void unbindImageData() {
        Kvo.unbind(UserImageList.obtain(mUid), this);
    }

    @KvoAnnotation(name = "imageList", targetClass = UserImageList.class, mode = 1)
    public void setDatas(KvoEvent event) {
        UserImageList userImageList = (UserImageList) event.source;
        // The adapter receives the imageList from the event's source object, not from event.value.
        mAdapter.setDatas(userImageList.imageList);
    }
}
