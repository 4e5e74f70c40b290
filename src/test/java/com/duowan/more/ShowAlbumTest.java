/*
 * A visitor opens a show with one posted picture, switches to the album tab, and then opens the
 * full album screen. albumItems finds the album cells by walking the view tree, so its counts
 * depend on which cells are shown.
 */
package com.duowan.more;

import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.duowan.more.module.datacenter.tables.JShowData;
import com.duowan.more.ui.show.ShowAlbumActivity;
import com.duowan.more.ui.show.view.AlbumItem;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import standin.server.StandInShows;

/** The show album: a visitor opens the album tab, sees the owner's picture, and opens the whole album from "more". */
public class ShowAlbumTest extends ShowTestBase {

    @Test
    public void visitorOpensTheAlbum() throws Exception {
        long show = StandInShows.openShow(server, other, null);
        StandInShows.postPicture(server, show, other, "pic1");
        enterShow(show);
        ViewGroup tabs = (ViewGroup) host.top().findViewById(R.id.show_act_public_indicator);
        // A touch-down event at point (1,1) is dispatched to the second tab to switch to the
        // album.
        tabs.getChildAt(1).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        // Two visible cells are expected here, and the second one is clicked to open the whole
        // album.
        assertTrue(host.runUntil(10000, () -> albumItems(screen()).size() == 2));
        albumItems(screen()).get(1).performClick();
        assertTrue(host.runUntil(10000, () -> host.top() instanceof ShowAlbumActivity));
        assertTrue(host.runUntil(10000, () -> albumItems(screen()).size() == 1 && JShowData.info(show).albumAll.size() == 1));
    }

    static List<AlbumItem> albumItems(View root) {
        List<AlbumItem> items = new ArrayList<AlbumItem>();
        collect(root, items);
        return items;
    }

    private static void collect(View root, List<AlbumItem> items) {
        // Only shown AlbumItems count, and the walk does not descend into an AlbumItem, so
        // anything nested in one is not counted.
        if (root instanceof AlbumItem && root.isShown()) {
            items.add((AlbumItem) root);
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                collect(((ViewGroup) root).getChildAt(i), items);
            }
        }
    }
}
