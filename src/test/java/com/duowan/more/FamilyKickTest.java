/*
 * Seeds a family owned by me, makes other a member through a group application, and opens a show
 * of other's. The app then reaches the family detail straight from the Me tab's family row,
 * without the dialog that openSquare taps. On the members page each action starts with a tap on
 * other's row, which opens a dialog. The profile and the show are opened and closed in turn before
 * the kick, which is checked on the server and in the list.
 */
package com.duowan.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.duowan.more.ui.base.view.GFragmentViewPager;
import com.duowan.more.ui.family.FamilyDetailActivity;
import com.duowan.more.ui.show.ShowActivity;
import com.duowan.more.ui.user.UserInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import standin.server.StandInFamilies;
import standin.server.StandInGroups;
import standin.server.StandInShows;

/** My family, opened from the Me tab: its owner opens a member's profile and show and kicks the member from the members' page. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class FamilyKickTest extends FamilyWalk {

    @Test
    public void ownerKicksAMember() throws Exception {
        final long mine = StandInFamilies.addFamily(server, me, "Moonlight", 10f);
        // The assert below confirms that this application alone makes other a member before the
        // app starts.
        StandInGroups.apply(server, mine, other, "let me in");
        final long show = StandInShows.openShow(server, other, null);
        assertTrue(StandInFamilies.isMember(server, mine, other));
        start();
        ((GFragmentViewPager) host.top().findViewById(R.id.am_pager)).setCurrentItem(3);
        host.runFor(1000);
        host.top().findViewById(R.id.fmu_family_layout).performClick();
        assertTrue(host.runUntil(5000, () -> host.top() instanceof FamilyDetailActivity));
        ((GFragmentViewPager) host.top().findViewById(R.id.afd_pager)).setCurrentItem(2);
        assertTrue(host.runUntil(10000, () -> host.texts().contains("user" + other)));
        // the member's profile and show, then the kick
        clickText("user" + other);
        clickInDialog(R.string.go_family_member_info);
        // The profile counts as loaded once it shows "ID", two spaces and other's id.
        assertTrue(host.runUntil(10000, () -> host.top() instanceof UserInfoActivity && host.texts().contains("ID  " + other)));
        // Finishing the top activity returns to the detail, and each return is awaited before the
        // member is tapped again.
        host.top().finish();
        assertTrue(host.runUntil(5000, () -> host.top() instanceof FamilyDetailActivity));
        clickText("user" + other);
        clickInDialog(R.string.go_family_member_show);
        // Opening the member's show makes me a member of that show on the server.
        assertTrue(host.runUntil(10000, () -> host.top() instanceof ShowActivity && StandInShows.isMember(server, show, me)));
        host.top().finish();
        assertTrue(host.runUntil(5000, () -> host.top() instanceof FamilyDetailActivity));
        clickText("user" + other);
        clickInDialog(R.string.kick_off_family);
        assertTrue(host.runUntil(10000, () -> !StandInFamilies.isMember(server, mine, other)));
        // The toast is awaited rather than read at once, since it follows the server's change.
        assertTrue(host.runUntil(5000, () -> host.top().getString(R.string.kick_family_suc).equals(toast())));
        // The members list must then refresh without other.
        assertTrue(host.runUntil(5000, () -> !host.texts().contains("user" + other)));
    }
}
