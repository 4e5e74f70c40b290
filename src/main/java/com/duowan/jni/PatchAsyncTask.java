/*
 * Applies a binary patch on an AsyncTask worker thread, checking optional MD5 digests of the
 * patch, the old file and the output. doPatch writes to newPath plus ".tmp" and renames that file
 * onto newPath only after the output digest passes. Phases and the final code go to the callback
 * on the UI thread, always tagged with the task given to the constructor.
 */
package com.duowan.jni;

import android.os.AsyncTask;

import java.io.File;

import unnamed.Md5Utils;

final class PatchAsyncTask extends AsyncTask<JBsDiffTool.BsApllyPatchTask, JBsDiffTool.BsProgressPhase, JBsDiffTool.BsErrCode> {

	final JBsDiffTool.BsApllyPatchCallback callback;
	final JBsDiffTool.BsApllyPatchTask task;

	PatchAsyncTask(JBsDiffTool.BsApllyPatchCallback callback, JBsDiffTool.BsApllyPatchTask task) {
		this.callback = callback;
		this.task = task;
	}

	@Override
	protected JBsDiffTool.BsErrCode doInBackground(JBsDiffTool.BsApllyPatchTask... params) {
		JBsDiffTool.BsErrCode rtn = JBsDiffTool.BsErrCode.BsErrCode_Shit;
		// Only the first argument is patched; with none the result stays BsErrCode_Shit.
		if (params.length > 0) {
			rtn = doPatch(params[0]);
		}
		return rtn;
	}

	JBsDiffTool.BsErrCode doPatch(JBsDiffTool.BsApllyPatchTask task) {
		if (null == task) {
			return JBsDiffTool.BsErrCode.BsErrCode_Shit;
		}
		JBsDiffTool.BsErrCode rtn = JBsDiffTool.BsErrCode.BsErrCode_OK;
		try {
			publishProgress(JBsDiffTool.BsProgressPhase.BsProgress_Check);
			// A null expected digest skips that check.
			if (null == task.patchMd5
					|| checkMd5(task.patchMd5, Md5Utils.md5Path(task.patchPath))) {
				if (null == task.oldMd5
						|| checkMd5(task.oldMd5, Md5Utils.md5Path(task.oldPath))) {
					publishProgress(JBsDiffTool.BsProgressPhase.BsProgress_Aplly);
					// E.g. newPath "/data/a.apk" gives "/data/a.apk.tmp", so an unverified output
					// never lands on newPath.
					String tmpNew = task.newPath + ".tmp";
					try {
						int r = JBsDiff.applyPatch(task.oldPath, tmpNew, task.patchPath);
						// A non-zero native return or any exception from the native call returns
						// BsErrCode_PatchFailed at once.
						if (0 != r) {
							return JBsDiffTool.BsErrCode.BsErrCode_PatchFailed;
						}
					} catch (Exception e) {
						return JBsDiffTool.BsErrCode.BsErrCode_PatchFailed;
					}
					publishProgress(JBsDiffTool.BsProgressPhase.BsProgress_GenNew);
					if (null == task.newMd5
							|| checkMd5(task.newMd5, Md5Utils.md5Path(tmpNew))) {
						File tmp = new File(tmpNew);
						tmp.renameTo(new File(task.newPath));
					} else {
						File tmp = new File(tmpNew);
						tmp.delete();
						rtn = JBsDiffTool.BsErrCode.BsErrCode_NewMd5Wrong;
					}
				} else {
					rtn = JBsDiffTool.BsErrCode.BsErrCode_PatchMd5Wrong;
				}
			} else {
				rtn = JBsDiffTool.BsErrCode.BsErrCode_PatchMd5Wrong;
			}
		} catch (Exception e) {
			rtn = JBsDiffTool.BsErrCode.BsErrCode_IOException;
			e.printStackTrace();
		}
		return rtn;
	}

	@Override
	protected void onPostExecute(JBsDiffTool.BsErrCode rslt) {
		callback.onPatchResult(task, rslt);
	}

	@Override
	protected void onProgressUpdate(JBsDiffTool.BsProgressPhase... values) {
		if (values.length > 0) {
			callback.onPatchProgress(task, values[0]);
		}
	}

	/**
	 * False only when expected is non-null and differs from actual ignoring case, so "AB" matches
	 * "ab".
	 */
	boolean checkMd5(String expected, String actual) {
		if (null != expected && !expected.equalsIgnoreCase(actual)) {
			return false;
		} else {
			return true;
		}
	}
}
