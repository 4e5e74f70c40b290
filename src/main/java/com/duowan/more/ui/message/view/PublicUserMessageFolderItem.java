package com.duowan.more.ui.message.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import unnamed.ChatMessage;

/**
 * Base class for rows in a public sender's message folder. Each subclass shows one kind of message.
 */
public abstract class PublicUserMessageFolderItem extends RelativeLayout {

  /**
   * Called every time a message is bound to the row, possibly again with a different message.
   */
  public abstract void update(ChatMessage message);

  public PublicUserMessageFolderItem(Context context) {
    super(context);
  }

  public PublicUserMessageFolderItem(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public PublicUserMessageFolderItem(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}
