package com.duowan.more.ui.message.view;

import android.content.Context;
import android.util.AttributeSet;

import unnamed.ChatMessage;

/**
 * Row for message kinds with no view of their own. It inflates no layout and shows nothing.
 */
public class PublicUserMessageFolderUnknownItem extends PublicUserMessageFolderItem {

  public PublicUserMessageFolderUnknownItem(Context context) {
    super(context);
  }

  public PublicUserMessageFolderUnknownItem(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public PublicUserMessageFolderUnknownItem(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  public void update(ChatMessage message) {
  }
}
