/*
 * Holds one group's red packet list in the JShowRedPacketList store, keyed by gid. get boxes the
 * gid to a Long key and creates an empty list when the cache misses.
 */
package unnamed;

import com.duowan.fw.kvo.KvoAnnotation;

public class ShowRedPacketList extends KvoEntity {
	public static KvoStore cache = KvoStore.create("JShowRedPacketList", new ShowRedPacketListFactory());

	public static ShowRedPacketList get(long gid) {
		return cache.get(gid, true).cast(ShowRedPacketList.class);
	}

	@KvoAnnotation(a = "gid")
	public long gid;

	@KvoAnnotation(a = "totalNum")
	public int totalNum;

	/**
	 * refreshTime and pageSize are plain fields with no KvoAnnotation, unlike gid, totalNum and
	 * the list.
	 */
	public long refreshTime;

	public int pageSize;

	@KvoAnnotation(a = "redPacketList")
	public KvoList<ShowRedPacketInfoItem> redPacketList = new KvoList<ShowRedPacketInfoItem>(this, "redPacketList");
}
