/*
 * Posts one picture by the owner to the owner's show, enters as a visitor, and opens the album tab
 * and then the first album item. The picture is then liked in the image browser. The like must
 * raise the server's consent count to 1 and change the label to the already-liked string.
 */
package com.duowan.more;

import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.duowan.more.ui.show.ShowImageBrowser;

import org.junit.Test;

import standin.server.StandInShows;
import standin.server.StandInSounds;

/** Likes in the show image browser: a visitor opens the owner's picture from the album tab and likes it. */
public class ShowImageLikeTest extends ShowTestBase {

    @Test
    public void visitorLikesAPicture() throws Exception {
        long show = StandInShows.openShow(server, other, null);
        StandInShows.postPicture(server, show, other, "pic1");
        enterShow(show);
        ViewGroup tabs = (ViewGroup) host.top().findViewById(R.id.show_act_public_indicator);
        // The album tab, at index 1, is chosen with a bare down touch rather than a click.
        tabs.getChildAt(1).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        // The album must list 2 items after one picture is posted, and item 0 is then opened.
        assertTrue(host.runUntil(10000, () -> ShowAlbumTest.albumItems(screen()).size() == 2));
        ShowAlbumTest.albumItems(screen()).get(0).performClick();
        assertTrue(host.runUntil(10000, () -> host.top() instanceof ShowImageBrowser));
        // One second lets the browser load before the like is tapped.
        host.runFor(1000);
        host.top().findViewById(R.id.asib_consent_layout).performClick();
        assertTrue(host.runUntil(10000, () -> StandInSounds.props(server, show, 1).consentCount == 1));
        String liked = host.top().getString(R.string.already_consented);
        // The label must change to the already-liked text once the server has counted the like.
        assertTrue(host.runUntil(5000, () -> liked.equals(((TextView) host.top().findViewById(R.id.asib_consent_text)).getText().toString())));
    }
}
