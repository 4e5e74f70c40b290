package com.duowan.more.ui.message.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.more.R;
import com.duowan.more.module.datacenter.tables.JUserInfo;
import com.duowan.more.module.message.MessageDef;
import com.duowan.more.ui.base.view.AsyncImageView;

import unnamed.ChatMessage;
import unnamed.KvoBinder;
import unnamed.KvoEvent;
import unnamed.MainHandler;
import unnamed.PublicFolderGiftItemClickListener;
import unnamed.PublicFolderGiftItemQueryRunnable;
import unnamed.TimeFormatter;

/**
 * Row for a gift message in a public sender's folder. It shows the user the gift is about, and the time; a click opens that group or user.
 */
public class PublicUserMessageFolderGiftItem extends PublicUserMessageFolderItem {
  private TextView          mTime, mName;
  private AsyncImageView    mPortrait;
  private ChatMessage mMessage;
  private KvoBinder mBinder;

  // Accessor used by the listeners of this item.
  public static ChatMessage getMessage(PublicUserMessageFolderGiftItem item) {
    return item.mMessage;
  }

  public PublicUserMessageFolderGiftItem(Context context) {
    super(context);
    initBackground();
  }

  public PublicUserMessageFolderGiftItem(Context context, AttributeSet attrs) {
    super(context, attrs);
    initBackground();
  }

  public PublicUserMessageFolderGiftItem(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initBackground();
  }

  private void initBackground() {
    mBinder = new KvoBinder(this);
    LayoutInflater.from(getContext()).inflate(R.layout.view_public_usermessage_foler_gift_item, this);
    mTime = (TextView) findViewById(R.id.vpumfgi_time);
    mName = (TextView) findViewById(R.id.vpumfgi_name);
    mPortrait = (AsyncImageView) findViewById(R.id.vpumfgi_portrait);
    setOnClickListener(new PublicFolderGiftItemClickListener(this));
  }

  /**
   * Shows the time, and binds the user of the message's event, asking for that user's
   * info.
   */
  @Override
  public void update(ChatMessage message) {
    mMessage = message;
    MessageDef.LocalMessage m = message.parsedMessage.getMessage();
    mTime.setText(TimeFormatter.format(getContext(), message.timestamp));
    mBinder.unbind("user");
    if (m.event != null) {
      mBinder.bind("user", JUserInfo.info(m.event.uid));
      MainHandler.getInstance().post(2, new PublicFolderGiftItemQueryRunnable(this, m.event.uid));
    } else {
      mName.setText("");
      mPortrait.setImageURI("");
    }
  }

  @KvoAnnotation(name = "nickname", targetClass = JUserInfo.class, mode = 1)
  public void setUserName(KvoEvent event) {
    mName.setText(event.getValue(String.class, ""));
  }

  @KvoAnnotation(name = "logourl", targetClass = JUserInfo.class, mode = 1)
  public void setPortrait(KvoEvent event) {
    mPortrait.setImageURI(event.getValue(String.class, ""));
  }
}
