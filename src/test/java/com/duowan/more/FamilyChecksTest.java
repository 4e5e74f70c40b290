/*
 * Walks from the Me tab to the square and into the create-family screen. It then checks that a
 * blank name is refused with one toast and that a good name without a logo is refused with
 * another. At the end the server still holds no family for me. Setup, start and the tapping
 * helpers come from FamilyWalk.
 */
package com.duowan.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.duowan.more.ui.family.CreateFamilyActivity;
import com.duowan.more.ui.family.FamilySquareActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import standin.server.StandInFamilies;

/** The create-family screen's checks: a name of 1 to 10 characters, then a logo; "My family" with none. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class FamilyChecksTest extends FamilyWalk {

    @Test
    public void createChecksNameThenLogo() throws Exception {
        start();
        openSquare();
        clickText(host.top().getString(R.string.family_operate_detail));
        // With no family yet, tapping My family only shows a toast and leaves the square on top,
        // as the next two asserts check.
        clickText(host.top().getString(R.string.my_family));
        assertEquals(host.top().getString(R.string.family_square_family_toast), toast());
        assertTrue(host.top() instanceof FamilySquareActivity);
        clickText(host.top().getString(R.string.create));
        assertTrue(host.runUntil(5000, () -> host.top() instanceof CreateFamilyActivity));
        CreateFamilyActivity create = (CreateFamilyActivity) host.top();
        ((EditText) create.findViewById(R.id.acf_name)).setText("   ");
        clickText(create.getString(R.string.create));
        assertEquals(create.getString(R.string.family_name_invalid), toast());
        ((EditText) create.findViewById(R.id.acf_name)).setText("Moonlight");
        clickText(create.getString(R.string.create));
        assertEquals(create.getString(R.string.register_portrait_null_tips), toast());
        // Gives any request time to reach the server; familyOf then returning 0 means no family
        // was created for me.
        host.runFor(1000);
        assertEquals(0, StandInFamilies.familyOf(server, me));
    }
}
