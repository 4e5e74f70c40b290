/*
 * Endless list adapter for ContactFollowActivity: each row is a ContactListItem filled from its
 * JContactInfo, and the row type comes from the contact's state bits.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.duowan.more.module.datacenter.tables.JContactInfo;
import com.duowan.more.ui.user.ContactFollowActivity;
import com.duowan.more.ui.user.view.ContactListItem;

public class ContactFollowAdapter extends EndlessItemAdapter<JContactInfo> {
    final ContactFollowActivity activity;
    
    public ContactFollowAdapter(ContactFollowActivity activity, Context context, Class<?>... types) {
        super(context, types);
        this.activity = activity;
    }

    @Override
    public boolean hasMore() {
        // Short-circuits to false on an empty list without the cast; otherwise the data list must
        // be a KvoList, which decides.
        return getDataCount() != 0 &&
            ((KvoList)getDatas()).hasMore();
    }
    
    @Override
    public void loadMore() {
        ContactFollowActivity.unsubscribeFollows(activity);
    }

    @Override
    protected void bindNormalItem(View view, int position) {
        ((ContactListItem)view).update(getItem(position));
    }

    @Override
    public int getItemType(int position) {
        // Bit value 1 picks type 0. Example: state 3 gives 3 & 1 = 1, type 0; state 2 gives 0,
        // type 1.
        return ((((JContactInfo) getItem(position)).state & 1) != 0 ? 
                        0 : 1);
    }
}
