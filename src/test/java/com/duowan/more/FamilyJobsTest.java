/*
 * Drives one long session through the family screens against the server set up in FamilyWalk.
 * Another account's family, groups and show are seeded before start() so the app's first loads
 * include them. Each step acts through the UI, waits with runUntil on the server's recorded state
 * (membership, family info, bound groups) or on the visible texts and top activity, and then
 * compares the latest toast. The steps must run in order: the family created midway is read back
 * as mine and edited in turn, and its logo URL is kept before the second pick so that a change can
 * be detected.
 */
package com.duowan.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.duowan.more.ui.base.view.GFragmentViewPager;
import com.duowan.more.ui.family.CreateFamilyActivity;
import com.duowan.more.ui.family.FamilyDetailActivity;
import com.duowan.more.ui.family.FamilyGroupBindActivity;
import com.duowan.more.ui.family.FamilyInfoActivity;
import com.duowan.more.ui.family.ModifyFamilyNameActivity;
import com.duowan.more.ui.family.ModifyFamilyNoticeActivity;
import com.duowan.more.ui.family.FamilySquareActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.experimental.LazyApplication;

import standin.server.StandInFamilies;

/**
 * The family jobs walked from the main screen's Me tab after the app signs in against the server
 * stand-in: the square's lists, another's family joined and quit, a family created and edited (name,
 * notice, bound groups, logo).
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class FamilyJobsTest extends FamilyWalk {

    @Test
    public void familyJobs() throws Exception {
        // Stars is owned by other; games is kept unbound here so this account can bind it to its
        // own family later.
        final long stars = StandInFamilies.addFamily(server, other, "Stars", 50f);
        final long games = StandInFamilies.addGroup(server, other, "Games");
        // Chess is bound to Stars now, so the detail's groups page has something to list.
        StandInFamilies.bind(server, stars, StandInFamilies.addGroup(server, other, "Chess"));
        // A show of other's, expected on the detail's first page among the members' shows on air.
        StandInFamilies.addShowOnAir(server, other, "Evening songs");
        start();

        // the square: by reputation, then the newest when its tab comes into view
        openSquare();
        // The first tab is loaded once it lists Stars, the one seeded family.
        assertTrue(host.runUntil(10000, () -> host.texts().contains("Stars")));
        ((GFragmentViewPager) host.top().findViewById(R.id.afs_pager)).setCurrentItem(1);
        String empty = host.top().getString(R.string.family_square_list_empty_tips);
        // The second tab counts as loaded once its empty-list tip is gone.
        assertTrue(host.runUntil(10000, () -> !host.texts().contains(empty)));
        // the good families' tab is a web page of the server (not served by the stand-in)
        ((GFragmentViewPager) host.top().findViewById(R.id.afs_pager)).setCurrentItem(2);
        // The WebView is looked up again inside the shadow call because it may not exist yet. Only
        // the URL's ending is compared, so the host part of the address does not matter.
        assertTrue(host.runUntil(5000, () -> find(host.top().getWindow().getDecorView(), WebView.class) != null
                && Shadows.shadowOf(find(host.top().getWindow().getDecorView(), WebView.class)).getLastLoadedUrl().endsWith("act/goodfamily/")));
        ((GFragmentViewPager) host.top().findViewById(R.id.afs_pager)).setCurrentItem(0);
        // Back on the first tab, Stars must be listed again before it is tapped.
        assertTrue(host.runUntil(5000, () -> host.texts().contains("Stars")));

        // the detail of another's family: its name and owner; join, then quit
        clickText("Stars");
        assertTrue(host.runUntil(5000, () -> host.top() instanceof FamilyDetailActivity));
        // Accounts appear as "user" followed by their id, so for an id of 7 the owner line is the
        // owner format filled with user7.
        String owner = String.format(host.top().getString(R.string.family_owner_format), "user" + other);
        assertTrue(host.runUntil(10000, () -> host.texts().contains(owner)));
        // its pages: the members' shows on air, its bound groups, its members
        assertTrue(host.runUntil(10000, () -> host.texts().contains("Evening songs")));
        ((GFragmentViewPager) host.top().findViewById(R.id.afd_pager)).setCurrentItem(1);
        assertTrue(host.runUntil(10000, () -> host.texts().contains("Chess")));
        ((GFragmentViewPager) host.top().findViewById(R.id.afd_pager)).setCurrentItem(2);
        // The members page lists other, the family's owner.
        assertTrue(host.runUntil(10000, () -> host.texts().contains("user" + other)));
        // vft_more opens the title's more menu as a dialog, whose join entry is tapped next.
        host.top().findViewById(R.id.vft_more).performClick();
        clickInDialog(R.string.join_family);
        // The wait is on the server's membership before the toast is compared, so the toast is
        // read only after the join has gone through.
        assertTrue(host.runUntil(10000, () -> StandInFamilies.isMember(server, stars, me)));
        assertEquals(host.top().getString(R.string.apply_family_suc_please_wait), toast());
        // Lets the join settle before the more menu is opened again, now offering quit, which also
        // needs a confirm.
        host.runFor(1000);
        host.top().findViewById(R.id.vft_more).performClick();
        clickInDialog(R.string.quit_family);
        clickInDialog(R.string.confirm);
        assertTrue(host.runUntil(10000, () -> !StandInFamilies.isMember(server, stars, me)));
        assertEquals(host.top().getString(R.string.quit_family_suc), toast());

        // create a family: name and logo from the square's more menu
        host.top().findViewById(R.id.vft_back).performClick();
        assertTrue(host.runUntil(5000, () -> host.top() instanceof FamilySquareActivity));
        clickText(host.top().getString(R.string.family_operate_detail));
        clickText(host.top().getString(R.string.create));
        assertTrue(host.runUntil(5000, () -> host.top() instanceof CreateFamilyActivity));
        final CreateFamilyActivity create = (CreateFamilyActivity) host.top();
        ((EditText) create.findViewById(R.id.acf_name)).setText("Moonlight");
        // The logo is set through FamilyWalk's picker helper; without it the create is refused, as
        // FamilyChecksTest shows.
        pickPicture(create, R.id.acf_portrait);
        clickText(create.getString(R.string.create));
        // familyOf stays 0 until this account has a family, so the wait ends once the create
        // reaches the server.
        assertTrue(host.runUntil(15000, () -> StandInFamilies.familyOf(server, me) != 0));
        final long mine = StandInFamilies.familyOf(server, me);
        assertEquals("Moonlight", StandInFamilies.info(server, mine).name);
        // The logo was uploaded to the local server, so its URL starts with the loopback address.
        assertTrue(StandInFamilies.info(server, mine).logourl.startsWith("http://127.0.0.1"));
        // A successful create returns to the square, with its more menu still open.
        assertTrue(host.runUntil(5000, () -> host.top() instanceof FamilySquareActivity));
        assertEquals(create.getString(R.string.create_family_suc), toast());

        // edit my family: its name and notice, from my family's detail (the more menu is still open)
        clickText(host.top().getString(R.string.my_family));
        assertTrue(host.runUntil(5000, () -> host.top() instanceof FamilyDetailActivity));
        host.top().findViewById(R.id.vft_more).performClick();
        clickInDialog(R.string.edit_family_info);
        assertTrue(host.runUntil(5000, () -> host.top() instanceof FamilyInfoActivity));
        // The info screen must show the name Moonlight before its name row is tapped.
        assertTrue(host.runUntil(5000, () -> host.texts().contains("Moonlight")));
        clickText(host.top().getString(R.string.family_name));
        assertTrue(host.runUntil(5000, () -> host.top() instanceof ModifyFamilyNameActivity));
        ModifyFamilyNameActivity name = (ModifyFamilyNameActivity) host.top();
        ((EditText) name.findViewById(R.id.amfn_name)).setText("Sunrise");
        // The title bar's right image button saves; the server's name changes first, then the info
        // screen shows it.
        name.getTitleBar().getRightImageBtn().performClick();
        assertTrue(host.runUntil(10000, () -> "Sunrise".equals(StandInFamilies.info(server, mine).name)));
        assertTrue(host.runUntil(5000, () -> host.top() instanceof FamilyInfoActivity && host.texts().contains("Sunrise")));
        clickText(host.top().getString(R.string.family_notice));
        assertTrue(host.runUntil(5000, () -> host.top() instanceof ModifyFamilyNoticeActivity));
        ModifyFamilyNoticeActivity notice = (ModifyFamilyNoticeActivity) host.top();
        ((EditText) notice.findViewById(R.id.amfn_notice)).setText("Fridays at eight");
        notice.getTitleBar().getRightImageBtn().performClick();
        // The notice is stored as the family's intro.
        assertTrue(host.runUntil(10000, () -> "Fridays at eight".equals(StandInFamilies.info(server, mine).intro)));
        assertTrue(host.runUntil(5000, () -> host.top() instanceof FamilyInfoActivity && host.texts().contains("Fridays at eight")));

        // bind a group by its id: the popup offers it, the title's button saves the list
        clickText(host.top().getString(R.string.family_group));
        assertTrue(host.runUntil(5000, () -> host.top() instanceof FamilyGroupBindActivity));
        FamilyGroupBindActivity bind = (FamilyGroupBindActivity) host.top();
        ((EditText) bind.findViewById(R.id.afi_group_0).findViewById(R.id.gid_input)).setText(String.valueOf(games));
        assertTrue(host.runUntil(10000, () -> popup() != null
                && "Games".contentEquals(((TextView) popup().getContentView()
                        .findViewById(R.id.vfgbp_name)).getText())));
        // Tapping the popup's content adds the group to the list; the 500 ms run lets that settle
        // before the list is saved.
        popup().getContentView().findViewById(R.id.vfgbp_content_layout).performClick();
        host.runFor(500);
        bind.getTitleBar().getRightImageBtn().performClick();
        // The saved list is read back from the server for mine.
        assertTrue(host.runUntil(10000, () -> StandInFamilies.boundGroups(server, mine).contains(games)));
        assertTrue(host.runUntil(5000, () -> host.top() instanceof FamilyInfoActivity && host.texts().contains("Games")));

        // the logo: picked, uploaded and set
        final String logo = StandInFamilies.info(server, mine).logourl;
        pickPicture((FamilyInfoActivity) host.top(), R.id.afi_portrait);
        assertTrue(host.runUntil(15000, () -> !logo.equals(StandInFamilies.info(server, mine).logourl)));
        assertEquals(host.top().getString(R.string.modifying_familyinfo_success), toast());
    }
}
