/*
 * Runnable that, for a successful contact search response, collects the uid of each returned
 * contact in order and asks UserService for those users' info, passing null for the other two
 * arguments; unsuccessful responses are ignored.
 */
package unnamed;

import com.duowan.more.ui.user.ContactFansActivity;

import java.util.ArrayList;
import java.util.List;

import protocol.ContactInfo;

public class ContactFansFollowTask implements Runnable {
    final ContactFansActivity activity;
    final Response response;
    
    public ContactFansFollowTask(ContactFansActivity activity, Response response) {
        this.activity = activity;
        this.response = response;
    }

    @Override
    public void run() {
        if (response.getBody().result.success) {
            List<Long> uids = new ArrayList<Long>();
            for (ContactInfo contact : response.getBody().contactListSearchRes.contacts) {
                uids.add(contact.user.uid);
            }
            ModuleScopes.userScope.get(UserService.class).requestUserInfoList(uids, null, null);
        }
    }

}
