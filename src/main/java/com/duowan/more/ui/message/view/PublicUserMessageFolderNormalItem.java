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
import unnamed.ChatSessionUtil;
import unnamed.KvoBinder;
import unnamed.KvoEvent;
import unnamed.MainHandler;
import unnamed.PublicFolderNormalItemClickListener;
import unnamed.PublicFolderNormalItemQueryRunnable;
import unnamed.TimeFormatter;

/**
 * Row for a message in a public sender's folder. It shows the user the message is about, the message text and the time; a click opens that group or user.
 */
public class PublicUserMessageFolderNormalItem extends PublicUserMessageFolderItem {
  private TextView          mTime, mName, mContent;
  private AsyncImageView    mPortrait;
  private ChatMessage mMessage;
  private KvoBinder mBinder;

  // Accessor used by the listeners of this item.
  public static ChatMessage getMessage(PublicUserMessageFolderNormalItem item) {
    return item.mMessage;
  }

  public PublicUserMessageFolderNormalItem(Context context) {
    super(context);
    initBackground();
  }

  public PublicUserMessageFolderNormalItem(Context context, AttributeSet attrs) {
    super(context, attrs);
    initBackground();
  }

  public PublicUserMessageFolderNormalItem(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initBackground();
  }

  private void initBackground() {
    mBinder = new KvoBinder(this);
    LayoutInflater.from(getContext()).inflate(R.layout.view_public_usermessage_foler_normal_item, this);
    mTime = (TextView) findViewById(R.id.vpumfi_time);
    mName = (TextView) findViewById(R.id.vpumfi_name);
    mContent = (TextView) findViewById(R.id.vpumfi_content);
    mPortrait = (AsyncImageView) findViewById(R.id.vpumfi_portrait);
    setOnClickListener(new PublicFolderNormalItemClickListener(this));
  }

  /**
   * Shows the text and time, and binds the user of the message's event, asking for that user's
   * info.
   */
  @Override
  public void update(ChatMessage message) {
    mMessage = message;
    MessageDef.LocalMessage m = message.parsedMessage.getMessage();
    mContent.setText(ChatSessionUtil.getDisplayText(m));
    mTime.setText(TimeFormatter.format(getContext(), message.timestamp));
    mBinder.unbind("user");
    if (m.event != null) {
      mBinder.bind("user", JUserInfo.info(m.event.uid));
      MainHandler.getInstance().post(2, new PublicFolderNormalItemQueryRunnable(this, m.event.uid));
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
