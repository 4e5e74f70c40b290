/*
 * Builds a centered dialog with no title: an animated image above a line of text. It installs show
 * and dismiss listeners that receive the dialog itself. The static getProgressView exposes the
 * private image view to code that holds only the dialog.
 */
package com.duowan.more.ui.base.dialog;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.duowan.more.R;

import unnamed.ProgressDismissListener;
import unnamed.ProgressShowListener;

/**
 * A spinning image with a text; the animation runs while the dialog shows.
 */
public class GCustomProgressDialog extends GCenterDialog {

    private final ImageView mProgressView;
    private final TextView mText;

    public GCustomProgressDialog(Context context) {
        super(context);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundResource(R.drawable.background_gcustom_progress);
        mProgressView = new ImageView(context);
        // The drawable is cast to AnimationDrawable, so the resource must be an animation list;
        // any other drawable type throws ClassCastException here.
        mProgressView.setImageDrawable((AnimationDrawable) context.getResources().getDrawable(R.anim.gcustom_progress_anim));
        mText = new TextView(context);
        content.addView(mProgressView);
        content.addView(mText);
        setContentView(content);
        // Both listeners receive this dialog. They replace any show or dismiss listener set
        // earlier, and a listener a caller sets later replaces them.
        setOnShowListener(new ProgressShowListener(this));
        setOnDismissListener(new ProgressDismissListener(this));
    }

    public static ImageView getProgressView(GCustomProgressDialog dialog) {
        return dialog.mProgressView;
    }

    public void setProgressText(String text) {
        mText.setText(text);
    }
}
