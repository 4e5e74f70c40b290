/*
 * Runnable that takes a contact search response and collects the uid of each contact found. It
 * then asks the user service for all of their user info in one list request. Nothing is sent when
 * the result failed or the search result or its contact list is null, but an empty contact list
 * still sends an empty request.
 */
package unnamed;

import com.duowan.more.ui.user.ContactFollowActivity;

import java.util.ArrayList;
import java.util.List;

import protocol.ContactInfo;

public class ContactFollowSearchUidsTask implements Runnable {

    final ContactFollowActivity activity;
    final Response response;

    public ContactFollowSearchUidsTask(ContactFollowActivity activity, Response response) {
        this.activity = activity;
        this.response = response;
    }

    @Override
    public void run() {
        if (response.getBody().result.success) {
            if (response.getBody().contactListSearchRes != null && response.getBody().contactListSearchRes.contacts != null) {
                List<Long> list = new ArrayList<Long>();
                for (ContactInfo mine : response.getBody().contactListSearchRes.contacts) {
                    list.add(mine.user.uid);
                }
                ModuleScopes.userScope.get(UserService.class).requestUserInfoList(list, null, null);
            }
        }
    }
}
