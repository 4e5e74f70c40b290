/*
 * Bottom dialog with take-photo, gallery and cancel buttons, each wired to its own click listener
 * that is handed this dialog. The caller's Listener is stored before the views are built and read
 * back through getListener. The content is laid out at the full display width.
 */
package com.duowan.more.ui.image;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.duowan.more.R;
import com.duowan.more.ui.base.dialog.GBottomDialog;

import unnamed.CancelClickListener;
import unnamed.DensityUtil;
import unnamed.GalleryClickListener;
import unnamed.PictureSelectorDismissListener;
import unnamed.TakePhotoClickListener;

public class PictureSelectorDialog extends GBottomDialog {

    private Listener mListener;

    private Button mTakePhoto;
    private Button mGotoGallery;
    private Button mCancel;

    public static Listener getListener(PictureSelectorDialog pictureSelectorDialog) {
        return pictureSelectorDialog.mListener;
    }

    public PictureSelectorDialog(Context context, Listener listener) {
        super(context);
        // The listener is stored before initViews, so it is already set when the button listeners
        // are attached.
        setPictureSelectorDialogListener(listener);
        initViews();
    }

    private void initViews() {
        View itemView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_picture_selector, null);
        // Width is the display's pixel width, so the sheet spans the screen; height matches the
        // parent.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(DensityUtil.getDisplayMetrics(getContext()).widthPixels, ViewGroup.LayoutParams.MATCH_PARENT);
        setContentView(itemView, layoutParams);

        mTakePhoto = (Button) findViewById(R.id.sp_take_photo_btn);
        mGotoGallery = (Button) findViewById(R.id.sp_from_albums_btn);
        mCancel = (Button) findViewById(R.id.sp_cancel_btn);

        bindListeners();
    }

    private void bindListeners() {
        setOnDismissListener(new PictureSelectorDismissListener(this));

        mTakePhoto.setOnClickListener(new TakePhotoClickListener(this));
        mGotoGallery.setOnClickListener(new GalleryClickListener(this));
        mCancel.setOnClickListener(new CancelClickListener(this));

    }

    public void setPictureSelectorDialogListener(Listener listener) {
        this.mListener = listener;
    }

    /**
     * Callbacks for the three choices the dialog offers.
     */
    public static interface Listener {

        void onTakePhoto();

        void onGotoGallery();

        void onCancel();
    }

}
