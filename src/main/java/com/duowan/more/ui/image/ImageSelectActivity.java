/*
 * Shows a grid of the images in one album and lets the user pick up to a maximum number of them,
 * then returns the chosen paths. onCreate reads the album name, any earlier selection and the
 * limit from the intent, fills the adapter from MediaStoreUtils and restores the selection. The
 * adapter keeps the selected paths in a list that taps update and bindItem reads to draw each
 * check mark. With a limit of 1 the screen is single-select: a new pick replaces the old one and
 * no count badge appears. Larger limits refuse picks past the limit with a toast. Confirming
 * returns the selection with RESULT_COMPLETE; any other finish returns it with code 0.
 */
package com.duowan.more.ui.image;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.duowan.more.R;
import com.duowan.more.ui.base.GActivity;
import com.duowan.more.ui.base.view.AsyncImageView;
import com.duowan.more.ui.image.view.ImageGridView;
import com.duowan.more.ui.utils.ActivityRequestCode;
import com.duowan.more.ui.utils.ActivityResultCode;

import java.util.ArrayList;
import java.util.List;

import unnamed.ImageCheckClickListener;
import unnamed.ImageGridAdapter;
import unnamed.MediaStoreUtils;
import unnamed.OpenCatalogClickListener;
import unnamed.PreviewClickListener;
import unnamed.SelectActionClickListener;
import unnamed.SelectCloseListener;
import unnamed.ToastUtils;

/**
 * multi image selector
 *
 */
public class ImageSelectActivity extends GActivity {

    /**
     * Stays 1, meaning single-select, when the intent carries no limit.
     */
    private int mImageMaxNumber = 1;
    private SelectGridAdapter mAdapter;
    private TextView mImageCount;

    public static SelectGridAdapter getAdapter(ImageSelectActivity activity) {
        return activity.mAdapter;
    }

    public static int getImageMaxNumber(ImageSelectActivity activity) {
        return activity.mImageMaxNumber;
    }

    public static void returnSelectedImages(ImageSelectActivity activity) {
        activity.returnSelectedImages();
    }

    public static boolean isSingleSelect(ImageSelectActivity activity) {
        return activity.isSingleSelect();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_multi_selector);
        initViews();

        String bucketName = getIntent().getStringExtra("bucket_display_name");
        String[] initiallySelectedImages = getIntent().getStringArrayExtra(
                "selected_images");
        mImageMaxNumber = getIntent().getIntExtra("image_max_number", mImageMaxNumber);
        List<String> list = MediaStoreUtils.queryBucketImages(this, bucketName);
        mAdapter.setDatas(list);
        // Earlier picks are added after the data so bindItem marks them on first draw. Duplicates
        // in the array are kept as given.
        if (initiallySelectedImages != null) {
            mAdapter.addSelectedImages(initiallySelectedImages);
        }
        ((TextView) findViewById(R.id.image_select_title)).setText(MediaStoreUtils.getBucketDisplayName(this,
                bucketName));

        findViewById(R.id.image_browser_back_btn).setOnClickListener(new SelectCloseListener(this));
    }

    private boolean isSingleSelect() {
        return mImageMaxNumber == 1;
    }

    private void initViews() {
        // The album-list button is shown only when the intent sets all_image to true.
        if (getIntent().getBooleanExtra("all_image", false)) {
            View imageCatalogBtn = findViewById(R.id.image_catalog_btn);
            imageCatalogBtn.setVisibility(View.VISIBLE);
            imageCatalogBtn.setOnClickListener(new OpenCatalogClickListener(this));
        }

        ImageGridView gridView = (ImageGridView) findViewById(R.id.grid_view);
        Button btnFinish = (Button) findViewById(R.id.finish);
        mImageCount = (TextView) findViewById(R.id.image_count);
        Button btnPreview = (Button) findViewById(R.id.preview);
        if (mAdapter == null) {
            mAdapter = new SelectGridAdapter(this);
        }
        gridView.setAdapter(mAdapter);
        gridView.setAutoResizeItem(true);
        gridView.setSpacing(getResources().getDimensionPixelSize(R.dimen.multi_image_selector_spacing));
        btnFinish.setOnClickListener(new SelectActionClickListener(this));
        btnPreview.setOnClickListener(new PreviewClickListener(this));
    }

    @Override
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        // For the album-list request, a complete result is forwarded to this screen's caller as
        // is. Code 0 means the user came back from the list, and the list's selection replaces
        // this one. For any other request, a complete result returns this screen's own selection.
        if (requestCode == ActivityRequestCode.REQUESTCODE_FROM_CATALOG_KEY.getCode()) {
            if (resultCode == ActivityResultCode.RESULT_COMPLETE.getCode()) {
                setResult(ActivityResultCode.RESULT_COMPLETE.getCode(), data);
                super.finish();
            } else if (resultCode == 0) {
                String[] updatedSelectedImages = data
                        .getStringArrayExtra("selected_images");
                mAdapter.setImageList(updatedSelectedImages);
            }
        } else {
            if (resultCode == ActivityResultCode.RESULT_COMPLETE.getCode()) {
                returnSelectedImages();
            }
        }
    }

    private void returnSelectedImages() {
        Intent data = new Intent();
        data.putExtra("selected_images", mAdapter.getSelectedImageArray());
        setResult(ActivityResultCode.RESULT_COMPLETE.getCode(), data);
        // super.finish bypasses this class's finish, so RESULT_COMPLETE is not overwritten with
        // code 0.
        super.finish();
    }

    @Override
    public void finish() {
        Intent data = new Intent();
        data.putExtra("selected_images", mAdapter.getSelectedImageArray());
        setResult(0, data);
        super.finish();
    }

    private void updateImageCount(int count) {
        // Zero or a negative count hides the badge; otherwise it shows the number, e.g. "3".
        if (count <= 0) {
            mImageCount.setVisibility(View.GONE);
        } else {
            mImageCount.setText(String.valueOf(count));
            mImageCount.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 图片选择list适配器
     *
     */
    public class SelectGridAdapter extends ImageGridAdapter {
        /**
         * Selected paths in pick order. Index 0 is the oldest, the one toggleItem drops at the
         * limit.
         */
        private ArrayList<String> selectedImages = new ArrayList<String>();

        public void toggle(GridViewHolder viewHolder) {
            // Single-select replaces the oldest pick; multi-select refuses past the limit.
            if (isSingleSelect()) {
                toggleItem(viewHolder);
            } else {
                toggleItemWithLimit(viewHolder);
            }
        }

        /**
         * Constructor
         *
         * @param context
         *            context.
         */
        public SelectGridAdapter(Context context) {
            super(context, R.layout.view_image_multi_selector_grid_item);
        }

        public void addSelectedImages(String[] initiallySelectedImages) {
            // Adds every path without a duplicate check, then refreshes the badge.
            for (String image : initiallySelectedImages) {
                selectedImages.add(image);
            }
            notifySelectionCount();
        }

        public String[] getSelectedImageArray() {
            // Copies the selection into a new array sized to the list.
            return selectedImages.toArray(new String[selectedImages.size()]);
        }

        public void setImageList(String[] updatedSelectedImages) {
            // A null array leaves the selection untouched. Otherwise it replaces the selection and
            // redraws the grid so the check marks match.
            if (updatedSelectedImages != null) {
                selectedImages.clear();
                for (String image : updatedSelectedImages) {
                    selectedImages.add(image);
                }
                notifySelectionCount();
                notifyDataSetChanged();
            }
        }

        /**
         * Returns the live list itself, so changes a caller makes show up in this adapter.
         */
        public ArrayList<String> getSelectedImages() {
            return selectedImages;
        }

        @Override
        public void onItemCreated(int position, View itemView) {
            final GridViewHolder viewHolder = new GridViewHolder();
            viewHolder.selectedIcon = itemView.findViewById(R.id.icon_selected);
            viewHolder.image = (AsyncImageView) itemView.findViewById(R.id.image);
            // The click listener holds the holder, and bindItem updates the holder's path whenever
            // the cell is reused.
            viewHolder.image.setOnClickListener(new ImageCheckClickListener(this, viewHolder));
            itemView.setTag(viewHolder);
        }

        public class GridViewHolder {
            public View selectedIcon;
            public AsyncImageView image;
            public String path;

            GridViewHolder() {
            }
        }

        private void toggleItem(GridViewHolder viewHoloder) {
            // Tapping a checked cell unchecks it. Tapping an unchecked cell at the limit first
            // drops the oldest pick, so with a limit of 1 the previous image is replaced. The full
            // redraw then clears the check mark of the dropped image, which may sit on another
            // cell.
            if (viewHoloder.selectedIcon.getVisibility() == View.VISIBLE) {
                deselectImage(viewHoloder.path);
                viewHoloder.selectedIcon.setVisibility(View.GONE);
            } else {
                if (selectedImages.size() >= getImageMaxNumber(ImageSelectActivity.this)) {
                    String preImage = getSelectedImages().get(0);
                    deselectImage(preImage);
                }
                selectImage(viewHoloder.path);
                viewHoloder.selectedIcon.setVisibility(View.VISIBLE);
            }
            notifyDataSetChanged();
        }

        private void toggleItemWithLimit(GridViewHolder viewHoloder) {
            if (viewHoloder.selectedIcon.getVisibility() == View.VISIBLE) {
                deselectImage(viewHoloder.path);
                viewHoloder.selectedIcon.setVisibility(View.GONE);
            } else {
                // At the limit, e.g. 8 of 8, the tap only shows the toast with the limit filled
                // into the string. No redraw follows, since only this cell's icon can change.
                if (selectedImages.size() >= getImageMaxNumber(ImageSelectActivity.this)) {
                    ToastUtils.showToast(String.format(ImageSelectActivity.this.getString(R.string.max_image_selected_number_toast),
                                    getImageMaxNumber(ImageSelectActivity.this)));
                } else {
                    selectImage(viewHoloder.path);
                    viewHoloder.selectedIcon.setVisibility(View.VISIBLE);
                }
            }
        }

        public boolean selectImage(String path) {
            // A path already selected is ignored and returns false.
            if (selectedImages.contains(path)) {
                return false;
            }
            selectedImages.add(path);
            notifySelectionCount();
            return true;
        }

        public boolean deselectImage(String path) {
            // In single-select the whole list is cleared, whatever path is passed.
            if (isSingleSelect()) {
                selectedImages.clear();
                notifySelectionCount();
                return true;
            }
            int index = selectedImages.indexOf(path);
            if (index != -1) {
                selectedImages.remove(index);
                notifySelectionCount();
                return true;
            }
            return false;
        }

        private void notifySelectionCount() {
            // The count badge is never updated in single-select.
            if (!isSingleSelect()) {
                updateImageCount(selectedImages.size());
            }
        }

        @Override
        public void bindItem(View itemView, int position) {
            String item = getImagePath(position);
            GridViewHolder holder = (GridViewHolder) itemView.getTag();

            holder.image.setImageURI(item);
            holder.path = item;

            // Marks the cell from the selection list, because a recycled cell still carries the
            // previous item's icon state.
            if (selectedImages.contains(item)) {
                holder.selectedIcon.setVisibility(View.VISIBLE);
            } else {
                holder.selectedIcon.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Gives callers outside the class a route to returnSelectedImages.
     */
    public static void finishWithSelection(ImageSelectActivity owner) {
        owner.returnSelectedImages();
    }
}
