/*
 * Builds a centered dialog with no title, whose content is a vertical layout with a message text
 * above a single button. The dialog itself handles the button's clicks and passes each one on to
 * whatever listener setOnBtnClickListener stored.
 */
package com.duowan.more.ui.base.dialog;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.duowan.more.R;

/**
 * A message with one button; the button closes the dialog and then calls its listener.
 */
public class GCustomAlertDialog extends GCenterDialog implements View.OnClickListener {

    private final TextView mMessage;
    private final Button mButton;
    private View.OnClickListener mListener;

    public GCustomAlertDialog(Context context) {
        super(context);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundResource(R.drawable.background_gcustom_dialog);
        mMessage = new TextView(context);
        mButton = new Button(context);
        // The dialog is the button's only click handler, so a caller's listener is kept in
        // mListener instead of being set on the button.
        mButton.setOnClickListener(this);
        content.addView(mMessage);
        content.addView(mButton);
        setContentView(content);
    }

    public void setAlertMessage(String message) {
        mMessage.setText(message);
    }

    public void setBtnText(String text) {
        mButton.setText(text);
    }

    public void setOnBtnClickListener(View.OnClickListener listener) {
        mListener = listener;
    }

    @Override
    public void onClick(View v) {
        // With mListener null, a click only closes the dialog; the View passed on is the button.
        dismiss();
        if (mListener != null) {
            mListener.onClick(v);
        }
    }
}
