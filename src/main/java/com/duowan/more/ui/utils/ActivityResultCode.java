/*
 * Result codes numbered as ordinal plus 20000, so RESULT_COMPLETE is 20000 and RESULT_VIDEO_TAKE
 * is 20002. byCode maps each code back to its constant when the class loads.
 */
package com.duowan.more.ui.utils;

import android.annotation.SuppressLint;

import java.util.HashMap;

public enum ActivityResultCode {

    /**
     * 返回成功完结
     */
    RESULT_COMPLETE(),

    RESULT_REGISTER_SUCCESS(),

    RESULT_VIDEO_TAKE(),

    ;

    public int getCode() {
        return ordinal() + 20000;
    }

    @SuppressLint("UseSparseArrays")
    private static HashMap<Integer, ActivityResultCode> byCode = new HashMap<Integer, ActivityResultCode>();

    static {
        for (int i = 0; i < values().length; ++i) {
            byCode.put(values()[i].getCode(), values()[i]);
        }
    }

}
