/*
 * Checks that an @nick mention in a show's chat becomes a link: a known nick opens that user's
 * profile, and an unknown one brings up the not-exist toast and leaves the show on top. It relies
 * on ShowTestBase for the server, the host, the other user, createMyShow and the find, screen and
 * shows helpers. The test sends one message mentioning the other user's nick and "nobody". It then
 * finds each mention's LinkSpan in the shown views, clicks the known one, returns to the show and
 * clicks the unknown one. The private mention helpers search the view tree depth-first for a link
 * whose covered text is exactly "@name".
 */
package com.duowan.more;

import static org.junit.Assert.assertTrue;

import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.duowan.more.ui.im.inputbar.ChatInput;
import com.duowan.more.ui.show.ShowActivity;
import com.duowan.more.ui.user.UserInfoActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import standin.server.StandInProfiles;
import unnamed.SpanLinker;

/** A name mentioned in the show's chat (@nick) opens that user's profile, looked up by the nick; an unknown one is refused. */
public class ProfileByNickTest extends ShowTestBase {

    @Test
    public void mentionOpensTheProfileByNick() throws Exception {
        createMyShow();
        // The nick is read from the server, so the mention matches the name it holds.
        final String nick = StandInProfiles.nick(server, other);
        ChatInput input = find(screen(), ChatInput.class);
        ((EditText) input.findViewById(R.id.im_input_edit)).setText("hi @" + nick + " and @nobody");
        input.findViewById(R.id.im_input_btn_send).performClick();
        // Only the second mention is awaited; the known one is then read from the screen without
        // waiting.
        assertTrue(host.runUntil(10000, () -> mention("nobody") != null));
        SpanLinker.LinkSpan known = mention(nick);
        SpanLinker.LinkSpan unknown = mention("nobody");
        // LinkSpan.onClick needs a View, and any TextView found on the screen is passed.
        known.onClick(find(screen(), TextView.class));
        // "ID  " with two spaces is how the profile is expected to show the user id.
        assertTrue(host.runUntil(10000, () -> host.top() instanceof UserInfoActivity && shows("ID  " + other)));

        host.top().finish();
        assertTrue(host.runUntil(5000, () -> host.top() instanceof ShowActivity));
        unknown.onClick(find(screen(), TextView.class));
        // The unknown nick is refused with the not-exist message, shown as a toast.
        assertTrue(host.runUntil(10000, () -> host.top().getString(R.string.login_failed_not_exsit).equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(host.runUntil(5000, () -> host.top() instanceof ShowActivity));
    }

    /** The mention's link in a shown message. */
    private SpanLinker.LinkSpan mention(String name) {
        // Adds the "@" so the search matches the span's whole covered text.
        return mention(screen(), "@" + name);
    }

    private static SpanLinker.LinkSpan mention(View root, String text) {
        // Only TextViews that are shown and hold Spanned text are checked, so links in hidden
        // views are skipped.
        if (root instanceof TextView && ((TextView) root).getText() instanceof Spanned && root.isShown()) {
            Spanned s = (Spanned) ((TextView) root).getText();
            for (SpanLinker.LinkSpan span : s.getSpans(0, s.length(), SpanLinker.LinkSpan.class)) {
                // An exact match of the covered text, so "@ab" does not match a span over "@abc".
                if (text.equals(s.subSequence(s.getSpanStart(span), s.getSpanEnd(span)).toString())) {
                    return span;
                }
            }
        }
        // Children are searched in index order, and the first match found is returned.
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                SpanLinker.LinkSpan found = mention(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        // null when no shown view holds a matching link.
        return null;
    }
}
