/*
 * Static helpers for broadcasting a show to the hall or to fans, and for sharing a group. Each
 * broadcast entry point reads the current user's quota from JUserActiveData. It then shows a
 * NoticeDialog with the remaining count, refuses at the limit, or fetches fresh user info when the
 * quota is still unknown. The static busy flag is set before a fetch or send and turns new
 * broadcast attempts into a waiting toast until it is cleared. Sharing builds a ShareContent from
 * group and owner data and hands it to ShareHelper's dialog.
 */
package unnamed;

import android.content.Context;

import com.duowan.more.R;
import com.duowan.more.module.datacenter.tables.JGroupInfo;
import com.duowan.more.module.datacenter.tables.JUserActiveData;
import com.duowan.more.module.datacenter.tables.JUserInfo;
import com.duowan.more.module.share.ShareModuleData;
import com.duowan.more.ui.show.NoticeDialog;

public class ShowShareHelper {
    /**
     * Busy flag shared by all broadcast entry points; requestBroadcastTimes and
     * sendBroadcastMessage set it, and it changes only through setInGettingBroadcastTimes.
     */
    private static boolean inGettingBroadcastTimes = false;

    static void invokeShowNotInstalledTip(int shareType) {
        showNotInstalledTip(shareType);
    }

    static void invokeSendBroadcastMessage(String message, int type) {
        sendBroadcastMessage(message, type);
    }

    public static void setInGettingBroadcastTimes(boolean in) {
        inGettingBroadcastTimes = in;
    }
    
    public static void broadcastToHall(Context context) {
        // While a fetch or send is in flight, shows the waiting toast instead of opening a dialog.
        if (inGettingBroadcastTimes) {
            ToastUtils.showToast(context.getString(R.string.getting_broadcast_times));
        } else {
            final JUserActiveData active = JUserActiveData.info(AccountApi.getCurrentUid());
            // A max of 0 is treated as not yet loaded: the user is asked to wait and a fresh
            // user-info fetch starts.
            if (active.hallShareMaxTimes == 0) {
                ToastUtils.showToast(context.getString(R.string.getting_broadcast_times));
                requestBroadcastTimes();
            } else if (active.hallShareTimes >= active.hallShareMaxTimes) {
                ToastUtils.showToast(context.getString(R.string.broadcast_to_hall_limit_tips));
            } else {
                NoticeDialog dialog = new NoticeDialog(NoticeDialog.NoticeType.Hall, context, new NoticeSendTypeTwoListener());
                // Remaining count, clamped at 0; for example, a max of 5 with 3 used shows 2 of 5.
                int times = active.hallShareMaxTimes - active.hallShareTimes;
                times = times < 0 ? 0 : times;
                dialog.show(times, active.hallShareMaxTimes);
            }
        }
    }

    /**
     * Same flow as broadcastToHall, but it uses the fans counters, the fans limit message and
     * NoticeSendTypeOneListener.
     */
    public static void broadcastToFans(Context context) {
        if (inGettingBroadcastTimes) {
            ToastUtils.showToast(context.getString(R.string.getting_broadcast_times));
        } else {
            final JUserActiveData active = JUserActiveData.info(AccountApi.getCurrentUid());
            if (active.broadcastMaxTimes == 0) {
                ToastUtils.showToast(context.getString(R.string.getting_broadcast_times));
                requestBroadcastTimes();
            } else if (active.broadcastTimes >= active.broadcastMaxTimes) {
                ToastUtils.showToast(context.getString(R.string.broadcast_to_fans_limit_tips));
            } else {
                NoticeDialog dialog = new NoticeDialog(NoticeDialog.NoticeType.Fans, context, new NoticeSendTypeOneListener());
                int times = active.broadcastMaxTimes - active.broadcastTimes;
                times = times < 0 ? 0 : times;
                dialog.show(times, active.broadcastMaxTimes);
            }
        }
    }

    /**
     * Sets the busy flag before fetching, so the broadcast entry points only show the waiting
     * toast until the flag is cleared.
     */
    public static void requestBroadcastTimes() {
        setInGettingBroadcastTimes(true);
        UserService service = ModuleScopes.userScope.get(UserService.class);
        service.fetchUserInfo(AccountApi.getCurrentUid(), new BroadcastResetListener());
    }

    /**
     * Sets the busy flag, sends the broadcast through requestShowList with the given type and
     * message, and reports a statistics event under the same name whatever the type.
     */
    static void sendBroadcastMessage(String message, int type) {
        setInGettingBroadcastTimes(true);
        ModuleScopes.showScope.get(ShowRemoteService.class).requestShowList(type, message, new BroadcastRequestListener());
        StatTracker.reportEvent(AppContext.context, AccountApi.getCurrentUid(), "send_broadcast_to_fans");
    }

    /**
     * Builds the share content for gid and opens the share dialog, with ShareResultListener
     * receiving the result.
     */
    public static void shareGroup(Context context, long gid) {
        ShareModuleData.ShareContent content = buildShareData(context, gid);
        ShareHelper.showShareDialog(context, content, new ShareResultListener());
    }

    /**
     * Fills every field from group data. Both the remote and local image use the group's logo URL,
     * and the link is a fixed share prefix followed by the gid.
     */
    private static ShareModuleData.ShareContent buildShareData(Context context, long gid) {
        ShareModuleData.ShareContent content = new ShareModuleData.ShareContent();
        content.title = buildShareTitle(context, gid);
        content.content = buildShareContent(context, gid);
        content.description = buildShareDescription(context, gid);
        content.image_remote = JGroupInfo.info(gid).logourl;
        content.image_local = JGroupInfo.info(gid).logourl;
        content.url = "http://show-share.example/s/" + gid;
        return content;
    }
    
    /**
     * For someone else's group, the title names the owner. Nicknames over 10 characters keep their
     * first 9 plus an ellipsis, so a 12-character name becomes 9 characters and an ellipsis, while
     * a 10-character name stays whole. The current user's own group uses a fixed title.
     */
    private static String buildShareTitle(Context context, long gid) {
        long ownerId = JGroupInfo.info(gid).ownerid;
        String title = null;
        JUserInfo owner = JUserInfo.info(ownerId);
        if (ownerId != AccountApi.getCurrentUid()) {
            String name = owner.nickname;
            if (name.length() > 10) {
                name = name.substring(0, 9) + context.getResources().getString(R.string.ellipsis);
            }
            title = String.format(context.getResources().getString(R.string.show_share_title), name);
        } else {
            title = context.getResources().getString(R.string.show_share_title_mine);
        }
        return title;
    }

    /**
     * Same owner split as the title, but truncation starts above 9 characters, so a 10-character
     * nickname becomes its first 9 plus an ellipsis. The current user's own group reuses the
     * show_share_content_mine text.
     */
    private static String buildShareDescription(Context context, long gid) {
        long ownerId = JGroupInfo.info(gid).ownerid;
        String desc = null;
        JUserInfo owner = JUserInfo.info(ownerId);
        if (ownerId != AccountApi.getCurrentUid()) {
            String name = owner.nickname;
            if (name.length() > 9) {
                name = name.substring(0, 9) + context.getResources().getString(R.string.ellipsis);
            }
            desc = String.format(context.getResources().getString(R.string.show_share_description), name);
        } else {
            desc = context.getResources().getString(R.string.show_share_content_mine);
        }
        return desc;
    }

    /**
     * Fixed text chosen only by whether the current user owns the group.
     */
    private static String buildShareContent(Context context, long gid) {
        long ownerId = JGroupInfo.info(gid).ownerid;
        String content = null;
        if (ownerId != AccountApi.getCurrentUid()) {
            content = context.getResources().getString(R.string.show_share_content);
        } else {
            content = context.getResources().getString(R.string.show_share_content_mine);
        }
        return content;
    }
    
    /**
     * Appends a platform name to the not-installed prefix: types 3 and 4 add the wechat string, 5
     * adds the weibo string, and 6 and 7 add the qq string. Any other type shows the prefix alone.
     */
    static void showNotInstalledTip(int shareType) {
        String notInstallTip = AppContext.context.getString(R.string.not_install_yet);
        switch (shareType) {
        case 3:
        case 4:
            notInstallTip += AppContext.context.getString(R.string.wechat);
            break;
        case 5:
            notInstallTip += AppContext.context.getString(R.string.weibo);
            break;
        case 6:
        case 7:
            notInstallTip += AppContext.context.getString(R.string.qq);
            break;
        }
        ToastUtils.showToast(notInstallTip);
    }
}
