/*
 * Defines the data types of the share feature. A fixed catalogue pairs title and icon resources
 * with default ShareParams whose shareType selects the channel. ShareParams carry one share
 * request along with a ResultListener that takes a Result. ShareContent is parsed from JSON with
 * Gson, and each instance keeps a map of params keyed by channel string.
 */
package com.duowan.more.module.share;

import android.graphics.drawable.Drawable;

import com.duowan.fw.KeepAnnotation;
import com.duowan.more.R;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.AppLogger;
import unnamed.KvoEntity;

public class ShareModuleData extends KvoEntity {

	public static class ShareItemList {
		/**
		 * Built once at class load in the order wechat, wechat timeline, weibo, qq, qzone
		 * (shareType 3 to 7). Each item's ShareParams object is shared by every reader of this
		 * static list.
		 */
		public final static List<ShareItem> items = new ArrayList<ShareItem>();
		static {
			ShareItem item = new ShareItem();
			item.titleRes = R.string.wechat;
			item.iconRes = R.drawable.icon_wechat;
			item.params = new ShareParams();
			item.params.shareType = 3;
			items.add(item);

			item = new ShareItem();
			item.titleRes = R.string.wechat_timeline;
			item.iconRes = R.drawable.icon_weixin_timeline;
			item.params = new ShareParams();
			item.params.shareType = 4;
			items.add(item);

			item = new ShareItem();
			item.titleRes = R.string.weibo;
			item.iconRes = R.drawable.icon_weibo;
			item.params = new ShareParams();
			item.params.shareType = 5;
			items.add(item);

			item = new ShareItem();
			item.titleRes = R.string.qq;
			item.iconRes = R.drawable.icon_qq;
			item.params = new ShareParams();
			item.params.shareType = 6;
			items.add(item);

			item = new ShareItem();
			item.titleRes = R.string.qzone;
			item.iconRes = R.drawable.icon_qzone;
			item.params = new ShareParams();
			item.params.shareType = 7;
			items.add(item);
		}
	}

	/**
	 * Gson maps JSON keys to field names by default, so snake_case names such as image_remote and
	 * audio_url must match the incoming keys exactly.
	 */
	@KeepAnnotation
	public static class ShareContent {
		@KeepAnnotation
		public String title;
		@KeepAnnotation
		public String content;
		@KeepAnnotation
		public String url;
		@KeepAnnotation
		public String image_remote;
		@KeepAnnotation
		public String image_local;
		@KeepAnnotation
		public String description;
		@KeepAnnotation
		public String audio_url;

		/**
		 * Malformed JSON is logged with its raw text and yields null. Keys absent from the JSON
		 * leave their fields null, and Gson also returns null for null input.
		 */
		public static ShareContent fromJson2(String json) {
			try {
				Gson gson = new Gson();
				return gson.fromJson(json, ShareContent.class);
			}
			catch (JsonSyntaxException e) {
				AppLogger.logError("ShareContent", "fromJson JsonSyntaxException json:" + json);
			}
			return null;
		}
	}

	public static enum  Result {
		ok, user_cancel, fail, not_install_app,
	}

	public static class ShareParams {
		
		// 3 wechat, 4 wechat timeline, 5 weibo, 6 qq, 7 qzone (see ShareItemList)
		public int shareType;
		
		public String source;
		public String title;
		public String content;
		public String author;

		public String url;
		public String transaction;

		public String description;
		public String imageLocal;
		public byte[] image;
		public String audioUrl;

		public ResultListener resultListener;

		// transaction and resultListener are not copied
		public static ShareParams copy(ShareParams o) {
			// This is a shallow copy, so the image byte array is shared with the original and
			// changing its bytes affects both.
			ShareParams ret = new ShareParams();
			ret.shareType = o.shareType;
			ret.author = o.author;
			ret.source = o.source;
			ret.title = o.title;
			ret.content = o.content;
			ret.url = o.url;
			ret.description = o.description;
			ret.imageLocal = o.imageLocal;
			ret.image = o.image;
			ret.audioUrl = o.audioUrl;
			return ret;
		}
	}

	public static class ShareItem {
		public int titleRes;
		public String label;
		public int iconRes;
		public Drawable icon;
		public ShareParams params;
	}

	/**
	 * A put under an existing channel key replaces the earlier params.
	 */
	public HashMap<String, ShareParams> paramsByChannel = new HashMap<String, ShareParams>();

	public interface ResultListener {
		void onResult(Result result, ShareParams shareParams);
	}
}
