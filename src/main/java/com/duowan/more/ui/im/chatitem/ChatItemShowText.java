/*
 * Renders a show-room chat row whose body starts with the sender's name as a coloured, clickable
 * span, followed by the message text. For message types 12 and 16 the body comes from the
 * message's HTML text and a gift or group-effect icon may be shown. Otherwise the body is plain
 * text. A KvoBinder is bound to the user only when the nickname is still empty, and to the gift or
 * effect record. Through it, the KvoAnnotation methods rebuild the text once a nickname arrives
 * and reveal the icon when its URL is reported. Name clicks and the long-click setup reach the
 * private methods through the static helpers.
 */
package com.duowan.more.ui.im.chatitem;

import unnamed.EventBus;
import android.content.Context;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.more.R;
import com.duowan.more.module.datacenter.tables.JGiftInfo;
import com.duowan.more.module.datacenter.tables.JGroupEffect;
import com.duowan.more.module.datacenter.tables.JUserInfo;
import com.duowan.more.module.message.MessageDef;
import com.duowan.more.ui.base.view.ThumbnailView;
import com.duowan.more.ui.utils.SpannableTextView;

import unnamed.AppLogger;
import unnamed.ChatMessage;
import unnamed.ClickableLinkSpan;
import unnamed.EventDispatcher;
import unnamed.Kvo;
import unnamed.KvoBinder;
import unnamed.MainHandler;
import unnamed.MentionSpanFactory;
import unnamed.ShowTextLongClickListener;
import unnamed.ShowTextRefreshListener;
import unnamed.ShowTextUserNameClickListener;
import unnamed.SmileManager;
import unnamed.SpanLinker;
import unnamed.WebLinkSpanFactory;
import unnamed.KvoEvent;

public class ChatItemShowText extends ChatItemView {
    private SpannableTextView mText;
    private ChatPortraitView mPortrait;
    private ThumbnailView mGift;

    private KvoBinder mBinder;

    public ChatItemShowText(Context context) {
        super(context);
    }

    @Override
    public void onCreateContentView() {
        mText = (SpannableTextView) findViewById(R.id.chat_item_show_text);
        mPortrait = (ChatPortraitView) findViewById(R.id.chat_item_show_text_portrait);
        mGift = (ThumbnailView) findViewById(R.id.chat_item_show_text_gift);
        // Posts a ShowTextRefreshListener for this row through the shared MainHandler instead of
        // running it inline during view creation.
        MainHandler.getInstance().post(1, new ShowTextRefreshListener(this));
    }

    @Override
    public int getContentViewId() {
        return R.layout.chat_item_show_text;
    }

    /**
     * The long-click listener is installed only when setupLongClick is called.
     */
    private void init() {
        mText.setOnLongClickListener(new ShowTextLongClickListener(this));
    }

    @Override
    public void updateInternal() {
        mPortrait.update(mCachedGroupMsg);
        if (mBinder == null) mBinder = new KvoBinder(this);
        // Cleared on every update so bindings for the previous message of a recycled row stop
        // updating it.
        mBinder.clearAll();
        JUserInfo info = mCachedGroupMsg.getUserInfo();
        // The user is bound only while the nickname is empty. The E_EmptyUserInfo event carries
        // the uid, and onUserNameChanged redraws the text when the name arrives.
        if (TextUtils.isEmpty(info.nickname)) {
            EventBus.sendEvent("E_EmptyUserInfo", info.uid);
            mBinder.bind("userInfo", info);
        }

        // Hidden first; only a bound gift or effect that reports its image URL makes it visible
        // again.
        mGift.setVisibility(View.GONE);
        // Type 12 looks up a JGiftInfo and type 16 a JGroupEffect by the event's itemId. Both are
        // bound under the name "giftInfo", and a missing event binds nothing.
        if (mCachedGroupMsg.msgtype == 12
                && mCachedGroupMsg.parsedMessage.getMessage().event != null) {
            JGiftInfo gift = JGiftInfo.info(mCachedGroupMsg.parsedMessage.getMessage().event.itemId);
            mBinder.bind("giftInfo", gift);
        } else if (mCachedGroupMsg.msgtype == 16
                && mCachedGroupMsg.parsedMessage.getMessage().event != null) {
            JGroupEffect effect = JGroupEffect.info(mCachedGroupMsg.parsedMessage.getMessage().event.itemId);
            mBinder.bind("giftInfo", effect);
        }
        inflateContent();
    }

    @KvoAnnotation(name = "nickname", valueType = JUserInfo.class, pathType = 1)
    public void onUserNameChanged(KvoEvent e) {
        // An empty name would redraw the same placeholder, so it is ignored.
        if (TextUtils.isEmpty(e.getValue(String.class, ""))) return;
        inflateContent();
    }

    @KvoAnnotation(name = "logourl", valueType = JGiftInfo.class, pathType = 1)
    public void setGift(KvoEvent e) {
        String url = e.getValue(String.class, "");
        mGift.setVisibility(View.VISIBLE);
        mGift.setImageURI(url);
    }

    @KvoAnnotation(name = "imageUrl", valueType = JGroupEffect.class, pathType = 1)
    public void setGroupEffectImage(KvoEvent e) {
        String url = e.getValue(String.class, "");
        mGift.setVisibility(View.VISIBLE);
        mGift.setImageURI(url);
    }

    private void inflateContent() {
        CharSequence ssText = null;
        MessageDef.LocalMessage localtxt = mCachedGroupMsg.parsedMessage.getMessage();
        JUserInfo userInfo = mCachedGroupMsg.getUserInfo();
        String userName = userInfo.nickname;
        // Sex 2 gives COLOR_MALE, anything else COLOR_FEMALE.
        int usernameColor = userInfo.sex == 2 ? COLOR_MALE : COLOR_FEMALE;
        if (mCachedGroupMsg.msgtype == 12) {
            // A member whose role is 99 is shown with the show_role_owner string instead of the
            // nickname.
            if (mCachedGroupMsg.getGroupMember().roler == 99) {
                userName = getContext().getString(R.string.show_role_owner);
            }
            if (localtxt.html != null && localtxt.html.txt != null) {
                // A "<" in the name is replaced by a space before HTML parsing, so "a<b" is shown
                // as "a b".
                if (userName != null && userName.contains("<")) {
                    ssText = Html.fromHtml(userName.replaceAll("<", " ") + " " + localtxt.html.txt);
                } else {
                    ssText = Html.fromHtml(userName + " " + localtxt.html.txt);
                }
            }
        } else if (mCachedGroupMsg.msgtype == 16) {
            if (mCachedGroupMsg.getGroupMember().roler == 99) {
                userName = getContext().getString(R.string.show_role_owner);
            }
            if (localtxt.html != null && localtxt.html.txt != null) {
                if (userName != null && userName.contains("<")) {
                    ssText = Html.fromHtml(userName.replaceAll("<", " ") + " " + localtxt.html.txt);
                } else {
                    ssText = Html.fromHtml(userName + " " + localtxt.html.txt);
                }
            }
        }
        // plain text when there is no html content
        if (ssText == null) {
            String txt = (localtxt.txt != null) ? localtxt.txt : "";
            String wholeTxt = userName + " " + txt;
            ssText = wholeTxt;
        }

        SpannableString ss = new SpannableString(ssText);
        // A null userName is concatenated as "null", which has 4 characters, so the fallback end
        // still covers the name's place.
        int end = userName != null ? userName.length() : 4;
        // Html.fromHtml can render the name shorter than its source, for example "a&amp;b" becomes
        // "a&b". The end is clamped because setSpan throws when the end is past the text.
        if(end > ss.length()) {
            AppLogger.logError(this, "ChatItemShowText setText ss end error:" + ss.toString() + "; end:" + end + "; username:" + userName);
            end = ss.length();
        }
        // The name span is set first, then linkify and smiley replacement run over the whole text.
        ss.setSpan(
                new ClickableLinkSpan(usernameColor, mCachedGroupMsg, new ShowTextUserNameClickListener(this)), 0, end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpanLinker.linkify(ss, new WebLinkSpanFactory(), new MentionSpanFactory());
        // Smileys are drawn at 1.5 times the text size, truncated to int.
        mText.setText(SmileManager.replaceSmiles(ss, (int) (mText.getTextSize() * 1.5)));
    }

    /**
     * Opaque ARGB colours for the name span.
     */
    private static final int COLOR_MALE = 0xff538efa;
    private static final int COLOR_FEMALE = 0xfffc4fcd;

    /** 点击用户名的处理 */
    private void onUserNameClick(Object msg) {
        try {
            // Casting null yields null, hence the check. An object of another type throws
            // ClassCastException, which is only logged.
            ChatMessage cm = ChatMessage.class.cast(msg);
            if (cm != null) {
                EventBus.sendEvent("E_AddUserHyperLink", cm);
            }
        } catch (ClassCastException e) {
            AppLogger.logError(this, "ChatItemShowText click user name exception");
        }
    }

    /**
     * Static entry points let the separate listener classes reach the private methods of this row.
     */
    public static void setupLongClick(ChatItemShowText vci) {
        vci.init();
    }

    public static void dispatchUserNameClick(ChatItemShowText vci, Object msg) {
        vci.onUserNameClick(msg);
    }

    @Override
    public void release() {
        // Null check because the binder may never have been created or may already be released.
        if (mBinder != null) {
            mBinder.clearAll();
            mBinder = null;
        }
        mPortrait.release();
    }
}
