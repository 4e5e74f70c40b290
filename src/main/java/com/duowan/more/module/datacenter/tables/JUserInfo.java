/*
 * Keeps user profiles keyed by uid in a KvoStore cache and a table in the current user's database,
 * and merges server protos into them. The table controller fills a row from a full UserInfo or,
 * through fromBrief, from a UserInfoBrief that carries fewer fields, and hands show, activity and
 * forbid blocks to their own tables. The families column stores gids joined by commas. setFamilies
 * derives familyList and familyInfo from that column when a row is read from a cursor, and
 * saveFamily uses it to replace the list before saving.
 */
package com.duowan.more.module.datacenter.tables;

import android.database.Cursor;
import android.text.TextUtils;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.more.module.datacenter.JDb;
import com.duowan.more.module.datacenter.JDbTableController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import protocol.UserInfo;
import protocol.UserInfoBrief;

import unnamed.DataCenterDbs;
import unnamed.KvoEntity;
import unnamed.KvoStore;

/**
 * Cached and persisted user profile keyed by uid, filled from protocol.UserInfo.
 */
public class JUserInfo extends KvoEntity {

    @KvoAnnotation(name = "uid", index = 0, flag = 0x02)
    public long uid;

    @KvoAnnotation(name = "nickname", index = 1)
    public String nickname;

    @KvoAnnotation(name = "logourl", index = 2)
    public String logourl;

    /**
     * SexType value.
     */
    @KvoAnnotation(name = "sex", index = 3)
    public int sex;

    /**
     * Seconds since the epoch.
     */
    @KvoAnnotation(name = "birthday", index = 4)
    public long birthday;

    @KvoAnnotation(name = "signature", index = 5)
    public String signature;

    /**
     * Two coordinates joined by "#".
     */
    @KvoAnnotation(name = "location", index = 6)
    public String location;

    @KvoAnnotation(name = "address", index = 7)
    public String address;

    @KvoAnnotation(name = "phonenum", index = 8)
    public String phonenum;

    @KvoAnnotation(name = "flags", index = 9)
    public int flags;

    @KvoAnnotation(name = "roletype", index = 10)
    public int roletype;

    /**
     * Seconds since the epoch.
     */
    @KvoAnnotation(name = "logintime", index = 11)
    public long logintime;

    /**
     * Gid of the user's show, 0 for none.
     */
    @KvoAnnotation(name = "showid", index = 12)
    public long showid;

    @KvoAnnotation(name = "decoid", index = 13)
    public int decoid;

    /**
     * Family gids joined by ","; the stored form of familyList.
     */
    @KvoAnnotation(name = "families", index = 14)
    public String families;

    @KvoAnnotation(name = "hometown", index = 15)
    public String hometown;

    @KvoAnnotation(name = "games", index = 16)
    public String games;

    /**
     * Family gids as strings.
     */
    @KvoAnnotation(name = "familyList", flag = 0x01)
    public List<String> familyList;

    /**
     * The group of the first family, null for none.
     */
    @KvoAnnotation(name = "familyInfo", flag = 0x01)
    public JGroupInfo familyInfo;

    public static final JDbTableController<JUserInfo> tableController = new JDbTableController<JUserInfo>(JUserInfo.class, JDb.sCacheId_JUserInfo) {

        @Override
        public void fromCursor(JDb db, JUserInfo entry, Cursor cursor) {
            // Columns load first so families holds the stored string before it is split; a null or
            // empty string leaves familyList and familyInfo untouched.
            super.fromCursor(db, entry, cursor);
            if (!TextUtils.isEmpty(entry.families)) {
                // For example "12,34" gives familyList ["12", "34"] and familyInfo from the group
                // row with gid 12.
                setFamilies(db, entry, Arrays.asList(entry.families.split(",")));
            }
        }

        @Override
        public void fromProto(JDb db, JUserInfo entry, Object proto) {
            // A brief must be caught before the cast below, which would throw ClassCastException
            // on it.
            if (proto instanceof UserInfoBrief) {
                fromBrief(entry, (UserInfoBrief) proto);
                return;
            }
            UserInfo info = UserInfo.class.cast(proto);
            // Fields the proto does not carry keep their values.
            if (info.nick != null) {
                entry.setValue("nickname", info.nick);
            }
            if (info.logourl != null) {
                entry.setValue("logourl", info.logourl);
            }
            if (info.sex != null) {
                entry.setValue("sex", info.sex.getValue());
            }
            if (info.birthday != null) {
                entry.setValue("birthday", info.birthday);
            }
            if (info.signature != null) {
                entry.setValue("signature", info.signature);
            }
            if (info.location != null) {
                entry.setValue("location", info.location);
            }
            if (info.address != null) {
                entry.setValue("address", info.address);
            }
            if (info.mobilephone != null) {
                entry.setValue("phonenum", info.mobilephone);
            }
            if (info.flags != null) {
                entry.setValue("flags", info.flags);
            }
            if (info.roletype != null) {
                entry.setValue("roletype", info.roletype);
            }
            if (info.loginTime != null) {
                entry.setValue("logintime", info.loginTime);
            }
            if (info.prop != null) {
                if (info.prop.hometown != null) {
                    entry.setValue("hometown", info.prop.hometown);
                }
                if (info.prop.games != null) {
                    entry.setValue("games", info.prop.games);
                }
            }
            if (info.showInfo != null) {
                // showid keeps only the show group's gid; the group itself is merged into the
                // group table.
                entry.setValue("showid", info.showInfo.gid);
                JGroupInfo.info(info.showInfo);
            }
            // Activity and forbid blocks go to their own tables under this row's uid.
            if (info.userActiveData != null) {
                // entry.uid is the key this row was built with, which differs from info.uid when
                // info(UserInfo, long) is used.
                JUserActiveData.info(info.userActiveData, entry.uid);
            }
            if (info.forbid != null) {
                JUserForbidInfo.info(entry.uid, info.forbid);
            }
        }
    };

    /**
     * Merges only the six fields a brief carries, skipping null ones; birthday, flags and the rest
     * keep their values.
     */
    static void fromBrief(JUserInfo entry, UserInfoBrief info) {
        if (info.nick != null) {
            entry.setValue("nickname", info.nick);
        }
        if (info.logourl != null) {
            entry.setValue("logourl", info.logourl);
        }
        if (info.sex != null) {
            entry.setValue("sex", info.sex.getValue());
        }
        if (info.signature != null) {
            entry.setValue("signature", info.signature);
        }
        if (info.location != null) {
            entry.setValue("location", info.location);
        }
        if (info.address != null) {
            entry.setValue("address", info.address);
        }
    }

    public static KvoStore buildCache() {
        return KvoStore.create(JUserInfo.class.getName(), new KvoStore.ObjectFactory() {
            @Override
            public Object newObject(Object key) {
                JUserInfo info = new JUserInfo();
                // The key must be a boxed Long uid, or the cast throws.
                info.uid = (Long) key;
                return info;
            }
        });
    }

    /**
     * Sets the family gids, their stored form and the first family's group.
     */
    static void setFamilies(JDb db, JUserInfo info, List<String> gids) {
        // Joined without spaces, so the split on "," in fromCursor gives back the same gids.
        info.setValue("families", TextUtils.join(",", gids));
        // A copy is stored, so later changes to the caller's list do not reach the entity, and a
        // fixed-size list from Arrays.asList becomes a mutable one.
        info.setValue("familyList", new ArrayList<String>(gids));
        // An empty list clears familyInfo; otherwise the first gid goes through Long.valueOf,
        // which throws NumberFormatException on a non-numeric entry.
        info.setValue("familyInfo", gids.isEmpty() ? null : JGroupInfo.tableController.queryRow(db, Long.valueOf(gids.get(0))));
    }

    public static void create(JDb db) {
        tableController.create(db);
    }

    public static JUserInfo info(long uid) {
        // A plain lookup by uid in the current user's database; no proto is merged.
        return tableController.queryRow(DataCenterDbs.getCurrentDb(), uid);
    }

    public static JUserInfo info(UserInfo src) {
        // src.uid is the key, so the row that receives src is the one for the user it describes.
        return tableController.queryTarget(DataCenterDbs.getCurrentDb(), src, src.uid);
    }

    /**
     * Stores src under uid instead of the uid it carries.
     */
    public static JUserInfo info(UserInfo src, long uid) {
        return tableController.queryTarget(DataCenterDbs.getCurrentDb(), src, uid);
    }

    public static JUserInfo info(UserInfoBrief src, long uid) {
        // fromProto sends a brief to fromBrief, so only the brief's fields are merged into the row
        // for uid.
        return tableController.queryTarget(DataCenterDbs.getCurrentDb(), src, uid);
    }

    public static List<JUserInfo> loadAll() {
        return tableController.queryRows(DataCenterDbs.getCurrentDb(), null, null);
    }

    public static void save(JUserInfo info) {
        tableController.save(DataCenterDbs.getCurrentDb(), info);
    }

    /**
     * Replaces the user's families with families (gid strings or JGroupInfo) and saves the user.
     */
    public static void saveFamily(JUserInfo info, List<?> families) {
        List<String> gids = new ArrayList<String>();
        for (Object family : families) {
            // A JGroupInfo contributes its gid and anything else goes through String.valueOf, so a
            // Long 12 and the string "12" give the same entry.
            gids.add(family instanceof JGroupInfo ? String.valueOf(((JGroupInfo) family).gid) : String.valueOf(family));
        }
        JDb db = DataCenterDbs.getCurrentDb();
        // setFamilies runs before save so the new families string is the value written.
        setFamilies(db, info, gids);
        tableController.save(db, info);
    }
}
