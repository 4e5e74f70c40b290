/*
 * Holds update metadata: version, url, checksums, flags, size and optional patches. Patch pairs
 * one PatchInfo with a path.
 */
package com.duowan.more.module.update;

public class UpdateData {
    public String version;
    public String url;
    public String md5;
    public String description;
    public String uid_pattern;
    public int ignore;
    public int force;
    public PatchInfo[] patches;

    long size;

    /**
     * Non-static inner class, so each instance needs an enclosing UpdateData. patch_size, like
     * size above, is package-private.
     */
    public class PatchInfo {
        public String patch_version;
        public String patch_url;
        public String target_md5;
        public String patch_md5;
        public String apk_md5;
        long patch_size;
    }

    public static class Patch {
        public PatchInfo patchInfo;
        public String path;

        public Patch(PatchInfo patch, String path) {
            this.patchInfo = patch;
            this.path = path;
        }
    }
}
