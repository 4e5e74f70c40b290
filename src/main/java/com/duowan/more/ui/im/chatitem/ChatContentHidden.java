/*
 * Shows a hidden-picture message as an ImageView whose drawable level marks its state: level 1
 * once the message is read or old enough, level 0 while it can still be opened. Each constructor
 * attaches a long-click listener and registers the view with the EventBus, and release() undoes
 * that registration. update() binds a message, and the listener classes reach it through the
 * static accessors and open the picture through openHiddenPic. An E_HiddenMsgRead event for the
 * same message object marks it read in memory and writes the flag into its stored group or user
 * message row.
 */
package com.duowan.more.ui.im.chatitem;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.duowan.fw.FwEventAnnotation;
import com.duowan.more.R;
import com.duowan.more.module.datacenter.tables.JGroupMessage;
import com.duowan.more.module.datacenter.tables.JUserMessage;
import com.duowan.more.ui.im.HiddenPicViewController;

import unnamed.ChatMessage;
import unnamed.Clock;
import unnamed.DataCenterDbs;
import unnamed.EventBus;
import unnamed.HiddenLongClickListener;
import unnamed.ScreenUtil;
import unnamed.ToastUtils;

public class ChatContentHidden extends ImageView {

    /**
     * Age limit compared with Clock.now() minus the message timestamp: 60*60*24 = 86400, in the
     * same units as those two values.
     */
    private static final long Hidden_Message_Interval = 60 * 60 * 24;
    /**
     * Message from the last update(); showHiddenPic dereferences it without a null check, so
     * update() must run first.
     */
    private ChatMessage mCachedGroupMsg;

    // accessors used by the listener classes
    public static ChatMessage getCachedMessage(ChatContentHidden hidden) {
        return hidden.mCachedGroupMsg;
    }

    public static void openHiddenPic(ChatContentHidden hidden) {
        hidden.showHiddenPic();
    }

    public ChatContentHidden(Context context) {
        super(context);
        registerListeners();
    }

    public ChatContentHidden(Context context, AttributeSet attrs) {
        super(context, attrs);
        registerListeners();
    }

    public ChatContentHidden(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        registerListeners();
    }

    /**
     * Runs from every constructor; the EventBus registration lasts until release() is called.
     */
    private void registerListeners() {
        setOnLongClickListener(new HiddenLongClickListener(this));
        EventBus.acquire(this);
    }

    /**
     * The read flag wins, and age decides only after that. Example: timestamp 1000 and now 87400
     * give 86400, which is at least the limit, so level 1; now 87399 gives level 0. getDrawable()
     * is used without a check, so a drawable must already be set.
     */
    public void update(ChatMessage cgm) {
        // every update will do the following things
        // 1. rebind the latest message
        // 2. make comparision
        mCachedGroupMsg = cgm;

        if (mCachedGroupMsg.hiddenMsgRead == 1) {
            getDrawable().setLevel(1);
        } else if (Clock.now() - mCachedGroupMsg.timestamp >= Hidden_Message_Interval) {
            getDrawable().setLevel(1);
        } else {
            getDrawable().setLevel(0);
        }
    }

    /**
     * Builds the view's rectangle relative to the area below the status bar. Example: screen
     * location (40, 300), status bar 50, measured size 200x150 gives rect (40, 250, 240, 400). A
     * message whose parsed content is null shows a toast instead.
     */
    private void showHiddenPic() {
        if (mCachedGroupMsg.parsedMessage.getMessage() != null) {
            int[] location = new int[2];
            getLocationOnScreen(location);
            int left = location[0];
            int top = location[1] - ScreenUtil.statusBarHeight;
            Rect rect = new Rect();
            rect.left = left;
            rect.top = top;
            rect.right = left + getMeasuredWidth();
            rect.bottom = top + getMeasuredHeight();
            HiddenPicViewController.sInstance.show(mCachedGroupMsg, rect);
        } else {
            ToastUtils.showToastRes(R.string.hidden_message_local_message_error);
        }
    }

    @FwEventAnnotation(a = "E_HiddenMsgRead", c = 1)
    public void onHiddenMsgRead(EventBus.Event2 event) {
        ChatMessage msg = (ChatMessage) EventBus.Event2.getArgs(event)[0];
        // Reference comparison, so only a view bound to this exact ChatMessage instance reacts.
        if (msg == mCachedGroupMsg) {
            mCachedGroupMsg.hiddenMsgRead = 1;
            getDrawable().setLevel(1);
            // persists in db
            if (mCachedGroupMsg.isGroupMessage()) {
                JGroupMessage jgroupMessage = JGroupMessage.info(msg.gid, msg.version, msg.seq);
                if (jgroupMessage.json == null) {
                    jgroupMessage.json = new JGroupMessage.JGroupMessageJson();
                }
                jgroupMessage.json.isHiddenMsgRead = 1;
                jgroupMessage.extjson = DataCenterDbs.gson.toJson(jgroupMessage.json);
                JGroupMessage.save(jgroupMessage);
            } else if (mCachedGroupMsg.isUserMessage()) {
                JUserMessage juserMessage = JUserMessage.info(msg.gid, msg.version, msg.seq);
                if (juserMessage.json == null) {
                    juserMessage.json = new JUserMessage.JUserMessageJson();
                }
                juserMessage.json.isHiddenMsgRead = 1;
                juserMessage.extjson = DataCenterDbs.gson.toJson(juserMessage.json);
                JUserMessage.save(juserMessage);
            }
        }
    }

    public void release() {
        EventBus.release(this);
    }
}
