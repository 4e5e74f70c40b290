/*
 * Header view of the main message list. Each constructor inflates the header layout, creates one
 * KvoBinder for the view and sets its click listener. Attaching posts a count task and detaching
 * posts a refresh task, both through MainHandler rather than inline.
 */
package com.duowan.more.ui.message.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.duowan.more.R;

import unnamed.KvoBinder;
import unnamed.MainHandler;
import unnamed.MessageHeaderClickListener;
import unnamed.MessageHeaderCountRunnable;
import unnamed.MessageHeaderRefreshRunnable;

/**
 * Header of the main message list. A click opens the chat hall; group 100 is observed while the
 * header is attached.
 */
public class MainMessageHeaderView extends RelativeLayout {
  private KvoBinder mBinder;

  // Accessor used by the listeners and tasks of this view.
  public static KvoBinder getBinder(MainMessageHeaderView view) {
    return view.mBinder;
  }

  public MainMessageHeaderView(Context context) {
    super(context);
    initBackground();
  }

  public MainMessageHeaderView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initBackground();
  }

  public MainMessageHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initBackground();
  }

  private void initBackground() {
    // Created once per view, before the layout is inflated; attaching and detaching never replace
    // it.
    mBinder = new KvoBinder(this);
    LayoutInflater.from(getContext()).inflate(R.layout.view_mainmessage_header, this);
    setOnClickListener(new MessageHeaderClickListener(this));
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    // Posted on each attach, so a view that is attached again posts the task again.
    MainHandler.getInstance().post(2, new MessageHeaderCountRunnable(this));
  }

  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    MainHandler.getInstance().post(2, new MessageHeaderRefreshRunnable(this));
  }
}
