/*
 * Row for one public sender's folder. Each constructor inflates the same layout, finds its views
 * and sets click and long-click listeners. update does not touch the views itself: it posts a bind
 * task and then an update task that carries the new notice, and those tasks reach the row through
 * the static accessors. The KvoEvent callbacks then fill in the name, the portrait, the last
 * message with its time, and the unread badge. A long click can open a dialog with a single delete
 * action.
 */
package com.duowan.more.ui.message.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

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
import unnamed.KvoEvent;
import unnamed.MainHandler;
import unnamed.PublicFolderNoticeBindRunnable;
import unnamed.PublicFolderNoticeClickListener;
import unnamed.PublicFolderNoticeDialogListener;
import unnamed.PublicFolderNoticeLongClickListener;
import unnamed.PublicFolderNoticeUpdateRunnable;
import unnamed.TimeFormatter;

/**
 * Row for a public sender's folder in the main message list. It shows the sender's name and
 * portrait, the last message, the time, and an unread badge.
 */
public class MainMessagePublicFolderNoticeListItem extends MainMessageListItem {
  private TextView          mTime, mName, mContent, mUnRead;
  private AsyncImageView    mPortrait;
  /**
   * Assigned only through setNotice, so the row keeps the previous notice until a posted task
   * replaces it.
   */
  private JMessageCenterNotice mNotice;
  /**
   * Read and written only through the static accessors; the row itself never uses it.
   */
  private JUserInfo mUserInfo;

  // Accessors used by the listeners and tasks of this item.
  public static JMessageCenterNotice getNotice(MainMessagePublicFolderNoticeListItem item) {
    return item.mNotice;
  }

  public static void setNotice(MainMessagePublicFolderNoticeListItem item, JMessageCenterNotice notice) {
    item.mNotice = notice;
  }

  public static JUserInfo getUserInfo(MainMessagePublicFolderNoticeListItem item) {
    return item.mUserInfo;
  }

  public static void setUserInfo(MainMessagePublicFolderNoticeListItem item, JUserInfo info) {
    item.mUserInfo = info;
  }

  public static void triggerDeleteDialog(MainMessagePublicFolderNoticeListItem item) {
    item.showDeleteDialog();
  }

  public MainMessagePublicFolderNoticeListItem(Context context) {
    super(context);
    initBackground();
  }

  public MainMessagePublicFolderNoticeListItem(Context context, AttributeSet attrs) {
    super(context, attrs);
    initBackground();
  }

  public MainMessagePublicFolderNoticeListItem(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initBackground();
  }

  private void initBackground() {
    LayoutInflater.from(getContext()).inflate(R.layout.view_mainmessage_systemfolder_notice, this);
    mTime = (TextView) findViewById(R.id.vmsn_time);
    mName = (TextView) findViewById(R.id.vmsn_name);
    mContent = (TextView) findViewById(R.id.vmsn_content);
    mPortrait = (AsyncImageView) findViewById(R.id.vmsn_portrait);
    mUnRead = (TextView) findViewById(R.id.vmsn_indicaor_unread);
    setOnClickListener(new PublicFolderNoticeClickListener(this));
    setOnLongClickListener(new PublicFolderNoticeLongClickListener(this));
  }

  /**
   * Drops the bindings of the previous notice and sender, then binds the new ones.
   */
  @Override
  public void update(JMessageCenterNotice notice) {
    // Both tasks go through the same MainHandler call with the same first argument, the bind task
    // first; only the second task is given the new notice.
    MainHandler.getInstance().post(2, new PublicFolderNoticeBindRunnable(this));
    MainHandler.getInstance().post(2, new PublicFolderNoticeUpdateRunnable(this, notice));
  }

  public void setUserName(KvoEvent event) {
    // Only the event's String value is shown, and "" is passed as the fallback to getValue.
    mName.setText(event.getValue(String.class, ""));
  }

  public void setPortrait(KvoEvent event) {
    mPortrait.setImageURI(event.getValue(String.class, ""));
  }

  public void onNoticeMessage(KvoEvent event) {
    // The text and time come from the stored notice, not from the event, so a notice must be bound
    // before this runs.
    mContent.setText(ChatSessionUtil.getDisplayText(mNotice.localMessage(UserMsg.class)));
    mTime.setText(TimeFormatter.format(getContext(), mNotice.timestamp));
  }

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

  private void showDeleteDialog() {
    // Without a bound notice, a long click shows nothing.
    if (mNotice != null) {
      List<CommonActionDialog.ActionItem> actions = new ArrayList<CommonActionDialog.ActionItem>();
      // A single delete action with id 0. getContext() must be a GFragmentActivity for the cast
      // below to succeed.
      actions.add(new CommonActionDialog.ActionItem(0, R.string.delete));
      ((GFragmentActivity) getContext()).getDialogManager().showActionDialog(actions, new PublicFolderNoticeDialogListener(this));
    }
  }
}
