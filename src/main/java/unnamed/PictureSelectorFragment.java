/*
 * DialogFragment that runs picture picking. It shows PictureSelectorDialog with itself as the
 * listener, then starts the camera or ImageSelectActivity. A single result can optionally be
 * passed through the system crop activity. The final file paths go to the PictureSelectedListener.
 * onActivityResult routes each returning request code; for a camera result, capturePath must have
 * been set by onTakePhoto. The listener is cleared on dismissal, so later results reach no one.
 */
package unnamed;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;

import com.duowan.more.R;
import com.duowan.more.ui.image.ImageSelectActivity;
import com.duowan.more.ui.image.PictureSelectorDialog;
import com.duowan.more.ui.utils.ActivityRequestCode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public class PictureSelectorFragment extends DialogFragment implements PictureSelectorDialog.Listener{
	/**
	 * Set just before the camera starts; the camera writes its photo to this path, and
	 * onActivityResult checks for that file.
	 */
	private String capturePath;
	/**
	 * Crop applies only to a single image: a camera shot, or a gallery pick when maxImageNum is 1.
	 */
	private boolean cropPicture;
	private int maxImageNum;
	private PictureSelectedListener listener;
	
	public static interface PictureSelectedListener{
		public void onSelected(List<String> paths);
	}
	
	public static PictureSelectorFragment newInstance(PictureSelectedListener listener) {
		return create(false, 1, listener);
	}
	
	public static PictureSelectorFragment newInstanceWithLimit(PictureSelectedListener listener, int maxImageNumber){
		return create(false, maxImageNumber, listener);
	}
	
	public static PictureSelectorFragment newCropInstance(boolean crop, PictureSelectedListener listener) {
		return create(crop, 1, listener);
	}
	
	public static PictureSelectorFragment create(boolean crop, int maxImageNumber, PictureSelectedListener listener) {
		PictureSelectorFragment fragment = new PictureSelectorFragment();
        fragment.setNeedCropPicture(crop);
        fragment.setOnPictureSelectedListener(listener);
        fragment.setMaxImageNum(maxImageNumber);
        return fragment;
	}
	
	/**
	 * The TimeUtil.now() value in the name separates successive captures in the cache directory.
	 */
	public static String createCapturePath() {
		String cache_path = FileUtil.getCacheDir();
        FileUtil.ensureDir(cache_path);
        return StringUtils.concat(cache_path, "more_take_photo_tmp_", TimeUtil.now(), ".jpg");
	}
	
	private static String createCropPath() {
		String cache_path = FileUtil.getCacheDir();
        FileUtil.ensureDir(cache_path);
        return StringUtils.concat(cache_path, "picture_selector_crop_tmp_", TimeUtil.now(), ".png");
	}
	
	public void setNeedCropPicture(boolean crop) {
		cropPicture = crop;
	}
	
	public void setOnPictureSelectedListener(PictureSelectedListener listener) {
		this.listener = listener;
	}
	
	public void setMaxImageNum(int maxImageNumber) {
		this.maxImageNum = maxImageNumber;
	}
	
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new PictureSelectorDialog(getActivity(), this);
    }
    
    @Override
    public void onTakePhoto() {
        Intent intent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
        capturePath = createCapturePath();
        // EXTRA_OUTPUT points the camera at the capture file, so the photo is read from that file,
        // not from the result intent.
        intent.putExtra(android.provider.MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(capturePath)));
        try {
            startActivityForResult(intent, ActivityRequestCode.PS_REQUEST_TAKEPHOTO.getCode());
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            ToastUtils.showToastRes(R.string.camera_open_failed);
        }
    }

    @Override
    public void onGotoGallery() {
		Intent intent = new Intent(getActivity(), ImageSelectActivity.class);
        // The bucket name "recent_image" is the same pseudo-album name MediaStoreUtils uses for
        // the newest images.
        intent.putExtra("all_image", true);
        intent.putExtra("bucket_display_name", "recent_image");
        intent.putExtra("image_max_number", maxImageNum);
        startActivityForResult(intent, ActivityRequestCode.PS_REQUEST_GALLERY.getCode());
    }

    @Override
    public void onCancel() {
        dismiss();
    }
    
    /**
     * Requests a square 320 x 320 crop through the crop action; the PS_CROP branch reads the
     * result.
     */
    private void startCrop(Uri uri) {
        Intent intent = new Intent();
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 320);
        intent.putExtra("outputY", 320);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        // return-data true asks for the cropped bitmap in the result extras under "data", which
        // PS_CROP reads.
        intent.putExtra("return-data", true);
        intent.setAction("com.android.camera.action.CROP");
        startActivityForResult(intent, ActivityRequestCode.PS_CROP.getCode());
    }
    
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    	// 0 is Activity.RESULT_CANCELED, so a cancelled camera, gallery or crop reports nothing
    	// and leaves the dialog open.
    	if (resultCode == 0) return;
    	switch (ActivityRequestCode.fromCode(requestCode)) {
    	case PS_REQUEST_GALLERY:
            if (data == null) {
                AppLogger.logError(this, "PS_REQUEST_GALLERY result intent is null");
            } else {
            	if (cropPicture && maxImageNum == 1) {
            		// Only the first selected path is cropped, which is why cropping requires
            		// maxImageNum to be 1.
            		startCrop(Uri.fromFile(new File(data.getStringArrayExtra("selected_images")[0])));
            	} else {
            		if (listener != null) listener.onSelected(Arrays.asList(data.getStringArrayExtra("selected_images")));
            		dismiss();
            	}
            	
            }
            break;
    	case PS_REQUEST_TAKEPHOTO:
            if (TextUtils.isEmpty(capturePath)) {
            	// A missing capture path means the result is ignored and the dialog stays open.
            	return;
            }
            File capturFile = new File(capturePath);
            // If the capture file is absent, nothing is reported and the dialog stays open.
            if (capturFile.exists()) {
            	if (cropPicture) {
            		startCrop(Uri.fromFile(capturFile));
            	} else {
            		dismiss();
            		if (listener != null) listener.onSelected(Arrays.asList(capturePath));
            	}
            }
            break;
    	case PS_CROP:
            if (data == null) {
                AppLogger.logError(this, "PS_CROP result intent is null");
                break;
            }
            Bitmap bitmap = (Bitmap) data.getExtras().getParcelable("data"); 
            FileOutputStream outputStream = null;
            boolean saved = false;
            String cropPath = createCropPath();
            try {
                outputStream = new FileOutputStream(new File(cropPath));
     			// PNG ignores the quality value, so 100 has no effect on the output.
     			saved = bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
            } catch (Exception e) {
            	AppLogger.logException(this, e);
            } finally {
            	if (outputStream != null) {
            		try {
            			outputStream.close();
            		} catch (IOException e1) {
            			// A failed close counts as not saved, so the listener is not given a file
            			// that may be incomplete.
            			saved = false;
            			e1.printStackTrace();
            		}
            	}
            	
            }
            // The dialog is dismissed whether or not the save worked; a failed save just reports
            // nothing.
            if (saved && listener != null) listener.onSelected(Arrays.asList(cropPath));
            dismiss();
    		break;
    	}
    }
    
    @Override 
    public void onDismiss(DialogInterface dialog) {
    	super.onDismiss(dialog);
    	setOnPictureSelectedListener(null);
    }
    
    public void showDialog(FragmentActivity fragmentActivity) {
    	// Shows this fragment with the tag "dialog" through the activity's support fragment
    	// manager.
    	show(fragmentActivity.getSupportFragmentManager(), "dialog");
    }
    
}
