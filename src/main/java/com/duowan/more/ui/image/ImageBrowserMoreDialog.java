/*
 * Action dialog for a browsed image with one entry, save. The constructor fills the action list
 * and registers MoreDialogClickListener, so show always presents that list. Saving downloads the
 * item's path into the image save directory through MediaUrls with a SaveImageResultListener.
 */
package com.duowan.more.ui.image;

import android.content.Context;

import com.duowan.more.R;
import com.duowan.more.ui.dialog.CommonActionDialog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import unnamed.FileUtil;
import unnamed.ImageItem;
import unnamed.MediaUrls;
import unnamed.MoreDialogClickListener;
import unnamed.SaveImageResultListener;
import unnamed.StringUtils;
import unnamed.ToastUtils;

public class ImageBrowserMoreDialog extends CommonActionDialog {
	private final int id_save = 1;
	private List<ActionItem> infos = new ArrayList<ActionItem>(1);
	private ImageItem mInfo;
	private WeakReference<Context> mContext;

	public ImageBrowserMoreDialog(Context context, ImageItem info) {
		super(context);
		mContext = new WeakReference<Context>(context);
		mInfo = info;
		setUpListeners();
	}

	@Override
	public void show() {
		show(infos);
	}

	private void setUpListeners() {
		setCommonActionListener(new MoreDialogClickListener(this));
		// The action id matches id_save, which identifies this entry.
		infos.add(new ActionItem(id_save, R.string.save));
	}

	private void saveImage() {
		ToastUtils.showToastRes(R.string.save_to_local_please_wait);
		String name = MediaUrls.getFileName(mInfo.path);
		String dir = FileUtil.getImageSaveDir();
		FileUtil.ensureDir(dir);
		// The saved file is the directory, the file name derived from the path, and ".png", joined
		// in that order.
		final String localFile = StringUtils.concat(new Object[] {dir, name, ".png"});
		MediaUrls.downloadFile(mInfo.path, localFile, new SaveImageResultListener(this, localFile));
	}

	public static void invokeSaveImage(ImageBrowserMoreDialog owner) {
		// Static hooks give the click and result listeners access to the private save routine and
		// the context.
		owner.saveImage();
	}

	public static WeakReference<Context> getContext(ImageBrowserMoreDialog owner) {
		return owner.mContext;
	}
}
