/*
 * Covers the dice tool in two halves. First the owner opens the chat input's extra panel and taps
 * the dice, and the test waits for a notice-group message on the server that contains the dice
 * key. Then the owner seat view is kept and the show screen is finished. A dice event for the show
 * is posted on the event bus, and four seconds later the kept seat must not be showing a dice
 * number.
 */
package com.duowan.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.duowan.more.ui.im.inputbar.ChatInput;
import com.duowan.more.module.message.MessageDef;
import com.duowan.more.ui.show.ShowActivity;
import com.duowan.more.ui.show.view.ShowOwnerSeatItem;

import java.io.IOException;
import java.util.Arrays;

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
import unnamed.EventBus;
import unnamed.ShowActions;

/** Show tools: the owner rolls the dice from the chat input's panel; the roll is posted to the show. */
public class ShowDiceTest extends ShowTestBase {

    @Test
    public void ownerRollsTheDice() throws Exception {
        long show = createMyShow();
        ChatInput input = find(screen(), ChatInput.class);
        // The dice button sits in the panel that the more button opens, and 500 ms lets that panel
        // show.
        input.findViewById(R.id.im_input_more).performClick();
        host.runFor(500);
        assertTrue(input.findViewById(R.id.chat_input_dice).isShown());
        input.findViewById(R.id.chat_input_dice).performClick();
        // String.valueOf keeps the poll going while the message is null, and the match looks for
        // the quoted dice key in the message text.
        assertTrue(host.runUntil(10000, () -> String.valueOf(
                StandInShows.lastMessage(server, show, GroupType.GroupTypeShowNotice)).contains("\"dice\"")));
        // the show screen is left: a later roll of the show (as its push is sent) no longer reaches its owner seat
        ShowOwnerSeatItem seat = find(screen(), ShowOwnerSeatItem.class);
        host.top().finish();
        // Waits until a screen other than the show is on top before the event is posted.
        assertTrue(host.runUntil(5000, () -> !(host.top() instanceof ShowActivity)));
        MessageDef.MessageEventDice dice = new MessageDef.MessageEventDice();
        // One hit with the value 3, which is not checked itself; only whether the seat shows a
        // number is checked.
        dice.hits = Arrays.asList(3);
        EventBus.sendEvent("E_StartDice", dice, show);
        // Four seconds lets the event, and any display of it, run before the check.
        host.runFor(4000);
        assertFalse(ShowOwnerSeatItem.isShowDiceNum(seat));
    }
}
