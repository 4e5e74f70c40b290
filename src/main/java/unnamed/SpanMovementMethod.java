/*
 * A TextView movement method that moves a selection among the clickable spans visible in the
 * scrolled window, activates the selected span from the keyboard, and dispatches taps to
 * ClickableSpan or OnViewClickListener spans. navigate takes code 1 to activate, 2 to go to the
 * previous span (up and left), and 3 to go to the next span (down and right). Touch handling casts
 * the widget to SpannableTextView and uses its long-click flag so that lifting a finger after a
 * long click does not also click the span. One shared instance comes from getInstance. The static
 * focusMarker span records that focus arrived moving backward.
 */
package unnamed;

import android.text.Layout;
import android.text.NoCopySpan;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.MovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.duowan.more.ui.utils.SpannableTextView;

public class SpanMovementMethod extends ScrollingMovementMethod {
    @Override
	public boolean onKeyDown(TextView widget, Spannable buffer,
                             int keyCode, KeyEvent event) {
    	boolean retValue = true;
        switch (keyCode) {
        case KeyEvent.KEYCODE_DPAD_CENTER:
        case KeyEvent.KEYCODE_ENTER:
            // A repeat count of 0 means a held key clicks only once. navigate never reports true
            // for code 1, so after any click the key still reaches the default handling below.
            if (event.getRepeatCount() == 0 && navigate(1, widget, buffer)) {
                return retValue;
            }
            // not handled: fall through to the default handling
        default:
        	retValue = super.onKeyDown(widget, buffer, keyCode, event);
        	break;
        }
        return retValue;
    }

    @Override
    protected boolean up(TextView widget, Spannable buffer) {
        // Up and left both select the previous span. down and right below both select the next
        // one.
        if (navigate(2, widget, buffer)) {
        	return true;
        }
        return super.up(widget, buffer);
    }

    @Override
    protected boolean down(TextView widget, Spannable buffer) {
    	if (navigate(3, widget, buffer)) {
    		return true;
        }
    	return super.down(widget, buffer);
    }

    @Override
    protected boolean left(TextView widget, Spannable buffer) {
        if (navigate(2, widget, buffer)) {
        	return true;
        }
        return super.left(widget, buffer);
    }

    @Override
    protected boolean right(TextView widget, Spannable buffer) {
        if (navigate(3, widget, buffer)) return true;
        return super.right(widget, buffer);
    }

    private boolean navigate(int direction,
    		TextView widget, Spannable buffer) {
        boolean retValue = false;
        Layout layout = widget.getLayout();
        // Takes the visible band, from scrollY to scrollY plus height minus vertical padding, maps
        // it to lines and then to character offsets. Only spans overlapping that range are
        // candidates.
        final int padding = widget.getTotalPaddingTop() + widget.getTotalPaddingBottom();
        int top = widget.getScrollY();
        int bottom = widget.getHeight() + top - padding;
        final int topline = layout.getLineForVertical(top);
        final int bottomline = layout.getLineForVertical(bottom);
        final int textstart = layout.getLineStart(topline);
        final int textend = layout.getLineEnd(bottomline);
        final ClickableSpan[] spans = buffer.getSpans(textstart, textend,
                                                      ClickableSpan.class);
        int selstart = Selection.getSelectionStart(buffer);
        int selend = Selection.getSelectionEnd(buffer);

        int selMin = Math.min(selstart, selend);
        int selMax = Math.max(selstart, selend);

        /*cases when nothing is currently selected.*/
        if (selMin < 0 && buffer.getSpanStart(focusMarker) >= 0) {
            selMin = selMax = buffer.length();
        }

        /*cases when something below the current window is selected.*/
        if (selMin > textend) {
            // A selection below the window becomes a caret at MAX_VALUE, so down picks the first
            // visible span and up picks the last.
            selMin = selMax = Integer.MAX_VALUE;
        }
        /*cases when something above the current window is selected.*/
        if (selMax < textstart) {
            // A selection above the window becomes a caret at -1, with the same effect.
            selMin = selMax = -1;
        }

        switch (direction) {

        /* down movement */
        case 3:
            int bestStart = Integer.MAX_VALUE;
            int bestEnd = Integer.MAX_VALUE;

            for (int i = 0; i < spans.length; i++) {
                final int spanstart = buffer.getSpanStart(spans[i]);

                // Takes the smallest span start after selMin. A caret accepts any span. For
                // example, with spans 5–9 and 20–25 and 5–9 selected, selMin is 5, so 20–25 is
                // chosen.
                if ((spanstart > selMin || selMin == selMax)
                        && spanstart < bestStart) {

                    bestStart = spanstart;
                    bestEnd = buffer.getSpanEnd(spans[i]);
                }
            }
            if (bestEnd < Integer.MAX_VALUE) {
                Selection.setSelection(buffer, bestStart, bestEnd);
                retValue = true;
            }
            break;

        /*up movement */
        case 2:
            int flag = -1;
            int upStart = -1;
            for( int i = 0; i < spans.length;i++){

                int spanend = buffer.getSpanEnd( spans[i]);

                // Takes the largest span end below selMax. With spans 5–9 and 20–25 and 20–25
                // selected, 9 < 25 qualifies and 25 does not, so 5–9 is chosen.
                if ((spanend < selMax || selMin == selMax)
                        && ( spanend > flag) ){
                    upStart = buffer.getSpanStart(spans[i]);
                    flag = spanend;
                }
            }

            if( upStart >= 0){
                // The anchor is set at the span end and the cursor at its start. navigate
                // normalizes with min and max, so the order does not matter to it.
                Selection.setSelection( buffer, flag, upStart);
                retValue = true;
            }
            break;
        /*center or enter */
        case 1:
            // Clicks only when the selection is non-empty and covers exactly one ClickableSpan, or
            // failing that, exactly one OnViewClickListener span.
            if (selMin != selMax) {
                final ClickableSpan[] links = buffer.getSpans(selMin,
                        selMax, ClickableSpan.class);
                final OnViewClickListener[] spwigets = buffer.getSpans(selMin,
                		selMax, OnViewClickListener.class);

                if (links.length == 1) links[0].onClick(widget);
                else if (spwigets.length == 1) spwigets[0].onClick(widget);
            }
            break;
        }
        return retValue;
    }

    @Override
	public boolean onKeyUp(TextView widget, Spannable buffer,
						   int keyCode, KeyEvent event) {
        // Key-up events are never consumed.
        return false;
    }

    @Override
	public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        int action = event.getAction();

        if (action == MotionEvent.ACTION_UP
        		|| action == MotionEvent.ACTION_DOWN ) {
            int x = (int) event.getX();
            int y = (int) event.getY();

            // Converts view coordinates to layout coordinates by removing padding and adding the
            // scroll offset.
            x -= widget.getTotalPaddingLeft();
            y -= widget.getTotalPaddingTop();

            x += widget.getScrollX();
            y += widget.getScrollY();

            Layout layout = widget.getLayout();
            int line = layout.getLineForVertical(y);
            int off = layout.getOffsetForHorizontal(line, x);

            ClickableSpan[] touchedClickableSpan = buffer.getSpans(off, off, ClickableSpan.class);
            OnViewClickListener[] touchedBoundedEditViewSpan = buffer.getSpans(off, off, OnViewClickListener.class);
            
            // ClickableSpan takes priority over OnViewClickListener, and only the first span found
            // at the offset is used.
            if(touchedClickableSpan.length != 0) {
            	if(action == MotionEvent.ACTION_UP) {
            		SpannableTextView textView = (SpannableTextView)widget;
            		// Clicks only if no long click happened during this gesture. The long-click
            		// flag is reset on every up over a span.
            		if(!textView.hasPerformLongClick()) {
            			touchedClickableSpan[0].onClick(widget);
            			textView.setCanReceiveClick(false);
            		}

            		textView.resetLongClickFlag();
            	}else {
            			// On ACTION_DOWN the touched span is selected, which highlights it until
            			// the finger lifts.
            			Selection.setSelection(buffer,
            			buffer.getSpanStart(touchedClickableSpan[0]),
            			buffer.getSpanEnd(touchedClickableSpan[0]));
            	}

                return true;
            }
            else if (touchedBoundedEditViewSpan.length != 0) {
            	if(action == MotionEvent.ACTION_UP) {
            		SpannableTextView textView = (SpannableTextView)widget;
            		if(!textView.hasPerformLongClick()) {
            			touchedBoundedEditViewSpan[0].onClick(widget);
            			textView.setCanReceiveClick(false);
            		}

            		textView.resetLongClickFlag();
            	}else {
            		Selection.setSelection(buffer,
            				buffer.getSpanStart(touchedBoundedEditViewSpan[0]),
            				buffer.getSpanEnd(touchedBoundedEditViewSpan[0]));
            	}

                return true;
            }
            else Selection.removeSelection(buffer);
        }
        
        // An up that falls outside any span also clears the long-click flag.
        if(action == MotionEvent.ACTION_UP) {
        	((SpannableTextView)widget).resetLongClickFlag();
		}

        ((SpannableTextView)widget).setCanReceiveClick(true);
        // Every event not consumed above re-enables the view's click before the default scrolling
        // handling runs.
        return super.onTouchEvent(widget, buffer, event);
    }

    @Override
	public void initialize(TextView widget, Spannable text) {
        // Starts with no selection and no backward-focus marker.
        Selection.removeSelection(text);
        text.removeSpan(focusMarker);
    }

    @Override
    public void onTakeFocus(TextView widget, Spannable text, int direction) {
        Selection.removeSelection(text);

        // The zero-width marker at offset 0 is what navigate checks to start from the end. Forward
        // focus removes it.
        if ((direction & View.FOCUS_BACKWARD) != 0) {
            text.setSpan(focusMarker, 0, 0, Spannable.SPAN_POINT_POINT);
        } else {
            text.removeSpan(focusMarker);
        }
    }

    /**
     * Returns the shared instance.
     */
    public static MovementMethod getInstance() {
        // Created lazily on first call and shared by every caller.
        if (sInstance == null) {
        	sInstance = new SpanMovementMethod();
        }

        return sInstance;
    }

    private static SpanMovementMethod sInstance;
    /**
     * Zero-width marker set when focus arrives moving backward.
     */
    private static Object focusMarker = new NoCopySpan.Concrete();
}
