/*
 * Declares the show operations that other code reaches through ModuleScopes.showScope;
 * GroupChatLauncher calls enterShow, exitShow, clearShow and closeShow on it. Getters such as
 * getCurrentShowGid and getShowMemberCount return their value directly. Every method that takes a
 * callback returns void.
 */
package unnamed;

import com.duowan.more.module.show.ShowModuleData;
import com.duowan.more.ui.show.ShowActivity;

import protocol.ContactListSortBy;

/**
 * Show operations keyed by show gid. Methods that take a Request.ResponseCallback report asynchronously
 * through it.
 */
public interface ShowRemoteService {

    long getCurrentShowGid();

    int getShowMemberCount(long showGid);

    void openShowPage(long showGid, ShowActivity activity);

    /**
     * Takes all the entry settings in one ShowParams: host activity or fragment, password and
     * finish flag.
     */
    void enterShow(ShowParams param);

    void exitShow(long showGid);

    void clearShow(long showGid);

    void closeShow(long showGid);

    void create(String showName, String password, Request.ResponseCallback callback);

    void requestShowMember(long showGid, long uidOffset, int type, Request.ResponseCallback callback);

    void requestHotAlbum(long showGid, Request.ResponseCallback callback);

    void setRoleState(long showGid, int role, ShowModuleData.RoleState state, Request.ResponseCallback callback);

    /**
     * Neither page request takes an offset or a size, so any paging position has to be kept by the
     * implementation.
     */
    void requestNextAlbumPage(long showGid, Request.ResponseCallback callback);

    void requestFirstAlbumPage(long showGid, Request.ResponseCallback callback);

    void likeShow(long showGid, Request.ResponseCallback callback);

    void requestShowOwner(long showGid, Request.ResponseCallback callback);

    void requestShowAlbum(long showGid, Request.ResponseCallback callback);

    /**
     * The item builders return a ChatMessage at once and take no callback; saveShowItem is the
     * variant that takes one.
     */
    ChatMessage createShowItem(long showGid, String title, String desc, int app);

    ChatMessage createShowItemWithId(long showGid, String title, String desc, int app);

    void updateShowItem(long showGid, ChatMessage item);

    void saveShowItem(long showGid, ChatMessage item, Request.ResponseCallback responseCallback);

    void requestShowLevel(long showGid, int remind, Request.ResponseCallback callback);

    void setShowLevel(long showGid, int seatLevel);

    /**
     * Both setters take a boolean plus a callback and return nothing, so their outcome is seen
     * only through the callback.
     */
    void setShowMuted(long showGid, boolean mute, Request.ResponseCallback callback);
    void setShowFlag(long showGid, boolean markerMsgHeader, Request.ResponseCallback callBack);

    ChatMessage createShowAlbum(long showGid, String title);

    ChatMessage createShowItems(long showGid, String[]paths, int[]period, String title);

    void requestShowList(int model, String source, Request.ResponseCallback callback);

    void requestShowAdmins(long showGid, Request.ResponseCallback callback);

    void removeShow(long showGid);

    void requestShowSortedList(long showGid, ContactListSortBy sortBy, Request.ResponseCallback callback);

}
