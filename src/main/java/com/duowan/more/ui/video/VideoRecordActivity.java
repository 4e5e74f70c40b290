package com.duowan.more.ui.video;

import android.os.Bundle;

import com.duowan.more.ui.base.GActivity;

/**
 * The video recording screen that ChatInput opens for PS_VIDEO_TAKE. The recorder and its
 * listeners (Record*Listener, RecordTimerTask) are not in the build yet, so the screen answers
 * RESULT_CANCELED at once and the chat adds no video.
 */
public class VideoRecordActivity extends GActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
