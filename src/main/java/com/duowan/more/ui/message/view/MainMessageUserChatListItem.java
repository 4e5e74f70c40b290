package com.duowan.more.ui.message.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.more.R;
import com.duowan.more.module.datacenter.tables.JMessageCenterNotice;
import com.duowan.more.module.datacenter.tables.JUserInfo;
import com.duowan.more.ui.base.GFragmentActivity;
import com.duowan.more.ui.base.view.AsyncImageView;
import com.duowan.more.ui.dialog.CommonActionDialog;

import java.util.ArrayList;
import java.util.List;

import protocol.UserMsg;

import unnamed.ChatSessionUtil;
import unnamed.KvoBinder;
import unnamed.KvoEvent;
import unnamed.MainHandler;
import unnamed.TimeFormatter;
import unnamed.UserChatListItemClickListener;
import unnamed.UserChatListItemDialogListener;
import unnamed.UserChatListItemLongClickListener;
import unnamed.UserChatListItemQueryRunnable;
import unnamed.UserChatListItemUnbindRunnable;

/**
 * Row for a chat with one user in the main message list. It shows the user's name and portrait,
 * the last message, the time, and an unread badge.
 */
public class MainMessageUserChatListItem extends MainMessageListItem {
  private TextView          mTime, mName, mContent, mUnRead;
  private AsyncImageView    mPortrait;
  private JMessageCenterNotice mNotice;
  private KvoBinder mBinder;

  // Accessors used by the listeners and tasks of this item.
  public static JMessageCenterNotice getNotice(MainMessageUserChatListItem item) {
    return item.mNotice;
  }

  public static void triggerDeleteDialog(MainMessageUserChatListItem item) {
    item.showDeleteDialog();
  }

  public static KvoBinder getBinder(MainMessageUserChatListItem item) {
    return item.mBinder;
  }

  public MainMessageUserChatListItem(Context context) {
    super(context);
    initBackground();
  }

  public MainMessageUserChatListItem(Context context, AttributeSet attrs) {
    super(context, attrs);
    initBackground();
  }

  public MainMessageUserChatListItem(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initBackground();
  }

  private void initBackground() {
    mBinder = new KvoBinder(this);
    LayoutInflater.from(getContext()).inflate(R.layout.view_mainmessage_user_chat_list_item, this);
    mTime = (TextView) findViewById(R.id.vmucli_time);
    mName = (TextView) findViewById(R.id.vmucli_name);
    mContent = (TextView) findViewById(R.id.vmucli_content);
    mPortrait = (AsyncImageView) findViewById(R.id.vmucli_portrait);
    mUnRead = (TextView) findViewById(R.id.vmucli_indicaor_unread);
    setOnClickListener(new UserChatListItemClickListener(this));
    setOnLongClickListener(new UserChatListItemLongClickListener(this));
  }

  @Override
  public void update(JMessageCenterNotice notice) {
    mNotice = notice;
    MainHandler.getInstance().post(2, new UserChatListItemQueryRunnable(this, notice));
  }

  @KvoAnnotation(name = "nickname", targetClass = JUserInfo.class, mode = 1)
  public void setUserName(KvoEvent event) {
    mName.setText(event.getValue(String.class, ""));
  }

  @KvoAnnotation(name = "logourl", targetClass = JUserInfo.class, mode = 1)
  public void setPortrait(KvoEvent event) {
    mPortrait.setImageURI(event.getValue(String.class, ""));
  }

  @KvoAnnotation(name = "bytes", targetClass = JMessageCenterNotice.class, mode = 1)
  public void onNoticeMessage(KvoEvent event) {
    mContent.setText(ChatSessionUtil.getDisplayText(mNotice.localMessage(UserMsg.class)));
  }

  @KvoAnnotation(name = "timestamp", targetClass = JMessageCenterNotice.class, mode = 1)
  public void onNoticeTime(KvoEvent event) {
    mTime.setText(TimeFormatter.format(getContext(), mNotice.timestamp));
  }

  @KvoAnnotation(name = "unread", targetClass = JMessageCenterNotice.class, mode = 1)
  public void onNoticeUnRead(KvoEvent event) {
    // Counts above 99 show as "99+"; 0 or less hides the badge.
    Long count = (Long) event.value;
    if (count <= 0) {
      mUnRead.setVisibility(GONE);
    } else {
      mUnRead.setVisibility(VISIBLE);
      mUnRead.setText(count > 99 ? "99+" : ("" + count));
    }
  }

  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    // Unbinding is posted to the thread that binds, once the row leaves the window; update binds
    // a reused row again.
    MainHandler.getInstance().post(2, new UserChatListItemUnbindRunnable(this));
  }

  private void showDeleteDialog() {
    if (mNotice != null) {
      List<CommonActionDialog.ActionItem> actions = new ArrayList<CommonActionDialog.ActionItem>();
      actions.add(new CommonActionDialog.ActionItem(0, R.string.delete));
      ((GFragmentActivity) getContext()).getDialogManager().showActionDialog(actions, new UserChatListItemDialogListener(this));
    }
  }
}
