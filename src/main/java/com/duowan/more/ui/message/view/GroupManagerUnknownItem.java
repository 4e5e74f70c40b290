/*
 * Fallback group-manager row: it inflates no layout, and its update ignores the message, so it
 * shows nothing of the message.
 */
package com.duowan.more.ui.message.view;

import android.content.Context;
import android.util.AttributeSet;

import com.duowan.more.module.datacenter.tables.JGroupManagerMsg;

public class GroupManagerUnknownItem extends GroupManagerMessageListItem {

  public GroupManagerUnknownItem(Context context) {
    super(context);
  }

  public GroupManagerUnknownItem(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public GroupManagerUnknownItem(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  /**
   * Reads nothing from msg, so any message, including null, is accepted.
   */
  @Override
  public void update(JGroupManagerMsg msg) {
  }
  
}
