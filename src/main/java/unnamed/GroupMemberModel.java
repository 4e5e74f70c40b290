/*
 * Keeps a group's member list ordered by role, with membership decided by uid. add, update and
 * remove find a member through indexOfMember and resort after any change, while setMembers swaps
 * in a whole list and marks it loaded. Three more KvoLists hold search, contribution and charm
 * results. saveVersion records a version on the UserData helper and posts a task that inserts that
 * helper into the current database.
 */
package unnamed;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.more.module.datacenter.JDb;
import com.duowan.more.module.datacenter.tables.JGroupMember;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GroupMemberModel extends KvoEntity {
    @KvoAnnotation(a = "mMemberList")
    public ArrayList<JGroupMember> mMemberList;
    public UserData helper;
    public int loadState;
    @KvoAnnotation(a = "SearchGroupMemberList")
    public KvoList<JGroupMember> SearchGroupMemberList;
    @KvoAnnotation(a = "ContributeMemberList")
    public KvoList<JGroupMember> ContributeMemberList;
    @KvoAnnotation(a = "CharmMemberList")
    public KvoList<JGroupMember> CharmMemberList;

    public GroupMemberModel(UserData userData, ArrayList<JGroupMember> list) {
        this.mMemberList = new ArrayList();
        this.SearchGroupMemberList = new KvoList(this, "SearchGroupMemberList");
        this.ContributeMemberList = new KvoList(this, "ContributeMemberList");
        this.CharmMemberList = new KvoList(this, "CharmMemberList");
        this.helper = userData;
        ArrayList members;
        // A null list becomes an empty one. Otherwise the caller's own list is kept and sorted in
        // place, so the caller sees the reordering.
        if (list == null) {
            members = new ArrayList();
        } else {
            members = list;
        }
        this.mMemberList = members;
        // loadState stays 0 until setMembers sets it to 1.
        this.loadState = 0;
        resortMembers();
    }

    public int indexOfMember(JGroupMember jGroupMember) {
        // Linear scan matching on uid only, so two objects with the same uid count as one member;
        // returns -1 when absent.
        for (int i = 0; i < this.mMemberList.size(); i++) {
            if (this.mMemberList.get(i).uid == jGroupMember.uid) {
                return i;
            }
        }
        return -1;
    }

    public boolean addMember(JGroupMember jGroupMember) {
        // Returns false without any change when that uid is already present.
        if (indexOfMember(jGroupMember) != -1) {
            return false;
        }
        this.mMemberList.add(jGroupMember);
        resortMembers();
        return true;
    }

    public boolean updateMember(JGroupMember jGroupMember) {
        int indexOfMember = indexOfMember(jGroupMember);
        if (indexOfMember == -1) {
            return false;
        }
        this.mMemberList.set(indexOfMember, jGroupMember);
        resortMembers();
        return true;
    }

    public boolean removeMember(JGroupMember jGroupMember) {
        int indexOfMember = indexOfMember(jGroupMember);
        if (indexOfMember == -1) {
            return false;
        }
        this.mMemberList.remove(indexOfMember);
        resortMembers();
        return true;
    }

    /**
     * There is no resort here, so the list keeps the order of the argument. A null argument makes
     * addAll throw.
     */
    public void setMembers(List<JGroupMember> list) {
        this.loadState = 1;
        this.mMemberList.clear();
        this.mMemberList.addAll(list);
    }

    private void resortMembers() {
        sortByRole(this.mMemberList);
    }

    public static void sortByRole(List<JGroupMember> list) {
        Collections.sort(list, new GroupMemberRoleComparator());
    }

    public void saveVersion(long version) {
        this.helper.version = version;
        JDb.post(new SaveMembersTask2(this));
    }
}
