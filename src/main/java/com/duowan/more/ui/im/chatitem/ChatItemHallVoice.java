/*
 * Renders one hall chat row for a voice message, showing portrait, nickname, time, three level
 * labels, the voice player and the send state. updateInternal first sets the sending and failed
 * indicators from the message's send state, then binds the sender's JUserInfo and JUserActiveData
 * through a KvoBinder. Once bound, the KvoAnnotation setters below keep the name colour, nickname,
 * avatar and levels current. The voice content and failure view are each handed the same cached
 * message. A missing level profile triggers a user-info fetch, and release() frees the binder,
 * portrait and voice content.
 */
package com.duowan.more.ui.im.chatitem;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.more.R;
import com.duowan.more.module.datacenter.tables.JUserActiveData;
import com.duowan.more.module.datacenter.tables.JUserInfo;

import unnamed.HallVoiceNameClickListener;
import unnamed.Kvo;
import unnamed.KvoBinder;
import unnamed.ModuleScopes;
import unnamed.TimeFormatter;
import unnamed.UserService;
import unnamed.KvoEvent;

public class ChatItemHallVoice extends ChatItemView {
    private KvoBinder mBinder;
    private TextView mName;
    private ChatPortraitView mPortrait;
    private TextView mTime;
    private ChatContentVoice mContentVoice;
    private ProgressBar mStateSending;
    private ChatFailedStateView mStateFailed;
    private TextView mCharmLevel;
    private TextView mShowLevel;
    private TextView mWorthLevel;
    private View.OnClickListener mNameClickListener = new HallVoiceNameClickListener(this);

    public ChatItemHallVoice(Context context) {
        super(context);
    }

    @Override
    public void onCreateContentView() {
        super.onCreateContentView();
        mContentVoice = (ChatContentVoice) findViewById(R.id.vcihv_voice);
        mName = (TextView) findViewById(R.id.vcihv_name);
        mPortrait = (ChatPortraitView) findViewById(R.id.vcihv_logo);
        mTime = (TextView) findViewById(R.id.vcihv_time);
        mCharmLevel = (TextView) findViewById(R.id.vcihv_charm_level);
        mShowLevel = (TextView) findViewById(R.id.vcihv_show_level);
        mWorthLevel = (TextView) findViewById(R.id.vcihv_worth_level);
        mStateSending = (ProgressBar) findViewById(R.id.vcihv_state);
        mStateFailed = (ChatFailedStateView) findViewById(R.id.vcihv_fail_view);
    }

    @Override
    public void updateInternal() {
        if (mBinder == null) mBinder = new KvoBinder(this);
        // Clearing before rebinding stops observers from the previously shown message from
        // updating this recycled row.
        mBinder.clearAll();

        // send state: 0 sent, 1 sending, 2 failed
        switch (mCachedGroupMsg.getSendState()) {
        case 0:
            // INVISIBLE rather than GONE keeps the indicators' space, so the row layout does not
            // shift between states.
            mStateFailed.setVisibility(View.INVISIBLE);
            mStateSending.setVisibility(View.INVISIBLE);
            break;
        case 1:
            mStateFailed.setVisibility(View.INVISIBLE);
            mStateSending.setVisibility(View.VISIBLE);
            break;
        case 2:
            mStateFailed.setVisibility(View.VISIBLE);
            mStateSending.setVisibility(View.INVISIBLE);
            break;
        // Any other state leaves both indicators as the previous binding of this row set them.
        default:
            break;
        }
        mPortrait.update(mCachedGroupMsg);
        mName.setOnClickListener(mNameClickListener);
        JUserInfo userInfo = mCachedGroupMsg.getUserInfo();
        mBinder.bind(JUserInfo.class.getName(), userInfo);
        JUserActiveData info = JUserActiveData.info(userInfo.uid);
        mBinder.bind(JUserActiveData.class.getName(), info);
        mTime.setText(TimeFormatter.format(getContext(), mCachedGroupMsg.timestamp));
        // Both children receive the same cached message and read what they need from it
        // themselves.
        mContentVoice.update(mCachedGroupMsg);
        mStateFailed.update(mCachedGroupMsg);
        // All three levels summing to zero counts as unloaded, so user info for this uid is
        // requested with no callback. Fresh values reach the row only through the bound
        // JUserActiveData.
        if (info.charmlevel + info.showlevel + info.worth == 0) {
            ModuleScopes.userScope.get(UserService.class).fetchUserInfo(userInfo.uid, null);
        }
    }

    @Override
    public void release() {
        // Null check lets release run before any update or more than once.
        if (mBinder != null) {
            mBinder.clearAll();
            mBinder = null;
        }
        mPortrait.release();
        // Unlike the text rows, the voice content also has to be released here.
        mContentVoice.release();
    }

    @Override
    public int getContentViewId() {
        return R.layout.view_chat_item_hall_voice;
    }

    @KvoAnnotation(name = "sex", valueType = JUserInfo.class, pathType = 1)
    public void setNameColor(KvoEvent e) {
        // Sex 2 picks the male name colour; every other value, including the default 0, picks the
        // female colour.
        int sex = e.getValue(Integer.class, 0);
        int colorRes;
        if (sex == 2) {
            colorRes = R.color.text_show_chat_user_name_male;
        } else {
            colorRes = R.color.text_show_chat_user_name_female;
        }
        mName.setTextColor(getResources().getColor(colorRes));
    }

    @KvoAnnotation(name = "nickname", valueType = JUserInfo.class, pathType = 1)
    public void setName(KvoEvent e) {
        mName.setText(e.getValue(String.class, ""));
    }

    @KvoAnnotation(name = "logourl", valueType = JUserInfo.class, pathType = 1)
    public void setLogo(KvoEvent e) {
        mPortrait.setImageURI(e.getValue(String.class, ""));
    }

    @KvoAnnotation(name = "charmlevel", valueType = JUserActiveData.class, pathType = 1)
    public void setCharmLevel(KvoEvent e) {
        // A missing value is shown as "0".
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
