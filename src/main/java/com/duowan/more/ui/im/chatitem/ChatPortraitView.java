/*
 * Shows a chat sender's portrait with a default user icon as placeholder and wires click and
 * long-click listeners that receive this view. update(ChatMessage) stores the message, which the
 * static getCachedGroupMsg exposes, and then uses its user info. A non-empty logourl is loaded at
 * once. An empty one is bound through a KvoBinder, so onLogoChanged loads the image when logourl
 * changes. release drops any binder. It also runs before a direct load, so a binding left from a
 * previous message stops updating this view.
 */
package com.duowan.more.ui.im.chatitem;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.more.R;
import com.duowan.more.module.datacenter.tables.JUserInfo;
import com.duowan.more.ui.base.view.ThumbnailView;

import unnamed.ChatMessage;
import unnamed.ChatPortraitClickListener;
import unnamed.ChatPortraitLongClickListener;
import unnamed.Kvo;
import unnamed.KvoBinder;
import unnamed.KvoEvent;

public class ChatPortraitView extends ThumbnailView {

    private ChatMessage mCachedGroupMsg;
    private KvoBinder mBinder;

    public static ChatMessage getCachedGroupMsg(ChatPortraitView view) {
        return view.mCachedGroupMsg;
    }

    public ChatPortraitView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public ChatPortraitView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ChatPortraitView(Context context) {
        super(context);
        init();
    }

    private void init() {
        setOnClickListener(new ChatPortraitClickListener(this));
        setOnLongClickListener(new ChatPortraitLongClickListener(this));
        setTempImages(R.drawable.icon_default_user_portrait, R.drawable.icon_default_user_portrait);
    }

    public void update(JUserInfo userInfo) {
        // without a logo url yet, wait for it to arrive through the binding
        if (TextUtils.isEmpty(userInfo.logourl)) {
            bindUserInfo(userInfo);
        } else {
            release();
            setImageURI(userInfo.logourl);
        }
    }

    public void update(ChatMessage cachedGroupMsg) {
        // The message's user info goes through update(JUserInfo), which decides between a direct
        // load and a binding.
        mCachedGroupMsg = cachedGroupMsg;
        update(mCachedGroupMsg.getUserInfo());
    }

    private void bindUserInfo(JUserInfo userInfo) {
        if (mBinder == null) {
            mBinder = new KvoBinder(this);
        }
        // Clearing any earlier binding first means a reused view follows only the latest user
        // info.
        mBinder.clearAll();

        mBinder.bind("userInfo", userInfo);
    }

    @KvoAnnotation(name = "logourl", targetClass = JUserInfo.class, flag = 1)
    public void onLogoChanged(KvoEvent e) {
        // The new logourl value is read as a String, with an empty string as the fallback, and
        // loaded straight into the image.
        String logoUrl = e.getValue(String.class, "");
        setImageURI(logoUrl);
    }

    public void release() {
        if (mBinder != null) {
            mBinder.clearAll();
            mBinder = null;
        }
    }
}
