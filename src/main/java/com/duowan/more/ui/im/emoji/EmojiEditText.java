/*
 * Turns emoji codes into SmileManager spans at 1.2 times the current text size. It can apply them
 * to the whole text, append them, or insert them at the selection.
 */
package com.duowan.more.ui.im.emoji;

import android.content.Context;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.widget.EditText;

import unnamed.SmileManager;

public class EmojiEditText extends EditText {

	public EmojiEditText(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public EmojiEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public EmojiEditText(Context context) {
		super(context);
	}

	public int getEmojiSize() {
		// For example, a 20px text size gives 24px emoji.
		return (int)(1.2 * getTextSize()); 
	}

	public void setEmojiText(String text) {
		setText(SmileManager.replaceSmiles(text, getEmojiSize()));
	}

	public void addEmoji(String emoji) {
		append(SmileManager.toSpannable(emoji, getEmojiSize()));
	}

	public void insertEmoji(String emoji) {
		// Selection start may come after end, so the range is normalised; when start equals end,
		// the emoji is inserted at the cursor instead of replacing text.
		int start = Math.min(getSelectionStart(), getSelectionEnd());
		int end = Math.max(getSelectionStart(), getSelectionEnd());
		SpannableString emojiString = SmileManager.toSpannable(emoji, getEmojiSize());
		getSpantext().replace(start, end, emojiString);
	}

	public SpannableStringBuilder getSpantext() {
		// Assumes the editable text is a SpannableStringBuilder, otherwise this cast throws.
		return (SpannableStringBuilder) super.getText();
	}

}
