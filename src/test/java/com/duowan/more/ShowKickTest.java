/*
 * The owner creates a show, another user enters it on the server, and the owner opens the last tab
 * and waits for that user's nickname. The owner then taps the nearest clickable view holding the
 * nickname, picks kick and confirms in the following dialog. The server must then no longer list
 * the user as a member.
 */
package com.duowan.more;

import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;

import standin.server.StandInProfiles;
import standin.server.StandInShows;

/** Kick in a show: the owner taps a visitor in the online members tab, picks kick and confirms; the visitor is out. */
public class ShowKickTest extends ShowTestBase {

    @Test
    public void ownerKicksAVisitor() throws Exception {
        long show = createMyShow();
        StandInShows.enter(server, show, other);
        ViewGroup tabs = (ViewGroup) host.top().findViewById(R.id.show_act_public_indicator);
        // The last tab is picked by counting from the end and is chosen with a bare down touch.
        tabs.getChildAt(tabs.getChildCount() - 1).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        String nick = StandInProfiles.nick(server, other);
        assertTrue(host.runUntil(10000, () -> findText(screen(), nick) != null));
        View item = findText(screen(), nick);
        // Climbs from the nickname's view to the nearest clickable ancestor, and stops at the root
        // if none is clickable.
        while (!item.isClickable() && item.getParent() instanceof View) {
            item = (View) item.getParent();
        }
        item.performClick();
        // Half a second lets the first dialog show before its kick item is tapped.
        host.runFor(500);
        tapInDialog(R.string.show_kick);
        // Half a second lets the confirm dialog show before it is tapped.
        host.runFor(500);
        tapInDialog(R.string.confirm);
        assertTrue(host.runUntil(10000, () -> !StandInShows.isMember(server, show, other)));
    }
}
