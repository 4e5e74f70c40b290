/*
 * Defines a stored group management message keyed by version. Its static helpers cover create,
 * save, lookup by version or from a GroupManagerMsg proto, and a read of the first rows ordered by
 * version. All of them go through one shared JGroupManagerMsgTableController against the current
 * database, and buildCache pairs the class with JGroupManagerMsgFactory.
 */
package com.duowan.more.module.datacenter.tables;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.more.module.datacenter.JDb;
import com.duowan.more.module.datacenter.JDbTableController;

import java.util.List;

import protocol.GroupManagerMsg;

import unnamed.DataCenterDbs;
import unnamed.KvoEntity;
import unnamed.KvoStore;

public class JGroupManagerMsg extends KvoEntity {

	public static final String Kvo_version = "version";
	public static final String Kvo_timestamp = "timestamp";
	public static final String Kvo_applyuid = "applyuid";
	public static final String Kvo_optype = "optype";
	public static final String Kvo_remark = "remark";

	public static final String Kvo_opuid = "opuid";
	public static final String Kvo_opresult = "opresult";
	public static final String Kvo_gid = "gid";
	public static final String Kvo_roler = "roler";

	/**
	 * version is the key, and info(GroupManagerMsg) takes it from the proto's revision.
	 */
	@KvoAnnotation(name = Kvo_version, index = 0, flag = 0x02)
	public long version;

	@KvoAnnotation(name = Kvo_timestamp, index = 1)
	public long timestamp;

	@KvoAnnotation(name = Kvo_applyuid, index = 2)
	public long applyuid;

	@KvoAnnotation(name = Kvo_optype, index = 3)
	public int optype;

	@KvoAnnotation(name = Kvo_remark, index = 4)
	public String remark;

	@KvoAnnotation(name = Kvo_opuid, index = 5)
	public long opuid;

	@KvoAnnotation(name = Kvo_opresult, index = 6)
	public int opresult;

	/**
	 * gid carries index 8 and roler index 7, so the indexes don't follow declaration order here.
	 */
	@KvoAnnotation(name = Kvo_gid, index = 8)
	public long gid;

	@KvoAnnotation(name = Kvo_roler, index = 7)
	public int roler;

	public static final JDbTableController<JGroupManagerMsg> tableController = new JGroupManagerMsgTableController(
	        JGroupManagerMsg.class, 20);

	public static KvoStore buildCache() {
		return KvoStore.create(JGroupManagerMsg.class.getName(), new JGroupManagerMsgFactory());
	}

	public static void create(JDb db) {
		tableController.create(db);
	}

	public static void save(JGroupManagerMsg info) {
		tableController.save(DataCenterDbs.getCurrentDb(), info);
	}

	public static JGroupManagerMsg info(long version) {
		return tableController.queryRow(DataCenterDbs.getCurrentDb(), version);
	}

	public static JGroupManagerMsg info(GroupManagerMsg src) {
		// The proto's revision is the key, so a record's version equals the revision of the
		// message it came from.
		return tableController.queryTarget(DataCenterDbs.getCurrentDb(), src, src.revision);
	}

	/**
	 * 按版本号排序，从头取出若干条群管理消息
	 * 
	 * @param limit
	 *            最多取出的条数
	 */
	public static List<JGroupManagerMsg> queryRows(int limit) {
		// The offset is fixed at 0, so only the first limit rows in version order are returned.
		JDbTableController.QueryParams options = new JDbTableController.QueryParams();
		options.offset = 0;
		options.orderBy = Kvo_version;
		options.limit = limit;
		return tableController.queryRows(DataCenterDbs.getCurrentDb(), options);
	}

}
