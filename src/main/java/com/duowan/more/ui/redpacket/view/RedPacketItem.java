/*
 * A compact red packet tile. update stores the item, shows its coin count and binds the KvoBinder
 * to the sender's JUserInfo so that setPortrait can fill the portrait. Clicks go to a
 * RedPacketItemClick built with this tile. The static getters expose the item and the
 * ItemClickListener passed to the constructor, and detaching calls clearAll on the binder.
 */
package com.duowan.more.ui.redpacket.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.more.R;
import com.duowan.more.module.datacenter.tables.JUserInfo;
import com.duowan.more.ui.base.view.ThumbnailView;

import unnamed.Kvo;
import unnamed.KvoBinder;
import unnamed.RedPacketItemClick;
import unnamed.ShowRedPacketInfoItem;
import unnamed.KvoEvent;

public class RedPacketItem extends RelativeLayout {
    private ItemClickListener mListener;
    private ShowRedPacketInfoItem mInfo;
    private TextView mText;
    private ThumbnailView mPortrait;
    private KvoBinder mBinder;

    /**
     * Takes a ShowRedPacketInfoItem. This class only stores the listener, for code that reads it
     * through getListener.
     */
    public interface ItemClickListener {
        void onClick(ShowRedPacketInfoItem item);
    }

    public RedPacketItem(Context context, ItemClickListener l) {
        super(context);
        mListener = l;
        initViews();
    }

    private void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_red_packet_item, this);

        mText = (TextView) findViewById(R.id.vrpi_text);
        mPortrait = (ThumbnailView) findViewById(R.id.vrpi_portrait);

        mBinder = new KvoBinder(this);

        setOnClickListener(new RedPacketItemClick(this));
    }

    public void update(ShowRedPacketInfoItem item) {
        mInfo = item;

        long count =item.coins;
        // Counts of 100000 and above are shown in units of ten thousand, truncated by integer
        // division, with a W suffix. For example, 123456 becomes 12W, while 99999 is shown in
        // full.
        if (count > 100000 - 1) {
            mText.setText(String.valueOf(count/10000) + "W");
        } else {
            mText.setText(String.valueOf(count));
        }
        mText.setBackgroundResource(R.drawable.background_redpacket_item);

        if (mBinder != null) {
            // The binding key is this class's name, and the target is the JUserInfo returned for
            // the item's uid.
            mBinder.bind(getClass().getName(), JUserInfo.info(item.uid));
        }
    }

    @SuppressWarnings("unused")
    @KvoAnnotation(value = "logourl", func = 1, target = JUserInfo.class)
    public void setPortrait(KvoEvent e) {
        String url = e.getValue(String.class, "");
        mPortrait.setImageURI(url);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mBinder != null) {
            mBinder.clearAll();
        }
    }

    public static ShowRedPacketInfoItem getInfo(RedPacketItem owner) {
        return owner.mInfo;
    }

    public static ItemClickListener getListener(RedPacketItem owner) {
        return owner.mListener;
    }
}
