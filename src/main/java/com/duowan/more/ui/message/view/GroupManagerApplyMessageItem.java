/*
 * Shows one group-manager message about a join application and lets the manager approve it. update
 * stores the message, formats its timestamp, picks the pending or handled view from opresult, and
 * posts an ApplyInfoTask to the working thread. The KvoAnnotation-marked setters then fill the
 * nickname, portrait, title and apply text as KvoEvents arrive for the named JUserInfo or
 * JGroupInfo properties. Listener classes built in initViews reach the private state through the
 * static accessors, and approveApply sends the approval through GroupApplyApi. Leaving the window
 * posts an ApplyMessageItemRunnable to the same working thread.
 */
package com.duowan.more.ui.message.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.more.R;
import com.duowan.more.module.DThread;
import com.duowan.more.module.datacenter.tables.JGroupInfo;
import com.duowan.more.module.datacenter.tables.JGroupManagerMsg;
import com.duowan.more.module.datacenter.tables.JUserInfo;
import com.duowan.more.ui.base.view.AsyncImageView;

import protocol.GroupApplyResult;

import unnamed.ApplyItemClickListener;
import unnamed.ApplyUserClickListener;
import unnamed.ApplyInfoTask;
import unnamed.ApplyMessageItemRunnable;
import unnamed.ApplyMessageRespondListener;
import unnamed.GroupApplyApi;
import unnamed.KvoBinder;
import unnamed.KvoEvent;
import unnamed.ModuleScopes;
import unnamed.TimeFormatter;
import unnamed.ToastUtils;
import unnamed.Kvo;

public class GroupManagerApplyMessageItem extends GroupManagerMessageListItem {
  /**
   * Last message passed to update; it stays null until update runs, and approveApply reads its gid
   * and version.
   */
  private JGroupManagerMsg mMessage;
  private TextView        mTime, mName, mDispose, mTitle, mApplyInfo, mHasDisposed;
  private AsyncImageView  mPortrait;
  private KvoBinder       mBinder;

  // Accessors used by the listeners and tasks of this item.
  public static void approveFromItem(GroupManagerApplyMessageItem groupManagerApplyMessageItem) {
    // Static route into the private approveApply, so listener classes that hold this item can
    // start an approval.
    groupManagerApplyMessageItem.approveApply();
  }
  public static JGroupManagerMsg getMessage(GroupManagerApplyMessageItem groupManagerApplyMessageItem) {
    return groupManagerApplyMessageItem.mMessage;
  }
  public static KvoBinder getBinder(GroupManagerApplyMessageItem groupManagerApplyMessageItem) {
    return groupManagerApplyMessageItem.mBinder;
  }
  public static TextView  getDispose(GroupManagerApplyMessageItem groupManagerApplyMessageItem) {
    return groupManagerApplyMessageItem.mDispose;
  }
  public static TextView getHasDisposed(GroupManagerApplyMessageItem groupManagerApplyMessageItem) {
    return groupManagerApplyMessageItem.mHasDisposed;
  }
  
  public GroupManagerApplyMessageItem(Context context) {
    super(context);
    initViews();
  }

  public GroupManagerApplyMessageItem(Context context, AttributeSet attrs) {
    super(context, attrs);
    initViews();
  }

  public GroupManagerApplyMessageItem(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initViews();
  }

  private void initViews() {
    // Every constructor ends in initViews, so the binder and the views exist however the item is
    // built.
    mBinder = new KvoBinder(this);
    // Inflates into this layout as parent; the findViewById lookups below only work once this has
    // run.
    LayoutInflater.from(getContext()).inflate(R.layout.view_group_manager_message_item, this);
    mTime = (TextView) findViewById(R.id.vgmmi_time);
    mName = (TextView) findViewById(R.id.vgmmi_name);
    mDispose = (TextView) findViewById(R.id.vgmmi_dispose);
    mPortrait = (AsyncImageView) findViewById(R.id.vgmmi_portrait);
    mApplyInfo = (TextView)  findViewById(R.id.vgmmi_apply_group_info);
    mHasDisposed = (TextView) findViewById(R.id.vgmmi_has_disposed);
    mTitle = (TextView) findViewById(R.id.vgmmi_title);
    // The dispose button and the whole row get separate listeners, and each one keeps a reference
    // to this item.
    mDispose.setOnClickListener(new ApplyItemClickListener(this));
    setOnClickListener(new ApplyUserClickListener(this));
  }

  @Override
  public void update(JGroupManagerMsg msg) {
    mMessage = msg;
    mTime.setText(TimeFormatter.format(getContext(), msg.timestamp));
    // opresult 0: the application has not been handled yet
    if (msg.opresult == 0) {
      // INVISIBLE rather than GONE keeps the hidden view's space, so the row does not shift
      // between the pending and handled states.
      mDispose.setVisibility(View.VISIBLE);
      mHasDisposed.setVisibility(View.INVISIBLE);
    } else {
      mDispose.setVisibility(View.INVISIBLE);
      mHasDisposed.setVisibility(View.VISIBLE);
    }
    // The views are not filled from msg here; the posted task does the loading away from the
    // caller, and the KvoEvent setters below write the results.
    loadApplyInfo(msg);
  }

  private void loadApplyInfo(JGroupManagerMsg msg) {
    DThread.post(DThread.RunnableThread.WorkingThread, new ApplyInfoTask(this, msg));
  }

  private void unbindData() {
    DThread.post(DThread.RunnableThread.WorkingThread, new ApplyMessageItemRunnable(this));
  }
  
  @KvoAnnotation(name = "nickname", targetClass = JUserInfo.class, mode = 1)
  public void setUserName(KvoEvent event) {
    mName.setText(event.getValue(String.class, ""));
  }

  @KvoAnnotation(name = "logourl", targetClass = JUserInfo.class, mode = 1)
  public void setUserLogo(KvoEvent event) {
    mPortrait.setImageURI(event.getValue(String.class, ""));
  }
  
  @KvoAnnotation(name = "name", targetClass = JGroupInfo.class, mode = 1)
  public void setContent(KvoEvent event) {
    showApplyInfo((JGroupInfo) event.source);
  }

  @KvoAnnotation(name = "gtype", targetClass = JGroupInfo.class, mode = 1)
  public void setGroupType(KvoEvent event) {
    // gtype 0 selects the group-apply title and any other value selects the family title; a
    // missing value defaults to 0. The apply text is rebuilt from the whole JGroupInfo, so a
    // change to either name or gtype refreshes it.
    mTitle.setText(event.getValue(Integer.class, 0) == 0 ?  R.string.group_apply : R.string.family_apply);
    showApplyInfo((JGroupInfo) event.source);
  }

  // gtype 0 is a group, 5 a family
  private void showApplyInfo(JGroupInfo info) {
    // gtype values other than 0 and 5 leave mApplyInfo untouched, so it keeps its earlier text.
    // For example, gtype 5 with name X formats apply_for_family_format with X.
    if (info.gtype == 0) {
      mApplyInfo.setText(String.format(getContext().getString(R.string.apply_for_group_format), info.name));
    } else if (info.gtype == 5) {
      mApplyInfo.setText(String.format(getContext().getString(R.string.apply_for_family_format), info.name));
    }
    
  }

  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    // Each time the row leaves the window, cleanup is posted to the working thread.
    unbindData();
  }
  
  private void approveApply() {
    // The toast appears before the request is sent; the outcome goes to the
    // ApplyMessageRespondListener that is built with this item.
    ToastUtils.showToastRes(R.string.group_disposing_please_wait);
    // update must have run first, because gid and version come from mMessage and the result is
    // fixed to ApplyPassed.
    ModuleScopes.groupManagerScope.get(GroupApplyApi.class).disposeApply(mMessage.gid, mMessage.version, GroupApplyResult.ApplyPassed, new ApplyMessageRespondListener(this));
  }

  
  
}
