/*
 * Collects every per-user object for one uid into a single in-memory aggregate with no table of
 * its own. The cache's factory builds it once per new key by asking each store for its object.
 * info(uid) returns the cached aggregate, creating it if needed.
 */
package com.duowan.more.module.datacenter.tables;

import unnamed.ChatMessageList;
import unnamed.ChatSessionUtil;
import unnamed.ContactStore.ContactStateEntry;
import unnamed.KvoEntity;
import unnamed.KvoStore;
import unnamed.KvoStore.ObjectFactory;
import unnamed.SendMessageCache;
import unnamed.UserImageList;
import unnamed.UserRankTempValue;
import unnamed.UserWalletData.UserGiftInfo;

public class JUserComplex extends KvoEntity {

	public long uid;

	public JUserInfo uinfo;
	public JContactInfo contact;
	public JUserStatData state;
	public JUserActiveData active;
	public JUserForbidInfo forbid;

	public UserImageList images;
	public UserGiftInfo gift;

	public ContactStateEntry ucontact;
	public ChatMessageList message;

	public SendMessageCache sending;

	public UserRankTempValue rank;

	/**
	 * Each field keeps the object that its store returned when the aggregate was created. The
	 * aggregate does not reload these objects later.
	 */
	public static KvoStore cache = KvoStore.create("usercomplex", 0, new ObjectFactory() {
		@Override
		public Object newObject(Object key) {
			JUserComplex data = new JUserComplex();
			data.uid = Long.class.cast(key);
			data.uinfo = JUserInfo.info(data.uid);
			data.contact = JContactInfo.info(data.uid);
			data.state = JUserStatData.info(data.uid);
			data.active = JUserActiveData.info(data.uid);
			data.forbid = JUserForbidInfo.info(data.uid);

			data.images = UserImageList.obtain(data.uid);
			data.gift = UserGiftInfo.getUserGiftInfo(data.uid);

			data.ucontact = ContactStateEntry.forUid(data.uid);
			data.message = ChatSessionUtil.getUserSession(data.uid);

			data.sending = ChatSessionUtil.getUserMessageStore(data.uid);

			data.rank = UserRankTempValue.obtain(data.uid);
			return data;
		}
	});

	public static JUserComplex info(long uid) {
		// Fetches with true as the second argument and casts the entry to JUserComplex.
		return cache.get(uid, true).cast(JUserComplex.class);
	}
}
