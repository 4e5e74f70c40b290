/*
 * Caches per-user statistics (fans, gift total, image likes and image total) as a KVO entity in a
 * database table keyed by uid. The table controller copies a UserStatDataRes response into the
 * entity, and info(res) sends the response to the row for its userId in the current database.
 */
package com.duowan.more.module.datacenter.tables;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.more.module.datacenter.JDb;
import com.duowan.more.module.datacenter.JDbTableController;

import protocol.UserStatDataRes;

import unnamed.DataCenterDbs;
import unnamed.KvoEntity;
import unnamed.KvoStore;
import unnamed.KvoStore.ObjectFactory;

public class JUserStatData extends KvoEntity {
	public static final String Kvo_uid = "uid";
	public static final String Kvo_fans = "fans";
	public static final String Kvo_gifttotal = "gifttotal";
	public static final String Kvo_imagelikes = "imagelikes";
	public static final String Kvo_imagetotal = "imagetotal";

	public static final JDbTableController<JUserStatData> tableController = new JDbTableController<JUserStatData>(
		JUserStatData.class, 14) {
        public void fromProto(JDb db, JUserStatData dbInfo, Object proto) {
        	// Casts without a check, so another proto type throws. Each count is copied only when
        	// the response holds it, so a partial response leaves the other stored counts
        	// unchanged.
        	UserStatDataRes res = UserStatDataRes.class.cast(proto);
        	if (res.fans != null) {
        		dbInfo.setValue(Kvo_fans, res.fans);
        	}
        	if (res.giftTotal != null) {
        		dbInfo.setValue(Kvo_gifttotal, res.giftTotal);
        	}
        	if (res.imageLikes != null) {
        		dbInfo.setValue(Kvo_imagelikes, res.imageLikes);
        	}
        	if (res.imageTotal != null) {
        		dbInfo.setValue(Kvo_imagetotal, res.imageTotal);
        	}
        }

        @Override
        public Object key(Object... keys) {
            // Only the first key is used as the row key.
            return keys[0];
        }

	};

    public static KvoStore buildCache() {
        return KvoStore.create(JUserStatData.class.getName(), new ObjectFactory() {

            @Override
            public void refreshValues(Object obj, Object proto) {

            }

            @Override
            public Object newObject(Object key) {
                // The key must be a boxed Long; it is copied into uid.
                JUserStatData o = new JUserStatData();
                o.uid = (Long)key;
                return o;
            }

            @Override
            public void cacheKWB() {}

        });
    }

    public static void create(JDb db) {
    	tableController.create(db);
    }

    /**
     * Reads the stored row for uid from the current database without applying any response.
     */
    public static JUserStatData info(long uid) {
    	return tableController.queryRow(DataCenterDbs.getCurrentDb(), uid);
    }

    /**
     * Keys the lookup by res.userId and passes res to the controller as the proto.
     */
    public static JUserStatData info(UserStatDataRes res) {
    	return tableController.queryTarget(DataCenterDbs.getCurrentDb(), res, res.userId);
    }

    /**
     * 用户ID
     */
    @KvoAnnotation(name = Kvo_uid, index = 0, flag = 2)
    public long uid;

    @KvoAnnotation(name = Kvo_fans, index = 1)
    public int fans;

    @KvoAnnotation(name = Kvo_gifttotal, index = 2)
    public int gifttotal;

    @KvoAnnotation(name = Kvo_imagelikes, index = 3)
    public int imagelikes;

    @KvoAnnotation(name = Kvo_imagetotal, index = 4)
    public int imagetotal;

	
}
