/*
 * Declares the red packet operations an implementation must provide: sending, grabbing, and
 * requesting status, gift lists, bless data, records, config, single packet info and per-group
 * lists. A group's list is requested by its gid, and a packet's records by its enid together with
 * whether the caller is the sponsor.
 */
package unnamed;

import protocol.RedPacketInfo;

/**
 * Red packet network requests. Each passes its outcome to the supplied Request.ResponseCallback.
 */
public interface RedPacketCallbacks {
	public void sendRedPacket(RedPacketInfo redPacketInfo, boolean save, Request.ResponseCallback callback);

	public void requestRedPacketStatus(Request.ResponseCallback callback);

	public void grabRedPacket(long enid, int needResult, Request.ResponseCallback callback);

	public void requestGiftList(Request.ResponseCallback callback);

	public void requestUserBlessInfo(Request.ResponseCallback callback);

	public void requestBlessList(Request.ResponseCallback callback);

	public void requestRedPacketRecord(long enid, boolean isSponsor, Request.ResponseCallback callback);

	public void requestRedPacketConfig(Request.ResponseCallback callback);

	public void requestRedPacketInfo(int id, Request.ResponseCallback callback);

	public void requestRedPacketList(long gid, boolean refresh, Request.ResponseCallback callback);

	public void requestBlessInfo(Request.ResponseCallback callback);

}
