/*
 * Text span that draws a tag, a styled TextView inside a LinearLayout, in place of its text range
 * instead of a plain drawable. getSize lays the container out against the anchor view's width, or
 * half the screen width while the anchor is unmeasured, and reports its size so the line makes
 * room; draw then paints the container at the span's spot. A click passed to onClick reports the
 * tag string, not the shown host text, to the OnTagClickListener.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.text.style.DynamicDrawableSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.lang.ref.WeakReference;

public class TagSpan extends DynamicDrawableSpan implements OnViewClickListener { 

	private LinearLayout container;
	private TagView tagView;
	private Drawable drawable;
	private boolean laidOut;
	private boolean fallbackLaidOut;
	/**
	 * Held weakly; once it is collected, getSize skips layout and reports whatever size the
	 * container last measured.
	 */
	private WeakReference<View> anchor;
	private OnTagClickListener listener;
	
	public TagSpan(Context context, View anchor, String host, String tag, String titleColor, int icon, int drawable, boolean newTopicTag, OnTagClickListener listener) {
		super(DynamicDrawableSpan.ALIGN_BOTTOM);
		this.listener = listener;
		this.drawable = context.getResources().getDrawable(drawable);
		container = new LinearLayout(context);
		container.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		int titleColorInt = parseTagColor(titleColor);
		tagView = new TagView(context, host, tag, titleColorInt, drawable, icon, newTopicTag);
		tagView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		container.addView(tagView);
        laidOut = false;
        fallbackLaidOut = false;
        this.anchor = new WeakReference<View>(anchor);
	}

	private int parseTagColor(String titleColor) {
		// Built-in color used when the string is empty or Color.parseColor rejects it; a bad value
		// is logged, not thrown.
		int titleColorInt = 0xfffa7ea8;
		if (!TextUtils.isEmpty(titleColor)) {
			try {
				titleColorInt = Color.parseColor(titleColor);
			} catch (IllegalArgumentException e) {
				AppLogger.logError(this, "Unknown color:" + titleColor);
			}
		}
		return titleColorInt;
	}
	
	@Override
    public Drawable getDrawable() {
        return drawable;
    }
	
	@Override
    public int getSize(Paint paint, CharSequence paramCharSequence, int paramInt1, int paramInt2, Paint.FontMetricsInt paramFontMetricsInt) {
		if (container == null) {
			return super.getSize(paint, paramCharSequence, paramInt1, paramInt2, paramFontMetricsInt);
		}
		if (!laidOut && anchor.get() != null) {
			int width = anchor.get().getMeasuredWidth();
			// Layout against the anchor happens once, and only when the anchor is measured and at
			// least as wide as the container; e.g. an anchor of 1080 px lays the container out
			// within 1080 px, and later calls reuse that size.
			if (width > 0 && width >= container.getMeasuredWidth()) {
    			container.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.AT_MOST), ViewGroup.LayoutParams.WRAP_CONTENT);
    			container.layout(0, 0, container.getMeasuredWidth(), container.getMeasuredHeight());
    			laidOut = true;
    		}
    		//锚点视图尚未测量时，以屏幕宽度的一半测量
    		if (!fallbackLaidOut && !laidOut) {
    			width = ScreenUtil.getScreenSize(anchor.get().getContext())[0] >> 1;
    			container.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.AT_MOST), ViewGroup.LayoutParams.WRAP_CONTENT);
    			container.layout(0, 0, container.getMeasuredWidth(), container.getMeasuredHeight());
    			fallbackLaidOut = true;
    		}
		}
		Rect rect = new Rect(0, 0, container.getMeasuredWidth(), container.getMeasuredHeight());
		// A negative ascent equal to the container height with zero descent makes the line tall
		// enough to hold the tag above the baseline.
		if (paramFontMetricsInt != null) {
			paramFontMetricsInt.ascent = -rect.bottom;
			paramFontMetricsInt.descent = 0;
			paramFontMetricsInt.top = paramFontMetricsInt.ascent;
			paramFontMetricsInt.bottom = 0;
		}
		return rect.right;
	}
	
	@Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
		if (container == null) {
			super.draw(canvas, text, start, end, x, top, y, bottom, paint);
		} else {
			canvas.save();
			float transX = x;
			// The container's bottom is lined up with the line bottom; the baseline shift below
			// applies only to ALIGN_BASELINE, which the constructor does not choose.
			int transY = bottom - container.getMeasuredHeight();
	        if (mVerticalAlignment == ALIGN_BASELINE)
	        {
	            transY -= paint.getFontMetricsInt().descent;
	        }
			canvas.translate(transX, transY);
			container.draw(canvas);
			canvas.restore();
		}
	}


	public interface OnTagClickListener {
		void onClick(String text);
	}
	
	public void onClick(View v) {
		if (listener != null && tagView != null) {
			listener.onClick(tagView.getTagText());
		}
	}

	class TagView extends TextView {
		private String tag;

		TagView(Context context, String host, String tag, int titleColor, int drawable, int icon, boolean newTopicTag) {
			super(context);
			this.tag = tag;
			initView(host, titleColor, drawable, icon, newTopicTag);
		}

		@SuppressWarnings("deprecation")
		private void initView(String text, int titleColor, int drawable, int icon, boolean newTopicTag) {
		    setBackgroundResource(drawable);
		    setGravity(Gravity.CENTER);
		    setPadding(DensityUtil.dip2px(getContext(), 5f), 0, DensityUtil.dip2px(getContext(), 17f), 0);
		    setLines(1);
		    setEllipsize(TextUtils.TruncateAt.END);
		    setText(text);
		    setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
		    setTextColor(titleColor);
            // New-topic tags are set apart by underlined text.
            if (newTopicTag) {
                setPaintFlags(getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            }
            
            // An icon id of 0 or less means no leading icon; bounds are set by hand because
            // setCompoundDrawables draws with the drawable's own bounds.
            if (icon > 0) {
                Drawable drawable2 = getResources().getDrawable(icon);
                drawable2.setBounds(0, 0, drawable2.getIntrinsicWidth(), drawable2.getIntrinsicHeight());
                setCompoundDrawables(drawable2, null, null, null);
                setCompoundDrawablePadding(DensityUtil.dip2px(getContext(), 10f));
            }
		}

		private String getTagText() {
			return tag;
		}
	}

}
