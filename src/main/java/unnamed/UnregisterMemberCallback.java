/*
 * When run, clears every binding held by the binder of the given FamilyDetailMemberNormalItem, on
 * whatever thread runs it.
 */
package unnamed;

import com.duowan.more.ui.family.view.FamilyDetailMemberNormalItem;

/** Drops a member row's bindings. */
public class UnregisterMemberCallback implements Runnable {

    final FamilyDetailMemberNormalItem item;

    public UnregisterMemberCallback(FamilyDetailMemberNormalItem item) {
        this.item = item;
    }

    @Override
    public void run() {
        FamilyDetailMemberNormalItem.getBinder(item).clearAll();
    }
}
