/*
 * Row that stands for group manager messages in the main list. Each constructor inflates the same
 * layout, creates the row's KvoBinder and sets its click listener. update stores the notice and
 * posts a query task for it through MainHandler instead of running it inline. The listener and the
 * task can read the notice and binder back through the static getters.
 */
package com.duowan.more.ui.message.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.duowan.more.R;
import com.duowan.more.module.datacenter.tables.JMessageCenterNotice;

import unnamed.GroupManagerListItemClickListener;
import unnamed.GroupManagerListItemQueryRunnable;
import unnamed.KvoBinder;
import unnamed.MainHandler;

/**
 * Row for the group manager messages in the main message list. A click opens their list.
 */
public class MainMessageGroupManagerListItem extends MainMessageListItem {
  private JMessageCenterNotice mNotice;
  private KvoBinder mBinder;

  // Accessors used by the listeners and tasks of this item.
  public static JMessageCenterNotice getNotice(MainMessageGroupManagerListItem item) {
    return item.mNotice;
  }

  public static KvoBinder getBinder(MainMessageGroupManagerListItem item) {
    return item.mBinder;
  }

  public MainMessageGroupManagerListItem(Context context) {
    super(context);
    initBackground();
  }

  public MainMessageGroupManagerListItem(Context context, AttributeSet attrs) {
    super(context, attrs);
    initBackground();
  }

  public MainMessageGroupManagerListItem(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initBackground();
  }

  private void initBackground() {
    mBinder = new KvoBinder(this);
    LayoutInflater.from(getContext()).inflate(R.layout.view_mainmessage_groupmanage_item, this);
    setOnClickListener(new GroupManagerListItemClickListener(this));
  }

  @Override
  public void update(JMessageCenterNotice notice) {
    // Stored before the post, so the posted task and the click listener can read it through
    // getNotice.
    mNotice = notice;
    MainHandler.getInstance().post(2, new GroupManagerListItemQueryRunnable(this, notice));
  }
}
