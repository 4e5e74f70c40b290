/*
 * Base row for square feed messages that have a user avatar, a name, a title and a timestamp;
 * subclasses inflate their own layout into mContent. update stores the message, fills the title
 * and time, and ties the item's KVO binder to the sender's JUserInfo record. It asks the user
 * service for that profile at most once per uid, using a static map that every item shares.
 */
package com.duowan.more.ui.square.view;

import android.content.Context;
import android.support.v4.util.LongSparseArray;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.duowan.more.R;
import com.duowan.more.module.datacenter.tables.JUserInfo;
import com.duowan.more.module.message.MessageDef;
import com.duowan.more.ui.base.view.ThumbnailView;

import unnamed.ChatMessage;
import unnamed.DynamicCommonClickListener;
import unnamed.KvoBinder;
import unnamed.ModuleScopes;
import unnamed.TimeFormatter;
import unnamed.UserService;
import unnamed.ViewFinder;

public class MainSquareDynamicCommonItem extends MainSquareDynamicListItem {

    protected RelativeLayout mContent;
    protected ViewFinder<ThumbnailView> mPortrait;
    protected ViewFinder<TextView> mUserName;
    private ViewFinder<TextView> mTitle;
    private ViewFinder<TextView> mTimestamp;

    public ChatMessage mCachedGroupMsg;
    private long mUid;
    protected KvoBinder mBinder;

    public static long getUid(MainSquareDynamicCommonItem v) {
        return v.mUid;
    }

    public MainSquareDynamicCommonItem(Context context) {
        super(context);
        initViews();
    }

    private void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_square_dynamic_common, this);
        mPortrait = new ViewFinder<ThumbnailView>(this, R.id.vsdc_portrait);
        mUserName = new ViewFinder<TextView>(this, R.id.vsdc_user_name);
        mTitle = new ViewFinder<TextView>(this, R.id.vsdc_title);
        mTimestamp = new ViewFinder<TextView>(this, R.id.vsdc_timestamp);
        mContent = (RelativeLayout) findViewById(R.id.vsdc_content);

        mBinder = new KvoBinder(this);
        mPortrait.getView().setOnClickListener(new DynamicCommonClickListener(this));

    }

    @Override
    public void update(int position, ChatMessage msg) {
        // The raw message is stored publicly so that code outside the item, such as click
        // handling, can read the current message.
        mCachedGroupMsg = msg;
        MessageDef.LocalMessage parsedMessage = msg.parsedMessage.getMessage();
        mTitle.getView().setText(parsedMessage.title);
        mTimestamp.getView().setText(TimeFormatter.format(getContext(), msg.getTimestamp()));

        // A user is tracked only when the event exists and its uid is positive; uid 0 or a missing
        // event takes the else branch.
        if (parsedMessage.event !=null && parsedMessage.event.uid>0) {
            mUid = parsedMessage.event.uid;
            mBinder.bind("userInfo", JUserInfo.info(mUid));
            // The map is static, so after one item has requested uid 42, every later item showing
            // uid 42 skips the service call and relies on the binding.
            if (sUserInfoLoadMap.get(mUid) == null) {
                ModuleScopes.userScope.get(UserService.class).getUserInfo(mUid, true);
                sUserInfoLoadMap.put(mUid, true);
            }

        } else {
            // Unbinding keeps an item that is updated with a new message from still tracking the
            // previous message's user, and getUid then returns 0.
            mBinder.unbind("userInfo");
            mUid = 0;
        }
    }

    public static LongSparseArray<Boolean> sUserInfoLoadMap = new LongSparseArray<Boolean>();

}
