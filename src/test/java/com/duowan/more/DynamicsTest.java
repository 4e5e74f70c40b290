package com.duowan.more;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.duowan.more.ui.user.MainSquareDynamicActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.server.StandInMain;

/**
 * The dynamics screen (the official account 10005) lists its notices from the stand-in. No screen
 * of the app opens it (the square header that did is not in the tree), so the test opens it from
 * the main screen by its intent.
 */
@RunWith(RobolectricTestRunner.class)
public class DynamicsTest extends SignedInTest {

    @Override
    protected void beforeLaunch() {
        // another user followed a show: the notice the follow row shows
        StandInMain.send(server, 10005L, me, "{\"type\":24,\"title\":\"followed a show\",\"event\":{\"uid\":" + other
                + ",\"gid\":900001},\"group\":{\"gid\":900001,\"name\":\"Evening songs\",\"members\":3,\"fans\":2,\"address\":\"Hangzhou\"}}");
    }

    @Test
    public void dynamicsListTheOfficialNotices() throws Exception {
        host.top().startActivity(new Intent(host.top(), MainSquareDynamicActivity.class));
        assertTrue(host.runUntil(5000, () -> host.top() instanceof MainSquareDynamicActivity));
        assertTrue(host.runUntil(10000, () -> host.texts().containsAll(java.util.Arrays.asList("followed a show", "Evening songs"))));
        assertTrue(host.runUntil(10000, () -> host.texts().contains("user" + other)));
    }
}
