/*
 * Shows chat-hall top messages as swipeable pages with a circle indicator, and keeps them in step
 * with group session 100. Setup inflates the layout and wires StickAdapter to the pager and
 * indicator. It then registers syncTask with ProtocolRequestBuilder, binds onMessageChanged to
 * that session's mList, and posts syncTask and animatorTask to a handler. When the list changes,
 * onMessageChanged picks newer top messages, and StickAdapter.prependMessages pushes them onto the
 * head of its fixed-size list before posting a runnable to the main thread. Detaching undoes the
 * registration, the binding and any pending handler posts.
 */
package com.duowan.more.ui.discovery.view;

import android.content.Context;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.more.R;
import com.duowan.more.module.DThread;
import com.duowan.more.ui.base.view.GViewPager;
import com.duowan.more.ui.show.view.GiftDialogCirclePagerIndicator;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import protocol.GroupMsgType;

import unnamed.ChatHallAutoScrollRunnable;
import unnamed.ChatHallDataRunnable;
import unnamed.ChatHallSearchCallback;
import unnamed.ChatMessage;
import unnamed.ChatMessageList;
import unnamed.ChatSessionUtil;
import unnamed.CollectionUtils;
import unnamed.ProtocolRequestBuilder;
import unnamed.KvoEvent;
import unnamed.Kvo;

public class ChatHallStickView extends RelativeLayout {
    private StickAdapter mAdapter;
    private GiftDialogCirclePagerIndicator mIndicator;
    private GViewPager mViewpager;

    /**
     * Created during field initialisation, so it posts to the looper of the thread that constructs
     * the view.
     */
    private Handler handler = new Handler();
    private Runnable syncTask = new ChatHallSearchCallback(this);
    private Runnable animatorTask = new ChatHallAutoScrollRunnable(this);

	public ChatHallStickView(Context context) {
		super(context);
		// Skipped in layout editor previews, so there the view has no adapter, pager, bindings or
		// posted tasks.
		if (!isInEditMode()) {
            initView();
        }

	}

	public ChatHallStickView(Context context, AttributeSet attrs) {
		super(context, attrs);
        if (!isInEditMode()) {
            initView();
        }
	}

	public ChatHallStickView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
        if (!isInEditMode()) {
            initView();
        }
	}

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_chat_hall_stick, this);
        mViewpager = (GViewPager) findViewById(R.id.vchs_viewpager);
        mIndicator = (GiftDialogCirclePagerIndicator) findViewById(R.id.vchs_indicator);
        mAdapter = new StickAdapter();
        mViewpager.setAdapter(mAdapter);
        mIndicator.setViewPager(mViewpager);

        //find newlist
        ProtocolRequestBuilder.register((Object) syncTask);
        //refresh data
        Kvo.bind(ChatSessionUtil.getGroupSession(100L), "mList", this, "onMessageChanged");

        // Posted, not run, so both tasks first execute on a later turn of the handler's looper,
        // after construction has finished.
        handler.post(syncTask);
        handler.post(animatorTask);
    }

    /**
     * Called when group session 100's mList changes. Scans from the list's last element towards
     * its first, collecting GroupShowTopMessage items whose version is newer than the adapter's
     * latestTime. It stops at the first message that is not newer, or after three matches.
     * Example: latestTime 50 and versions [40, 55 top, 60 other, 70 top] give needAddList [70,
     * 55], and the scan ends at 40.
     */
    @KvoAnnotation(name = "mList", targetClass = ChatMessageList.class, thread = 2)
    public void onMessageChanged(KvoEvent e) {
        ChatMessageList messages = ChatMessageList.class.cast(e.source);
        List<ChatMessage> msgList = messages.mList;
        if(CollectionUtils.isEmpty(msgList)) {
            return;
        }
        long latestTime = mAdapter.getLatestTime();
        // latestTime stays 0 until setData receives a non-empty list, so this guard also keeps
        // prependMessages from touching a messages list that was never set.
        if(latestTime == 0L) {
            return;
        }
        ArrayList<ChatMessage> needAddList = null;
        for (int i=msgList.size()-1; i >= 0; i--) {
            ChatMessage message = msgList.get(i);
            //不处理消息推送
            if (message.cachedApp != null && message.cachedApp.deleted) {
                continue;
            }
            //已经处理了之前的消息
            if(message.version <= latestTime) {
                if(needAddList != null){
                    mAdapter.prependMessages(needAddList);
                }
                return;
            }
            //找启事消息
            if(message.msgtype == GroupMsgType.GroupShowTopMessage.getValue()) {
                if(needAddList == null) {
                    needAddList = new ArrayList<ChatMessage>();
                }
                needAddList.add(message);
                // At most three top messages are prepended per change.
                if(needAddList.size() == 3) {
                    mAdapter.prependMessages(needAddList);
                    return;
                }
            }
        }
        // Reached when the scan runs past the list's start without meeting a message that is not
        // newer.
        if(needAddList !=null) {
            mAdapter.prependMessages(needAddList);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        ProtocolRequestBuilder.unregister((Object) syncTask);
        Kvo.unbind(ChatSessionUtil.getGroupSession(100L), "mList", this, "onMessageChanged");
        if(handler != null) {
            handler.removeCallbacks(syncTask);
            handler.removeCallbacks(animatorTask);
        }
    }

    /**
     * Pager adapter whose pages are views built up front in setData, one per message, held in
     * items.
     */
    public class StickAdapter extends PagerAdapter {
        private ArrayList<ChatHallStickItem> items = new ArrayList<ChatHallStickItem>();
        /**
         * Version of the first message passed to setData; prependMessages does not update it.
         */
        private long latestTime;
        private LinkedList<ChatMessage> messages;

        public LinkedList<ChatMessage> getMessages() {
            return messages;
        }

        StickAdapter() {}

        public void setData(LinkedList<ChatMessage> data) {
            // An empty list keeps the previous latestTime.
            if(!data.isEmpty()) {
                latestTime = data.get(0).version;
            }
            // Every page view is rebuilt, so items matches data one to one after this call.
            items.clear();
            messages = data;
            for (int i=0;i<data.size();i++) {
                ChatHallStickItem item = new ChatHallStickItem(getContext());
                item.setMessage(data.get(i));
                items.add(item);
            }
            notifyDataSetChanged();
        }

        /**
         * Walks newMessages from last to first, adding each at the head and dropping the tail, so
         * the list keeps its size and newMessages[0] ends up first. Example: [A,B,C,D] with new
         * [X,Y] becomes [X,Y,A,B]. Only messages changes here; items and the pager are left
         * untouched by this method.
         */
        public void prependMessages(ArrayList<ChatMessage> newMessages) {
            for (int i=newMessages.size()-1; i>=0; i--) {
                messages.addFirst(newMessages.get(i));
                messages.removeLast();
            }
            DThread.post(DThread.RunnableThread.MainThread, new ChatHallDataRunnable(this));
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the pager destroy and re-instantiate every page on
            // notifyDataSetChanged, which setData needs because it replaces all item views.
            return PagerAdapter.POSITION_NONE;
        }

        public long getLatestTime() {
            return latestTime;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            return addItemView(container, position);
        }

        /**
         * Adds the prebuilt view for the position and returns that same view as the page key,
         * which isViewFromObject compares by identity.
         */
        public View addItemView(ViewGroup container, int position) {
            container.addView(items.get(position));
            return items.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }

    /**
     * Static accessors give outside code the view's private adapter, pager, handler, indicator and
     * animator task.
     */
    public static StickAdapter getAdapter(ChatHallStickView view) {
        return view.mAdapter;
    }

    public static GViewPager getViewpager(ChatHallStickView view) {
        return view.mViewpager;
    }

    public static Handler getStickHandler(ChatHallStickView view) {
        return view.handler;
    }

    public static GiftDialogCirclePagerIndicator getIndicator(ChatHallStickView view) {
        return view.mIndicator;
    }

    public static Runnable getAnimatorTask(ChatHallStickView view) {
        return view.animatorTask;
    }
}
