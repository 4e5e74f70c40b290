/*
 * Renders a show-room chat row for a text-with-link message: the sender's name as a coloured
 * clickable span, the text, and the link description as a TagSpan at the end. init() builds this
 * from the cached message's txtlink, then adds web links, mentions and smileys. The user is
 * observed through a KvoBinder only while the nickname is empty, and a later non-empty nickname
 * rebuilds the text. Name clicks reach the private handler through the static
 * dispatchUserNameClick.
 */
package com.duowan.more.ui.im.chatitem;

import unnamed.EventBus;
import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.more.R;
import com.duowan.more.module.datacenter.tables.JUserInfo;
import com.duowan.more.module.message.MessageDef;
import com.duowan.more.ui.utils.SpannableTextView;

import unnamed.AppLogger;
import unnamed.ChatMessage;
import unnamed.ChatSessionUtil;
import unnamed.ClickableLinkSpan;
import unnamed.EventDispatcher;
import unnamed.Kvo;
import unnamed.KvoBinder;
import unnamed.MentionSpanFactory;
import unnamed.ShowTxtLinkClickListener;
import unnamed.ShowTxtLinkUserNameClickListener;
import unnamed.SmileManager;
import unnamed.SpanLinker;
import unnamed.TagSpan;
import unnamed.WebLinkSpanFactory;
import unnamed.KvoEvent;

public class ChatItemShowTxtLink extends ChatItemView {
    private SpannableTextView mText;
    private ChatPortraitView mPortrait;
    /**
     * Exists only once a message with an empty nickname has been shown; release() null-checks it
     * for that reason.
     */
    private KvoBinder mBinder;
    private TagSpan.OnTagClickListener mLinkClickListener = new ShowTxtLinkClickListener(this);

    public ChatItemShowTxtLink(Context context) {
        super(context);
    }

    @Override
    public void onCreateContentView() {
        mText = (SpannableTextView) findViewById(R.id.chat_item_show_text);
        mPortrait = (ChatPortraitView) findViewById(R.id.chat_item_show_text_portrait);
    }

    @Override
    public void updateInternal() {
        mPortrait.update(mCachedGroupMsg);
        JUserInfo userInfo = mCachedGroupMsg.getUserInfo();
        // E_EmptyUserInfo is sent with the uid, and the user is bound so onUserNameChanged can
        // rebuild the text later.
        if (TextUtils.isEmpty(userInfo.nickname)) {
            EventBus.sendEvent("E_EmptyUserInfo", userInfo.uid);
            bindUserInfo(userInfo);
        }
        init();
    }

    private void bindUserInfo(JUserInfo userInfo) {
        if (mBinder == null) mBinder = new KvoBinder(this);
        // Clearing drops any earlier binding before the current user is bound.
        mBinder.clearAll();
        mBinder.bind("userInfo", userInfo);
    }

    @Override
    public int getContentViewId() {
        return R.layout.chat_item_show_text;
    }

    private void init() {
        final MessageDef.TxtLink txtLink = mCachedGroupMsg.parsedMessage.getMessage().txtlink;
        // A message without a link clears the text, so a recycled row shows nothing stale.
        if (txtLink == null) {
            mText.setText("");
            return;
        }
        JUserInfo userInfo = mCachedGroupMsg.getUserInfo();
        String userName = userInfo.nickname;
        int usernameColor = userInfo.sex == 2 ? COLOR_MALE : COLOR_FEMALE;
        String text = txtLink.txt == null ? "" : txtLink.txt;
        String desc = TextUtils.isEmpty(txtLink.desc) ? "HREF" : txtLink.desc;
        desc = desc.replaceAll("\\n", "");
        // Example: name "Amy", txt "Hi", desc "Go" give "Amy Hi Go". The name span covers 0 to 3
        // and the tag span 7 to 9.
        String content = userName + " " + text + " " + desc;
        SpannableString ss = new SpannableString(content);

        {
            ss.setSpan(
                    new ClickableLinkSpan(usernameColor, mCachedGroupMsg, new ShowTxtLinkUserNameClickListener(this)), 0,
                    userName != null ? userName.length() : 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        {
            // Counting back from the end by desc.length() always lands on the description,
            // whatever the lengths of name and text.
            int start = content.length() - desc.length();
            int end = content.length();
            ss.setSpan(
                    new TagSpan(getContext(), mText, desc, txtLink.url, txtLink.color, ChatSessionUtil.getIconRes(txtLink.icon), ChatSessionUtil.getBackgroundRes(txtLink.bg), true, mLinkClickListener),
                    start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        SpanLinker.linkify(ss, new WebLinkSpanFactory(), new MentionSpanFactory());
        // Smiley icons are 1.5 times the text size, truncated to int.
        mText.setText(SmileManager.replaceSmiles(ss, (int) (mText.getTextSize() * 1.5)));
    }

    private static final int COLOR_MALE = 0xff538efa;
    private static final int COLOR_FEMALE = 0xfffc4fcd;

    /** 点击用户名的处理 */
    private void onUserNameClick(Object msg) {
        try {
            // A null msg casts to null and is skipped; any other non-ChatMessage type throws and
            // is logged.
            ChatMessage cm = (ChatMessage) ChatMessage.class.cast(msg);
            if (cm != null) {
                EventBus.sendEvent("E_AddUserHyperLink", cm);
            }
        } catch (ClassCastException e) {
            AppLogger.logError(this, "ChatItemShowTxtLink click user name exception");
        }
    }

    @KvoAnnotation(name = "nickname", valueType = JUserInfo.class, pathType = 1)
    public void onUserNameChanged(KvoEvent e) {
        // An empty nickname is ignored; a real one rebuilds the whole text with the new name span.
        if (TextUtils.isEmpty(e.getValue(String.class, ""))) return;
        init();
    }

    /**
     * Static bridge that lets the separate click-listener class call the private handler.
     */
    public static void dispatchUserNameClick(ChatItemShowTxtLink vci, Object msg) {
        vci.onUserNameClick(msg);
    }

    @Override
    public void release() {
        // The binder may never have been created, because binding happens only for empty
        // nicknames.
        if (mBinder != null) {
            mBinder.clearAll();
            mBinder = null;
        }
        mPortrait.release();
    }
}
