/*
 * Renders one hall chat row for a text-with-link message, showing the sender's portrait, nickname,
 * time, three level labels and the message body. Each updateInternal call rebinds the KvoBinder to
 * the sender's JUserInfo and JUserActiveData, so the KvoAnnotation methods below refresh name
 * colour, avatar, nickname and levels whenever those properties change. The body is built by
 * init() as the plain text followed by a TagSpan over the link description, then web links,
 * mentions and smileys are added. When the sender's levels look unloaded, a user-info fetch is
 * requested. release() drops the bindings and the portrait.
 */
package com.duowan.more.ui.im.chatitem;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.more.R;
import com.duowan.more.module.datacenter.tables.JUserActiveData;
import com.duowan.more.module.datacenter.tables.JUserInfo;
import com.duowan.more.module.message.MessageDef;
import com.duowan.more.ui.utils.SpannableTextView;

import unnamed.ChatSessionUtil;
import unnamed.HallTxtLinkClickListener;
import unnamed.HallTxtNameClickListener;
import unnamed.Kvo;
import unnamed.KvoBinder;
import unnamed.ModuleScopes;
import unnamed.SmileManager;
import unnamed.SpanLinker;
import unnamed.TagSpan;
import unnamed.TimeFormatter;
import unnamed.UserService;
import unnamed.MentionSpanFactory;
import unnamed.WebLinkSpanFactory;
import unnamed.KvoEvent;

public class ChatItemHallTxtLink extends ChatItemView {
    /**
     * Created lazily on the first update and nulled in release(), so an update after release
     * builds a fresh binder.
     */
    private KvoBinder mBinder;
    private TextView mName;
    private SpannableTextView mWord;
    private ChatPortraitView mPortrait;
    private TextView mTime;
    private TextView mCharmLevel;
    private TextView mShowLevel;
    private TextView mWorthLevel;

    /**
     * Both listeners are created once per view and reused for every message the row shows.
     */
    private TagSpan.OnTagClickListener mLinkClickListener = new HallTxtLinkClickListener(this);
    private View.OnClickListener mNameClickListener = new HallTxtNameClickListener(this);

    public ChatItemHallTxtLink(Context context) {
        super(context);
    }

    @Override
    public void onCreateContentView() {
        super.onCreateContentView();
        mName = (TextView) findViewById(R.id.vciht_name);
        mWord = (SpannableTextView) findViewById(R.id.vciht_word);
        mPortrait = (ChatPortraitView) findViewById(R.id.vciht_logo);
        mTime = (TextView) findViewById(R.id.vciht_time);
        mCharmLevel = (TextView) findViewById(R.id.vciht_charm_level);
        mShowLevel = (TextView) findViewById(R.id.vciht_show_level);
        mWorthLevel = (TextView) findViewById(R.id.vciht_worth_level);
    }

    @Override
    public void updateInternal() {
        if (mBinder == null) mBinder = new KvoBinder(this);
        // Clearing before rebinding stops observers of the previously shown message from writing
        // into this row.
        mBinder.clearAll();

        mPortrait.update(mCachedGroupMsg);
        mName.setOnClickListener(mNameClickListener);
        JUserInfo userInfo = mCachedGroupMsg.getUserInfo();
        mBinder.bind(JUserInfo.class.getName(), userInfo);
        // Bound under the class name, so the level setters below follow this uid's active data.
        JUserActiveData info = JUserActiveData.info(userInfo.uid);
        mBinder.bind(JUserActiveData.class.getName(), info);
        mTime.setText(TimeFormatter.format(getContext(), mCachedGroupMsg.timestamp));
        init();
        // A zero sum of charm, show level and worth is taken as data not loaded yet, e.g. 0+0+0
        // triggers the fetch while 3+0+0 does not. The null callback means the result can only
        // reach the row through the bound objects.
        if (info.charmlevel + info.showlevel + info.worth == 0) {
            ModuleScopes.userScope.get(UserService.class).fetchUserInfo(userInfo.uid, null);
        }
    }

    private void init() {
        final MessageDef.TxtLink txtLink = mCachedGroupMsg.parsedMessage.getMessage().txtlink;
        // A message without a link clears the text so a recycled row does not keep the previous
        // body.
        if (txtLink == null) {
            mWord.setText("");
            return;
        }
        String text = txtLink.txt == null ? "" : txtLink.txt;
        String desc = TextUtils.isEmpty(txtLink.desc) ? "HREF" : txtLink.desc;
        desc = desc.replaceAll("\\n", "");
        // Example: txt "Join us" and desc "Event\nPage" give desc "EventPage" and content "Join us
        // EventPage". A null txt becomes "" and an empty desc becomes "HREF".
        String content = text + " " + desc;
        SpannableString ss = new SpannableString(content);

        {
            // Skips the separating space: with txt "Join us" the span covers 8 to 17, exactly the
            // description.
            int start = text.length() + 1;
            int end = content.length();
            ss.setSpan(
                    new TagSpan(getContext(), mWord, desc, txtLink.url, txtLink.color, ChatSessionUtil
                            .getIconRes(txtLink.icon), ChatSessionUtil.getBackgroundRes(txtLink.bg), true, mLinkClickListener),
                    start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // Runs after the TagSpan is set, so web-link and mention spans are added on top of the
        // link tag.
        SpanLinker.linkify(ss, new WebLinkSpanFactory(), new MentionSpanFactory());
        // Smiley icons are sized at 1.5 times the text size, truncated to int; a 15 px font gives
        // 22 px icons.
        mWord.setText(SmileManager.replaceSmiles(ss, (int) (mWord.getTextSize() * 1.5)));

    }

    @Override
    public int getContentViewId() {
        return R.layout.view_chat_item_hall_text;
    }

    @Override
    public void release() {
        // Null check makes release safe to call twice or before any update.
        if (mBinder != null) {
            mBinder.clearAll();
            mBinder = null;
        }
        mPortrait.release();
    }

    @KvoAnnotation(name = "sex", valueType = JUserInfo.class, pathType = 1)
    public void setNameColor(KvoEvent e) {
        // Sex 2 selects the male colour; any other value, including the default 0 when the event
        // has none, selects the female colour.
        int sex = e.getValue(Integer.class, 0);
        int colorRes;
        if (sex == 2) {
            colorRes = R.color.text_show_chat_user_name_male;
        } else {
            colorRes = R.color.text_show_chat_user_name_female;
        }
        mName.setTextColor(getResources().getColor(colorRes));
    }

    @KvoAnnotation(name = "logourl", valueType = JUserInfo.class, pathType = 1)
    public void setLogo(KvoEvent e) {
        mPortrait.setImageURI(e.getValue(String.class, ""));
    }

    @KvoAnnotation(name = "nickname", valueType = JUserInfo.class, pathType = 1)
    public void setName(KvoEvent e) {
        mName.setText(e.getValue(String.class, ""));
    }

    @KvoAnnotation(name = "charmlevel", valueType = JUserActiveData.class, pathType = 1)
    public void setCharmLevel(KvoEvent e) {
        // Concatenating with "" turns the int into text; a missing value shows "0".
        mCharmLevel.setText("" + e.getValue(Integer.class, 0));
    }

    @KvoAnnotation(name = "worthlevel", valueType = JUserActiveData.class, pathType = 1)
    public void setWorthLevel(KvoEvent e) {
        mWorthLevel.setText("" + e.getValue(Integer.class, 0));
    }

    @KvoAnnotation(name = "showlevel", valueType = JUserActiveData.class, pathType = 1)
    public void setShowLevel(KvoEvent e) {
        mShowLevel.setText("" + e.getValue(Integer.class, 0));
    }

}
