/*
 * Each constant's code is its ordinal plus 10000, so PS_REQUEST_GALLERY is 10000 and
 * REQUEST_CODE_BANK_BRANCH is 10007. Reordering or inserting constants shifts the codes.
 */
package com.duowan.more.ui.utils;

import android.annotation.SuppressLint;

import java.util.HashMap;

public enum ActivityRequestCode {
    PS_REQUEST_GALLERY,
    PS_REQUEST_TAKEPHOTO,
    PS_CROP,
    PS_VIDEO_TAKE,
    CODE_IMAGE_SELECTOR, REQUESTCODE_FROM_CATALOG_KEY, REQUESTCODE_REGISTER_SET_USERINFO, REQUEST_CODE_BANK_BRANCH,
    ;

    public int getCode() {
        return ordinal() + 10000;
    }

    @SuppressLint("UseSparseArrays")
    private static HashMap<Integer, ActivityRequestCode> byCode = new HashMap<Integer, ActivityRequestCode>();
    static {
        for (int i = 0; i < values().length; ++i) {
            byCode.put(values()[i].getCode(), values()[i]);
        }
    }

    /**
     * Returns null for a code that no constant maps to.
     */
    public static ActivityRequestCode fromCode(int code) {
        return byCode.get(code);
    }
}
