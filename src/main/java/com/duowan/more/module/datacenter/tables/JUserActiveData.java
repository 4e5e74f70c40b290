/*
 * Holds one activity-statistics row per user, keyed by uid, with coins, charm, worth, levels and
 * the next-level thresholds. fromProto copies only the fields the UserActiveData proto actually
 * carries, so a partial update leaves every other value as it was. The broadcast and hall-share
 * counters are plain fields with no annotation; fromProto assigns them directly rather than
 * through setValue.
 */
package com.duowan.more.module.datacenter.tables;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.more.module.datacenter.JDb;
import com.duowan.more.module.datacenter.JDbTableController;

import protocol.UserActiveData;

import unnamed.DataCenterDbs;
import unnamed.KvoEntity;
import unnamed.KvoStore;
import unnamed.KvoStore.ObjectFactory;

public class JUserActiveData extends KvoEntity {

	/**
	 * The annotation names refer to the constants declared below. Compile-time constants may be
	 * used in annotations before their declaration.
	 */
	@KvoAnnotation(name = Kvo_uid, index = 0, flag = 2)
	public long uid;
	@KvoAnnotation(name = Kvo_coins, index = 1)
	public long coins;
	@KvoAnnotation(name = Kvo_money, index = 2)
	public int money;
	@KvoAnnotation(name = Kvo_charm, index = 3)
	public int charm;
	@KvoAnnotation(name = Kvo_passion, index = 4)
	public int passion;
	@KvoAnnotation(name = Kvo_worth, index = 5)
	public long worth;
	@KvoAnnotation(name = Kvo_likes, index = 6)
	public int likes;
	@KvoAnnotation(name = Kvo_charmlevel, index = 7)
	public int charmlevel;
	@KvoAnnotation(name = Kvo_worthlevel, index = 8)
	public int worthlevel;
	/**
	 * Filled from the proto's PassionLevel, and nextshowvalue is filled from nextPassionValue.
	 */
	@KvoAnnotation(name = Kvo_showlevel, index = 9)
	public int showlevel;
	@KvoAnnotation(name = Kvo_nextcharmvalue, index = 10)
	public int nextcharmvalue;
	@KvoAnnotation(name = Kvo_nextworthvalue, index = 11)
	public long nextworthvalue;
	@KvoAnnotation(name = Kvo_nextshowvalue, index = 12)
	public int nextshowvalue;

	public static final String Kvo_uid = "uid";
	public static final String Kvo_coins = "coins";
	public static final String Kvo_money = "money";
	public static final String Kvo_charm = "charm";
	public static final String Kvo_passion = "passion";
	public static final String Kvo_worth = "worth";
	public static final String Kvo_likes = "likes";
	public static final String Kvo_charmlevel = "charmlevel";
	public static final String Kvo_worthlevel = "worthlevel";
	public static final String Kvo_showlevel = "showlevel";
	public static final String Kvo_nextcharmvalue = "nextcharmvalue";
	public static final String Kvo_nextworthvalue = "nextworthvalue";
	public static final String Kvo_nextshowvalue = "nextshowvalue";

	public static KvoStore buildCache() {
		return KvoStore.create(JUserActiveData.class.getName(), new ObjectFactory() {
			@Override
			public void refreshValues(Object target, Object source) {
			}

			@Override
			public Object newObject(Object key) {
				JUserActiveData info = new JUserActiveData();
				// The cache key must be a Long.
				info.uid = (Long) key;
				return info;
			}

			@Override
			public void cacheKWB() {
			}
		});
	}

	public static void create(JDb db) {
		tableController.create(db);
	}

	public static JUserActiveData info(long uid) {
		return tableController.queryRow(DataCenterDbs.getCurrentDb(), uid);
	}

	public static JUserActiveData info(UserActiveData beSaved) {
		// Keys the row by the uid inside the proto.
		return tableController.queryTarget(DataCenterDbs.getCurrentDb(), beSaved, beSaved.uid);
	}

	public static JUserActiveData info(UserActiveData beSaved, long dstUid) {
		// Keys the row by dstUid whatever uid the proto holds. For example, a proto with uid 0 and
		// dstUid 42 updates row 42.
		return tableController.queryTarget(DataCenterDbs.getCurrentDb(), beSaved, dstUid);
	}

	public int broadcastTimes;
	public int broadcastMaxTimes;
	public int hallShareTimes;
	public int hallShareMaxTimes;
	/**
	 * Keeps 10000 until a proto carries hallShareCoinCost.
	 */
	public int hallShareCoinCost = 10000;
	
	// -------------------- wrapper table controller;

	public static final JDbTableController<JUserActiveData> tableController = new JDbTableController<JUserActiveData>(JUserActiveData.class, 13) {
		@Override
		public Object key(Object... args) {
			return args[0];
		}

		@Override
		public void fromProto(JDb db, JUserActiveData value, Object msg) {
			JUserActiveData data = value;
			// Throws ClassCastException if msg is not a UserActiveData.
			UserActiveData tsActive = UserActiveData.class.cast(msg);
			// Each field is guarded by a null check. A proto carrying only coins = 50 changes
			// coins and leaves every other value unchanged.
			if (tsActive.coins != null) {
				data.setValue(Kvo_coins, tsActive.coins);
			}
			if (tsActive.money != null) {
				data.setValue(Kvo_money, tsActive.money);
			}
			if (tsActive.charm != null) {
				data.setValue(Kvo_charm, tsActive.charm);
			}
			if (tsActive.passion != null) {
				data.setValue(Kvo_passion, tsActive.passion);
			}
			if (tsActive.worth != null) {
				data.setValue(Kvo_worth, tsActive.worth);
			}
			if (tsActive.likes != null) {
				data.setValue(Kvo_likes, tsActive.likes);
			}
			if (tsActive.charmLevel != null) {
				data.setValue(Kvo_charmlevel, tsActive.charmLevel);
			}
			if (tsActive.worthLevel != null) {
				data.setValue(Kvo_worthlevel, tsActive.worthLevel);
			}
			if (tsActive.PassionLevel != null) {
				data.setValue(Kvo_showlevel, tsActive.PassionLevel);
			}
			if (tsActive.nextCharmValue != null) {
				data.setValue(Kvo_nextcharmvalue, tsActive.nextCharmValue);
			}
			if (tsActive.nextworthValue != null) {
				data.setValue(Kvo_nextworthvalue, tsActive.nextworthValue);
			}
			if (tsActive.nextPassionValue != null) {
				data.setValue(Kvo_nextshowvalue, tsActive.nextPassionValue);
			}
			if (tsActive.broadcastTimes != null) {
				// These counters are assigned directly rather than through setValue.
				data.broadcastTimes = tsActive.broadcastTimes;
			}
			if (tsActive.broadcastMaxTimes != null) {
				data.broadcastMaxTimes = tsActive.broadcastMaxTimes;
			}
			if (tsActive.hallShareTimes != null) {
				data.hallShareTimes = tsActive.hallShareTimes;
			}
			if (tsActive.hallShareMaxTimes != null) {
				data.hallShareMaxTimes = tsActive.hallShareMaxTimes;
			}
			if (tsActive.hallShareCoinCost != null) {
				data.hallShareCoinCost = tsActive.hallShareCoinCost;
			}
		}
	};
}
