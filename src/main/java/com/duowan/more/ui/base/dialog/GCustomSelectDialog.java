/*
 * Builds a centered dialog with no title: a message above a row of two equal-width buttons. One
 * click handler, the dialog itself, serves both buttons and routes each click to the left or right
 * listener stored by setButtonParams. Text and listeners can be set at any time before a click,
 * and setting them again replaces the earlier ones.
 */
package com.duowan.more.ui.base.dialog;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.duowan.more.R;

/**
 * A message with two buttons; each button closes the dialog and then calls its listener.
 */
public class GCustomSelectDialog extends GCenterDialog implements View.OnClickListener {

    private final TextView mMessage;
    private final Button mLeft;
    private final Button mRight;
    private View.OnClickListener mLeftListener;
    private View.OnClickListener mRightListener;

    public GCustomSelectDialog(Context context) {
        super(context);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundResource(R.drawable.background_gcustom_dialog);
        mMessage = new TextView(context);
        LinearLayout buttons = new LinearLayout(context);
        mLeft = new Button(context);
        mRight = new Button(context);
        mLeft.setOnClickListener(this);
        mRight.setOnClickListener(this);
        // Width 0 with weight 1 on each button splits the row's width evenly between the two.
        buttons.addView(mLeft, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(mRight, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        content.addView(mMessage);
        content.addView(buttons);
        setContentView(content);
    }

    public void setContentMessage(CharSequence message) {
        mMessage.setText(message);
    }

    /**
     * Null listeners are allowed; a button without one only closes the dialog.
     */
    public void setButtonParams(CharSequence leftText, CharSequence rightText,
                                View.OnClickListener leftListener, View.OnClickListener rightListener) {
        mLeft.setText(leftText);
        mRight.setText(rightText);
        mLeftListener = leftListener;
        mRightListener = rightListener;
    }

    @Override
    public void onClick(View v) {
        dismiss();
        // Any view other than mLeft counts as the right button; only these two buttons have this
        // handler set.
        View.OnClickListener listener = v == mLeft ? mLeftListener : mRightListener;
        if (listener != null) {
            listener.onClick(v);
        }
    }
}
