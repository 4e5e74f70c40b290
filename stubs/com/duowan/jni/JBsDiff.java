// Stand-in for the app's native binary patcher (com.duowan.jni.JBsDiff, a device-side library that
// no registry serves). It applies nothing: every patch answers that it failed, so the app takes
// its path for a patch that does not apply.
package com.duowan.jni;

public class JBsDiff {

    /** 0 when newPath was written from oldPath and the patch; the stand-in always answers -1. */
    public static int applyPatch(String oldPath, String newPath, String patchPath) {
        System.out.println("JBsDiff stand-in: no native patcher here, patch " + patchPath + " not applied");
        return -1;
    }
}
