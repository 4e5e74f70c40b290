/*
 * Draws a hall chat line with a portrait, nickname, emoji-capable text, a timestamp that is always
 * shown, and charm, show and worth level labels. updateInternal binds the sender's JUserInfo and
 * JUserActiveData through a KvoBinder. The annotated setters, routed by targetClass, then push
 * name, name color, logo and levels into the views. Name clicks and text long presses go to
 * listeners built once per view. release drops the bindings and the binder, and the next
 * updateInternal builds a new one.
 */
package com.duowan.more.ui.im.chatitem;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.more.R;
import com.duowan.more.module.datacenter.tables.JUserActiveData;
import com.duowan.more.module.datacenter.tables.JUserInfo;
import com.duowan.more.ui.utils.SpannableTextView;

import unnamed.KvoBinder;
import unnamed.KvoEvent;
import unnamed.ModuleScopes;
import unnamed.NameClickListener;
import unnamed.TimeFormatter;
import unnamed.UserService;
import unnamed.WordLongClickListener;

public class ChatItemHallText extends ChatItemView {
    private ChatPortraitView mPortrait;
    private SpannableTextView mWord;
    private TextView mName;
    private TextView mTime;
    private KvoBinder mBinder;
    private View.OnClickListener mNameClickListener = new NameClickListener(this);
    private TextView mCharmLevel;
    private TextView mShowLevel;
    private TextView mWorthLevel;
    private View.OnLongClickListener mWordLongClickListener = new WordLongClickListener(this);

    public ChatItemHallText(Context context) {
        super(context);
    }

    @Override
    public void onCreateContentView() {
        super.onCreateContentView();
        mName = (TextView)findViewById(R.id.vciht_name);
        mWord = (SpannableTextView)findViewById(R.id.vciht_word);
        mPortrait = (ChatPortraitView)findViewById(R.id.vciht_logo);
        mTime = (TextView)findViewById(R.id.vciht_time);
        mCharmLevel = (TextView) findViewById(R.id.vciht_charm_level);
        mShowLevel = (TextView) findViewById(R.id.vciht_show_level);
        mWorthLevel = (TextView) findViewById(R.id.vciht_worth_level);
    }

    @Override
    public void updateInternal() {
        // The binder is created lazily and cleared before rebinding, so a reused row stops getting
        // updates for its previous sender.
        if(mBinder == null) {
            mBinder = new KvoBinder(this);
        }
        mBinder.clearAll();

        mPortrait.update(mCachedGroupMsg);
        mName.setOnClickListener(mNameClickListener);
        JUserInfo jUserInfo = mCachedGroupMsg.getUserInfo();
        mBinder.bind(JUserInfo.class.getName(), jUserInfo);
        // Active data is looked up by the sender's uid, and the same object is checked below for
        // all-zero levels.
        JUserActiveData activeData = JUserActiveData.info(jUserInfo.uid);
        mBinder.bind(JUserActiveData.class.getName(), activeData);
        String txt = mCachedGroupMsg.parsedMessage.getMessage().txt;
        // A null text is shown as an empty string.
        mWord.setEmojiText(txt == null ? "" : txt);
        mWord.setOnLongClickListener(mWordLongClickListener);
        // Unlike the other rows, the hall timestamp ignores mIsShowTimeStamp.
        mTime.setText(TimeFormatter.format(getContext(), mCachedGroupMsg.timestamp));

        // 等级数据都为0时重新拉取用户信息
        if(activeData.charmlevel + activeData.showlevel + activeData.worth == 0) {
            // The second argument is null, so nothing here waits on the fetch; new values reach
            // the labels only through the bindings made above.
            ModuleScopes.userScope.get(UserService.class).fetchUserInfo(jUserInfo.uid, null);
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.view_chat_item_hall_text;
    }

    @Override
    public void release() {
        if(mBinder != null) {
            mBinder.clearAll();
            // Nulling the binder makes the next updateInternal create a fresh one.
            mBinder = null;
        }
        mPortrait.release();
    }

    @KvoAnnotation(name = "sex", targetClass = JUserInfo.class, flag = 1)
    public void setNameColor(KvoEvent event){
        int sex = event.getValue(Integer.class, 0);
        // A sex of 2 picks the male name color; any other value, including the default 0, picks
        // the female color.
        int colorId = (sex == 2) ? R.color.text_show_chat_user_name_male : R.color.text_show_chat_user_name_female;
        mName.setTextColor(getResources().getColor(colorId));
    }

    @KvoAnnotation(name = "logourl", targetClass = JUserInfo.class, flag = 1)
    public void setLogo(KvoEvent event){
        mPortrait.setImageURI(event.getValue(String.class, ""));
    }
    @KvoAnnotation(name = "nickname", targetClass = JUserInfo.class, flag = 1)
    public void setName(KvoEvent event){
        mName.setText(event.getValue(String.class, ""));
    }

    @KvoAnnotation(name = "charmlevel", targetClass = JUserActiveData.class, flag = 1)
    public void setCharmLevel(KvoEvent event) {
        // String concatenation turns the level into text; setText(int) would instead look up a
        // string resource.
        mCharmLevel.setText("" + event.getValue(Integer.class, 0));
    }

    @KvoAnnotation(name = "worthlevel", targetClass = JUserActiveData.class, flag = 1)
    public void setWorthLevel(KvoEvent event) {
        mWorthLevel.setText("" + event.getValue(Integer.class, 0));
    }

    @KvoAnnotation(name = "showlevel", targetClass = JUserActiveData.class, flag = 1)
    public void setShowLevel(KvoEvent event) {
        mShowLevel.setText("" + event.getValue(Integer.class, 0));
    }
}
