/*
 * Sends follow, unfollow, blacklist and contact-list requests to the server and keeps local
 * contact data in step with the replies. Requests that change a relation are wrapped in a callback
 * class, which updates JContactInfo and the ContactStateEntry cache before passing the reply on to
 * the caller. List replies arrive in onContactListRes, which fills the paged follows and fans
 * lists of store and their totals. It also saves the totals through UserData so refreshCounts can
 * restore them after a user db switch. Every request here uses a 15 second timeout.
 */
package unnamed;

import com.duowan.fw.FwEventAnnotation;
import com.duowan.more.module.datacenter.tables.JContactInfo;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import protocol.ContactAddReq;
import protocol.ContactBlackOpReq;
import protocol.ContactInfo;
import protocol.ContactListSearchReq;
import protocol.ContactListSearchRes;
import protocol.ContactRemoveReq;
import protocol.ContactState;
import protocol.PType;
import protocol.SPUser;

/**
 * 跟关注和粉丝相关
 */
public class ContactManager extends AppContext implements ContactApi {

    /**
     * The field initializer runs before the constructor body, so bind always receives a non-null
     * store.
     */
    ContactStore store = new ContactStore();

    public ContactManager() {
        DataModules.contactData.bind(this, store);
        ProtocolRequestBuilder.register(this);

        Tracer.acquire(this);
    }

    @Override
    public void addContact(long uid, String note, Request.ResponseCallback callback) {
        // Only the uid goes into the request. On success, FollowCallback3 updates the local state
        // before passing the reply on.
        ContactAddReq contactAddReq = ContactAddReq.newBuilder().uid(uid).build();
        Request.create().type(PType.PUser).subType(SPUser.PContactAddReq).responseType(SPUser.PContactAddRes)
        .body(ProtocolRequestBuilder.builder().contactAddReq(contactAddReq).build())
        .callback(new FollowCallback3(this, callback, uid)).timeout(15000L).send();
    }

    @Override
    public void followSuggested() {
        // Each suggested uid is followed with no caller callback. Afterwards the set is cleared
        // and the field nulled, so a second call does nothing until new suggestions are stored.
        HashSet<Long> suggestFollowIds = (HashSet<Long>) DataModules.userData.get(UserState2.class).suggestFollowIds;
        if (suggestFollowIds != null) {
            for (Long uid : suggestFollowIds) {
                addContact(uid, "", null);
            }
            suggestFollowIds.clear();
            DataModules.userData.get(UserState2.class).suggestFollowIds = null;
        }
    }

    @Override
    public void removeContact(long uid, Request.ResponseCallback callback) {
        ContactRemoveReq req = ContactRemoveReq.newBuilder().uid(uid).build();
        Request.create().type(PType.PUser).subType(SPUser.PContactRemoveReq).responseType(SPUser.PContactRemoveRes)
                .body(ProtocolRequestBuilder.builder().contactRemoveReq(req).build())
                .callback(new UnfollowCallback2(this, callback, uid)).timeout(15000L).send();
        // The unfollow event is counted when the request is sent, whatever the reply turns out to
        // be.
        StatTracker.reportEvent(AppContext.context, AccountApi.getCurrentUid(), "unfollow");
    }

    @Override
    public void addToBlacklist(long uid, Request.ResponseCallback callback) {
        // Add and Remove share one request type and differ only in optype. Their callbacks set or
        // clear state bit 0x20.
        ContactBlackOpReq req = ContactBlackOpReq.newBuilder().uid(uid).optype(ContactBlackOpReq.OpType.Add).build();
        Request.create().type(PType.PUser).subType(SPUser.PContactBlackOpReq).responseType(SPUser.PContactBlackOpRes)
                .body(ProtocolRequestBuilder.builder().contactBlackOpReq(req).build()).timeout(15000L)
                .callback(new BlockCallback(this, uid, callback)).send();
    }

    @Override
    public void removeFromBlacklist(long uid, Request.ResponseCallback callback) {
        ContactBlackOpReq req = ContactBlackOpReq.newBuilder().uid(uid).optype(ContactBlackOpReq.OpType.Remove).build();
        Request.create().type(PType.PUser).subType(SPUser.PContactBlackOpReq).responseType(SPUser.PContactBlackOpRes)
                .body(ProtocolRequestBuilder.builder().contactBlackOpReq(req).build()).timeout(15000L)
                .callback(new UnblockCallback(this, uid, callback)).send();
    }

    @Override
    public void loadContacts(ContactState followerState, Request.ResponseCallback callback) {
        // The first page always starts at index 0 and holds 10 entries.
        requestContactList(0, 10, followerState, callback);
    }

    @Override
    public void loadMoreContacts(ContactState followerState, Request.ResponseCallback callback) {
        // The next page starts at the number of entries already held: with 20 follows loaded, it
        // requests index 20 with 10 items. For any other state only an error is logged and the
        // callback is never called.
        if (followerState == ContactState.Contact_Follow) {
            requestContactList(store.follows.size(), 10, followerState, callback);
        } else if (followerState == ContactState.Contact_Fans) {
            requestContactList(store.fans.size(), 10, followerState, callback);
        } else {
            AppLogger.logError(this, "Wrong Contact Search Command: " + followerState.toString());
        }
    }

    @FwEventAnnotation(event = "E_SessionChange")
    public void onSessionChange(EventBus.Event2 event) {
    }

    @FwEventAnnotation(event = "E_LoginSuccessful")
    public void onLoginSuccessful(EventBus.Event2 event) {
    }

    @FwEventAnnotation(event = "E_UserChange_Before")
    public void onUserChangeBefore(EventBus.Event2 event) {
        // Drops every cached ContactStateEntry before the user changes, so no contact state of the
        // previous user is kept.
        ContactStore.ContactStateEntry.kvoType.clear();
    }

    @FwEventAnnotation(event = "E_DataCenter_UserDBChanged")
    public void onUserDBChange(EventBus.Event2 event) {
        // After a db switch, counts come from the saved values and both lists are emptied, so
        // paging starts again on the new db.
        this.refreshCounts();

        this.store.follows.clear();
        this.store.fans.clear();
    }

    /**
     * Handles contact-list search replies in three shapes, tested in order: a single peer lookup,
     * a count-only reply, and a page of the current user's list.
     */
    @ProtocolHandler(type = 2, subType = 9, flags = 4)
    public void onContactListRes(Response response) {
        ContactListSearchRes searchRes = response.getBody().contactListSearchRes;
        // A peer lookup (see queryContact) with at least one contact: the first contact's state is
        // recorded, and both lists are notified so their observers refresh.
        if (searchRes.peeruid != null && !CollectionUtils.isEmpty(searchRes.contacts)) {
            ContactInfo contactInfo = searchRes.contacts.get(0);
            JContactInfo item = JContactInfo.info(contactInfo);
            //将新的联系人放入联系人表中
            ContactStore.ContactStateEntry.setContactState(searchRes.peeruid, contactInfo.state);
            //联系人表刷新
            store.notifyKvoEvent(ContactStore.Kvo_fans);
            store.notifyKvoEvent(ContactStore.Kvo_follows);
        } else if (searchRes.index != null && searchRes.index < 0) {
            if (searchRes.state == ContactState.Contact_Follow) {
                store.setValue(ContactStore.Kvo_followsNum, searchRes.totalresults);
                UserData.saveContactsFollowNumbers(searchRes.totalresults);
            } else if (searchRes.state == ContactState.Contact_Fans) {
                store.setValue(ContactStore.Kvo_fansNum, searchRes.totalresults);
                UserData.saveContactsFansNumbers(searchRes.totalresults);
            }
        } else if (response.body.result.success && searchRes.uid /* data uid */ == AccountApi.getCurrentUid() /* current uid*/) {
            List<JContactInfo> contacts = new ArrayList<JContactInfo>();
            // Each received contact updates its ContactStateEntry before the page is added to a
            // list.
            for (ContactInfo info : searchRes.contacts) {
                JContactInfo item = JContactInfo.info(info);
                contacts.add(item);

                ContactStore.ContactStateEntry.setContactState(item.uid, item.state);
            }
            //如果index小于0，说明这个条目没有附带contacts信息，只与totalCount字段有关
            if (searchRes.index != null && searchRes.index < 0) {
                contacts = null;
            }
            if (searchRes.state == ContactState.Contact_Follow) {
                if (contacts != null && searchRes.index != null) {
                    // The page goes in at the reply's index, together with the reply's total.
                    store.follows.addPage(searchRes.index, contacts, searchRes.totalresults);
                }
                store.setValue(ContactStore.Kvo_followsNum, searchRes.totalresults);

                UserData.saveContactsFollowNumbers(searchRes.totalresults);
            } else if (searchRes.state == ContactState.Contact_Fans) {
                if (contacts != null && searchRes.index != null) {
                    store.fans.addPage(searchRes.index, contacts, searchRes.totalresults);
                }
                store.setValue(ContactStore.Kvo_fansNum, searchRes.totalresults);
                UserData.saveContactsFansNumbers(searchRes.totalresults);
            }
        }
    }

    /**
     * Restores both totals from the values onContactListRes saved through UserData.
     */
    private void refreshCounts() {
        int numFollow = UserData.queryContactsFollowNumbers();
        store.setValue(ContactStore.Kvo_followsNum, numFollow);

        int numFans = UserData.queryContactsFansNumbers();
        store.setValue(ContactStore.Kvo_fansNum, numFans);
    }


    /**
     * Shared by loadContacts and loadMoreContacts. iIndex is the offset into the list and
     * fetchNums is the page size; the caller's callback is attached directly, with no wrapper.
     */
    private void requestContactList(int iIndex, int fetchNums, ContactState followerState, Request.ResponseCallback callback) {
        ContactListSearchReq contactListSearchReq = ContactListSearchReq.newBuilder()
                .index(iIndex).fetchs(fetchNums).state(followerState).build();
        Request.create().type(PType.PUser).subType(SPUser.PContactListSearchReq).responseType(SPUser.PContactListSearchRes).timeout(15000L)
                .callback(callback)
                .body(ProtocolRequestBuilder.builder().contactListSearchReq(contactListSearchReq).build())
                .send();
    }

    @Override
    public void queryContact(long peeruid, Request.ResponseCallback callback) {
        // Only peeruid is set, with no index or state. A reply that carries contacts is handled by
        // the first branch of onContactListRes.
        ContactListSearchReq contactListSearchReq = ContactListSearchReq.newBuilder()
                .peeruid(peeruid).build();

        Request.create().type(PType.PUser).subType(SPUser.PContactListSearchReq).responseType(SPUser.PContactListSearchRes).timeout(15000L)
                .body(ProtocolRequestBuilder.builder().contactListSearchReq(contactListSearchReq).build())
                .callback(new PeerSearchCallback(this, callback)).send();
    }

    @Override
    public void loadFollows(Request.ResponseCallback callback) {
        // Index -1 with 0 fetches asks only for the follow total, which onContactListRes stores in
        // its count-only branch.
        Request.create().type(PType.PUser).subType(SPUser.PContactListSearchReq).responseType(SPUser.PContactListSearchRes).timeout(15000L)
                .callback(new FollowListCallback(this, callback))
                .body(ProtocolRequestBuilder.builder().contactListSearchReq(ContactListSearchReq.newBuilder().index(-1).fetchs(0).state(ContactState.Contact_Follow).build()).build())
                .send();
    }

    @Override
    public void loadFans(Request.ResponseCallback callback) {
        // The same count-only request as loadFollows, made for fans.
        Request.create().type(PType.PUser).subType(SPUser.PContactListSearchReq).responseType(SPUser.PContactListSearchRes).timeout(15000L)
                .callback(new FansListCallback(this, callback))
                .body(ProtocolRequestBuilder.builder().contactListSearchReq(ContactListSearchReq.newBuilder().index(-1).fetchs(0).state(ContactState.Contact_Fans).build()).build())
                .send();
    }
}
