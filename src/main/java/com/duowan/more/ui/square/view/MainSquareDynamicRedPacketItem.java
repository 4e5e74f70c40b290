/*
 * Feed row for a red-packet event: after the common user binding, it shows the message text inside
 * the content area and stores the event's group id for getGid. Clicks on the content area go to
 * DynamicRedPacketClickListener.
 */
package com.duowan.more.ui.square.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.more.R;
import com.duowan.more.module.datacenter.tables.JUserInfo;
import com.duowan.more.module.message.MessageDef;

import unnamed.ChatMessage;
import unnamed.DynamicRedPacketClickListener;
import unnamed.KvoEvent;
import unnamed.ViewFinder;

public class MainSquareDynamicRedPacketItem extends MainSquareDynamicCommonItem {

    private ViewFinder<TextView> mText;

    private long mGid;

    public MainSquareDynamicRedPacketItem(Context context) {
        super(context);
        initViews();
    }

    private void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_square_dynamic_redpacket, mContent);
        mText = new ViewFinder<TextView>(this, R.id.vsdrp_text);

        mContent.setOnClickListener(new DynamicRedPacketClickListener(this));
    }

    @Override
    public void update(int position, ChatMessage msg) {
    	super.update(position, msg);

        MessageDef.LocalMessage parsedMessage = msg.parsedMessage.getMessage();
        // The text is shown only when the event has a positive gid; otherwise a single space
        // replaces it and mGid becomes 0, so nothing is left over from a previous message.
        if (parsedMessage.event !=null && parsedMessage.event.gid>0) {
            mText.getView().setText(parsedMessage.txt);
            mGid = parsedMessage.event.gid;
        } else {
            mText.getView().setText(" ");
            mGid = 0;
        }
    }

    @KvoAnnotation(name = "logourl", targetClass = JUserInfo.class, mode = 1)
    public void setPortrait(KvoEvent event) {
        mPortrait.getView().setImageURI(event.getValue(String.class, ""));
    }

    @KvoAnnotation(name = "nickname", targetClass = JUserInfo.class, mode = 1)
    public void setUserName(KvoEvent event) {
        mUserName.getView().setText(event.getValue(String.class, ""));
    }

    /**
     * Returns the gid stored by the last update, or 0 when there was none.
     */
    public static long getGid(MainSquareDynamicRedPacketItem v) {
    	return v.mGid;
    }
}
