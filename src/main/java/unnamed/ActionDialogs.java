/*
 * Shared menu entries for the show screens' action dialogs, each pairing a numeric id with a label
 * string resource. Listeners receive the clicked item and branch on its id, so the id, not the
 * label, decides what a click does. The loose constants serve individual menus, and the four
 * arrays below set the entries and their order for owner, visitor, member and VIP menus.
 */
package unnamed;

import com.duowan.more.R;
import com.duowan.more.ui.dialog.CommonActionDialog;

public class ActionDialogs {

    /**
     * Id 4 is also used by ACTION_HOMEPAGE, so a listener that switches on the id cannot tell
     * these two entries apart.
     */
    public static final CommonActionDialog.ActionItem ACTION_GOTO_USER = new CommonActionDialog.ActionItem(4, R.string.show_action_goto_user);
    public static final CommonActionDialog.ActionItem ACTION_SET_VIP = new CommonActionDialog.ActionItem(6, R.string.show_set_vip);
    /**
     * Id 7 is shared with the cancel-VIP entry in VIP_ACTIONS; MemberActionListener handles id 7
     * by setting the member's role value to 20.
     */
    public static final CommonActionDialog.ActionItem ACTION_REMOVE_GUEST = new CommonActionDialog.ActionItem(7, R.string.show_action_remove_guest);
    public static final CommonActionDialog.ActionItem ACTION_SEND_GIFT = new CommonActionDialog.ActionItem(13, R.string.show_action_send_gift);
    public static final CommonActionDialog.ActionItem ACTION_KICK = new CommonActionDialog.ActionItem(8, R.string.show_kick);
    public static final CommonActionDialog.ActionItem ACTION_TALK = new CommonActionDialog.ActionItem(16, R.string.talk_to_him);
    public static final CommonActionDialog.ActionItem ACTION_AT = new CommonActionDialog.ActionItem(17, R.string.at_some_one);
    public static final CommonActionDialog.ActionItem ACTION_PHOTO_MODE = new CommonActionDialog.ActionItem(18, R.string.photo_mode);
    public static final CommonActionDialog.ActionItem ACTION_QUIT_PHOTO_MODE = new CommonActionDialog.ActionItem(19, R.string.quit_photo_mode);

    /**
     * Entries from here down make up the show-level menus used in OWNER_ACTIONS and
     * VISITOR_ACTIONS.
     */
    public static final CommonActionDialog.ActionItem ACTION_SHARE = new CommonActionDialog.ActionItem(3, R.string.show_share);
    public static final CommonActionDialog.ActionItem ACTION_SET_PASSWORD = new CommonActionDialog.ActionItem(10, R.string.show_set_password);
    public static final CommonActionDialog.ActionItem ACTION_NOTICE_FANS = new CommonActionDialog.ActionItem(14, R.string.notice_fans);
    public static final CommonActionDialog.ActionItem ACTION_SHARE_TO_HALL = new CommonActionDialog.ActionItem(15, R.string.share_to_hall);
    public static final CommonActionDialog.ActionItem ACTION_EDIT = new CommonActionDialog.ActionItem(2, R.string.show_edit);
    public static final CommonActionDialog.ActionItem ACTION_LEAVE = new CommonActionDialog.ActionItem(1, R.string.show_leave);
    public static final CommonActionDialog.ActionItem ACTION_HOMEPAGE = new CommonActionDialog.ActionItem(4, R.string.show_homepage);
    public static final CommonActionDialog.ActionItem ACTION_REPORT = new CommonActionDialog.ActionItem(5, R.string.show_report);

    /**
     * Menu for the show's owner; ACTION_LEAVE is placed last in both this list and
     * VISITOR_ACTIONS.
     */
    public static final CommonActionDialog.ActionItem[] OWNER_ACTIONS = new CommonActionDialog.ActionItem[]{ACTION_SHARE, ACTION_SET_PASSWORD, ACTION_NOTICE_FANS, ACTION_SHARE_TO_HALL, ACTION_EDIT, ACTION_LEAVE};
    public static final CommonActionDialog.ActionItem[] VISITOR_ACTIONS = new CommonActionDialog.ActionItem[]{ACTION_SHARE, ACTION_HOMEPAGE, ACTION_REPORT, ACTION_LEAVE};
    /**
     * These items are new instances rather than the constants above, so code that compares items
     * by reference against ACTION_SET_VIP or ACTION_KICK will not match them; compare by id
     * instead.
     */
    public static final CommonActionDialog.ActionItem[] MEMBER_ACTIONS = new CommonActionDialog.ActionItem[]{
            new CommonActionDialog.ActionItem(6, R.string.show_set_vip),
            new CommonActionDialog.ActionItem(9, R.string.show_check_user),
            new CommonActionDialog.ActionItem(8, R.string.show_kick),
            new CommonActionDialog.ActionItem(5, R.string.show_report)
    };
    /**
     * Same layout as MEMBER_ACTIONS except the first entry carries id 7, which removes VIP status,
     * in place of id 6.
     */
    public static final CommonActionDialog.ActionItem[] VIP_ACTIONS = new CommonActionDialog.ActionItem[]{
            new CommonActionDialog.ActionItem(7, R.string.show_cancel_vip),
            new CommonActionDialog.ActionItem(9, R.string.show_check_user),
            new CommonActionDialog.ActionItem(8, R.string.show_kick),
            new CommonActionDialog.ActionItem(5, R.string.show_report)
    };
}
