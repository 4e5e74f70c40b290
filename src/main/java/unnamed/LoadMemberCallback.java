package unnamed;

import com.duowan.more.module.datacenter.tables.JGroupMember;
import com.duowan.more.module.datacenter.tables.JUserActiveData;
import com.duowan.more.module.datacenter.tables.JUserInfo;
import com.duowan.more.ui.family.view.FamilyDetailMemberNormalItem;

/** Binds a member row to the member, the member's user info and active data. */
public class LoadMemberCallback implements Runnable {

    final FamilyDetailMemberNormalItem item;
    final JGroupMember member;

    public LoadMemberCallback(FamilyDetailMemberNormalItem item, JGroupMember member) {
        this.item = item;
        this.member = member;
    }

    @Override
    public void run() {
        KvoBinder binder = FamilyDetailMemberNormalItem.getBinder(item);
        binder.bind("member", member);
        binder.bind("user", FamilyDetailMemberNormalItem.setUserInfo(item, JUserInfo.info(member.uid)));
        binder.bind("active", FamilyDetailMemberNormalItem.setActiveData(item, JUserActiveData.info(member.uid)));
    }
}
