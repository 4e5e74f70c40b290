/*
 * Groups HTTP progress and result callback interfaces and a two-value outcome enum inside a
 * KvoEntity subclass that holds no state.
 */
package com.duowan.more.module.http;

import unnamed.KvoEntity;

public class HttpModuleData extends KvoEntity {

	public static interface HttpProgressListener {

		void onProgress(int i, int j);
	}

	public static interface HttpResultListener {

		void onResult(EHttpResult result, String data);
	}

	public static enum EHttpResult {
		Success, Failed
	}
}
