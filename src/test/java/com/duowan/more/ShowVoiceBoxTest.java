package com.duowan.more;

import static org.junit.Assert.assertTrue;

import com.duowan.more.ui.show.PhotoShowVoiceBoxActivity;
import com.duowan.more.ui.show.view.PhotoShowVoiceBoxListView;

import org.junit.Test;

import standin.server.StandInShows;

/** The voice box of a photo-mode show: a visitor opens it from the show's menu and sees the show's messages. */
public class ShowVoiceBoxTest extends ShowTestBase {

    @Test
    public void visitorOpensTheVoiceBox() throws Exception {
        long show = StandInShows.openShow(server, other, null);
        StandInShows.photoMode(server, show);
        StandInShows.postPicture(server, show, other, "pic1");
        enterShow(show);
        host.top().findViewById(R.id.show_act_btn_voice).performClick();
        assertTrue(host.runUntil(10000, () -> host.top() instanceof PhotoShowVoiceBoxActivity));
        PhotoShowVoiceBoxListView list = (PhotoShowVoiceBoxListView) host.top().findViewById(R.id.apsvb_list);
        assertTrue(host.runUntil(10000, () -> PhotoShowVoiceBoxListView.getMsgAdapter(list).getCount() == 1));
    }
}
