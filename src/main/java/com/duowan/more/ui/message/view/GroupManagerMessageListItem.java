/*
 * Abstract RelativeLayout base for group-manager message rows. Each subclass renders one
 * JGroupManagerMsg through update.
 */
package com.duowan.more.ui.message.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.duowan.more.module.datacenter.tables.JGroupManagerMsg;

public abstract class GroupManagerMessageListItem extends RelativeLayout {

  /**
   * Receives each message to display. An implementation may ignore it entirely, as the
   * unknown-type row does.
   */
  public abstract void update(JGroupManagerMsg msg);

  public GroupManagerMessageListItem(Context context) {
    super(context);
  }

  public GroupManagerMessageListItem(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public GroupManagerMessageListItem(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}
