package com.duowan.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import com.duowan.more.ui.group.CreateGroupActivity;
import com.duowan.more.ui.group.MyGroupListActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import protocol.GroupApprove;
import standin.server.StandInGroups;
import unnamed.ActivityNavigator;
import unnamed.CreateGroupImageSelectListener;

/**
 * My groups, opened from the main screen, list the groups the user is in (the empty view goes when one
 * is joined); a group made from there
 * (name, notice, a picked portrait uploaded first) is made on the stand-in and listed; a name, then a
 * portrait, is asked for first.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupCreateJobsTest extends SignedInTest {

    @Test
    public void myGroupsListAndCreateAGroup() throws Exception {
        ActivityNavigator.navigate(ActivityNavigator.NavigationRequest.of(host.top(), MyGroupListActivity.class));
        assertTrue(host.runUntil(10000, () -> host.top() instanceof MyGroupListActivity
                && host.top().findViewById(R.id.amgl_empty).getVisibility() == View.VISIBLE));
        // a group joined while the empty list is shown replaces the empty view
        StandInGroups.create(server, other, "their group", GroupApprove.ApproveNeedless, me);
        assertTrue(host.runUntil(10000, () -> host.top() instanceof MyGroupListActivity && host.texts().contains("their group")));
        assertEquals(View.GONE, host.top().findViewById(R.id.amgl_empty).getVisibility());

        ((MyGroupListActivity) host.top()).getTitleBar().getRightTextBtn().performClick();
        assertTrue(host.runUntil(5000, () -> host.top() instanceof CreateGroupActivity));
        CreateGroupActivity create = (CreateGroupActivity) host.top();
        create.getTitleBar().getRightImageBtn().performClick();
        assertEquals(create.getString(R.string.group_name_invalid), ShadowToast.getTextOfLatestToast());
        ((EditText) create.findViewById(R.id.acg_name)).setText("my group");
        ((EditText) create.findViewById(R.id.acg_notice)).setText("welcome");
        create.getTitleBar().getRightImageBtn().performClick();
        assertEquals(create.getString(R.string.register_portrait_null_tips), ShadowToast.getTextOfLatestToast());
        // the picture picker's answer (the camera and the gallery are outside the app)
        File picture = new File(create.getCacheDir(), "portrait.png");
        FileOutputStream out = new FileOutputStream(picture);
        out.write(new byte[] {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        out.close();
        new CreateGroupImageSelectListener(create).onSelected(Arrays.asList(picture.getAbsolutePath()));
        create.getTitleBar().getRightImageBtn().performClick();
        assertTrue(host.runUntil(15000, () -> StandInGroups.named(server, me, "my group") != 0));
        long gid = StandInGroups.named(server, me, "my group");
        assertEquals("welcome", StandInGroups.info(server, gid).intro);
        assertTrue(StandInGroups.info(server, gid).logourl.startsWith("http://127.0.0.1:"));
        assertTrue(host.runUntil(10000, () -> host.top() instanceof MyGroupListActivity && host.texts().contains("my group")));
    }
}
