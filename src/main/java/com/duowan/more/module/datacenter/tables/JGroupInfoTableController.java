/*
 * Maps JGroupInfo records to and from database rows and GroupInfo protos. key passes the gid
 * through unchanged. fromCursor lets the base class read the row, then parses the children and
 * tags strings into childrenList and tagIdList. fromProto copies each GroupInfo field that is
 * present, so a partial proto leaves the rest of a record as it was. It also updates other
 * records: child groups, tags, and the owner's user info and stats.
 */
package com.duowan.more.module.datacenter.tables;

import android.database.Cursor;
import android.text.TextUtils;

import com.duowan.more.module.datacenter.JDb;
import com.duowan.more.module.datacenter.JDbTableController;

import java.util.ArrayList;
import java.util.Iterator;

import protocol.GroupInfo;
import protocol.GroupTag;

import unnamed.CachedGroupApp;
import unnamed.CollectionUtils;
import unnamed.StringUtils;

final class JGroupInfoTableController
  extends JDbTableController<JGroupInfo>
{
  JGroupInfoTableController(Class tableClass, int cacheType)
  {
    super(tableClass, cacheType);
  }
  
  @Override
  public Object key(Object... keys)
  {
    return keys[0];
  }
  
  @Override
  public void fromCursor(JDb db, JGroupInfo entry, Cursor cursor)
  {
    // The base call comes first; the parsing below works on entry.children and entry.tags as they
    // stand after it.
    super.fromCursor(db, entry, cursor);
    // children is stored as "[id1,id2,...]"
    if ((entry.children != null) && (entry.children.length() > 2))
    {
      // Strips the first and last characters and splits on commas, so "[11,12]" becomes "11,12"
      // and then ["11","12"]. The length > 2 test skips null and "[]", which leaves childrenList
      // as it was.
      String[] childIds = entry.children.substring(1, entry.children.length() - 1).split(",");
      ArrayList<Long> childrenList = new ArrayList<Long>(childIds.length);
      int i = 0;
      while (i < childIds.length)
      {
        // Long.valueOf throws NumberFormatException on any part that isn't a plain number, such as
        // one with a space after the comma; fromProto writes no spaces.
        childrenList.add(Long.valueOf(childIds[i]));
        i += 1;
      }
      entry.setValue("childrenList", childrenList);
    }
    String tags = entry.tags;
    // A null or empty tags string leaves tagIdList untouched; otherwise "3,5" becomes [3,5].
    if (!TextUtils.isEmpty(tags))
    {
      String[] tagIds = tags.split(",");
      ArrayList<Integer> tagIdList = new ArrayList<Integer>();
      int count = tagIds.length;
      int i = 0;
      while (i < count)
      {
        tagIdList.add(Integer.valueOf(tagIds[i]));
        i += 1;
      }
      entry.setValue("tagIdList", tagIdList);
    }
  }
  
  @Override
  public void fromProto(JDb db, JGroupInfo entry, Object value)
  {
    // A value of any other type makes this cast throw ClassCastException.
    GroupInfo info = GroupInfo.class.cast(value);
    // gid is set unconditionally. Every other field below is copied only when the proto carries
    // it, so absent fields keep their current values.
    entry.setValue("gid", info.gid);
    if (info.name != null) {
      entry.setValue("name", info.name);
    }
    if (info.intro != null) {
      entry.setValue("intro", info.intro);
    }
    if (info.logourl != null) {
      entry.setValue("logourl", info.logourl);
    }
    if (info.createtime != null) {
      entry.setValue("createtime", info.createtime);
    }
    if (info.updatetime != null) {
      entry.setValue("updatetime", info.updatetime);
    }
    if (info.gtype != null) {
      // gtype, categoryid, state, sayroler, readroler, approve and invitecode are assigned
      // straight to the field rather than through setValue. gtype, state, both roler fields and
      // approve store the int from getValue().
      entry.gtype = info.gtype.getValue();
    }
    if (info.parentgid != null) {
      entry.setValue("parentgid", info.parentgid);
    }
    if (info.categoryid != null) {
      entry.categoryid = info.categoryid.intValue();
    }
    if (info.state != null) {
      entry.state = info.state.getValue();
    }
    if (info.ownerid != null) {
      entry.setValue("ownerid", info.ownerid);
    }
    if (info.level != null) {
      entry.setValue("level", info.level);
    }
    if (info.members != null) {
      entry.setValue("members", info.members);
    }
    if (info.sayroler != null) {
      entry.sayroler = info.sayroler.getValue();
    }
    if (info.readroler != null) {
      entry.readroler = info.readroler.getValue();
    }
    if (info.approve != null) {
      entry.approve = info.approve.getValue();
    }
    if (info.inviteCode != null) {
      entry.invitecode = info.inviteCode;
    }
    if (info.sortorder != null) {
      entry.setValue("sortorder", info.sortorder);
    }
    if (info.recommend != null) {
      entry.setValue("recommend", info.recommend);
    }
    if (info.childcount != null) {
      entry.setValue("childcount", info.childcount);
    }
    // Only a non-empty childs list replaces children and childrenList; an empty or missing one
    // keeps the old values.
    if (!CollectionUtils.isEmpty(info.childs))
    {
      ArrayList<Long> childrenList = new ArrayList<Long>();
      Iterator<GroupInfo> childIterator = info.childs.iterator();
      while (childIterator.hasNext())
      {
        GroupInfo childGroup = childIterator.next();
        childrenList.add(childGroup.gid);
        // Each child proto is also sent through JGroupInfo.info, keyed by its own gid.
        JGroupInfo.info(childGroup);
      }
      // Builds the bracketed form that fromCursor parses: child gids 11 and 12 give "[11,12]".
      entry.setValue("children", StringUtils.concat(new Object[] { "[", TextUtils.join(",", childrenList), "]" }));
      entry.setValue("childrenList", childrenList);
    }
    if (info.startTime != null) {
      entry.setValue("starttime", info.startTime);
    }
    if (info.stopTime != null) {
      entry.setValue("stoptime", info.stopTime);
    }
    if (info.flags != null) {
      entry.setValue("flags", info.flags);
    }
    if (info.extprops != null)
    {
      // The stored extprops is cachedApp.toString(), not the raw proto string.
      entry.cachedApp = CachedGroupApp.fromExtProps(info.extprops);
      entry.setValue("extprops", entry.cachedApp.toString());
    }
    if (info.maxmembers != null) {
      entry.setValue("maxmembers", info.maxmembers);
    }
    if (info.background != null) {
      entry.setValue("background", info.background);
    }
    if (info.repu != null) {
      entry.setValue("repu", info.repu.floatValue());
    }
    if (info.repuLevel != null) {
      entry.setValue("repulevel", info.repuLevel.intValue());
    }
    if (info.nextLevelRepu != null) {
      entry.setValue("nextrepu", info.nextLevelRepu.floatValue());
    }
    if (info.url != null) {
      entry.setValue("url", info.url);
    }
    // Each tag goes through JGroupTag.info, and only its id is kept. The ids are stored both as a
    // list and as a comma-joined string, so ids 3 and 5 give "3,5".
    if (info.tags != null)
    {
      ArrayList<Integer> tagIdList = new ArrayList<Integer>();
      Iterator<GroupTag> tagIterator = info.tags.items.iterator();
      while (tagIterator.hasNext()) {
        tagIdList.add(Integer.valueOf(JGroupTag.info(tagIterator.next()).id));
      }
      entry.setValue("tagIdList", tagIdList);
      entry.setValue("tags", TextUtils.join(",", tagIdList));
    }
    if (info.password != null) {
      entry.setValue("password", info.password);
    }
    // fans, ownerinfo and address are not stored on the group. They go to the owner's
    // JUserStatData or JUserInfo, and they are skipped when ownerid is missing.
    if ((info.fans != null) && (info.ownerid != null)) {
      JUserStatData.info(info.ownerid.longValue()).setValue("fans", info.fans);
    }
    if ((info.ownerinfo != null) && (info.ownerid != null)) {
      JUserInfo.info(info.ownerinfo, info.ownerid.longValue());
    }
    if (info.todaymsg != null) {
      entry.setValue("todayMsg", info.todaymsg);
    }
    if ((info.address != null) && (info.ownerid != null)) {
      JUserInfo.info(info.ownerid.longValue()).setValue("address", info.address);
    }
    if (info.msgcount != null) {
      entry.setValue("msgCount", info.msgcount);
    }
    if (info.maxMsgRev != null) {
      entry.setValue("maxMsgRev", info.maxMsgRev);
    }
    if (info.msgUnread != null) {
      entry.setValue("msgUnread", info.msgUnread);
    }
  }
}
