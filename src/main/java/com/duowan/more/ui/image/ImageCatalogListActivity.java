/*
 * Lists the device's image albums so the user can pick one, and carries the running selection of
 * image paths and the maximum count in and out. onCreate reads the selection and limit from the
 * intent, or from saved state after recreation. onResume fills the adapter on first load and then
 * starts CatalogLoadTask on every resume. Listener and task objects reach the private fields
 * through the static accessors. A plain close returns the current selection with result code 0,
 * while a completed selection from the image-selector request is passed straight back to the
 * caller.
 */
package com.duowan.more.ui.image;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.duowan.more.R;
import com.duowan.more.ui.base.GActivity;
import com.duowan.more.ui.base.view.AsyncImageView;
import com.duowan.more.ui.image.view.ImageGridView;
import com.duowan.more.ui.utils.ActivityRequestCode;
import com.duowan.more.ui.utils.ActivityResultCode;

import java.util.List;

import unnamed.BaseItemAdapter;
import unnamed.CatalogCloseListener;
import unnamed.CatalogItemClickListener;
import unnamed.CatalogLoadTask;
import unnamed.MediaStoreUtils;

public class ImageCatalogListActivity extends GActivity {
    /**
     * Stays 8 when neither the intent nor saved state supplies a value.
     */
    private int mImageMaxNumber = 8;
    private String[] mImages;

    private CatalogAdapter mAdapter;
    private List<MediaStoreUtils.Album> mCatalogList;

    public static int getImageMaxNumber(ImageCatalogListActivity activity) {
        return activity.mImageMaxNumber;
    }

    public static List setCatalogList(ImageCatalogListActivity activity, List catalogList) {
        activity.mCatalogList = catalogList;
        return catalogList;
    }

    public static CatalogAdapter getAdapter(ImageCatalogListActivity activity) {
        return activity.mAdapter;
    }

    public static String[] getImages(ImageCatalogListActivity activity) {
        return activity.mImages;
    }

    public static List getCatalogList(ImageCatalogListActivity activity) {
        return activity.mCatalogList;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_catalog_list);
        // Views are set up before the extras are read; the adapter stays empty until onResume
        // loads albums.
        initViews();
        if (savedInstanceState == null) {
            mImages = getIntent().getStringArrayExtra("selected_images");
            mImageMaxNumber = getIntent().getIntExtra("image_max_number", mImageMaxNumber);
        } else {
            mImages = savedInstanceState.getStringArray("selected_images");
            mImageMaxNumber = savedInstanceState.getInt("image_max_number", mImageMaxNumber);
        }
    }

    private void initViews() {
        ImageGridView listView = (ImageGridView) findViewById(R.id.catalog_list);
        mAdapter = new CatalogAdapter(this);
        listView.setSelector(new ColorDrawable(0));
        listView.setAdapter(mAdapter);
        listView.setOnItemClickListener(new CatalogItemClickListener(this));
        findViewById(R.id.image_browser_back_btn).setOnClickListener(new CatalogCloseListener(this));
    }

    @Override
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        // Any returned intent replaces the held selection, whatever the request or result code.
        if (data != null) {
            mImages = data.getStringArrayExtra("selected_images");
        }

        // A complete result from the image-selector request is forwarded unchanged. super.finish
        // bypasses this class's finish, so that result is not overwritten with code 0.
        if (requestCode == ActivityRequestCode.CODE_IMAGE_SELECTOR.getCode()
                && resultCode == ActivityResultCode.RESULT_COMPLETE.getCode()) {
            setResult(resultCode, data);
            super.finish();
        }
    }

    @Override
    public void finish() {
        // Every finish through this override returns the selection with result code 0, which lets
        // the caller tell a plain close from RESULT_COMPLETE.
        Intent data = new Intent();
        data.putExtra("selected_images", mImages);
        setResult(0, data);
        super.finish();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putStringArray("selected_images", mImages);
        outState.putInt("image_max_number", mImageMaxNumber);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        mImages = savedInstanceState.getStringArray("selected_images");
        mImageMaxNumber = savedInstanceState.getInt("image_max_number", mImageMaxNumber);
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadCatalogs();
    }

    @SuppressWarnings("unchecked")
    private void loadCatalogs() {
        // The synchronous query runs only while no list is held, with 100 as its limit, and the
        // first album it returns is dropped before display.
        if (mCatalogList == null) {
            mCatalogList = MediaStoreUtils.getAlbumsWithLimit(this, 100);
            if (!mCatalogList.isEmpty()) {
                mCatalogList.remove(0);
            }
            mAdapter.setDatas(mCatalogList);
        }

        new CatalogLoadTask(this).execute();
    }

    /**
     * 图片选择器列表Adapter.
     *
     */
    public static class CatalogAdapter extends BaseItemAdapter<MediaStoreUtils.Album> {

        /**
         * Constructor
         * 
         * @param context
         *            context.
         */
        public CatalogAdapter(Context context) {
            super(context, new int[]{R.layout.view_image_catalog_item});
        }

        @Override
        public void onItemCreated(int position, View itemView) {
            super.onItemCreated(position, itemView);
            // The holder is cached in the view's tag, so bindItem can reuse the looked-up views.
            final CatalogViewHolder viewHolder = new CatalogViewHolder();
            viewHolder.image = (AsyncImageView) itemView.findViewById(R.id.image);
            viewHolder.nameText = (TextView) itemView.findViewById(R.id.image_catalog_item_name);
            itemView.setTag(viewHolder);
        }

        @Override
        public void bindItem(View itemView, int position) {
            MediaStoreUtils.Album album = getItem(position);
            CatalogViewHolder holder = (CatalogViewHolder) itemView.getTag();
            String bucketDisplayName = MediaStoreUtils.getBucketDisplayName(getContext2(), album.name);
            // The label is the display name, two spaces and the count in brackets, e.g. "Camera
            // (42)".
            holder.nameText.setText(bucketDisplayName + "  (" + album.count + ")");
            holder.image.setImageURI(album.coverPath);
        }

        static class CatalogViewHolder {
            public AsyncImageView image;
            public TextView nameText;
        }
    }
}
