/*
 * Drives the reward tasks screen reached from the Me tab and checks the coin balance the server
 * keeps after each award. One test walks through several steps in turn: a finished task's award,
 * the messages for collected and unfinished tasks, the rating task that opens an outside page and
 * pays on a second visit, and a newbie popup triggered by saving a signature. Every expected
 * balance adds to a starting balance read once, so the steps must run in this order.
 */
package com.duowan.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.duowan.more.ui.discovery.RewardTaskActivity;
import com.duowan.more.ui.discovery.view.TaskPopupDialog;
import com.duowan.more.ui.main.MainActivity;
import com.duowan.more.ui.user.UserInfoEditSubmitActivity;
import com.duowan.more.ui.discovery.view.RewardTaskListItem;

import java.io.IOException;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.server.StandInAccounts;
import standin.server.StandInServer;
import standin.server.StandInWallet;

/**
 * The reward tasks from the Me tab: the list and the award of a finished task, the messages for a
 * collected and an unfinished one, the rating task; the newbie task's popup and its award.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class RewardTaskTest {

    private StandInServer server;

    @After
    public void tearDown() throws IOException {
        server.stop();
    }

    /**
     * Finds the view showing the task's text anywhere in the top screen's window. It then climbs
     * the parents to the enclosing list row, so callers can click the row or a child of it. The
     * text must sit inside a RewardTaskListItem for the loop to stop.
     */
    private static View row(AppHost host, String task) {
        View row = UserSteps.withText(host.top().getWindow().getDecorView(), task);
        while (!(row instanceof RewardTaskListItem)) {
            row = (View) row.getParent();
        }
        return row;
    }

    @Test
    public void finishedTaskGivesItsCoins() throws Exception {
        server = StandInServer.start(0, 0);
        AppHost.pointAt(server);
        final long me = StandInAccounts.addSignedIn(server, "13800000001", "secret1");
        final AppHost host = UserSteps.signedIn(server, me);
        UserSteps.meTab(host);
        host.top().findViewById(R.id.fmu_reward_task_layout).performClick();
        assertTrue(host.runUntil(10000, () -> host.top() instanceof RewardTaskActivity
                && host.texts().contains("Sign in today") && host.texts().contains("Write your signature")));
        // Read once the list has loaded. Each later balance check adds that step's award to it: 20
        // for signing in, then 10 for rating, then 50 for the signature.
        final long start = StandInWallet.coins(server, me);
        row(host, "Sign in today").findViewById(R.id.vrtli_content).performClick();
        assertTrue(host.runUntil(10000, () -> StandInWallet.coins(server, me) == start + 20));
        assertTrue(host.runUntil(10000, () -> host.texts().contains(host.top().getString(R.string.have_get_coins))));

        // a collected task says so, an unfinished one that it is not finished
        row(host, "Sign in today").findViewById(R.id.vrtli_content).performClick();
        assertEquals(host.top().getString(R.string.repeat_get_coin_tips), ShadowToast.getTextOfLatestToast());
        row(host, "Send three gifts").findViewById(R.id.vrtli_content).performClick();
        assertEquals(host.top().getString(R.string.have_not_finish_task_tips), ShadowToast.getTextOfLatestToast());

        // rating: the row opens the market page and tells the stand-in; opened again, the task gives its coins
        row(host, "Rate the app").performClick();
        // The rating row hands an intent to host.external. Waiting for that list to be non-empty
        // shows the row acted, and the last entry is the newest intent.
        assertTrue(host.runUntil(5000, () -> !host.external.isEmpty()));
        assertEquals("market://details?id=com.duowan.more", host.external.get(host.external.size() - 1).getDataString());
        // Closing the tasks screen and opening it again loads the list afresh, after which the
        // rating row's content pays out.
        host.top().finish();
        assertTrue(host.runUntil(5000, () -> host.top() instanceof MainActivity));
        host.top().findViewById(R.id.fmu_reward_task_layout).performClick();
        assertTrue(host.runUntil(10000, () -> host.top() instanceof RewardTaskActivity && host.texts().contains("Rate the app")));
        row(host, "Rate the app").findViewById(R.id.vrtli_content).performClick();
        assertTrue(host.runUntil(10000, () -> StandInWallet.coins(server, me) == start + 20 + 10));

        // newbie: a saved signature finishes "Write your signature"; its popup takes the award
        UserInfoEditSubmitActivity.gotoUserInfoEditSubmitActivity(host.top(), UserInfoEditSubmitActivity.EDIT_TYPE_SIGNATURE);
        assertTrue(host.runUntil(5000, () -> host.top() instanceof UserInfoEditSubmitActivity));
        UserInfoEditSubmitActivity editor = (UserInfoEditSubmitActivity) host.top();
        ((EditText) editor.findViewById(R.id.auies_edit)).setText("hello");
        // The title bar's right button saves the signature. The popup is then awaited as the
        // newest dialog and must also be showing, so an earlier dismissed dialog cannot satisfy
        // the wait.
        editor.getTitleBar().getRightImageBtn().performClick();
        assertTrue(host.runUntil(10000, () -> ShadowDialog.getLatestDialog() instanceof TaskPopupDialog
                && ShadowDialog.getLatestDialog().isShowing()));
        Dialog popup = ShadowDialog.getLatestDialog();
        assertTrue(UserSteps.withText(popup.getWindow().getDecorView(), "Write your signature") != null);
        popup.findViewById(R.id.vtpd_get).performClick();
        assertTrue(host.runUntil(10000, () -> StandInWallet.coins(server, me) == start + 20 + 10 + 50));
    }
}
