/*
 * Renders text-style chat messages (plain text, text with link, and public text or message) into a
 * SpannableTextView. update() picks a plain string or a TxtLink from the message type. A link with
 * a non-null url is drawn as its text followed by a clickable tag span, and anything else goes
 * through setEmojiText. Long clicks go to TextLongClickListener and tag clicks to
 * LinkClickListener, and both read the message through getCachedMessage.
 */
package com.duowan.more.ui.im.chatitem;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.duowan.more.R;
import com.duowan.more.module.message.MessageDef;
import com.duowan.more.ui.utils.SpannableTextView;

import unnamed.ChatMessage;
import unnamed.ChatSessionUtil;
import unnamed.LinkClickListener;
import unnamed.MentionSpanFactory;
import unnamed.SmileManager;
import unnamed.SpanLinker;
import unnamed.TagSpan;
import unnamed.TextLongClickListener;
import unnamed.WebLinkSpanFactory;

public class ChatContentText extends RelativeLayout {
    /**
     * Last non-null message passed to update(); null before the first one.
     */
    private ChatMessage mCachedGroupMsg;
    // interface
    private TagSpan.OnTagClickListener mLinkClickListener = new LinkClickListener(this);

    private SpannableTextView mText;

    // accessor used by the listener classes
    public static ChatMessage getCachedMessage(ChatContentText text) {
        return text.mCachedGroupMsg;
    }

    public ChatContentText(Context context) {
        super(context);
        initView(null);
    }

    public ChatContentText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(attrs);
    }

    public ChatContentText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(attrs);
    }

    private void initView(final AttributeSet attrs) {
        inflateAndBind();
        applyStyle(attrs);
    }

    private void inflateAndBind() {
        LayoutInflater.from(getContext()).inflate(R.layout.chat_content_text, this);

        mText = (SpannableTextView) findViewById(R.id.chat_content_text_view);
        mText.setOnLongClickListener(new TextLongClickListener(this));
    }

    /**
     * Styleable indices: 0 left, 1 right, 2 top, 3 bottom padding, and 4 a background for the
     * whole container. Without attrs nothing is changed.
     */
    private void applyStyle(final AttributeSet attrs) {
        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.ChatContentText);
            int bgResId = a.getResourceId(4, 0);
            if (bgResId != 0) {
                setBackgroundResource(bgResId);
            }
            int leftPadding = a.getDimensionPixelSize(0, 0);
            int rightPadding = a.getDimensionPixelSize(1, 0);
            int topPadding = a.getDimensionPixelSize(2, 0);
            int bottomPadding = a.getDimensionPixelSize(3, 0);
            setPadding(leftPadding, topPadding, rightPadding, bottomPadding);
            a.recycle();
        }
    }

    /**
     * A null message is ignored and the previous content stays. For public types, only the first
     * PubInfo is used, giving both a title and a link; when that link has a url it takes
     * precedence and the title is not shown on its own. Any other type leaves both null and shows
     * an empty string.
     */
    public void update(ChatMessage cgm) {
        if (cgm != null) {
            mCachedGroupMsg = cgm;
            String  txt = null;
            MessageDef.TxtLink txtlink = null;
            switch (cgm.messageType) {
                case MessageType_Text:
                    txt = cgm.parsedMessage.getMessage().txt;
                    break;

                case MessageType_TxtLink:
                    txtlink = cgm.parsedMessage.getMessage().txtlink;
                    break;

                case MessageType_PubText:
                case MessageType_PubMessage:
                    MessageDef.PubInfo[] pubs = cgm.parsedMessage.getMessage().pub;
                    if (pubs != null && pubs.length > 0) {
                        txt = pubs[0].title;
                        txtlink = ChatSessionUtil.toTxtLink(pubs[0]);
                    }
                    break;

                default:
                    break;
            }

            if (txtlink != null && txtlink.url != null) {
                showLinkText(txtlink);
            } else {
                // Setting an empty string still replaces whatever the recycled view showed before.
                if (txt == null) {
                    txt = "";
                }

                mText.setEmojiText(txt);
            }
        }
    }

    /**
     * Builds the text as content, a space, then the link label. Example: txt "Look" and desc
     * "Open\nnow" give label "Opennow" and content "Look Opennow" (length 12), so the tag span
     * covers 5 to 12. An empty desc gives the label "HREF", and a null txt gives an empty prefix.
     */
    private void showLinkText(final MessageDef.TxtLink txtlink) {
        String content;
        String hreftext;
        if (txtlink.txt != null) {
            content = txtlink.txt;
        } else {
            content = "";
        }

        if (!TextUtils.isEmpty(txtlink.desc)) {
            hreftext = txtlink.desc;
        } else {
            hreftext = "HREF";
        }

        // The Java regex removes newline characters, so the tag label stays on one line.
        hreftext = hreftext.replaceAll("\\n", "");

        content += " " + hreftext;

        SpannableString text = new SpannableString(content);
        text.setSpan(
                new TagSpan(getContext(), mText,
                        hreftext,
                        txtlink.url,
                        txtlink.color,
                        ChatSessionUtil.getIconRes(txtlink.icon),
                        ChatSessionUtil.getBackgroundRes(txtlink.bg), true, mLinkClickListener),
                content.length() - hreftext.length(), content.length(),
                SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Web and mention spans are added over the whole text after the tag span is set.
        SpanLinker.linkify(text, new WebLinkSpanFactory(), new MentionSpanFactory());

        // Smileys are drawn at 1.5 times the text size; for example, 20px text gives 30px images.
        mText.setText(SmileManager.replaceSmiles(text, (int) (mText.getTextSize() * 1.5)));
    }
}
