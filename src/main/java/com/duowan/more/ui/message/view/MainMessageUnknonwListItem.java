package com.duowan.more.ui.message.view;

import android.content.Context;
import android.util.AttributeSet;

import com.duowan.more.module.datacenter.tables.JMessageCenterNotice;

/**
 * Row for notice kinds with no view of their own. It inflates no layout and shows nothing.
 */
public class MainMessageUnknonwListItem extends MainMessageListItem {

  public MainMessageUnknonwListItem(Context context) {
    super(context);
  }

  public MainMessageUnknonwListItem(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public MainMessageUnknonwListItem(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  public void update(JMessageCenterNotice notice) {
  }
}
