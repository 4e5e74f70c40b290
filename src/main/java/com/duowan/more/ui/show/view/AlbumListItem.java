/*
 * Shows one row of the album list: an optional date header over four AlbumItem slots, each filled
 * from one ChatMessage of the list passed to update. resetWidth and update both fan out over the
 * four slots, forwarding the width, or the listener and permission flag, to each AlbumItem.
 */
package com.duowan.more.ui.show.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.duowan.more.R;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import unnamed.ChatMessage;
import unnamed.CollectionUtils;
import unnamed.ViewFinder;

/**
 * Album列表项
 */
public class AlbumListItem extends LinearLayout {
    private ViewFinder<TextView> mTimestamp;
    private ViewFinder<AlbumItem>[] mItems;

    public AlbumListItem(Context context) {
        super(context);
        initViews();
    }

    public AlbumListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    private void initViews(){
        LayoutInflater.from(getContext()).inflate(R.layout.view_show_album_list_item, this);

        mTimestamp = new ViewFinder<>(this, R.id.show_album_list_item_timestamp);
        // The row has exactly four slots; update ignores messages past the fourth.
        mItems = new ViewFinder[4];
        mItems[0] = new ViewFinder<>(this, R.id.show_album_list_item_view_0);
        mItems[1] = new ViewFinder<>(this, R.id.show_album_list_item_view_1);
        mItems[2] = new ViewFinder<>(this, R.id.show_album_list_item_view_2);
        mItems[3] = new ViewFinder<>(this, R.id.show_album_list_item_view_3);
    }

    /**
     * 重置item宽度
     * @param itemWidth item的宽度
     */
    public void resetWidth(int itemWidth){
        for (ViewFinder<AlbumItem> item : mItems) {
            item.getView().resetWidth(itemWidth);
        }
    }

    public void update(boolean showTimestamp, List<ChatMessage> msgs, AlbumItem.ItemClickListener listener, boolean hasPermission){
        // A null or empty list leaves the row untouched, including the header and slot contents
        // from any earlier update.
        if (!CollectionUtils.isEmpty(msgs)) {
            if (showTimestamp) {
                mTimestamp.setVisibility(VISIBLE);
                ChatMessage msg = msgs.get(0);
                // The header uses the first message's timestamp, taken as seconds and scaled to
                // milliseconds for Calendar.
                mTimestamp.getView().setText(formatTimestamp(msg.timestamp * 1000L));
            } else {
                mTimestamp.setVisibility(GONE);
            }
            for (int i = 0; i < mItems.length; i++) {
                if (i < msgs.size()) {
                    mItems[i].setVisibility(VISIBLE);
                    ChatMessage message = msgs.get(i);
                    mItems[i].getView().update(message, listener, hasPermission);
                } else {
                    // INVISIBLE rather than GONE keeps the slot's width, so a row of two messages
                    // lays out its two cells at the same positions as a full row.
                    mItems[i].setVisibility(INVISIBLE); // 占住空间
                }
            }
        }
    }

    /** 格式化时间 */
    private String formatTimestamp(long timestamp){
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timestamp);
        // Calendar.MONTH counts from 0, hence the +1; month and day are printed without zero
        // padding, in the device's default time zone.
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        return String.format(Locale.CHINA, "%d-%d-%d", year, month, day);
    }
}
