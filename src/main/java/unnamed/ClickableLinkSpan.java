/*
 * Text span that draws in a fixed colour, optionally underlined, and on click hands its stored
 * data object to a callback.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

public class ClickableLinkSpan extends ClickableSpan {
    private Object data;
    private ClickCallback callback;
    private int textColor;
    private boolean underlined;

    public interface ClickCallback {
        void onClick(Object data);
    }

    public ClickableLinkSpan(int textColor, Object obj, ClickCallback clickCallback) {
        this.textColor = textColor;
        this.data = obj;
        this.callback = clickCallback;
    }

    public void setUnderlineText(boolean z) {
        this.underlined = z;
    }

    @Override
    public void onClick(View view) {
        // With a null callback, clicks do nothing.
        if (this.callback != null) {
            this.callback.onClick(this.data);
        }
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        textPaint.setColor(this.textColor);
        // When underlining is off, the paint's underline flag is left as it was rather than
        // cleared.
        if (this.underlined) {
            textPaint.setUnderlineText(true);
        }
    }
}
