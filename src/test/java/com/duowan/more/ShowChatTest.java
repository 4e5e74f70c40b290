/*
 * Sends one public chat message as the owner of a newly created show and checks for it on the test
 * server and on screen. The text is typed into the chat input's edit box and sent with its button.
 * The test then polls the server's last public-group message and the screen for the same text.
 */
package com.duowan.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.duowan.more.ui.im.inputbar.ChatInput;
import com.duowan.more.ui.show.ShowActivity;

import java.io.IOException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;

import protocol.GroupType;
import standin.server.StandInAccounts;
import standin.server.StandInProfiles;
import standin.server.StandInServer;
import standin.server.StandInShows;
import unnamed.ShowActions;

/** The show's public chat: the owner sends a message; it reaches the stand-in's public group and shows. */
public class ShowChatTest extends ShowTestBase {

    @Test
    public void publicChatSendsAndShowsTheMessage() throws Exception {
        long show = createMyShow();
        // The chat input is found by its type in the show screen's view tree.
        ChatInput input = find(screen(), ChatInput.class);
        ((EditText) input.findViewById(R.id.im_input_edit)).setText("hello show");
        input.findViewById(R.id.im_input_btn_send).performClick();
        // String.valueOf turns a null last message into the text "null", so the poll keeps running
        // instead of throwing until the message arrives.
        assertTrue(host.runUntil(10000, () -> String.valueOf(
                StandInShows.lastMessage(server, show, GroupType.GroupTypeShowPublic)).contains("hello show")));
        // The message must reach the screen as well as the server.
        assertTrue(host.runUntil(5000, () -> shows("hello show")));
    }
}
