/*
 * Hosts the chat input bar with three hidden panels stacked below it (emoji, additional actions
 * and voice record), and switches between them and the soft keyboard. Clicks and gestures from
 * child views arrive as annotated UI events. Most handlers either toggle panels or send a new
 * event id through mEventDispatcher. The media buttons first offer the click to the host and
 * launch a default picker, camera or recorder only if no listener handles it. Recording progress
 * is shown on an optional RecordTipView, and the two framework text events are ignored between
 * pause() and resume().
 */
package com.duowan.more.ui.im.inputbar;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.duowan.fw.FwEventAnnotation;
import com.duowan.more.R;
import com.duowan.more.ui.base.uievent.UIEventAnnotation;
import com.duowan.more.ui.base.uievent.UIHierarchyAnnotation;
import com.duowan.more.ui.group.GroupChatActivity;
import com.duowan.more.ui.im.UserChatActivity;
import com.duowan.more.ui.image.ImageSelectActivity;
import com.duowan.more.ui.utils.ActivityRequestCode;
import com.duowan.more.ui.video.VideoRecordActivity;

import java.io.File;
import java.lang.ref.WeakReference;

import unnamed.ActivityHelper;
import unnamed.AppLogger;
import unnamed.ChatInputCancelRecordListener;
import unnamed.ChatMessage;
import unnamed.DiceRespondListener;
import unnamed.EventBus;
import unnamed.GroupHiddenMessageListener;
import unnamed.ModuleScopes;
import unnamed.PictureSelectorFragment;
import unnamed.RecordTipView;
import unnamed.ShowRemoteService;
import unnamed.StringUtils;
import unnamed.ToastUtils;
import unnamed.Tracer;
import unnamed.UIEventDispatcher;
import unnamed.UserHiddenMessageListener;
import unnamed.ViewFinder;

/**
 * 聊天输入框，在ChatInputBar的基础上，添加了表情面板/Emoji键盘的功能
 */
public class ChatInput extends RelativeLayout {
    /**
     * Emoji panel, added below the input bar by initView and kept GONE until the emoji button
     * opens it.
     */
    @UIHierarchyAnnotation
    private EmojiInputPanel mEmojiPanel;
    /**
     * Extra-actions panel; showAddPanel hides the bar's more button while it is open and
     * hideAddPanel restores it.
     */
    @UIHierarchyAnnotation
    private AdditionalPanel mAddPanel;
    /**
     * Voice record panel, opened by the record-pane event and also closed every time hideAddPanel
     * runs.
     */
    @UIHierarchyAnnotation
    private RecordPanel mRecordPanel;
    /**
     * Wraps the ChatInputBar inflated from view_chat_input under R.id.input_bar; every access goes
     * through getView().
     */
    @UIHierarchyAnnotation
    private ViewFinder<ChatInputBar> mInputBar;
    /**
     * Target for the events this view sends on; each use is null-checked, so without a dispatcher
     * those events are dropped.
     */
    private UIEventDispatcher mEventDispatcher;
    private RecordTipView mRecordTip;
    /**
     * Set by pause() and cleared by resume(); while true, onAppendEdit and onAddUserHyberLink do
     * nothing.
     */
    private boolean mInBackground;
    /**
     * Output file of the last camera launch, kept so getCurrentPhotoTakeFilePath can return it
     * after the activity result.
     */
    private String mPhotoTakeFilePath;
    private String mVideoTakeFilePath;
    /**
     * Held weakly so the view does not keep a fragment alive; when set, pickers start from the
     * fragment so results go to the fragment's onActivityResult.
     */
    private WeakReference<Fragment> mFragment;

    public ChatInput(Context context) {
        super(context);
        initView();
    }

    public ChatInput(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    /**
     * Optional tip popup; the click-start, long-press-start, cancel, error and abandon paths call
     * it without a null check, so set it before recording starts.
     */
    public void setRecordTip(RecordTipView recordTip) {
        mRecordTip = recordTip;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Balances the Tracer.acquire made in onAttachedToWindow, one release per detach.
        Tracer.release(this);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        Tracer.acquire(this);
    }

    public void setFragment(Fragment fragment) {
        mFragment = new WeakReference<Fragment>(fragment);
    }

    /**
     * Applies the bar style and passes its derived panel style to the additional panel;
     * switchStyle differs only in the bar call it makes.
     */
    public void setStyle(ChatInputBar.Style style) {
        mInputBar.getView().setStyle(style);
        mAddPanel.setStyle(style.getPanelStyle());
    }

    public void switchStyle(ChatInputBar.Style style) {
        mInputBar.getView().switchStyle(style);
        mAddPanel.setStyle(style.getPanelStyle());
    }

    public void showInputVoiceRecord() {
        mInputBar.getView().showVoiceRecordButton();
    }

    /**
     * Does nothing when the edit is not VISIBLE.
     */
    public void focusInput() {
        if (mInputBar.getView().getEdit().getVisibility() == VISIBLE) {
            mInputBar.getView().getEdit().requestFocus();
        }
    }

    /**
     * Skipped entirely when the edit is hidden; otherwise it raises the keyboard and closes the
     * record, emoji and additional panels so none stays open under it.
     */
    public void showKeyboard() {
        if (mInputBar.getView().getEdit().getVisibility() == VISIBLE) {
            mInputBar.getView().getEdit().requestFocus();
            // Assumes the context is an Activity; any other context makes the cast throw.
            ActivityHelper.showKeyboard((Activity) this.getContext(), mInputBar.getView().getEdit());
            if (mRecordPanel.getVisibility() == View.VISIBLE) {
                mRecordPanel.setVisibility(View.GONE);
            }
            if (mEmojiPanel.getVisibility() == View.VISIBLE) {
                mEmojiPanel.setVisibility(View.GONE);
            }
            if (mAddPanel.getVisibility() == View.VISIBLE) {
                // Goes through hideAddPanel rather than setVisibility so the bar's more button
                // comes back as well.
                hideAddPanel();
            }
        }
    }

    public void hideEmojiPanel() {
        mEmojiPanel.setVisibility(View.GONE);
    }

    public boolean isEmojiPanelVisible() {
        return mEmojiPanel.getVisibility() == VISIBLE;
    }

    public Rect getVoiceRect() {
        return mInputBar.getView().getVoiceRect();
    }

    public void updateRecordDuration(int duration) {
        if (mRecordTip != null) {
            mRecordTip.updateDuration(duration);
        }
    }

    /**
     * Resets the bar's click-to-record state, closes the tip window, then cancels the panel's
     * recording.
     */
    public void cancelClickRecord() {
        mInputBar.getView().cancelClickRecord();
        mRecordTip.dismissWindow();
        mRecordPanel.cancelRecord();
    }

    public void onRecordError() {
        mRecordTip.showRecordErrorTip();
    }

    public void onRecordAbandon() {
        mRecordTip.showAbandonRecordTip();
    }

    public void onRecordStop() {
        mInputBar.getView().resetVoiceRecord();
    }

    /**
     * The layout must be inflated before the panels are added, because each panel's layout rule
     * places it BELOW R.id.input_bar.
     */
    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_chat_input, this);
        mInputBar = new ViewFinder<ChatInputBar>(this, R.id.input_bar);
        addEmojiPanel();
        addAddPanel();
        initBottomRecordView();
    }

    public void clearEdit() {
        mInputBar.getView().getEdit().setText("");
    }

    @UIEventAnnotation(event = R.id.im_input_more)
    public void onClickBtnMore(EventBus.Event2 event) {
        showAddPanel();
        event.markHandled();
    }

    @UIEventAnnotation(event = R.id.im_input_more_back)
    public void onClickBtnMoreBack(EventBus.Event2 event){
        hideAddPanel();
        event.markHandled();
    }

    /**
     * A GONE panel is opened through showEmojiPanel, which also closes the add panel and keyboard;
     * a VISIBLE or INVISIBLE panel is set GONE directly.
     */
    @UIEventAnnotation(event = R.id.im_input_emoji)
    public void onClickBtnEmoji(EventBus.Event2 event) {
        if (mEmojiPanel.getVisibility() == GONE) {
            showEmojiPanel();
        } else {
            mEmojiPanel.setVisibility(GONE);
        }
        event.markHandled();
    }

    @UIEventAnnotation(event = R.id.im_input_btn_text)
    public void onClickBtnText(EventBus.Event2 event) {
        showKeyboard();
        event.markHandled();
    }

    /**
     * Closes the emoji and add panels and the keyboard so the voice control has the space.
     */
    @UIEventAnnotation(event = R.id.im_input_btn_voice)
    public void onClickBtnVoice(EventBus.Event2 event) {
        if (mEmojiPanel.getVisibility() == View.VISIBLE) {
            mEmojiPanel.setVisibility(View.GONE);
        }
        if (mAddPanel.getVisibility() == View.VISIBLE) {
            hideAddPanel();
        }
        ActivityHelper.hideKeyboard((Activity) getContext());
        event.markHandled();
    }

    @UIEventAnnotation(event = 3145733)
    public void onShowRecordPane(EventBus.Event2 event) {
        if (mEmojiPanel.getVisibility() == View.VISIBLE) {
            mEmojiPanel.setVisibility(View.GONE);
        }
        if (mAddPanel.getVisibility() == View.VISIBLE) {
            hideAddPanel();
        }
        // A missing Boolean argument counts as true, so the pane opens; only an explicit false
        // closes it. The record panel is set after hideAddPanel, because that call closes it too.
        if (event.getFirstArg(Boolean.class) == null || event.getFirstArg(Boolean.class)) {
            mRecordPanel.setVisibility(View.VISIBLE);
        } else {
            mRecordPanel.setVisibility(View.GONE);
        }
        ActivityHelper.hideKeyboard((Activity) getContext());
        event.markHandled();
    }

    @UIEventAnnotation(event = R.id.im_input_btn_send)
    public void onClickBtnSend(EventBus.Event2 event) {
        String text = event.getFirstArg(String.class);
        if (text != null) {
            // Strips every whitespace character, but only for the emptiness test; both branches
            // send the original args. For example "  \n" becomes "" and counts as empty.
            text = text.replaceAll("\\s", "");
        }
        if (TextUtils.isEmpty(text)) {
            // Empty input is first dispatched synchronously as 3145734; the toast appears only if
            // no listener marks that event handled.
            EventBus.Event2 e = EventBus.Event2.create(this, 3145734, EventBus.Event2.getArgs(event));
            if (mEventDispatcher != null) {
                mEventDispatcher.dispatchEvent(e);
            }
            if (!e.isHandled()) {
                ToastUtils.showToastRes(R.string.chat_send_not_null);
            }
        } else {
            if (mEventDispatcher != null) {
                // Non-empty text is posted as 3145732 with the original args, and then the add and
                // record panels are closed.
                mEventDispatcher.postWithArgs(this, 3145732, EventBus.Event2.getArgs(event));
            }
            hideAddPanel();
        }
        event.markHandled();
    }

    /**
     * Mirrors the sticky toggle state onto the button; unlike the other handlers, it does not mark
     * the event handled.
     */
    @UIEventAnnotation(event = R.id.im_input_sticky)
    public void onClickBtnSticky(EventBus.Event2 event) {
        Boolean arg = event.getFirstArg(Boolean.class);
        if (arg != null) {
            mInputBar.getView().getSticky().setSelected(arg);
        }
    }

    /**
     * Inserts the emoji string through the edit's insertEmoji; a null argument is ignored.
     */
    @UIEventAnnotation(event = 3145730)
    public void addEmoji(EventBus.Event2 event) {
        String arg = event.getFirstArg(String.class);
        if (arg != null) {
            mInputBar.getView().getEdit().insertEmoji(arg);
        }
        event.markHandled();
    }

    @UIEventAnnotation(event = 3145731)
    public void removeEmoji(EventBus.Event2 event) {
        // Feeds a synthetic delete key press to the edit, so removal follows the edit's own key
        // handling.
        KeyEvent k = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL);
        mInputBar.getView().getEdit().onKeyDown(KeyEvent.KEYCODE_DEL, k);
        event.markHandled();
    }

    @UIEventAnnotation(event = 3145890)
    public void onLongPressMove(EventBus.Event2 event) {
        if (mRecordTip != null) {
            mRecordTip.showSendRecordTip();
        }
        event.markHandled();
    }

    @UIEventAnnotation(event = 3145891)
    public void onLongPressOut(EventBus.Event2 event) {
        if (mRecordTip != null) {
            mRecordTip.showCancelRecordTip();
        }
        event.markHandled();
    }

    /**
     * Click-to-record shows the tip with a cancel listener bound to this input; long-press start
     * below shows it with none.
     */
    @UIEventAnnotation(event = 3145894)
    public void onClickVoiceStart(EventBus.Event2 event) {
        mRecordTip.showSendRecordTip(true, new ChatInputCancelRecordListener(this));
        if (mEventDispatcher != null) {
            mEventDispatcher.post(this, 3145908);
        }
        event.markHandled();
    }

    @UIEventAnnotation(event = 3145889)
    public void onLongPressStart(EventBus.Event2 event) {
        mRecordTip.showSendRecordTip(false, null);
        if (mEventDispatcher != null) {
            mEventDispatcher.post(this, 3145905);
        }
        event.markHandled();
    }

    /**
     * Each record gesture sends a fixed event id on: click start 3145894 to 3145908, long-press
     * start 3145889 to 3145905, click end 3145895 to 3145909, long-press up 3145892 to 3145906,
     * and cancel 3145893 to 3145907.
     */
    @UIEventAnnotation(event = 3145895)
    public void onClickVoiceEnd(EventBus.Event2 event) {
        if (mEventDispatcher != null) {
            mEventDispatcher.post(this, 3145909);
        }
        event.markHandled();
    }

    @UIEventAnnotation(event = 3145892)
    public void onLongPressUp(EventBus.Event2 event) {
        if (mEventDispatcher != null) {
            mEventDispatcher.post(this, 3145906);
        }
        event.markHandled();
    }

    @UIEventAnnotation(event = 3145893)
    public void onLongPressCancel(EventBus.Event2 event) {
        mRecordTip.showCancelRecordTip();
        if (mEventDispatcher != null) {
            mEventDispatcher.post(this, 3145907);
        }
        event.markHandled();
    }

    /**
     * Closes the add panel (and with it the record panel) and the emoji panel; showKeyboard
     * repeats those checks but acts only when the edit is visible.
     */
    @UIEventAnnotation(event = 3145729)
    public void onEditPressDown(EventBus.Event2 event) {
        hideAddPanel();
        mEmojiPanel.setVisibility(View.GONE);
        showKeyboard();
        event.markHandled();
    }

    @UIEventAnnotation(event = R.id.chat_input_select_album)
    public void onClickSelectAlbum(EventBus.Event2 event) {
        // let the host handle the click first; fall back to the default action otherwise
        EventBus.Event2 e = EventBus.Event2.create(this, 3145745, "");
        if (mEventDispatcher != null) {
            mEventDispatcher.dispatchEvent(e);
        }
        if (!e.isHandled()) {
            pickAlbumImage();
        }
        event.markHandled();
    }

    /**
     * Same host-first pattern as the album: 3145746 is dispatched synchronously, and takePhoto
     * runs only if the event comes back unhandled.
     */
    @UIEventAnnotation(event = R.id.chat_input_take_photo)
    public void onClickTakePhoto(EventBus.Event2 event) {
        EventBus.Event2 e = EventBus.Event2.create(this, 3145746, "");
        if (mEventDispatcher != null) {
            mEventDispatcher.dispatchEvent(e);
        }
        if (!e.isHandled()) {
            takePhoto();
        }
        event.markHandled();
    }

    @UIEventAnnotation(event = R.id.chat_input_dice)
    public void onClickDice(EventBus.Event2 event) {
        // The dice event id is offered to the host first; sendDice is the fallback.
        EventBus.Event2 e = EventBus.Event2.create(this, 3145749, "");
        if (mEventDispatcher != null) {
            mEventDispatcher.dispatchEvent(e);
        }
        if (!e.isHandled()) {
            sendDice();
        }
        event.markHandled();
    }

    @UIEventAnnotation(event = R.id.chat_input_take_video)
    public void onClickTakeVideo(EventBus.Event2 event) {
        // Video capture follows the same pattern with 3145747 and takeVideo as the fallback.
        EventBus.Event2 e = EventBus.Event2.create(this, 3145747, "");
        if (mEventDispatcher != null) {
            mEventDispatcher.dispatchEvent(e);
        }
        if (!e.isHandled()) {
            takeVideo();
        }
        event.markHandled();
    }

    private void sendDice() {
        // The dice roll is made for the ShowRemoteService's current id, and the reply goes to a
        // DiceRespondListener bound to this input.
        ModuleScopes.showScope.get(ShowRemoteService.class).requestShowAdmins(ModuleScopes.showScope.get(ShowRemoteService.class).getCurrentShowGid(), new DiceRespondListener(this));
    }

    /**
     * There is no default action here; the event is only posted to the host.
     */
    @UIEventAnnotation(event = R.id.chat_input_red_packets)
    public void onClickRedPackets(EventBus.Event2 event) {
        if (mEventDispatcher != null) {
            mEventDispatcher.post(this, 3145748);
        }
        event.markHandled();
    }

    @UIEventAnnotation(event = R.id.chat_input_hidden)
    public void onClickHiddenPic(EventBus.Event2 event) {
        // Sends the button's own id on as the event id instead of a separate one; chooseHiddenPic
        // runs when no listener handles it.
        EventBus.Event2 e = EventBus.Event2.create(this, R.id.chat_input_hidden, "");
        if (mEventDispatcher != null) {
            mEventDispatcher.dispatchEvent(e);
        }
        if (!e.isHandled()) {
            chooseHiddenPic();
        }
        event.markHandled();
    }

    public void enableRecordPanel(boolean enable) {
        mInputBar.getView().enableRecordPanel(enable);
    }

    /**
     * Opens the image picker on the recent-images bucket with all images allowed, under the
     * gallery request code.
     */
    private void pickAlbumImage() {
        if (mFragment != null) {
            Intent intent = new Intent(mFragment.get().getActivity(), ImageSelectActivity.class);
            intent.putExtra("bucket_display_name", "recent_image");
            intent.putExtra("all_image", true);
            mFragment.get().startActivityForResult(intent, ActivityRequestCode.PS_REQUEST_GALLERY.getCode());
        } else {
            Intent intent = new Intent(this.getContext(), ImageSelectActivity.class);
            intent.putExtra("bucket_display_name", "recent_image");
            intent.putExtra("all_image", true);
            ((Activity) this.getContext()).startActivityForResult(intent, ActivityRequestCode.PS_REQUEST_GALLERY.getCode());
        }
    }

    private void takePhoto() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // A new path is created and stored before the launch so it is known when the result
        // returns; it is replaced on every attempt, even if the launch then fails.
        mPhotoTakeFilePath = PictureSelectorFragment.createCapturePath();
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(mPhotoTakeFilePath)));
        if (mFragment != null) {
            // If no app can handle the capture intent, the error is logged and shown as a toast
            // instead of propagating.
            try {
                mFragment.get().startActivityForResult(intent, ActivityRequestCode.PS_REQUEST_TAKEPHOTO.getCode());
            } catch (ActivityNotFoundException e) {
                AppLogger.logError(this, "takePhoto:" + e.toString());
                ToastUtils.showToastRes(R.string.exception_image_capture_not_found);
            }
        } else {
            try {
                ((Activity) this.getContext()).startActivityForResult(intent, ActivityRequestCode.PS_REQUEST_TAKEPHOTO.getCode());
            } catch (ActivityNotFoundException e) {
                AppLogger.logError(this, "takePhoto:" + e.toString());
                ToastUtils.showToastRes(R.string.exception_image_capture_not_found);
            }
        }
    }

    /**
     * The listener type follows the host activity; a context that is neither GroupChatActivity nor
     * UserChatActivity gets no dialog.
     */
    private void chooseHiddenPic() {
        Context context = getContext();
        if (context instanceof GroupChatActivity) {
            PictureSelectorFragment.newInstance(new GroupHiddenMessageListener(this, context)).showDialog((FragmentActivity) this.getContext());
        }
        if (context instanceof UserChatActivity) {
            PictureSelectorFragment.newInstance(new UserHiddenMessageListener(this, context)).showDialog((FragmentActivity) this.getContext());
        }
    }

    public String getCurrentPhotoTakeFilePath() {
        return mPhotoTakeFilePath;
    }

    public void stopRecordPanel() {
        mRecordPanel.stopRecord();
    }

    /**
     * Starts VideoRecordActivity under PS_VIDEO_TAKE, from the fragment when one is set and from
     * the host Activity otherwise.
     */
    private void takeVideo() {
        if (mFragment != null) {
            Intent intent = new Intent(mFragment.get().getActivity(), VideoRecordActivity.class);
            mFragment.get().startActivityForResult(intent, ActivityRequestCode.PS_VIDEO_TAKE.getCode());
        } else {
            Intent intent = new Intent(this.getContext(), VideoRecordActivity.class);
            ((Activity) this.getContext()).startActivityForResult(intent, ActivityRequestCode.PS_VIDEO_TAKE.getCode());
        }
    }

    public String getCurrentVideoTakeFilePath() {
        return mVideoTakeFilePath;
    }

    /**
     * Full width and content height below the bar, hidden at first; the add panel instead takes a
     * fixed height from a dimension resource.
     */
    private void addEmojiPanel() {
        mEmojiPanel = new EmojiInputPanel(getContext());
        LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.addRule(RelativeLayout.BELOW, R.id.input_bar);
        addView(mEmojiPanel, lp);
        mEmojiPanel.setVisibility(View.GONE);
    }

    public void initBottomRecordView() {
        mRecordPanel = new RecordPanel(getContext());
        LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.addRule(RelativeLayout.BELOW, R.id.input_bar);
        addView(mRecordPanel, lp);
        mRecordPanel.setVisibility(View.GONE);
    }

    private void addAddPanel() {
        mAddPanel = new AdditionalPanel(getContext());
        LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (getResources().getDimensionPixelSize(R.dimen.chat_input_additional_panel_height)));
        lp.addRule(RelativeLayout.BELOW, R.id.input_bar);
        addView(mAddPanel, lp);
        mAddPanel.setVisibility(View.GONE);
    }

    /**
     * Leaves the record panel to hideAddPanel, which closes it together with the add panel.
     */
    private void showEmojiPanel() {
        mEmojiPanel.setVisibility(View.VISIBLE);
        hideAddPanel();
        ActivityHelper.hideKeyboard((Activity) this.getContext());
    }

    /**
     * Leaves the record panel as it is; only hideAddPanel closes it.
     */
    public void showAddPanel() {
        mEmojiPanel.setVisibility(View.GONE);
        mAddPanel.setVisibility(View.VISIBLE);
        mInputBar.getView().setMoreVisibility(false);
        ActivityHelper.hideKeyboard((Activity) this.getContext());
    }

    /**
     * Also closes the record panel, so every path that closes the add panel closes the recording
     * UI too.
     */
    public void hideAddPanel() {
        mAddPanel.setVisibility(GONE);
        mRecordPanel.setVisibility(GONE);
        mInputBar.getView().setMoreVisibility(true);
    }

    public void dismissRecordTip() {
        mRecordTip.dismissWindow();
    }

    public void pause() {
        mInBackground = true;
    }

    public void resume() {
        mInBackground = false;
    }

    @FwEventAnnotation(eventName = "E_AppendEditText", priority = 1)
    public void onAppendEdit(EventBus.Event2 event) {
        if (!mInBackground) {
            String append = event.getNamedArg("append", String.class);
            // Rebuilds the whole text and moves the cursor to the end; for example "hi" plus "
            // there" gives "hi there" with the selection at 8.
            String stringTmp = mInputBar.getView().getEdit().getText().toString() + append;
            mInputBar.getView().getEdit().setText(stringTmp);
            mInputBar.getView().getEdit().setSelection(stringTmp.length());
        }
    }

    @FwEventAnnotation(eventName = "E_AddUserHyperLink", priority = 1)
    public void onAddUserHyberLink(EventBus.Event2 event) {
        if (!mInBackground) {
            String nickname = null;
            // Accepts either a ChatMessage, whose user info supplies the nickname, or a plain
            // String; other types and empty nicknames leave the edit unchanged.
            Object origin = event.getFirstArg(Object.class);
            if (origin instanceof ChatMessage) {
                nickname = event.getFirstArg(ChatMessage.class).getUserInfo().nickname;
            } else if (origin instanceof String) {
                nickname = event.getFirstArg(String.class);
            }
            if (!StringUtils.isEmpty(nickname)) {
                mInputBar.getView().addUserHyperLink(nickname);
            }
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (mEventDispatcher != null) {
            // Reports the new height h and the current visibility as 3145922.
            mEventDispatcher.postWithArgs(this, 3145922, h, getVisibility());
        }
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (mEventDispatcher != null) {
            // Posts 3145923 with the current height and the incoming visibility, which belongs to
            // changedView and so may be an ancestor's.
            mEventDispatcher.postWithArgs(this, 3145923, getHeight(), visibility);
        }
    }
}
