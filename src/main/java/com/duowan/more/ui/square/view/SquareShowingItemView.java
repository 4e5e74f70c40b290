/*
 * A fixed-size white card for a group that is showing or recently showed, with its logo, name and
 * a time line. update stores the group id, which the click listener reads through getGid, and
 * fills the views. The time text reads as showing while the start time is later than the stop
 * time, and otherwise as the minutes since the show stopped.
 */
package com.duowan.more.ui.square.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.duowan.more.R;
import com.duowan.more.module.datacenter.tables.JGroupInfo;
import com.duowan.more.ui.base.view.ThumbnailView;

import unnamed.SquareShowingClickListener;

public class SquareShowingItemView extends RelativeLayout {

    private ThumbnailView mLogo;
    private TextView mName, mShowTime;
    /**
     * -1 until the first update.
     */
    private long mGid = -1;

    public static long getGid(SquareShowingItemView v) {
        return v.mGid;
    }

    public SquareShowingItemView(Context context) {
        super(context);
        init();
    }

    public SquareShowingItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SquareShowingItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_square_newbie_item, this);
        
        int w = getResources().getDimensionPixelSize(R.dimen.square_newbie_item_width);
        int h = getResources().getDimensionPixelSize(R.dimen.square_newbie_item_height);
        // The card sets its own size from dimension resources, replacing any params an inflating
        // layout gave it.
        setLayoutParams(new LayoutParams(w, h));
        setBackgroundColor(Color.WHITE);
        
        mName = (TextView) findViewById(R.id.vai_name);
        mShowTime = (TextView) findViewById(R.id.vai_show_time);
        mLogo = (ThumbnailView) findViewById(R.id.vai_portrait);

        setOnClickListener(new SquareShowingClickListener(this));
    }

    /**
     * 更新item
     */
    public void update(JGroupInfo info) {
        mGid = info.gid;
        mName.setText(info.name);
        mLogo.setImageURI(info.logourl);

        updateShowTime(info);
    }

    private void updateShowTime(JGroupInfo info) {
        // A start later than the last stop means a show is in progress.
        if (info.starttime > info.stoptime) {
            mShowTime.setText(R.string.showing);
            return;
        }

        // Times are in seconds. The minutes are truncated and then shown plus one, so 150 seconds
        // after the stop reads as 3 and 10 seconds reads as 1.
        int time = (int) ((System.currentTimeMillis() / 1000 - info.stoptime) / 60);
        mShowTime.setText(String.format(getContext().getString(R.string.showed), time + 1));
    }
}
