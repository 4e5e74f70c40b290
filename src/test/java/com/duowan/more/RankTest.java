package com.duowan.more;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.duowan.more.ui.rank.UserRankActivity;
import com.duowan.more.ui.rank.view.MainRankHeaderItemLarge;
import com.duowan.more.ui.rank.view.MainRankListItem;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import protocol.SexType;
import standin.server.StandInAccounts;
import standin.server.StandInProfiles;

/**
 * The rank pages (nothing in the app opens them: started from the main screen) rank the gifts
 * the stand-in keeps: the newcomer tab's female list only its women, the charm tab the receivers,
 * the wealth tab the donors; each list puts its first three on top cards and the rest in rows.
 */
@RunWith(RobolectricTestRunner.class)
public class RankTest extends SignedInTest {

    private long third;
    private long fourth;

    @Override
    protected void beforeLaunch() {
        third = StandInAccounts.addSignedIn(server, "13800000003", "secret3");
        fourth = StandInAccounts.addSignedIn(server, "13800000004", "secret4");
        StandInProfiles.setSex(server, other, SexType.SexType_Female);
        // receiver, donor, count of a 10-coin gift
        StandInProfiles.addGift(server, other, me, 1, 5);
        StandInProfiles.addGift(server, third, other, 1, 4);
        StandInProfiles.addGift(server, me, third, 1, 2);
        StandInProfiles.addGift(server, me, fourth, 1, 1);
        StandInProfiles.addGift(server, fourth, third, 1, 1);
    }

    @Test
    public void tabsRankTheirUsers() throws Exception {
        host.top().startActivity(new Intent(host.top(), UserRankActivity.class));
        assertTrue(host.runUntil(2000, () -> host.top() instanceof UserRankActivity));
        // the newcomer tab's female list, and the charm tab next to it
        assertTrue(host.runUntil(10000, () -> ranked().contains("row 1 user" + other + " Charm")
                && ranked().contains("top 1 user" + other + " Charm") && ranked().contains("row 4 user" + fourth + " Charm")));
        assertTrue(ranked().stream().noneMatch(r -> r.startsWith("row 2 ")));

        Views.tap(Views.withText(host.top().findViewById(R.id.aur_indicator), "Wealth ranking"));
        assertTrue(host.runUntil(10000, () -> ranked().contains("top 1 user" + me + " Coins")
                && ranked().contains("row 4 user" + fourth + " Coins")));
    }

    /** "top rank nick type" of each top card, "row rank nick type" of each row. */
    private List<String> ranked() {
        List<String> found = new ArrayList<String>();
        collect(host.top().getWindow().getDecorView(), found);
        return found;
    }

    private static void collect(View v, List<String> found) {
        if (v instanceof MainRankHeaderItemLarge) {
            found.add("top " + text(v, R.id.vmrhil_rank_text) + " " + text(v, R.id.vmrhil_nick) + " " + text(v, R.id.vmrhil_rank_type_text));
        } else if (v instanceof MainRankListItem) {
            found.add("row " + text(v, R.id.vmrrsi_rank) + " " + text(v, R.id.vmrrsi_nick) + " " + text(v, R.id.vmrrsi_rank_type));
        } else if (v instanceof ViewGroup && v.isShown()) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), found);
            }
        }
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }
}
