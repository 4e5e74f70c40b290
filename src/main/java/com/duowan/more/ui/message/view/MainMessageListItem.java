package com.duowan.more.ui.message.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.duowan.more.module.datacenter.tables.JMessageCenterNotice;

/**
 * Base class for rows in the main message list. Each subclass shows one kind of notice.
 */
public abstract class MainMessageListItem extends RelativeLayout {

  /**
   * Called every time a notice is bound to the row, possibly again with a different notice.
   */
  public abstract void update(JMessageCenterNotice notice);

  public MainMessageListItem(Context context) {
    super(context);
  }

  public MainMessageListItem(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public MainMessageListItem(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}
