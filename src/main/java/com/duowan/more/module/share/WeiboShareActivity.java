/*
 * Connects the share module to the Weibo SDK through a short-lived activity. share packs
 * ShareParams fields into intent extras and starts it. onCreate registers the app, then posts a
 * WeiboShareFinishTask when a URL extra is present and otherwise hands the intent to the SDK as a
 * response. shareToWeibo (reached through startShare) builds and sends a message from those
 * extras, reporting a missing app or a failed send to ShareService by transaction. Responses from
 * onCreate or onNewIntent reach ShareService through onResponse, which then finishes the activity.
 */
package com.duowan.more.module.share;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.sina.weibo.sdk.api.ImageObject;
import com.sina.weibo.sdk.api.WebpageObject;

import unnamed.AppLogger;
import unnamed.IdGenerator;
import unnamed.MainHandler;
import unnamed.ModuleScopes;
import unnamed.SendMultiMessageRequest;
import unnamed.SendSingleMessageRequest;
import unnamed.ShareService;
import unnamed.WeiboApi;
import unnamed.WeiboApiFactory;
import unnamed.WeiboHandler;
import unnamed.WeiboMultiMessage;
import unnamed.WeiboResponse;
import unnamed.WeiboShareFinishTask;
import unnamed.WeiboSingleMessage;

public class WeiboShareActivity extends Activity implements WeiboHandler.Listener {

	/**
	 * These keys pair the puts in share with the reads in onCreate, shareToWeibo and buildWebpage;
	 * renaming one side silently yields null extras.
	 */
	public static final String TITLE = "title";
	public static final String CONTENT = "content";
	public static final String URL = "url";
	public static final String IMAGE = "image";
	public static final String TRANSACTION = "transaction";
	public static final String DESCRIPTION = "description";

	private WeiboApi mWeiboAPI;

	/**
	 * A static hook that lets code holding an instance run the private share routine on it.
	 */
	public static void startShare(WeiboShareActivity weiboShareActivity) {
		weiboShareActivity.shareToWeibo();
	}

	/**
	 * Only url, title, content, image, transaction and description travel to the activity;
	 * shareType, author, source, imageLocal, audioUrl and the listener are dropped, so results are
	 * matched only by transaction.
	 */
	public static void share(Activity context, ShareModuleData.ShareParams params) {
		Intent intent = new Intent(context, WeiboShareActivity.class);
		intent.putExtra(URL, params.url);
		intent.putExtra(TITLE, params.title);
		intent.putExtra(CONTENT, params.content);
		intent.putExtra(IMAGE, params.image);
		intent.putExtra(TRANSACTION, params.transaction);
		intent.putExtra(DESCRIPTION, params.description);

		context.startActivity(intent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		mWeiboAPI = WeiboApiFactory.createWeiboApi(this, "YOUR_WEIBO_APP_KEY");

		mWeiboAPI.registerApp();

		AppLogger.logInfo(this, "ShareModule WeiboShareActivity onCreate url:" + getIntent().getStringExtra(URL));

		// An empty or missing URL routes the intent to the response handler, so share params
		// without a url never send a request.
		if (!TextUtils.isEmpty(getIntent().getStringExtra(URL))) {
			// a share request: run the share on queue 1; otherwise this start carries a response
			MainHandler.getInstance().post(1, new WeiboShareFinishTask(this));
		}
		else {
			mWeiboAPI.handleWeiboResponse(getIntent(), this);
		}
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);

		mWeiboAPI.handleWeiboResponse(intent, this);
	}

	@Override
	public void onResponse(WeiboResponse response) {
		ModuleScopes.shareScope.get(ShareService.class).onWeiboResponse(response);
		finish();
	}

	private void shareToWeibo() {
		String transaction = getIntent().getStringExtra(TRANSACTION);
		// When the app is missing, this is reported at once and no request is sent; the activity
		// is not finished here, since only onResponse calls finish.
		if (!mWeiboAPI.isWeiboAppInstalled()) {
			ModuleScopes.shareScope.get(ShareService.class).notifyResult(transaction, ShareModuleData.Result.not_install_app);
		}
		else {
			int api = mWeiboAPI.getWeiboAppSupportApi();
			AppLogger.logInfo(this, "ShareModule shareToWeibo api level:" + api);
			// A support level of 10351 or higher takes the multi-message path, which adds a
			// separate image object beside the webpage; lower levels send the webpage alone.
			if (api >= 10351) {
				WeiboMultiMessage multiMessage = new WeiboMultiMessage();

				ImageObject imageObject = new ImageObject();
				imageObject.g = getIntent().getByteArrayExtra(IMAGE);
				multiMessage.imageObject = imageObject;

				multiMessage.mediaObject = buildWebpage();

				SendMultiMessageRequest request = new SendMultiMessageRequest();
				request.transaction = transaction;
				request.multiMessage = multiMessage;

				// A false return means the SDK did not dispatch the request, so the failure is
				// reported here under the same transaction.
				if (!mWeiboAPI.sendRequest(WeiboShareActivity.this, request)) {
					ModuleScopes.shareScope.get(ShareService.class).notifyResult(transaction, ShareModuleData.Result.fail);
				}
			}
			else {
				WeiboSingleMessage message = new WeiboSingleMessage();
				message.mediaObject = buildWebpage();

				SendSingleMessageRequest request = new SendSingleMessageRequest();
				request.transaction = transaction;
				request.message = message;

				if (!mWeiboAPI.sendRequest(WeiboShareActivity.this, request)) {
					ModuleScopes.shareScope.get(ShareService.class).notifyResult(transaction, ShareModuleData.Result.fail);
				}
			}
		}
	}

	private WebpageObject buildWebpage() {
		WebpageObject mediaObject = new WebpageObject();
		// A new id is generated on every call; the remaining values are copied from the extras
		// that share wrote.
		mediaObject.c = IdGenerator.generateId();
		mediaObject.d = getIntent().getStringExtra(TITLE);
		mediaObject.e = getIntent().getStringExtra(CONTENT);
		mediaObject.f = getIntent().getByteArrayExtra(IMAGE);
		mediaObject.a = getIntent().getStringExtra(URL);
		mediaObject.g = getIntent().getStringExtra(DESCRIPTION);

		return mediaObject;
	}
}
