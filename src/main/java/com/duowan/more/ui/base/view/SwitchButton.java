/*
 * Draws its own switch: a pill-shaped track, green when checked and grey otherwise, with a white
 * round thumb at the matching end. CompoundButton's click handling toggles the checked state.
 */
package com.duowan.more.ui.base.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.CompoundButton;

/**
 * An on/off switch: a rounded track with a round thumb at its left (off) or right (on) end.
 * Clicking toggles it.
 */
public class SwitchButton extends CompoundButton {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mTrack = new RectF();

    public SwitchButton(Context context) {
        this(context, null);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        // With no button drawable and no background, only the track and thumb from onDraw show.
        setButtonDrawable(null);
        setBackground(null);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // 48x28dp unless the parent's spec fixes or limits the size.
        setMeasuredDimension(resolveSize((int) (48 * density), widthMeasureSpec),
                resolveSize((int) (28 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = getHeight();
        mTrack.set(0, 0, getWidth(), h);
        mPaint.setColor(isChecked() ? 0xFF4CD964 : 0xFFD9D9D9);
        canvas.drawRoundRect(mTrack, h / 2, h / 2, mPaint);
        mPaint.setColor(Color.WHITE);
        float cx = isChecked() ? getWidth() - h / 2 : h / 2;
        // The thumb is centred half a height from the end, with a radius 2 pixels less than that,
        // so it sits inside the track.
        canvas.drawCircle(cx, h / 2, h / 2 - 2, mPaint);
    }
}
