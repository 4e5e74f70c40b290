/*
 * Defines a group membership record keyed by the pair gid and uid, with static helpers that go
 * through one shared JGroupMemberTableController against the current database. Members can be read
 * singly, from a GroupMember proto, or as a group's list of members in state 1. They can be
 * deleted singly or for a whole group. fromProtoJudgeExistMember decides whether an incoming proto
 * updates the member record or only the user's info.
 */
package com.duowan.more.module.datacenter.tables;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.more.module.datacenter.JDb;
import com.duowan.more.module.datacenter.JDbTableController;

import java.util.List;

import protocol.GroupMember;
import protocol.GroupMemberRoler;
import protocol.GroupMemberState;

import unnamed.DataCenterDbs;
import unnamed.KvoEntity;
import unnamed.KvoStore;

public class JGroupMember extends KvoEntity {

    public static final String Kvo_gid = "gid";
    public static final String Kvo_uid = "uid";
    public static final String Kvo_roler = "roler";
    public static final String Kvo_cardname = "cardname";
    public static final String Kvo_state = "state";
    public static final String Kvo_jointime = "jointime";
    public static final String Kvo_subflag = "subflag";
    public static final String Kvo_score = "score";
    public static final String Kvo_extjson = "extjson";

    /**
     * A member is identified only by gid and uid together; neither one alone picks out a record.
     */
    @KvoAnnotation(name = Kvo_gid, index = 0x00, flag = 0x02)
    public long gid;

    @KvoAnnotation(name = Kvo_uid, index = 0x01, flag = 0x02)
    public long uid;

    @KvoAnnotation(name = Kvo_roler, index = 0x02)
    public int roler;

    @KvoAnnotation(name = Kvo_cardname, index = 0x03)
    public String cardname;

    @KvoAnnotation(name = Kvo_state, index = 0x04)
    public int state;

    @KvoAnnotation(name = Kvo_jointime, index = 0x05)
    public long jointime;

    @KvoAnnotation(name = Kvo_subflag, index = 0x06)
    public int subflag;

    @KvoAnnotation(name = Kvo_score, index = 0x07)
    public int score;

    @KvoAnnotation(name = Kvo_extjson, index = 0x08)
    public String extjson;

    /**
     * contrib has no Kvo_ constant; its name is spelled out here and in
     * JGroupMemberTableController.fromProto.
     */
    @KvoAnnotation(name = "contrib", index = 0x09)
    public float contrib;

    /**
     * Not annotated, and nothing in these files sets it.
     */
    public long synTick;

    public static final JDbTableController<JGroupMember> tableController = new JGroupMemberTableController(
            JGroupMember.class, 5);

    public static KvoStore buildCache() {
        return KvoStore.create(JGroupMember.class.getName(), new JGroupMemberFactory());
    }

    public static void create(JDb db) {
        tableController.create(db);
    }

    public static JGroupMember info(long gid, GroupMember src) {
        // src.user supplies the uid half of the key, so it must be non-null. gid comes from the
        // caller, and fromProto never sets it.
        return tableController.queryTarget(DataCenterDbs.getCurrentDb(), src, gid, src.user.uid);
    }

    public static JGroupMember info(long gid, long uid) {
        return tableController.queryRow(DataCenterDbs.getCurrentDb(), gid, uid);
    }

    public GroupMemberRoler memberRoler() {
        // Any code that valueOf doesn't map to a roler comes back as GroupMemberRoler_Guest
        // instead of null.
        GroupMemberRoler roler = GroupMemberRoler.valueOf(this.roler);
        if (roler == null) {
            roler = GroupMemberRoler.GroupMemberRoler_Guest;
        }
        return roler;
    }

    /**
     * 获取当前群的成员
     */
    public static List<JGroupMember> queryGroupMembers(long gid) {
        // Filters on gid and on state equal to "1", both passed as strings, so members in any
        // other state are left out.
        return tableController.queryRows(DataCenterDbs.getCurrentDb(),
                new String[] {
                        Kvo_gid, Kvo_state
                },
                new String[] {
                        gid + "", String.valueOf(1)
                });
    }

    /**
     * 从proto更新群成员数据
     */
    public static void fromProtoJudgeExistMember(long gid, long uid, GroupMember src) {
        // The stored record is read first so that its state can decide the second case.
        JGroupMember info = JGroupMember.info(gid, uid);
        // An incoming Active state always updates the member. Otherwise a member already in state
        // 1, the state queryGroupMembers lists, is still updated from the proto. For anyone else,
        // only the user info from src.user is refreshed, under uid.
        if(src.state != null && src.state.equals(GroupMemberState.GroupMemberStateActive)) {
            JGroupMember.info(gid, src);
        } else if (info.state == 1){
            JGroupMember.info(gid, src);
        } else if (src.user != null) {
            JUserInfo.tableController.queryTarget(DataCenterDbs.getCurrentDb(), src.user, uid);
        }
    }

    public static void save(JGroupMember info) {
        tableController.save(DataCenterDbs.getCurrentDb(), info);
    }

    public static void delete(JGroupMember info) {
        tableController.delete(DataCenterDbs.getCurrentDb(), info);
    }
    
    public static void deleteMembers(long gid) {
        // Removes every row whose gid column matches, which covers all members of that group.
        tableController.deleteRows(DataCenterDbs.getCurrentDb(), new String[]{Kvo_gid}, new Object[]{gid});
    }


}
