/*
 * Makes web URLs in text clickable. It uses Android's WEB_URL pattern with NotMentionFilter, so
 * matches right after '@' are left to the mention rule. Spans draw in blue without an underline. A
 * click normalizes the scheme and passes the URL to QrCodeResultHandler with the view's context
 * cast to Activity.
 */
package unnamed;

import android.app.Activity;
import android.text.TextPaint;
import android.text.util.Linkify;
import android.util.Patterns;
import android.view.View;

import com.duowan.more.ui.qrcode.QrCodeResultHandler;

import java.util.regex.Pattern;

public class WebLinkSpanFactory extends SpanLinker.LinkRule {

    public static final Linkify.MatchFilter notMentionFilter = new NotMentionFilter();

    @Override
    public Pattern getPattern() {
        return Patterns.WEB_URL;
    }

    @Override
    public Linkify.MatchFilter getFilter() {
        return notMentionFilter;
    }

    @Override
    public SpanLinker.LinkSpan createSpan(final SpanLinker.LinkMatch match) {
        return new WebUrlSpan(match);
    }

    static class WebUrlSpan extends SpanLinker.LinkSpan {

        public WebUrlSpan(SpanLinker.LinkMatch match) {
            super(match);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(0xFF000BE1);
            ds.setUnderlineText(false);
        }

        @Override
        public void onClick(View widget) {
            String url = getUrl();
            // The cast requires the text view to sit in an Activity; any other context throws
            // ClassCastException.
            QrCodeResultHandler.handleResult(url, (Activity) widget.getContext(), false);
        }

        public String getUrl() {
            String url = match.text;
            boolean hasProtocalHeader = false;
            for (String scheme : schemes) {
                if (url.regionMatches(true, 0, scheme, 0, scheme.length())) {
                    hasProtocalHeader = true;
                    if (!url.regionMatches(false, 0, scheme, 0, scheme.length())) {
                        url = scheme + url.substring(scheme.length());
                    }
                    break;
                }
            }

            if (!hasProtocalHeader)
                url = schemes[0] + url;
            return url;
        }

    }

    /**
     * Order matters: the first entry is the default prefix for URLs without a scheme.
     */
    private static final String[] schemes = new String[]{"http://", "https://", "rtsp://", "ftp://"};
}
