/*
 * Checks that CommonActionDialog reports a clicked action to its listener. The dialog is shown
 * with two items and a message object, and the second item's view is clicked. The listener must
 * receive that very ActionItem and the same message, and the dialog must be closed afterwards. The
 * one-element arrays let the anonymous listener pass its arguments back to the test.
 */
package com.duowan.more.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.app.Application;

import com.duowan.more.R;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CommonActionDialogTest {

    @Test
    public void clickedItemAndExtraReachTheListener() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final CommonActionDialog.ActionItem[] clicked = new CommonActionDialog.ActionItem[1];
        final Object[] extra = new Object[1];
        CommonActionDialog dialog = new CommonActionDialog(activity, new CommonActionDialog.OnActionClickListener() {
            @Override
            public void onClicked(CommonActionDialog.ActionItem item, Object e) {
                clicked[0] = item;
                extra[0] = e;
            }
        });
        CommonActionDialog.ActionItem delete = new CommonActionDialog.ActionItem(2, R.string.delete);
        String message = "message";

        // The message goes in with the items and comes back unchanged as the listener's extra
        // argument.
        dialog.show(Arrays.asList(new CommonActionDialog.ActionItem(1, R.string.report), delete), message);
        // the second entry: item views are numbered from the first
        dialog.findViewById(553584640 + 1).performClick();

        assertSame(delete, clicked[0]);
        assertEquals(2, clicked[0].id);
        assertSame(message, extra[0]);
        // A click on an action also dismisses the dialog.
        assertFalse(dialog.isShowing());
    }
}
