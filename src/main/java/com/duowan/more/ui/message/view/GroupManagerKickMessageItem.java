/*
 * Shows one group-manager message telling the user they were removed from a group or family.
 * update stores the message, formats its timestamp and posts a KickMessageItemQueryRunnable to the
 * working thread. After that, handlers marked with KvoAnnotation fill the name, portrait and kick
 * text as KvoEvents for JGroupInfo properties arrive. The click listener reaches the private
 * message and binder through the static accessors, and leaving the window posts a
 * KickMessageItemRefreshRunnable to the same thread.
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
import com.duowan.more.ui.base.view.AsyncImageView;

import unnamed.KickMessageItemClickListener;
import unnamed.KickMessageItemQueryRunnable;
import unnamed.KickMessageItemRefreshRunnable;
import unnamed.TimeFormatter;
import unnamed.KvoBinder;
import unnamed.KvoEvent;
import unnamed.Kvo;

public class GroupManagerKickMessageItem extends GroupManagerMessageListItem {
  private JGroupManagerMsg mMessage;
  private TextView        mTime, mName, mKickInfo;
  private AsyncImageView  mPortrait;
  private KvoBinder       mBinder;

  // Accessors used by the listeners and tasks of this item.
  public static JGroupManagerMsg getMessage(GroupManagerKickMessageItem groupManagerApplyMessageItem) {
    return groupManagerApplyMessageItem.mMessage;
  }
  public static KvoBinder getBinder(GroupManagerKickMessageItem groupManagerApplyMessageItem) {
    return groupManagerApplyMessageItem.mBinder;
  }
  
  public GroupManagerKickMessageItem(Context context) {
    super(context);
    initViews();
  }

  public GroupManagerKickMessageItem(Context context, AttributeSet attrs) {
    super(context, attrs);
    initViews();
  }

  public GroupManagerKickMessageItem(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initViews();
  }

  private void initViews() {
    // The binder is created before inflation and exposed through getBinder for the posted
    // runnables.
    mBinder = new KvoBinder(this);
    // Inflates into this layout as parent, which the findViewById lookups below depend on.
    LayoutInflater.from(getContext()).inflate(R.layout.view_groupmanager_kick_item, this);
    mTime = (TextView) findViewById(R.id.vgmki_time);
    mName = (TextView) findViewById(R.id.vgmki_name);
    mPortrait = (AsyncImageView) findViewById(R.id.vgmki_portrait);
    mKickInfo = (TextView)  findViewById(R.id.vgmki_kick_group_info);
    // Only the whole row is clickable; its listener keeps a reference to this item.
    setOnClickListener(new KickMessageItemClickListener(this));
  }

  @Override
  public void update(JGroupManagerMsg msg) {
    mMessage = msg;
    mTime.setText(TimeFormatter.format(getContext(), msg.timestamp));
    // Nothing beyond the timestamp is read from msg here; the other fields are filled by the
    // KvoEvent handlers after the posted query.
    loadKickInfo(msg);
  }

  private void loadKickInfo(JGroupManagerMsg msg) {
    DThread.post(DThread.RunnableThread.WorkingThread, new KickMessageItemQueryRunnable(this, msg));
  }

  private void unbindData() {
    DThread.post(DThread.RunnableThread.WorkingThread, new KickMessageItemRefreshRunnable(this));
  }
  
  @KvoAnnotation(name = "name", targetClass = JGroupInfo.class, mode = 1)
  public void setUserName(KvoEvent event) {
    // The name text follows the JGroupInfo name property, the same event that setContent handles;
    // a missing value shows as empty.
    mName.setText(event.getValue(String.class, ""));
  }

  @KvoAnnotation(name = "logourl", targetClass = JGroupInfo.class, mode = 1)
  public void setUserLogo(KvoEvent event) {
    // The portrait uses the JGroupInfo logourl, falling back to an empty string.
    mPortrait.setImageURI(event.getValue(String.class, ""));
  }
  
  @KvoAnnotation(name = "name", targetClass = JGroupInfo.class, mode = 1)
  public void setContent(KvoEvent event) {
    showKickInfo((JGroupInfo) event.source);
  }

  @KvoAnnotation(name = "gtype", targetClass = JGroupInfo.class, mode = 1)
  public void setGroupType(KvoEvent event) {
    // name and gtype both rebuild the kick text from the whole JGroupInfo, so either change
    // refreshes it.
    showKickInfo((JGroupInfo) event.source);
  }

  // gtype 0 is a group, 5 a family
  private void showKickInfo(JGroupInfo info) {
    // Only gtype 0 and 5 write text; any other value leaves mKickInfo with its earlier content.
    // For example, gtype 0 with name X formats be_kicked_off_group_format with X.
    if (info.gtype == 0) {
      mKickInfo.setText(String.format(getContext().getString(R.string.be_kicked_off_group_format), info.name));
    } else if (info.gtype == 5) {
      mKickInfo.setText(String.format(getContext().getString(R.string.be_kicked_off_family_format), info.name));
    }
    
  }

  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    // Each detach posts cleanup to the working thread, the same thread the load was posted to.
    unbindData();
  }
  
}
