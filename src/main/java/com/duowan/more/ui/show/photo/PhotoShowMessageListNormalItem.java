/*
 * Renders one chat message in the photo show list and fades it out over time. update binds the
 * portrait, the nickname and the linkified text with smileys, and on API 11 and up it sets
 * visibility by comparing the message version with two static watermarks that all items share. A
 * new or changed message posts a (version, alpha) pair to a main-thread handler. applyAlphaPair
 * sets that alpha and reposts the pair 0.005 lower every 50 ms until it reaches zero, then raises
 * the stop watermark so that version and all older ones stay hidden. Since rows are recycled, a
 * pair is applied only while the item still shows its version.
 */
package com.duowan.more.ui.show.photo;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.util.Pair;
import android.text.Html;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.duowan.more.R;
import com.duowan.more.module.message.MessageDef;
import com.duowan.more.ui.im.chatitem.ChatPortraitView;
import com.duowan.more.ui.utils.SpannableTextView;

import unnamed.ChatMessage;
import unnamed.ItemClickListener;
import unnamed.ItemMessageHandler;
import unnamed.MentionSpanFactory;
import unnamed.SmileManager;
import unnamed.SpanLinker;
import unnamed.WebLinkSpanFactory;

public class PhotoShowMessageListNormalItem extends PhotoShowMessageListItem {
    private ChatPortraitView mPortrait;
    private SpannableTextView mContent;
    private TextView mName;

    private boolean mIsItemChanged;
    private ChatMessage mCachedGroupMsg;

    /**
     * Highest version that has started fading, counted over all items.
     */
    public static long sLastStartReversion;
    /**
     * Versions at or below this have finished fading and are hidden straight away.
     */
    public static long sLastStopReversion;
    
    /**
     * Largest alpha any item has played. It starts at 1.0 and only ever grows.
     */
    private static float sMaxPlayAlpha = 1.0f;
    
    /**
     * Bound to the main looper, so every alpha step runs on the UI thread no matter which thread
     * posts it.
     */
    private Handler sMainHandler = new ItemMessageHandler(this, Looper.getMainLooper()); // Main 线程Handler

    // Accessor used by the message handler
    public static void accessApplyAlphaPair(PhotoShowMessageListNormalItem item, Pair pair) {
        item.applyAlphaPair(pair);
    }
    
    public PhotoShowMessageListNormalItem(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    public PhotoShowMessageListNormalItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public PhotoShowMessageListNormalItem(Context context) {
        super(context);
        initView();
    }

    private void initView() {
        mIsItemChanged = false;

        LayoutInflater.from(getContext()).inflate(R.layout.view_photo_show_message_list_item, this);
        mPortrait = (ChatPortraitView) findViewById(R.id.vpsmli_portrait);
        mContent = (SpannableTextView) findViewById(R.id.vpsmli_content);
        mName = (TextView) findViewById(R.id.vpsmli_name);
        
        findViewById(R.id.vpsmli_content_layout).setOnClickListener(new ItemClickListener(this));
    }

    @Override
    @TargetApi(11)
    public void update(boolean isRight, int position, ChatMessage msg) {
        // The same version as the cached message means unchanged content is being bound again, so
        // no new fade starts.
        if(mCachedGroupMsg != null && mCachedGroupMsg.version == msg.version) {
            mIsItemChanged = false;
        }
        else {
            mIsItemChanged = true;
        }
        
        mCachedGroupMsg = msg;

        mPortrait.update(mCachedGroupMsg);
        mName.setText(mCachedGroupMsg.userInfo.nickname);
        bindContent();
        
        if(Build.VERSION.SDK_INT >= 11) {
            // Versions that have already faded are hidden without any animation.
            if(mCachedGroupMsg.version <= sLastStopReversion) {
                setAlpha(0.0f);
                setVisibility(View.INVISIBLE);
            }
            else {
                setVisibility(View.VISIBLE);
                
                if(mIsItemChanged) {
                    scheduleAlpha(mCachedGroupMsg.version);
                }
            }
        }
    }

    private void bindContent() {
        MessageDef.LocalMessage lm = mCachedGroupMsg.parsedMessage.getMessage();

        SpannableString content;
        // HTML text is used when present; otherwise the plain txt field is shown.
        if (lm.html != null && lm.html.txt != null) {
            content = new SpannableString(Html.fromHtml(lm.html.txt));
        } else {
            content = new SpannableString(lm.txt);
        }

        SpanLinker.linkify(content, new WebLinkSpanFactory(), new MentionSpanFactory());

        // Smileys are sized to 1.5 times the text size, so 16 px text gives 24 px images.
        mContent.setText(SmileManager.replaceSmiles(content, (int) (1.5 * mContent.getTextSize())));
    }
    
    @TargetApi(11)
    private void scheduleAlpha(long ver) {
        // A version newer than every started fade begins at full alpha.
        if(ver > sLastStartReversion) { // 没有用过更旧的版号来更新UI
            setAlpha(1.0f);
            Message.obtain(sMainHandler, 0, Pair.create(ver, 1.0f)).sendToTarget();
        }
        else {
            // Older versions begin partly faded, losing 0.3 for each version behind the newest
            // started one, with a floor of 0. With sMaxPlayAlpha at 1.0 and newest 10, version 8
            // starts at 1.0 - 2*0.3 = 0.4. Version 6 gives -0.2, which is clamped to 0, so the
            // first step hides it.
            float initAlpha = Math.max(0.0f, sMaxPlayAlpha - (sLastStartReversion - ver) * 0.3f);
            
            Message.obtain(sMainHandler, 0, Pair.create(ver, initAlpha)).sendToTarget();
        }
    }
    
    @TargetApi(11)
    private void applyAlphaPair(Pair<Long, Float> alphaPair) {
        
        // Checked again on every step, since another item may have raised the stop watermark in
        // the meantime.
        if(mCachedGroupMsg.version <= sLastStopReversion) {
            setAlpha(0.0f);
            setVisibility(View.INVISIBLE);
        }
        else if(alphaPair.first == mCachedGroupMsg.version) {
            // The start watermark is never allowed to fall below the stop watermark.
            sLastStartReversion = Math.max(Math.max(alphaPair.first, sLastStartReversion), sLastStopReversion);
            
            if(alphaPair.second <= 0.0f) {
                setAlpha(0.0f);
                setVisibility(View.INVISIBLE);
                
                sLastStopReversion = Math.max(alphaPair.first, sLastStopReversion);
            }
            else {
                setAlpha(alphaPair.second);
                sMaxPlayAlpha = Math.max(alphaPair.second, sMaxPlayAlpha);
                
                // At 0.005 per 50 ms step, a fade from 1.0 takes 200 steps, about 10 seconds.
                Message msg = Message.obtain(sMainHandler, 0, Pair.create(alphaPair.first, alphaPair.second - 0.005f));
                sMainHandler.sendMessageDelayed(msg, 50);
            }
        }
    }
}
