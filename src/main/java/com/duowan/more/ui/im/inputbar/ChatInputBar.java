/*
 * Builds a chat input bar from an inflated layout and lets one interchangeable Style object decide
 * which of its controls show and how they react. Each Style subclass keeps no fields and is
 * instantiated once in Styles, receiving the bar as an argument, so one instance serves every bar.
 * onStyleChange lays out the bar, while text edits, button visibility requests, voice-button
 * clicks and the seven long-press and click events bound by UIEventAnnotation are forwarded to
 * whichever style is current. Outgoing notifications leave through post and postWithArgs to
 * mEventDispatcher. A style must be set with setStyle before any forwarded call, and listeners are
 * attached by bindListeners, reached through refresh.
 */
package com.duowan.more.ui.im.inputbar;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.duowan.more.R;
import com.duowan.more.module.DThread;
import com.duowan.more.ui.base.uievent.UIEventAnnotation;
import com.duowan.more.ui.base.uievent.UIHierarchyAnnotation;
import com.duowan.more.ui.im.emoji.EmojiEditText;

import unnamed.ViewFinder;
import unnamed.UIEventDispatcher;
import unnamed.ChatInputBarUpdater;
import unnamed.ChatInputBarTouchListener;
import unnamed.ChatInputBarTextWatcher;
import unnamed.ChatInputBarClickListener;
import unnamed.EventBus;

/**
 * The nested styles reach the private fields directly. mStyle is null until setStyle runs, so
 * setMoreVisibility, showVoiceRecordButton, resetVoiceRecord, clickVoiceButton and the event
 * handlers need a style set first or they throw NullPointerException.
 */
public class ChatInputBar extends RelativeLayout {

    /**
     * One shared instance per style. switchStyle compares by reference, so passing these instances
     * is what lets it skip a repeated switch; the styles also call one another through these
     * fields, for example PanelStyle reusing defaultStyle and voiceClickStyle.
     */
    public static class Styles {
        public static Style defaultStyle = new DefaultStyle();
        public static Style  voiceClickStyle = new VoiceClickStyle();
        public static Style  clickStyle = new ClickStyle();
        public static Style panelStyle = new PanelStyle();
        public static Style plainStyle = new PlainStyle();
        public static Style moreVisibleStyle = new MoreVisibleStyle();
        public static Style voiceRecordStyle = new VoiceRecordStyle();
        public static Style photoStyle = new PhotoStyle();
        public static Style sendingStyle = new SendingStyle();
    }

    /**
     * Each style reports a type, lays the bar out in onStyleChange and decides in handleEvent
     * whether an event is consumed. The other hooks default to doing nothing, except the voice and
     * text button handlers, which toggle the bar between voice-recording mode and typing mode for
     * every style that does not override them.
     */
    public static abstract class Style {
        public abstract int getType();
        /**
         * The AdditionalPanel case this style shows; most styles' type is their panel's case.
         */
        public int getPanelStyle() { return getType(); };
        public abstract  void onStyleChange(ChatInputBar inputBar);
        public abstract boolean handleEvent(final ChatInputBar inputBar, EventBus.Event2 event2);
        public void onTextChange(final ChatInputBar inputBar, String text) {};
        public void onEditTextChanged(ChatInputBar inputBar, Editable s) {};
        public void onBtnMoreVisibilityChange(final ChatInputBar inputBar, boolean visible) {};
        public void onShowVoiceRecord(final ChatInputBar inputBar) {};
        /**
         * Enters voice mode: the press-to-talk view replaces the edit box, the text button
         * replaces the voice button, and emoji and send are hidden. The edit box is only hidden,
         * so its draft survives.
         */
        public void onClickVoiceButton(final ChatInputBar inputBar) {
            inputBar.mBtnVoice.setVisibility(View.GONE);
            inputBar.mBtnText.setVisibility(View.VISIBLE);
            inputBar.mEdit.setVisibility(View.GONE);
            inputBar.mVoice.setVisibility(View.VISIBLE);
            inputBar.mBtnEmoji.setVisibility(View.GONE);
            inputBar.mBtnSend.setVisibility(View.GONE);
            // The voice button's view id doubles as the event id here.
            inputBar.post(R.id.im_input_btn_voice);
        }
        /**
         * Returns to typing mode. The button beside the edit box follows its content: empty text
         * shows the voice button, anything else shows send, so a draft of "hi" kept while in voice
         * mode brings back send rather than voice.
         */
        public void onClickTextButton(final ChatInputBar inputBar) {
            if (TextUtils.isEmpty(inputBar.getEdit().getText())) {
                inputBar.mBtnVoice.setVisibility(View.VISIBLE);
                inputBar.mBtnSend.setVisibility(View.GONE);
            } else {
                inputBar.mBtnVoice.setVisibility(View.GONE);
                inputBar.mBtnSend.setVisibility(View.VISIBLE);
            }
            inputBar.mBtnText.setVisibility(View.GONE);
            inputBar.mEdit.setVisibility(View.VISIBLE);
            inputBar.mVoice.setVisibility(View.GONE);
            inputBar.mBtnEmoji.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Type 1, and the base the voice-click styles build on: they call its onStyleChange,
     * handleEvent, onTextChange and onBtnMoreVisibilityChange instead of repeating them.
     */
    static class DefaultStyle extends Style{

        private DefaultStyle() {
        }

        @Override
        public int getType() {
            return 1;
        }

        /**
         * Resets the bar to typing mode with more showing and sticky hidden, then restores the
         * left panel width and emoji margin that PhotoStyle and SendingStyle change; the right
         * panel values PhotoStyle sets are left as they are.
         */
        @Override
        public void onStyleChange(final ChatInputBar inputBar) {

            inputBar.mBtnMore.setVisibility(View.VISIBLE);
            inputBar.mBtnEmoji.setVisibility(View.VISIBLE);
            inputBar.mEdit.setVisibility(View.VISIBLE);
            inputBar.mBtnVoice.setVisibility(View.VISIBLE);
            inputBar.mBtnMoreBack.setVisibility(View.GONE);
            inputBar.mBtnSticky.setVisibility(View.GONE);

            inputBar.mVoice.setVisibility(View.GONE);
            inputBar.mBtnText.setVisibility(View.GONE);
            inputBar.mBtnSend.setVisibility(View.GONE);
            // Clears the sticky flag on every layout change, matching the hidden sticky button
            // above.
            inputBar.setSticky(false);

            // The draft is cleared each time this runs, so setStyle with the current style still
            // wipes the text while switchStyle does not.
            inputBar.getEdit().setText("");
            ((LinearLayout)inputBar.mLeft.getView()).getLayoutParams().width = inputBar.getContext().getResources().getDimensionPixelOffset(R.dimen.input_bar_left_width_1);
            ((LinearLayout.LayoutParams)inputBar.mBtnEmoji.getView().getLayoutParams()).leftMargin = inputBar.getContext().getResources().getDimensionPixelOffset(R.dimen.input_bar_left_icon_interval);
        }

        /**
         * Long-press events only relabel the press-to-talk view and return false, leaving them
         * unhandled; click start and end change nothing here but return true, so
         * handleLongPressEvent marks them handled.
         */
        @Override
        public boolean handleEvent(final ChatInputBar inputBar, EventBus.Event2 event2) {
            switch ((Integer) event2.eventId) {
                case 3145889: // long press start
                case 3145890: // long press move
                    inputBar.mVoice.getView().setText(R.string.release_and_send);
                    break;
                case 3145891: // long press out
                    inputBar.mVoice.getView().setText(R.string.release_record_tips);
                    break;
                case 3145892: // long press up
                case 3145893: // long press cancel
                    inputBar.mVoice.getView().setText(R.string.press_and_talk);
                    break;
                case 3145894: // click start
                case 3145895: // click end
                    return true;
            }
            return false;
        }

        /**
         * Shows send whenever there is text and voice otherwise; null counts as empty through
         * TextUtils.isEmpty.
         */
        @Override
        public void onTextChange(final ChatInputBar inputBar, String text) {
            if (TextUtils.isEmpty(text)) {
                inputBar.mBtnVoice.setVisibility(View.VISIBLE);
                inputBar.mBtnSend.setVisibility(View.GONE);
            } else {
                inputBar.mBtnVoice.setVisibility(View.GONE);
                inputBar.mBtnSend.setVisibility(View.VISIBLE);
            }
        }

        /**
         * More and more-back are kept mutually exclusive: true shows more and hides more-back,
         * false the reverse.
         */
        @Override
        public void onBtnMoreVisibilityChange(final ChatInputBar inputBar, boolean visible) {
            inputBar.mBtnMore.setVisibility(visible ? View.VISIBLE : View.GONE);
            inputBar.mBtnMoreBack.setVisibility(visible ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Same layout, events and button handling as DefaultStyle; it differs only in reporting type 5
     * and panel case 2, which callers can read through getInputMode.
     */
    static class MoreVisibleStyle extends Style{

        private MoreVisibleStyle() {
        }

        @Override
        public int getType() {
            return 5;
        }

        /**
         * The show owner's and admins' panel: album, photo, video, red packets and dice.
         */
        @Override
        public int getPanelStyle() {
            return 2;
        }

        @Override
        public void onStyleChange(final ChatInputBar inputBar) {
            inputBar.mBtnMore.setVisibility(View.VISIBLE);
            inputBar.mBtnEmoji.setVisibility(View.VISIBLE);
            inputBar.mEdit.setVisibility(View.VISIBLE);
            inputBar.mBtnVoice.setVisibility(View.VISIBLE);
            inputBar.mBtnMoreBack.setVisibility(View.GONE);
            inputBar.mBtnSticky.setVisibility(View.GONE);

            inputBar.mVoice.setVisibility(View.GONE);
            inputBar.mBtnText.setVisibility(View.GONE);
            inputBar.mBtnSend.setVisibility(View.GONE);
           inputBar.setSticky(false);

            inputBar.getEdit().setText("");
            ((LinearLayout)inputBar.mLeft.getView()).getLayoutParams().width = inputBar.getContext().getResources().getDimensionPixelOffset(R.dimen.input_bar_left_width_1);
            ((LinearLayout.LayoutParams)inputBar.mBtnEmoji.getView().getLayoutParams()).leftMargin = inputBar.getContext().getResources().getDimensionPixelOffset(R.dimen.input_bar_left_icon_interval);
        }

        @Override
        public boolean handleEvent(final ChatInputBar inputBar, EventBus.Event2 event2) {
            switch ((Integer) event2.eventId) {
                case 3145889: // long press start
                case 3145890: // long press move
                    inputBar.mVoice.getView().setText(R.string.release_and_send);
                    break;
                case 3145891: // long press out
                    inputBar.mVoice.getView().setText(R.string.release_record_tips);
                    break;
                case 3145892: // long press up
                case 3145893: // long press cancel
                    inputBar.mVoice.getView().setText(R.string.press_and_talk);
                    break;
                case 3145894: // click start
                case 3145895: // click end
                    return true;
                }
            return false;
        }

        @Override
        public void onTextChange(final ChatInputBar inputBar, String text) {
            if (TextUtils.isEmpty(text)) {
                inputBar.mBtnVoice.setVisibility(View.VISIBLE);
                inputBar.mBtnSend.setVisibility(View.GONE);
            } else {
                inputBar.mBtnVoice.setVisibility(View.GONE);
                inputBar.mBtnSend.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onBtnMoreVisibilityChange(final ChatInputBar inputBar, boolean visible) {
            inputBar.mBtnMore.setVisibility(visible ? View.VISIBLE : View.GONE);
            inputBar.mBtnMoreBack.setVisibility(visible ? View.GONE : View.VISIBLE);
        }

    }

    /**
     * Type 3 layout like DefaultStyle's, borrowing the weighted 100-unit text limit from
     * voiceClickStyle and button behaviour from defaultStyle, but its voice button only posts an
     * event instead of entering voice mode.
     */
    static class PanelStyle extends Style{

        private PanelStyle() {
        }

        @Override
        public int getType() {
            return 3;
        }

        @Override
        public void onStyleChange(final ChatInputBar inputBar) {
            inputBar.mBtnEmoji.setVisibility(View.VISIBLE);
            inputBar.mEdit.setVisibility(View.VISIBLE);
            inputBar.mBtnVoice.setVisibility(View.VISIBLE);
            inputBar.mBtnSend.setVisibility(View.GONE);
            
            inputBar.mBtnMore.setVisibility(View.VISIBLE);
            inputBar.mBtnMoreBack.setVisibility(View.GONE);
            inputBar.mBtnSticky.setVisibility(View.GONE);

            inputBar.mVoice.setVisibility(View.GONE);
            inputBar.mBtnText.setVisibility(View.GONE);
            inputBar.setSticky(false);

            inputBar.getEdit().setText("");
            ((LinearLayout)inputBar.mLeft.getView()).getLayoutParams().width = inputBar.getContext().getResources().getDimensionPixelOffset(R.dimen.input_bar_left_width_1);
            ((LinearLayout.LayoutParams)inputBar.mBtnEmoji.getView().getLayoutParams()).leftMargin = inputBar.getContext().getResources().getDimensionPixelOffset(R.dimen.input_bar_left_icon_interval);
        }

        /**
         * Returns true for every event, so all long-press and click events are marked handled and
         * this style never relabels the press-to-talk view.
         */
        @Override
        public boolean handleEvent(final ChatInputBar inputBar, EventBus.Event2 event2) {
            return true;
        }

        /**
         * Applies VoiceClickStyle's weighted 100-unit limit; that method keeps no state, so
         * borrowing the shared instance affects no other bar.
         */
        @Override
        public void onEditTextChanged(ChatInputBar inputBar, Editable s) {
            Styles.voiceClickStyle.onEditTextChanged(inputBar, s);
        }

        @Override
        public void onBtnMoreVisibilityChange(final ChatInputBar inputBar, boolean visible) {
            Styles.defaultStyle.onBtnMoreVisibilityChange(inputBar, visible);
        }

        /**
         * Posts an event in place of the base switch to voice mode, leaving every visibility
         * untouched.
         */
        @Override
        public void onClickVoiceButton(final ChatInputBar inputBar) {
            inputBar.post(3145896);
        }

        @Override
        public void onTextChange(final ChatInputBar inputBar, String text) {
            Styles.defaultStyle.onTextChange(inputBar, text);
        }
    }

    /**
     * Type 2 variant whose press-to-talk view records on click as well as long press, with its own
     * labels for the click state and a weighted 100-unit input limit.
     */
    static class VoiceClickStyle extends Style {

        private VoiceClickStyle() {
        }

        @Override
        public int getType() {
            return 2;
        }

        /**
         * Starts from DefaultStyle's layout, then relabels the press-to-talk view and switches it
         * to click recording.
         */
        @Override
        public void onStyleChange(final ChatInputBar inputBar) {
            Styles.defaultStyle.onStyleChange(inputBar);
            ((LongPressTextView)inputBar.mVoice.getView()).setText(R.string.show_voice_record_text);
            ((LongPressTextView)inputBar.mVoice.getView()).enableClickRecord();
        }

        /**
         * Release and click events are handled here and return false, so they are never marked
         * handled; long-press start, move and out fall through to DefaultStyle, which relabels and
         * also returns false. Example: click start shows show_voice_record_send, click end goes
         * back to show_voice_record_text.
         */
        @Override
        public boolean handleEvent(final ChatInputBar inputBar, EventBus.Event2 event2) {
            switch ((Integer) event2.eventId) {
                case 3145892: // long press up
                case 3145893: // long press cancel
                case 3145895: // click end
                    ((LongPressTextView)inputBar.mVoice.getView()).setText(R.string.show_voice_record_text);
                    break;
                case 3145894: // click start
                    ((LongPressTextView)inputBar.mVoice.getView()).setText(R.string.show_voice_record_send);
                    break;
                default:
                    return Styles.defaultStyle.handleEvent(inputBar, event2);
            }
            return false;
        }

        /**
         * Only touches the send and voice buttons while the press-to-talk view is hidden, so text
         * changes in voice mode don't bring the send button back.
         */
        @Override
        public void onTextChange(final ChatInputBar inputBar, String text) {
            if (((LongPressTextView)inputBar.mVoice.getView()).getVisibility() != View.VISIBLE) {
                Styles.defaultStyle.onTextChange(inputBar, text);
            }
        }

        /**
         * Trims the draft until its weighted length is at most 100, deleting backwards from the
         * cursor one code point at a time, so the newest input is removed rather than the end of
         * the text.
         */
        @Override
        public void onEditTextChanged(ChatInputBar inputBar, Editable s) {
            EditText edit = inputBar.getEdit();
            int sPos = edit.getSelectionStart();
            int ePos = edit.getSelectionEnd();
            // detach the watcher so the trimming below does not re-trigger it
            boolean modified = false;
            int limit = 100;
            edit.removeTextChangedListener(inputBar.mTextWatcher);
            // Example: 50 CJK characters weigh 100; typing one more at the end gives 102, one pass
            // deletes the character before the cursor, the weight is back to 100 and
            // notifyLimit(100) fires. With a non-empty selection the first pass removes the
            // selected text as well.
            while(countChars(s.toString()) > limit) {
                // charCount gives 2 for a surrogate pair, so an emoji is removed whole instead of
                // leaving half a pair; such a pair weighs 4 in countChars.
                int n = Character.charCount(Character.codePointBefore(s, sPos));
                s.delete(sPos - n, ePos);
                sPos -= n;
                ePos -= n;
                modified = true;
            }
            // notifyLimit fires only if something was cut.
            if (modified) {
                inputBar.notifyLimit(limit);
            }
            // Places the cursor at the adjusted start, collapsing any selection; when nothing was
            // trimmed this just collapses it to its start.
            edit.setSelection(sPos);
            edit.addTextChangedListener(inputBar.mTextWatcher);
        }

        @Override
        public void onBtnMoreVisibilityChange(final ChatInputBar inputBar, boolean visible) {
            Styles.defaultStyle.onBtnMoreVisibilityChange(inputBar, visible);
        }

        /**
         * Showing the voice record button means entering voice mode through clickVoiceButton,
         * which runs the current style's onClickVoiceButton.
         */
        @Override
        public void onShowVoiceRecord(final ChatInputBar inputBar) {
            inputBar.clickVoiceButton();
        }

        // ASCII characters count as one, everything else as two
        private int countChars(String text) {
            int count = 0;
            for (int i = 0; i < text.length(); i++) {
                char c  = text.charAt(i);
                // Only chars 1 through 126 weigh 1; NUL, DEL and every non-ASCII char, including
                // each half of a surrogate pair, weigh 2. Example: "hi你" weighs 1 + 1 + 2 = 4.
                if ((c > 0) && (c < 127)) {
                    count += 1;
                } else {
                    count += 2;
                }
            }
            return count;
        }
    }

    /**
     * Behaves exactly like VoiceClickStyle, with its own copy of the weighted 100-unit limit, but
     * reports type 7, so the two can be told apart by getType.
     */
    static class ClickStyle extends Style {

        private ClickStyle() {
        }

        @Override
        public int getType() {
            return 7;
        }

        @Override
        public void onStyleChange(final ChatInputBar inputBar) {
            Styles.defaultStyle.onStyleChange(inputBar);
            ((LongPressTextView)inputBar.mVoice.getView()).setText(R.string.show_voice_record_text);
            ((LongPressTextView)inputBar.mVoice.getView()).enableClickRecord();
        }

        @Override
        public boolean handleEvent(final ChatInputBar inputBar, EventBus.Event2 event2) {
            switch ((Integer) event2.eventId) {
            case 3145892: // long press up
            case 3145893: // long press cancel
            case 3145895: // click end
                ((LongPressTextView)inputBar.mVoice.getView()).setText(R.string.show_voice_record_text);
                break;
            case 3145894: // click start
                ((LongPressTextView)inputBar.mVoice.getView()).setText(R.string.show_voice_record_send);
                break;
            default:
                return Styles.defaultStyle.handleEvent(inputBar, event2);
            }
            return false;
        }

        @Override
        public void onTextChange(final ChatInputBar inputBar, String text) {
            if (((LongPressTextView)inputBar.mVoice.getView()).getVisibility() != View.VISIBLE) {
                Styles.defaultStyle.onTextChange(inputBar, text);
            }
        }

        @Override
        public void onEditTextChanged(ChatInputBar inputBar, Editable s) {
            EditText edit = inputBar.getEdit();
            int sPos = edit.getSelectionStart();
            int ePos = edit.getSelectionEnd();
            // detach the watcher so the trimming below does not re-trigger it
            boolean modified = false;
            int limit = 100;
            edit.removeTextChangedListener(inputBar.mTextWatcher);
            while(countChars(s.toString()) > limit) {
                int n = Character.charCount(Character.codePointBefore(s, sPos));
                s.delete(sPos - n, ePos);
                sPos -= n;
                ePos -= n;
                modified = true;
            }
            if (modified) {
                inputBar.notifyLimit(limit);
            }
            edit.setSelection(sPos);
            edit.addTextChangedListener(inputBar.mTextWatcher);
        }

        @Override
        public void onBtnMoreVisibilityChange(final ChatInputBar inputBar, boolean visible) {
            Styles.defaultStyle.onBtnMoreVisibilityChange(inputBar, visible);
        }

        @Override
        public void onShowVoiceRecord(final ChatInputBar inputBar) {
            inputBar.clickVoiceButton();
        }

        // ASCII characters count as one, everything else as two
        private int countChars(String text) {
            int count = 0;
            for (int i = 0; i < text.length(); i++) {
                char c  = text.charAt(i);
                if ((c > 0) && (c < 127)) {
                    count += 1;
                } else {
                    count += 2;
                }
            }
            return count;
        }
    }

    /**
     * Type 4 bar with the sticky button in place of more and more-back; text changes and events
     * are handled as in DefaultStyle, and the base voice and text button handlers apply.
     */
    public static class PlainStyle extends Style{

        private PlainStyle() {
        }

        @Override
        public int getType() {
            return 4;
        }

        /**
         * Unlike DefaultStyle it sets no panel widths or margins, so those stay as the previous
         * style left them; it also keeps the base no-op onEditTextChanged, so no length limit
         * applies here.
         */
        @Override
        public void onStyleChange(final ChatInputBar inputBar) {
            inputBar.mBtnSticky.setVisibility(View.VISIBLE);
            inputBar.mBtnEmoji.setVisibility(View.VISIBLE);
            inputBar.mEdit.setVisibility(View.VISIBLE);
            inputBar.mBtnVoice.setVisibility(View.VISIBLE);

            inputBar.mBtnMore.setVisibility(View.GONE);
            inputBar.mBtnMoreBack.setVisibility(View.GONE);

            inputBar.mVoice.setVisibility(View.GONE);
            inputBar.mBtnText.setVisibility(View.GONE);
            inputBar.mBtnSend.setVisibility(View.GONE);
            inputBar.setSticky(false);

            inputBar.getEdit().setText("");

        }

        /**
         * Click start and end are consumed, long-press events only relabel the press-to-talk view.
         */
        @Override
        public boolean handleEvent(final ChatInputBar inputBar, EventBus.Event2 event2) {
            return Styles.defaultStyle.handleEvent(inputBar, event2);
        }

        @Override
        public void onTextChange(final ChatInputBar inputBar, String text) {
            Styles.defaultStyle.onTextChange(inputBar, text);
        }
    }

    /**
     * Reskinned variant with black 14sp text, its own icon and background drawables, mLine hidden,
     * no bar background and the more buttons hidden, using the weighted 100-unit limit.
     */
    static class PhotoStyle extends Style{

        private PhotoStyle() {

        }

        /**
         * Reports type 3 like PanelStyle, so getType alone can't separate the two; switchStyle
         * compares instances and still can.
         */
        @Override
        public int getType() {
            return 3;
        }

        /**
         * The text colour and size, the emoji, voice and text icons, the edit background, the
         * hidden mLine and the removed bar background are not reset by any other style's
         * onStyleChange, so they persist on this bar after a later switch.
         */
        @SuppressLint("NewApi")
        @Override
        public void onStyleChange(ChatInputBar inputBar) {
            inputBar.mBtnEmoji.setVisibility(View.VISIBLE);
            inputBar.mEdit.setVisibility(View.VISIBLE);
            inputBar.getEdit().setTextColor(Color.BLACK);
            inputBar.mBtnVoice.setVisibility(View.VISIBLE);

            inputBar.mBtnSend.setVisibility(View.GONE);
            inputBar.mBtnMore.setVisibility(View.GONE);
            inputBar.mBtnMoreBack.setVisibility(View.GONE);
            inputBar.mBtnSticky.setVisibility(View.GONE);

            inputBar.mVoice.setVisibility(View.GONE);
            inputBar.mBtnText.setVisibility(View.GONE);
            inputBar.setSticky(false);

            inputBar.getEdit().setText("");
            inputBar.getEdit().setTextSize(14f);
            inputBar.mBtnEmoji.getView().setBackgroundResource(R.drawable.icon_photo_show_emoji);
            inputBar.mBtnVoice.getView().setBackgroundResource(R.drawable.icon_photo_show_voice);
            inputBar.getEdit().setBackgroundResource(R.drawable.background_photo_show_edittext);
            inputBar.mBtnText.getView().setBackgroundResource(R.drawable.icon_photo_show_text);
            ((LongPressTextView)inputBar.mVoice.getView()).setResourceId(R.drawable.background_photo_show_recording, R.drawable.background_photo_show_recording);
            inputBar.mBtnSend.getView().setBackgroundResource(R.drawable.icon_photo_show_send);
            inputBar.mLine.setVisibility(View.GONE);
            // setBackground exists only from API 16, so older devices go through the deprecated
            // setBackgroundDrawable; both clear the bar's own background.
            if (Build.VERSION.SDK_INT < 16) {
                inputBar.setBackgroundDrawable(null);
            }else {
                inputBar.setBackground(null);
            }

            ((LinearLayout)inputBar.mLeft.getView()).getLayoutParams().width = inputBar.getContext().getResources().getDimensionPixelOffset(R.dimen.input_bar_left_width_2);
            // Also resizes the right panel and sets its left margin; only this style touches
            // mRight, so these values remain after switching away.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) inputBar.mRight.getView().getLayoutParams();
            layoutParams.width = inputBar.getContext().getResources().getDimensionPixelOffset(R.dimen.input_bar_right_width_2);
            layoutParams.leftMargin = inputBar.getContext().getResources().getDimensionPixelOffset(R.dimen.input_bar_right_icon_interval);
            ((LinearLayout.LayoutParams)inputBar.mBtnEmoji.getView().getLayoutParams()).leftMargin = inputBar.getContext().getResources().getDimensionPixelOffset(R.dimen.input_bar_left_icon_interval);
        }

        /**
         * Consumes every event without relabelling, as PanelStyle does.
         */
        @Override
        public boolean handleEvent(final ChatInputBar inputBar, EventBus.Event2 event2) {
            return true;
        }

        @Override
        public void onEditTextChanged(ChatInputBar inputBar, Editable s) {
            Styles.voiceClickStyle.onEditTextChanged(inputBar, s);
        }

        /**
         * Posts the same event as PanelStyle instead of entering voice mode.
         */
        @Override
        public void onClickVoiceButton(final ChatInputBar inputBar) {
            inputBar.post(3145896);
        }

        @Override
        public void onTextChange(final ChatInputBar inputBar, String text) {
            Styles.defaultStyle.onTextChange(inputBar, text);
        }
    }

    /**
     * Type 6 multi-line composer: emoji and more hidden, text and send buttons shown from the
     * start, the voice button moved into the left panel, the press-to-talk view disabled, and a
     * 200-character limit counted in UTF-16 units.
     */
    public static class SendingStyle extends Style{

        private SendingStyle() {

        }

        @Override
        public int getType() {
            return 6;
        }

        @Override
        public void onStyleChange(final ChatInputBar inputBar) {
            inputBar.mBtnMore.setVisibility(View.GONE);
            inputBar.mBtnEmoji.setVisibility(View.GONE);
            inputBar.mEdit.setVisibility(View.VISIBLE);
            // Wraps onto up to 8 lines; the order matters because setSingleLine(false) itself
            // resets the maximum line count, which setMaxLines then overrides.
            inputBar.getEdit().setSingleLine(false);
            inputBar.getEdit().setMaxLines(8);
            inputBar.mBtnVoice.setVisibility(View.VISIBLE);

            inputBar.mBtnMoreBack.setVisibility(View.GONE);
            inputBar.mBtnSticky.setVisibility(View.GONE);

            inputBar.mVoice.setVisibility(View.GONE);
            inputBar.mBtnText.setVisibility(View.VISIBLE);
            inputBar.mBtnSend.setVisibility(View.VISIBLE);
            inputBar.mBtnSend.getView().setBackgroundResource(R.drawable.background_sound_send_btn);
            inputBar.setSticky(false);

            inputBar.getEdit().setText("");
            // No other style calls setEnabled on the press-to-talk view, so it stays disabled on
            // this bar after a later switch.
            inputBar.mVoice.getView().setEnabled(false);

            // 按钮放到左边
            ViewParent parent = inputBar.mBtnVoice.getView().getParent();
            // A view may have only one parent, so the button is detached before addView; if it
            // already sits in mLeft it is removed and appended again at the end.
            if (parent != null && parent instanceof ViewGroup) {
                ((ViewGroup)parent).removeView(inputBar.mBtnVoice.getView());
                ((LinearLayout)inputBar.mLeft.getView()).addView(inputBar.mBtnVoice.getView());
            }
            ((LinearLayout)inputBar.mLeft.getView()).getLayoutParams().width = inputBar.getContext().getResources().getDimensionPixelOffset(R.dimen.input_bar_left_width_2);
            ((LinearLayout.LayoutParams)inputBar.mBtnEmoji.getView().getLayoutParams()).leftMargin = inputBar.getContext().getResources().getDimensionPixelOffset(R.dimen.input_bar_left_icon_interval);

        }

        /**
         * Long-press events relabel the press-to-talk view and return false; click start and end
         * return true and are marked handled.
         */
        @Override
        public boolean handleEvent(final ChatInputBar inputBar, EventBus.Event2 event2) {
            switch ((Integer) event2.eventId) {
            case 3145889: // long press start
            case 3145890: // long press move
                ((LongPressTextView)inputBar.mVoice.getView()).setText(R.string.release_and_send);
                break;
            case 3145891: // long press out
                ((LongPressTextView)inputBar.mVoice.getView()).setText(R.string.release_record_tips);
                break;
            case 3145892: // long press up
            case 3145893: // long press cancel
                ((LongPressTextView)inputBar.mVoice.getView()).setText(R.string.press_and_talk);
                break;
            case 3145894: // click start
            case 3145895: // click end
                return true;
            }
            return false;
        }

        /**
         * Same backwards trimming as VoiceClickStyle, but the limit is 200 UTF-16 units from
         * s.length() instead of a weighted count. Example: 199 chars plus a 5-char paste at the
         * cursor gives 204, so four passes remove the last four pasted chars and notifyLimit(200)
         * fires.
         */
        @Override
        public void onEditTextChanged(ChatInputBar inputBar, Editable s) {
            EditText edit = inputBar.getEdit();
            int sPos = edit.getSelectionStart();
            int ePos = edit.getSelectionEnd();
            // detach the watcher so the trimming below does not re-trigger it
            boolean modified = false;
            int limit = 200;
            edit.removeTextChangedListener(inputBar.mTextWatcher);
            while(s.length() > limit) {
                int n = Character.charCount(Character.codePointBefore(s, sPos));
                s.delete(sPos - n, ePos);
                sPos -= n;
                ePos -= n;
                modified = true;
            }
            if (modified) {
                inputBar.notifyLimit(limit);
            }
            edit.setSelection(sPos);
            edit.addTextChangedListener(inputBar.mTextWatcher);
        }

        /**
         * Overridden to do nothing: the text button keeps the current visibilities in this style.
         */
        @Override
        public void onClickTextButton(final ChatInputBar inputBar) {
        }

        /**
         * Ignores visible: any call shows the voice button and hides more-back, undoing what
         * onClickVoiceButton below does.
         */
        @Override
        public void onBtnMoreVisibilityChange(final ChatInputBar inputBar, boolean visible) {
            inputBar.mBtnVoice.setVisibility(View.VISIBLE);
            inputBar.mBtnMoreBack.setVisibility(View.GONE);
        }

        /**
         * Posts an event instead of entering voice mode, then swaps the voice button for
         * more-back; setMoreVisibility is what swaps them back.
         */
        @Override
        public void onClickVoiceButton(final ChatInputBar inputBar) {
            inputBar.post(3145733);
            inputBar.mBtnMoreBack.setVisibility(View.VISIBLE);
            inputBar.mBtnVoice.setVisibility(View.GONE);
        }
    }

    /**
     * Type 2 like VoiceClickStyle, with the same click-record labels and weighted 100-unit limit,
     * but built on PhotoStyle's skin; it keeps the base no-op for setMoreVisibility.
     */
    static class VoiceRecordStyle extends Style {

        private VoiceRecordStyle() {
        }

        @Override
        public int getType() {
            return 2;
        }

        /**
         * Applies PhotoStyle's full layout and skin first, then switches the press-to-talk view to
         * click recording with its prompt label.
         */
        @Override
        public void onStyleChange(final ChatInputBar inputBar) {
            Styles.photoStyle.onStyleChange(inputBar);
            ((LongPressTextView)inputBar.mVoice.getView()).setText(R.string.show_voice_record_text);
            ((LongPressTextView)inputBar.mVoice.getView()).enableClickRecord();
        }

        @Override
        public boolean handleEvent(final ChatInputBar inputBar, EventBus.Event2 event2) {
            switch ((Integer) event2.eventId) {
                case 3145892: // long press up
                case 3145893: // long press cancel
                case 3145895: // click end
                    ((LongPressTextView)inputBar.mVoice.getView()).setText(R.string.show_voice_record_text);
                    break;
                case 3145894: // click start
                    ((LongPressTextView)inputBar.mVoice.getView()).setText(R.string.show_voice_record_send);
                    break;
                default:
                    return Styles.defaultStyle.handleEvent(inputBar, event2);
            }
            return false;
        }

        @Override
        public void onTextChange(final ChatInputBar inputBar, String text) {
            if (((LongPressTextView)inputBar.mVoice.getView()).getVisibility() != View.VISIBLE) {
                Styles.defaultStyle.onTextChange(inputBar, text);
            }
        }

        @Override
        public void onEditTextChanged(ChatInputBar inputBar, Editable s) {
            EditText edit = inputBar.getEdit();
            int sPos = edit.getSelectionStart();
            int ePos = edit.getSelectionEnd();
            // detach the watcher so the trimming below does not re-trigger it
            boolean modified = false;
            int limit = 100;
            edit.removeTextChangedListener(inputBar.mTextWatcher);
            while(countChars(s.toString()) > limit) {
                int n = Character.charCount(Character.codePointBefore(s, sPos));
                s.delete(sPos - n, ePos);
                sPos -= n;
                ePos -= n;
                modified = true;
            }
            if (modified) {
                inputBar.notifyLimit(limit);
            }
            edit.setSelection(sPos);
            edit.addTextChangedListener(inputBar.mTextWatcher);
        }

        @Override
        public void onShowVoiceRecord(final ChatInputBar inputBar) {
            inputBar.clickVoiceButton();
        }

        // ASCII characters count as one, everything else as two
        private int countChars(String text) {
            int count = 0;
            for (int i = 0; i < text.length(); i++) {
                char c  = text.charAt(i);
                if ((c > 0) && (c < 127)) {
                    count += 1;
                } else {
                    count += 2;
                }
            }
            return count;
        }

        /**
         * Same as the base voice-mode switch except the emoji button is left as it was, so it
         * stays reachable in voice mode.
         */
        @Override
        public void onClickVoiceButton(final ChatInputBar inputBar) {
            inputBar.mBtnVoice.setVisibility(View.GONE);
            inputBar.mBtnText.setVisibility(View.VISIBLE);
            inputBar.mEdit.setVisibility(View.GONE);
            inputBar.mVoice.setVisibility(View.VISIBLE);
            inputBar.mBtnSend.setVisibility(View.GONE);
            inputBar.post(R.id.im_input_btn_voice);
        }
    }

    /**
     * Target of every outgoing event; post and postWithArgs drop events while it is null.
     */
    private UIEventDispatcher mEventDispatcher;
    /**
     * Only stored and read through setSticky and isSticky; nothing in this class changes a view
     * from it.
     */
    private boolean mStickied;
    /**
     * Current layout strategy; every forwarded callback goes to it.
     */
    private Style mStyle;

    /**
     * Holders for views looked up by id in init; the styles reach into them directly to change
     * visibility and layout.
     */
    private ViewFinder<EmojiEditText> mEdit;
    @UIHierarchyAnnotation
    private ViewFinder<LongPressTextView> mVoice;
    private ViewFinder<TextView> mBtnSend;
    private ViewFinder<ImageView> mBtnEmoji;
    private ViewFinder<ImageView> mBtnMore;
    private ViewFinder<ImageView> mBtnMoreBack;
    private ViewFinder<ImageView> mBtnText;
    private ViewFinder<ImageView> mBtnVoice;
    private ViewFinder<ImageView> mBtnSticky;
    private ViewFinder<LinearLayout> mLeft;
    private ViewFinder<RelativeLayout> mRight;
    private ViewFinder<View> mLine;

    /**
     * Listener objects built with this bar and attached in bindListeners; mTextWatcher is also
     * detached and reattached by the styles while they trim text, so it must remain this same
     * instance.
     */
    private View.OnTouchListener mTouchListener = new ChatInputBarTouchListener(this);
    private TextWatcher mTextWatcher = new ChatInputBarTextWatcher(this);
    private View.OnClickListener mClickListener = new ChatInputBarClickListener(this);

    /**
     * Both constructors inflate and wire the views the same way; no style is set here.
     */
    public ChatInputBar(Context context) {
        super(context);
        init();
    }

    public ChatInputBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Posts with no arguments; does nothing while no dispatcher is set.
     */
    private void post(int event) {
        if (mEventDispatcher != null) {
            mEventDispatcher.post(this, event);
        }
    }

    /**
     * The varargs array is handed on as is, so each element is one event argument.
     */
    private void postWithArgs(int event, Object... args) {
        if (mEventDispatcher != null) {
            mEventDispatcher.postWithArgs(this, event, args);
        }
    }

    /**
     * Inflates the layout into this view, creates the holders for its children, then hands a
     * ChatInputBarUpdater for this bar to DThread's main-thread queue.
     */
    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_chat_input_bar, this);
        mEdit = new ViewFinder<EmojiEditText>(this, R.id.im_input_edit);
        mVoice = new ViewFinder<LongPressTextView>(this, R.id.im_input_voice);
        mBtnSend = new ViewFinder<TextView>(this, R.id.im_input_btn_send);
        mBtnEmoji = new ViewFinder<ImageView>(this, R.id.im_input_emoji);
        mBtnMore = new ViewFinder<ImageView>(this, R.id.im_input_more);
        mBtnMoreBack = new ViewFinder<ImageView>(this, R.id.im_input_more_back);
        mBtnText = new ViewFinder<ImageView>(this, R.id.im_input_btn_text);
        mBtnVoice = new ViewFinder<ImageView>(this, R.id.im_input_btn_voice);
        mBtnSticky = new ViewFinder<ImageView>(this, R.id.im_input_sticky);
        mLeft = new ViewFinder<LinearLayout>(this, R.id.im_input_left);
        mRight = new ViewFinder<RelativeLayout>(this, R.id.im_input_right);
        mLine = new ViewFinder<View>(this, R.id.im_input_line);
        DThread.post(DThread.RunnableThread.MainThread, new ChatInputBarUpdater(this));
    }

    /**
     * Attaches the text watcher, the touch listener and one click listener shared by all seven
     * buttons; calling it again adds the text watcher again, since addTextChangedListener keeps
     * every listener it is given.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void bindListeners() {
        mEdit.getView().addTextChangedListener(mTextWatcher);
        mEdit.getView().setOnTouchListener(mTouchListener);
        mBtnMore.getView().setOnClickListener(mClickListener);
        mBtnMoreBack.getView().setOnClickListener(mClickListener);
        mBtnText.getView().setOnClickListener(mClickListener);
        mBtnVoice.getView().setOnClickListener(mClickListener);
        mBtnEmoji.getView().setOnClickListener(mClickListener);
        mBtnSticky.getView().setOnClickListener(mClickListener);
        mBtnSend.getView().setOnClickListener(mClickListener);
    }

    /**
     * The current style decides; a true result marks the event handled, false leaves it as it was.
     */
    private void handleLongPressEvent(EventBus.Event2 event2) {
        boolean consumed = mStyle.handleEvent(this, event2);
        if (consumed) {
            event2.markHandled();
        }
    }

    /**
     * Each of the seven annotated handlers below forwards to handleLongPressEvent; the annotation
     * value chooses which event reaches it, and the labels inside the styles name them.
     */
    @UIEventAnnotation(3145889)
    public void onLongPressStart(EventBus.Event2 event2) {
        handleLongPressEvent(event2);
    }

    @UIEventAnnotation(3145890)
    public void onLongPressMove(EventBus.Event2 event2) {
        handleLongPressEvent(event2);
    }

    @UIEventAnnotation(3145891)
    public void onLongPressOut(EventBus.Event2 event2) {
        handleLongPressEvent(event2);
    }

    @UIEventAnnotation(3145893)
    public void onLongPressCancel(EventBus.Event2 event2) {
        handleLongPressEvent(event2);
    }

    @UIEventAnnotation(3145892)
    public void onLongPressUp(EventBus.Event2 event2) {
        handleLongPressEvent(event2);
    }

    @UIEventAnnotation(3145894)
    public void onClickStart(EventBus.Event2 event2) {
        handleLongPressEvent(event2);
    }

    @UIEventAnnotation(3145895)
    public void onClickEnd(EventBus.Event2 event2) {
        handleLongPressEvent(event2);
    }

    /**
     * 用户点击语音按钮
     */
    private void clickVoiceButton() {
        // Depending on the style this enters voice mode or only posts an event.
        mStyle.onClickVoiceButton(this);
    }

    /**
     * Reports that an input limit cut the draft, passing the limit, 100 or 200, as the single
     * argument.
     */
    private void notifyLimit(int limit) {
        postWithArgs(3145921, limit);
    }

    /***********************************
     * public interfaces
     ***********************************/

    public void setStyle(Style style) {
        // Always reapplies the layout, even for the current style, so the draft text is cleared;
        // style must be non-null.
        mStyle = style;
        mStyle.onStyleChange(this);
    }

    /**
     * Reference comparison, so re-selecting the current Styles instance keeps the draft and layout
     * untouched.
     */
    public void switchStyle(Style style) {
        if (mStyle != style) {
            setStyle(style);
        }
    }

    public void addUserHyperLink(String nickName) {
        if (getEdit().getVisibility() == View.VISIBLE) {
            // Selection start can be after end when text is selected backwards, so min and max
            // order them. Example: nickName "Tom" with selection 8 to 3 replaces chars 3 to 7 with
            // "@Tom ".
            int startPos = Math.min(getEdit().getSelectionStart(), getEdit().getSelectionEnd());
            int endPos = Math.max(getEdit().getSelectionStart(), getEdit().getSelectionEnd());
            Editable editable = getEdit().getText();
            String source = "@" + nickName + " ";
            editable.replace(startPos, endPos, source);
        }
    }

    /**
     * Only VoiceClickStyle, ClickStyle and VoiceRecordStyle act here, by entering voice mode; the
     * others keep the base no-op.
     */
    public void showVoiceRecordButton() {
        mStyle.onShowVoiceRecord(this);
    }

    /**
     * Bounds of the press-to-talk view in window coordinates. Example: placed at (20, 1500) with
     * size 300 by 80 it returns left 20, top 1500, right 320, bottom 1580.
     */
    public Rect getVoiceRect() {
        int[] localtion = new int[2];
        mVoice.getView().getLocationInWindow(localtion);
        Rect rect = new Rect();
        rect.left = localtion[0];
        rect.top = localtion[1];
        rect.right = rect.left + mVoice.getView().getWidth();
        rect.bottom = rect.top + mVoice.getView().getHeight();
        return rect;
    }

    /**
     * Resets the view's long-press tracking, then feeds the current style a long-press-up event so
     * it restores its idle label.
     */
    public void resetVoiceRecord() {
        mVoice.getView().resetLongPress();
        // The consumed result is discarded, since this event never went through
        // handleLongPressEvent.
        mStyle.handleEvent(this, EventBus.Event2.create(this, 3145892, ""));
    }
    
    public void cancelClickRecord() {
    	mVoice.getView().cancelClickRecord();
    }

    /**
     * Enables or disables only the voice button, not the press-to-talk view itself.
     */
    public void enableRecordPanel(boolean enabled) {
        mBtnVoice.getView().setEnabled(enabled);
    }

    public EmojiEditText getEdit() {
        return mEdit.getView();
    }

    public View getSticky() {
        return mBtnSticky.getView();
    }

    /**
     * Same as the static setSticky; both only set the flag.
     */
    public void setSticky(boolean stickied) {
        mStickied = stickied;
    }

    /**
     * Routed through the style: most styles swap more and more-back, SendingStyle ignores the
     * argument, and styles keeping the base hook, such as PlainStyle, do nothing.
     */
    public void setMoreVisibility(boolean visible) {
        mStyle.onBtnMoreVisibilityChange(this, visible);
    }

    /**
     * Returns the current style instance, null before setStyle.
     */
    public static Style getInputMode(ChatInputBar bar) {
        return bar.mStyle;
    }

    /**
     * The static methods below let code holding a bar post events, read holders and flags, and
     * trigger voice mode or listener binding; here id is posted as the event with no arguments.
     */
    public static void notifyButtonClick(ChatInputBar bar, int id) {
        bar.post(id);
    }

    /**
     * args becomes the varargs array as is, so its elements are the event arguments.
     */
    public static void notifyButtonClickWithData(ChatInputBar bar, int id, Object[] args) {
        bar.postWithArgs(id, args);
    }

    public static ViewFinder<EmojiEditText> getTextInputHolder(ChatInputBar bar) {
        return bar.mEdit;
    }

    public static ViewFinder<ImageView> getStickyButtonHolder(ChatInputBar bar) {
        return bar.mBtnSticky;
    }

    public static boolean isSticky(ChatInputBar bar) {
        return bar.mStickied;
    }

    public static void setSticky(ChatInputBar bar, boolean stickied) {
        bar.mStickied = stickied;
    }

    /**
     * Same as a voice-button click routed through the current style.
     */
    public static void switchToVoiceInput(ChatInputBar bar) {
        bar.clickVoiceButton();
    }

    /**
     * Each call binds the listeners again, so the text watcher is registered once more per call.
     */
    public static void refresh(ChatInputBar bar) {
        bar.bindListeners();
    }
}
