package com.duowan.jni;

/**
 * Applies a binary patch (old file + patch = new file) on a background task, checking the MD5s
 * given; the outcome and the progress phases reach the callback on the main thread.
 */
public class JBsDiffTool {

    public enum BsErrCode {
        BsErrCode_OK, BsErrCode_Shit, BsErrCode_PatchMd5Wrong, BsErrCode_PatchFailed, BsErrCode_NewMd5Wrong, BsErrCode_IOException
    }

    public enum BsProgressPhase {
        BsProgress_Check, BsProgress_Aplly, BsProgress_GenNew
    }

    /** The files of one patch; a null MD5 is not checked. */
    public static class BsApllyPatchTask {
        public String oldPath;
        public String oldMd5;
        public String patchPath;
        public String patchMd5;
        public String newPath;
        public String newMd5;
    }

    public interface BsApllyPatchCallback {
        void onPatchResult(BsApllyPatchTask task, BsErrCode code);

        void onPatchProgress(BsApllyPatchTask task, BsProgressPhase phase);
    }

    public static void applyPatch(BsApllyPatchTask task, BsApllyPatchCallback callback) {
        new PatchAsyncTask(callback, task).execute(task);
    }
}
