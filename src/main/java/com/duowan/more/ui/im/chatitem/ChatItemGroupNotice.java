/*
 * Draws a group notice row with a user's nickname and an optional timestamp. onCreateContentView
 * creates a KvoBinder on this view and finds the two text views. updateInternal binds the
 * message's userInfo, after which setUserName writes the annotated nickname property into the name
 * view. release clears those bindings. The row pads itself 20 dp on the left and right.
 */
package com.duowan.more.ui.im.chatitem;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.more.R;

import unnamed.DensityUtil;
import unnamed.KvoBinder;
import unnamed.KvoEvent;
import unnamed.TimeFormatter;

public class ChatItemGroupNotice extends ChatItemView {
    private TextView mName;
    private TextView mTimestamp;
    private KvoBinder mBinder;
    public ChatItemGroupNotice(Context context) {
        super(context);
    }

    @Override
    public void onCreateContentView() {
        mBinder = new KvoBinder(this);
        mName = (TextView)findViewById(R.id.chat_item_groupnotice_name);
        mTimestamp = (TextView)findViewById(R.id.chat_item_groupnotice_timestamp);
    }

    @Override
    public void setRVLP() {
        super.setRVLP();
        // Uses the same padding as setLayoutParam, so the row is padded whichever of the two
        // layout paths runs.
        int padding = DensityUtil.dip2px(getContext(), 20.0F);
        setPadding(padding, 0, padding, 0);
    }

    @Override
    public void setLayoutParam() {
        super.setLayoutParam();
        int padding = DensityUtil.dip2px(getContext(), 20.0F);
        setPadding(padding, 0, padding, 0);
    }

    @Override
    public void updateInternal() {
        // A memincr of zero or below hides the whole row and returns before the timestamp or
        // binder is touched.
        if (mCachedGroupMsg.parsedMessage.getMessage().gnotice.memincr > 0) {
            setVisibility(VISIBLE);
        } else {
            setVisibility(GONE);
            return;
        }
        if (mIsShowTimeStamp) {
            mTimestamp.setText(TimeFormatter.format(getContext(), mCachedGroupMsg.timestamp));
            mTimestamp.setVisibility(View.VISIBLE);
        } else {
            mTimestamp.setVisibility(View.GONE);
        }

        // The user info is bound under the key "uinfo"; the nickname handler below writes that
        // object's nickname into the name view.
        mBinder.bind("uinfo", mCachedGroupMsg.userInfo);
    }

    @KvoAnnotation(name = "nickname", flag = 1)
    public void setUserName(KvoEvent event){
        // An empty string is the fallback passed to getValue.
        mName.setText(event.getValue(String.class, ""));
    }

    @Override
    public int getContentViewId() {
        return R.layout.chat_item_groupnotice;
    }

    @Override
    public void release() {
        mBinder.clearAll();
    }
}
