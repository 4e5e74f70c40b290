/*
 * Shows one group-chat entry in the main message list: group name and logo, the latest sender and
 * text, time, and unread badge. update stores the notice and posts a
 * GroupChatListItemQueryRunnable through MainHandler. After that, handlers marked with
 * KvoAnnotation react to JGroupInfo, JMessageCenterNotice and JUserInfo properties. When the
 * notice's message bytes change, onNoticeMessage rebinds the "uinfo" slot to the latest sender,
 * whose nickname then drives setUserName. Click and long-click listeners reach the notice, binder
 * and delete dialog through the static accessors, and leaving the window posts an unbind runnable.
 */
package com.duowan.more.ui.message.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.more.R;
import com.duowan.more.module.datacenter.tables.JGroupInfo;
import com.duowan.more.module.datacenter.tables.JMessageCenterNotice;
import com.duowan.more.module.datacenter.tables.JUserInfo;
import com.duowan.more.module.message.MessageDef;
import com.duowan.more.ui.base.GFragmentActivity;
import com.duowan.more.ui.base.view.AsyncImageView;
import com.duowan.more.ui.dialog.CommonActionDialog;

import java.util.ArrayList;
import java.util.List;

import protocol.GroupMsg;

import unnamed.GroupChatListItemClickListener;
import unnamed.GroupChatListItemLongClickListener;
import unnamed.GroupChatListItemQueryRunnable;
import unnamed.GroupChatListItemUnbindRunnable;
import unnamed.GroupChatListItemDialogListener;
import unnamed.TimeFormatter;
import unnamed.MainHandler;
import unnamed.KvoEvent;
import unnamed.KvoBinder;
import unnamed.ChatSessionUtil;
import unnamed.Kvo;

public class MainMessageGroupChatListItem extends MainMessageListItem {
  private TextView          mTime, mName, mContent, mUnRead, mUserName;
  private AsyncImageView    mPortrait;
  /**
   * Latest notice from update; showDeleteDialog does nothing while it is null, and the KvoEvent
   * handlers read it directly.
   */
  private JMessageCenterNotice mNotice;
  private KvoBinder mBinder;
  
  // Accessors used by the listeners and tasks of this item.
  public static JMessageCenterNotice getNotice(MainMessageGroupChatListItem mainMessageGroupChatListItem) {
    return mainMessageGroupChatListItem.mNotice;
  }
  
  public static void showActionsOf(MainMessageGroupChatListItem mainMessageGroupChatListItem) {
    // Static route into the private showDeleteDialog, for the long-click listener class.
    mainMessageGroupChatListItem.showDeleteDialog();
  }

  public static KvoBinder getBinder(MainMessageGroupChatListItem mainMessageGroupChatListItem) {
    return mainMessageGroupChatListItem.mBinder;
  }

  public MainMessageGroupChatListItem(Context context) {
    super(context);
    initBackground();
  }

  public MainMessageGroupChatListItem(Context context, AttributeSet attrs) {
    super(context, attrs);
    initBackground();
  }

  public MainMessageGroupChatListItem(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initBackground();
  }

  private void initBackground() {
    // Binder is created before the views; onNoticeMessage uses it for the per-sender "uinfo" slot.
    mBinder = new KvoBinder(this);
    LayoutInflater.from(getContext()).inflate(R.layout.view_mainmessage_group_chat_item, this);
    mTime = (TextView) findViewById(R.id.vmgcli_time);
    mName = (TextView) findViewById(R.id.vmgcli_name);
    mContent = (TextView) findViewById(R.id.vmgcli_content);
    mPortrait = (AsyncImageView) findViewById(R.id.vmgcli_portrait);
    mUnRead = (TextView) findViewById(R.id.vmgcli_indicaor_unread);
    mUserName = (TextView) findViewById(R.id.vmgcli_user);
    setOnClickListener(new GroupChatListItemClickListener(this));
    // Tap and long press get separate listeners, and each keeps a reference to this item.
    setOnLongClickListener(new GroupChatListItemLongClickListener(this));
  }


  @Override
  public void update(JMessageCenterNotice notice) {
    mNotice = notice;
    postNoticeLoad(notice);
  }

  private void postNoticeLoad(JMessageCenterNotice notice) {
    // Loading is posted rather than run inline; the texts are only filled once the KvoEvents
    // arrive.
    MainHandler.getInstance().post(2, new GroupChatListItemQueryRunnable(this, notice));
  }

  @KvoAnnotation(name = "name", targetClass = JGroupInfo.class, mode = 1)
  public void setGroupName(KvoEvent event) {
    mName.setText(event.getValue(String.class, ""));
  }

  @KvoAnnotation(name = "logourl", targetClass = JGroupInfo.class, mode = 1)
  public void setPortrait(KvoEvent event) {
    mPortrait.setImageURI(event.getValue(String.class, ""));
  }

  @KvoAnnotation(name = "bytes", targetClass = JMessageCenterNotice.class, mode = 1)
  public void onNoticeMessage(KvoEvent event) {
    // A null result from messageOf, meaning there is no decodable GroupMsg, takes the branch that
    // clears both sender and content.
    GroupMsg groupMsg = mNotice.messageOf(GroupMsg.class);
    // rebind the sender's user info for the latest message
    mBinder.unbind("uinfo");
    if (groupMsg == null) {
      mContent.setText("");
      mUserName.setText("");
    } else {
      // Binds JUserInfo for the sender's uid, so that user's nickname events reach setUserName.
      mBinder.bind("uinfo", JUserInfo.info(groupMsg.groupmember.user.uid.longValue()));
    }
  }
  
  @KvoAnnotation(name = "nickname", targetClass = JUserInfo.class, mode = 1)
  public void setUserName(KvoEvent event) {
    // Rebuilds both texts from the notice's latest local message each time the nickname changes.
    MessageDef.LocalMessage m = mNotice.localMessage(GroupMsg.class);
    // type 11: a user joined the group
    if (m.type == 11) {
      // For a join message, the sender slot shows the group-notice label and the nickname moves
      // into the content. For example, nickname Ann gives " : Ann " followed by
      // user_has_joined_group.
      mUserName.setText(getContext().getString(R.string.group_group_notice));
      mContent.setText(" : " + (String) event.getValue(String.class, "") 
          + " " + getContext().getString(R.string.user_has_joined_group));
    } else {
      // Ordinary messages show the nickname as sender and ChatSessionUtil's display text as
      // content.
      mUserName.setText(event.getValue(String.class, ""));
      mContent.setText(" : " + ChatSessionUtil.getDisplayText(m));
    }
  }

  @KvoAnnotation(name = "timestamp", targetClass = JMessageCenterNotice.class, mode = 1)
  public void onNoticeTime(KvoEvent event) {
    // Reads the stored notice rather than the event value, so the text always reflects
    // mNotice.timestamp.
    mTime.setText(TimeFormatter.format(getContext(), mNotice.timestamp));
  }

  @KvoAnnotation(name = "unread", targetClass = JMessageCenterNotice.class, mode = 1)
  public void onNoticeUnRead(KvoEvent event) {
    Long count = (Long) event.value;
    // A count of zero or less hides the badge entirely instead of showing 0.
    if (count <= 0) {
      mUnRead.setVisibility(GONE);
    } else {
      mUnRead.setVisibility(VISIBLE);
      // Counts above 99 are capped: 150 shows "99+", and 42 shows "42".
      mUnRead.setText(count > 99 ? "99+" : ("" + count));
    }
  }

  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    // Unbinding is posted to the thread that binds, once the row leaves the window; update binds
    // a reused row again.
    MainHandler.getInstance().post(2, new GroupChatListItemUnbindRunnable(this));
  }

  private void showDeleteDialog() {
    if (mNotice != null) {
      // The dialog lists a single action, delete, with id 0; the choice is handled by
      // GroupChatListItemDialogListener, which holds this item.
      List<CommonActionDialog.ActionItem> actions = new ArrayList<CommonActionDialog.ActionItem>();
      CommonActionDialog.ActionItem delete = new CommonActionDialog.ActionItem(0, R.string.delete);
      actions.add(delete);
      ((GFragmentActivity) getContext()).getDialogManager().showActionDialog(actions, new GroupChatListItemDialogListener(this));
    }
  }
}
