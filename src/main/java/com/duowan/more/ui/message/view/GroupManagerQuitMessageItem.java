/*
 * Shows one group-manager message saying that a user left a group or family. update stores the
 * message, formats its timestamp and posts a QuitMessageItemQueryRunnable to the working thread.
 * After that, handlers marked with KvoAnnotation fill the user's nickname and portrait from
 * JUserInfo and the quit text from JGroupInfo as KvoEvents arrive. The click listener reaches the
 * private message and binder through the static accessors, and leaving the window posts a
 * QuitMessageItemRefreshRunnable to the same thread.
 */
package com.duowan.more.ui.message.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.more.R;
import com.duowan.more.module.DThread;
import com.duowan.more.module.datacenter.tables.JGroupInfo;
import com.duowan.more.module.datacenter.tables.JGroupManagerMsg;
import com.duowan.more.module.datacenter.tables.JUserInfo;
import com.duowan.more.ui.base.view.AsyncImageView;

import unnamed.QuitMessageItemClickListener;
import unnamed.QuitMessageItemQueryRunnable;
import unnamed.QuitMessageItemRefreshRunnable;
import unnamed.TimeFormatter;
import unnamed.KvoBinder;
import unnamed.KvoEvent;
import unnamed.Kvo;

public class GroupManagerQuitMessageItem extends GroupManagerMessageListItem {
  private JGroupManagerMsg mMessage;
  private TextView        mTime, mName, mQuitInfo;
  private AsyncImageView  mPortrait;
  private KvoBinder       mBinder;

  // Accessors used by the listeners and tasks of this item.
  public static JGroupManagerMsg getMessage(GroupManagerQuitMessageItem groupManagerApplyMessageItem) {
    return groupManagerApplyMessageItem.mMessage;
  }
  public static KvoBinder getBinder(GroupManagerQuitMessageItem groupManagerApplyMessageItem) {
    return groupManagerApplyMessageItem.mBinder;
  }
  
  public GroupManagerQuitMessageItem(Context context) {
    super(context);
    initViews();
  }

  public GroupManagerQuitMessageItem(Context context, AttributeSet attrs) {
    super(context, attrs);
    initViews();
  }

  public GroupManagerQuitMessageItem(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initViews();
  }

  private void initViews() {
    // The binder is created before inflation and exposed through getBinder for the posted
    // runnables.
    mBinder = new KvoBinder(this);
    // Inflates into this layout as parent, which the findViewById lookups below depend on.
    LayoutInflater.from(getContext()).inflate(R.layout.view_groupmanager_quit_item, this);
    mTime = (TextView) findViewById(R.id.vgmqi_time);
    mName = (TextView) findViewById(R.id.vgmqi_name);
    mPortrait = (AsyncImageView) findViewById(R.id.vgmqi_portrait);
    mQuitInfo = (TextView)  findViewById(R.id.vgmqi_quit_group_info);
    // The whole row is the only clickable target; its listener keeps a reference to this item.
    setOnClickListener(new QuitMessageItemClickListener(this));
  }

  @Override
  public void update(JGroupManagerMsg msg) {
    mMessage = msg;
    mTime.setText(TimeFormatter.format(getContext(), msg.timestamp));
    // Only the timestamp is read from msg directly; the name, portrait and quit text arrive later
    // through the KvoEvent handlers.
    loadQuitInfo(msg);
  }

  private void loadQuitInfo(JGroupManagerMsg msg) {
    DThread.post(DThread.RunnableThread.WorkingThread, new QuitMessageItemQueryRunnable(this, msg));
  }

  private void unbindData() {
    DThread.post(DThread.RunnableThread.WorkingThread, new QuitMessageItemRefreshRunnable(this));
  }
  
  @KvoAnnotation(name = "nickname", targetClass = JUserInfo.class, mode = 1)
  public void setUserName(KvoEvent event) {
    // The name and portrait come from JUserInfo properties, nickname and logourl, and each falls
    // back to an empty string.
    mName.setText(event.getValue(String.class, ""));
  }

  @KvoAnnotation(name = "logourl", targetClass = JUserInfo.class, mode = 1)
  public void setUserLogo(KvoEvent event) {
    mPortrait.setImageURI(event.getValue(String.class, ""));
  }
  
  @KvoAnnotation(name = "name", targetClass = JGroupInfo.class, mode = 1)
  public void setContent(KvoEvent event) {
    showQuitInfo((JGroupInfo) event.source);
  }

  @KvoAnnotation(name = "gtype", targetClass = JGroupInfo.class, mode = 1)
  public void setGroupType(KvoEvent event) {
    // name and gtype both rebuild the quit text from the whole JGroupInfo, so either change
    // refreshes it.
    showQuitInfo((JGroupInfo) event.source);
  }

  // gtype 0 is a group, 5 a family
  private void showQuitInfo(JGroupInfo info) {
    // gtype values other than 0 and 5 leave mQuitInfo unchanged. For example, gtype 5 with name X
    // formats quit_family_format with X.
    if (info.gtype == 0) {
      mQuitInfo.setText(String.format(getContext().getString(R.string.quit_group_format), info.name));
    } else if (info.gtype == 5) {
      mQuitInfo.setText(String.format(getContext().getString(R.string.quit_family_format), info.name));
    }
    
  }

  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    // Each detach posts cleanup to the working thread where the load was posted.
    unbindData();
  }
  
}
