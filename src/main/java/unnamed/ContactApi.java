package unnamed;

import protocol.ContactState;

/**
 * Follow, blacklist and contact-list requests. Each result goes to the given callback.
 */
public interface ContactApi {
    // send follow suggest
    void followSuggested();

    // add contact
    void addContact(long peeruid, String remark, Request.ResponseCallback callback);

    // remove contact
    void removeContact(long peeruid, Request.ResponseCallback callback);

    /**
     * Loads the first page of 10 for the given state.
     */
    void loadContacts(ContactState followerState, Request.ResponseCallback callback);

    // load follow list
    void loadFollows(Request.ResponseCallback cb);

    // add peer uid to blacklist
    void addToBlacklist(long peeruid, Request.ResponseCallback callback);

    /**
     * Fetches 10 more, starting at the count already held locally. Only the follow and fans states
     * are accepted.
     */
    void loadMoreContacts(ContactState followerState, Request.ResponseCallback callback);

    // fans list
    void loadFans(Request.ResponseCallback cb);

    // remove peer contact from blacklist
    void removeFromBlacklist(long peeruid, Request.ResponseCallback callback);

    // search contactlist
    void queryContact(long peerUid, Request.ResponseCallback cb);
}
