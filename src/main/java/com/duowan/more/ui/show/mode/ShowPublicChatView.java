/*
 * Shows a show group's public chat: an announcement strip at the top, the chat list below it, and
 * a bottom input plus a hidden toolbar. The constructor reads the public and announcement group
 * ids from JShowData, builds the views and posts a refresh task. bindData, reached through
 * callBindData, connects the chat list to the public group's session and cache, joins the event
 * bus, and observes the announcement session's list. Announcements flow into a
 * ShowNoticeController created on demand: first a non-empty list via KVO, then single messages via
 * the E_Message_Watch_Change event. release tears down the recorder, bindings, list and announcer.
 */
package com.duowan.more.ui.show.mode;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.duowan.fw.FwEventAnnotation;
import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.more.R;
import com.duowan.more.module.datacenter.tables.JShowData;
import com.duowan.more.ui.im.inputbar.ChatInput;
import com.duowan.more.ui.im.inputbar.ChatInputBar;
import com.duowan.more.ui.im.refactor.ChatListView;

import java.util.List;

import unnamed.ChatMessage;
import unnamed.ChatSessionUtil;
import unnamed.EventBus;
import unnamed.ChatMessageList;
import unnamed.CollectionUtils;
import unnamed.RecordController;
import unnamed.SendMessageCache;
import unnamed.ShowNoticeController;
import unnamed.ShowPublicChatViewLoadMoreListener;
import unnamed.ShowPublicChatViewRefreshTask;
import unnamed.MainHandler;
import unnamed.KvoEvent;
import unnamed.Kvo;

public class ShowPublicChatView extends ShowPublicViewItem {
    /**
     * Fixed id so the chat list can be placed BELOW the announcement. It must not collide with
     * other view ids in this layout.
     */
    private static final int ID_ANNOUNCEMENT = 6356860;
    private static final int ID_TOOLBAR = 6356861;

    private RelativeLayout mToolbar;
    private ChatInput mInput;
    private ShowNoticeController mAnnouncer;
    private ChatListView mListView;
    private RecordController mRecordHandler;
    private TextView mAnnouncement;
    private long mPublicGid;
    private long mAnnouncementGid;
    /**
     * The announcement session's watchFlags saved before bindData adds flags, so unbindData can
     * restore them.
     */
    private int mMsgContainerWatchFlag;
    /**
     * Set after the first non-empty announcement list is handed over. Later KVO list changes are
     * then ignored, and new messages arrive only through onNewMessageAppend.
     */
    private boolean mMsgSetFlag;
    private boolean mHasBound;

    // Entry points used by the listener and task classes
    public static void callBindData(ShowPublicChatView view) {
        view.bindData();
    }

    public static ChatListView getListView(ShowPublicChatView view) {
        return view.mListView;
    }

    public ShowPublicChatView(Context context, long gid) {
        super(context, gid);
        // Both ids are read once here. Later changes in JShowData do not reach this view.
        mPublicGid = JShowData.info(mGid).publicgid;
        mAnnouncementGid = JShowData.info(mGid).announcementgid;
        setupViews();
        MainHandler.getInstance().post(1, new ShowPublicChatViewRefreshTask(this));
    }

    @Override
    public void onGetFocus() {
    }

    @Override
    public void onLoseFocus() {
    }

    @Override
    public void release() {
        if (mRecordHandler != null) {
            mRecordHandler.release();
            mRecordHandler = null;
        }

        // Bindings are dropped before the list is released and nulled.
        unbindData();
        if (mListView != null) {
            mListView.release();
            mListView = null;
        }

        if (mAnnouncer != null) {
            mAnnouncer.release();
            mAnnouncer = null;
        }
    }

    private void setupViews() {
        // Adding the toolbar and input last puts them above the chat list in drawing order.
        setupAnnouncement();
        setupChatListView();
        setupToolbar();
    }

    private void setupAnnouncement() {
        if (mAnnouncement == null) {
            RelativeLayout announcement = (RelativeLayout) LayoutInflater.from(getContext()).inflate(R.layout.view_show_announcement, this, false);
            announcement.setId(ID_ANNOUNCEMENT);
            mAnnouncement = (TextView) announcement.findViewById(R.id.show_act_announcement_text);
            addView(announcement, new LayoutParams(LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.show_announcement_height)));
        }
    }

    private void setupToolbar() {
        if (mToolbar == null) {
            mToolbar = (RelativeLayout) LayoutInflater.from(getContext()).inflate(R.layout.view_show_toolbar, this, false);
            RelativeLayout.LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.show_toolbar_height));
            params.addRule(ALIGN_PARENT_BOTTOM);
            addView(mToolbar, params);
            // The toolbar starts hidden. getToolbar lets other code show it.
            mToolbar.setVisibility(GONE);
        }

        if (mInput == null) {
            mInput = new ChatInput(getContext());
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            params.addRule(ALIGN_PARENT_BOTTOM);
            // The input and the toolbar are both aligned to the parent bottom and share that area;
            // only the input is visible at start.
            addView(mInput, params);
            mInput.setStyle(ChatInputBar.Styles.plainStyle);
            mInput.setVisibility(VISIBLE);
            mInput.focusInput();
        }
    }

    private void setupChatListView() {
        mListView = (ChatListView) LayoutInflater.from(getContext()).inflate(R.layout.layout_chat_list_view, this, false);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        params.addRule(RelativeLayout.BELOW, ID_ANNOUNCEMENT);
        // The bottom margin reserves the toolbar's height below the list.
        params.bottomMargin = getResources().getDimensionPixelSize(R.dimen.show_toolbar_height);
        addView(mListView, params);
        mListView.setCallBack(new ShowPublicChatViewLoadMoreListener(this));
    }

    private void bindData() {
        if (!mHasBound) {
            // Joining the event bus lets the annotated onNewMessageAppend receive events.
            // unbindData leaves the bus again.
            EventBus.acquire(this);
            ChatMessageList chats = ChatSessionUtil.getGroupSession( mPublicGid);
            SendMessageCache cache = ChatSessionUtil.getGroupMessageCache(mPublicGid);
            mListView.bindData(chats, cache);

            ChatMessageList announcement = ChatSessionUtil.getGroupSession(mAnnouncementGid);
            // Saved before adding flags 2 and 4, the same values onNewMessageAppend checks for.
            mMsgContainerWatchFlag = announcement.watchFlags;
            announcement.addWatchFlags(2);
            announcement.addWatchFlags(4);
            // Bound by method-name string, so the handler's name and the "mList" property must
            // stay in sync with the annotation.
            Kvo.bind(announcement, "mList", this, "onAnnouncementChanged");
            mHasBound = true;
        }
    }

    private void unbindData() {
        if (mHasBound) {
            EventBus.release(this);
            ChatMessageList announcement = ChatSessionUtil.getGroupSession(mAnnouncementGid);
            // Assigns the saved value directly, which also removes any flags set on this session
            // after bindData.
            announcement.watchFlags = mMsgContainerWatchFlag;
            Kvo.unbind(announcement, "mList", this, "onAnnouncementChanged");
            mHasBound = false;
        }
    }



    public RelativeLayout getToolbar() {
        return mToolbar;
    }

    public ChatInput getInput() {
        return mInput;
    }

    @KvoAnnotation(name = "mList", targetClass = ChatMessageList.class, thread = 1)
    public void onAnnouncementChanged(KvoEvent event) {
        // Only the first non-empty list is handed to the announcer.
        if (mMsgSetFlag) return;

        List<ChatMessage> chats = (List<ChatMessage>) event.value;
        // An empty list leaves mMsgSetFlag unset, so a later non-empty list still gets through.
        if (CollectionUtils.isEmpty(chats)) return;

        if (mAnnouncer == null) {
            // Either handler may create the announcer, whichever runs first.
            mAnnouncer = new ShowNoticeController(mAnnouncement, mGid);
        }
        mAnnouncer.setMessages(chats);
        mMsgSetFlag = true;
    }

    @FwEventAnnotation(event = "E_Message_Watch_Change", thread = 1)
    public void onNewMessageAppend(EventBus.Event2 event) {
        ChatMessage msg = event.getFirstArg(ChatMessage.class);
        if (msg == null) return;
        // Only changes whose integer argument is 4 or 2 are handled. These match the watch flags
        // added in bindData.
        if (event.getFirstArg(Integer.class) == 4 ||
                event.getFirstArg(Integer.class) == 2) {
            // Messages from other conversations, such as the public chat, are ignored. Only the
            // announcement group feeds the announcer.
            if (event.getFirstArg(ChatMessageList.class).conversationId ==  mAnnouncementGid) {
                if (mAnnouncer == null) {
                    mAnnouncer = new ShowNoticeController(mAnnouncement, mGid);
                }
                mAnnouncer.addMessage(msg);
            }
        }
    }
}
