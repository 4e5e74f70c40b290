package unnamed;

import protocol.RedPacketInfo;

/**
 * Red packet network requests. Each passes its outcome to the supplied RequestCallback.
 */
public interface RedPacketCallbacks {
	public void sendRedPacket(RedPacketInfo redPacketInfo, boolean save, NetRequest.RequestCallback callback);

	public void requestRedPacketStatus(NetRequest.RequestCallback callback);

	/**
	 * enid identifies the red packet to grab.
	 */
	public void grabRedPacket(long enid, int needResult, NetRequest.RequestCallback callback);

	public void requestGiftList(NetRequest.RequestCallback callback);

	public void requestUserBlessInfo(NetRequest.RequestCallback callback);

	public void requestBlessList(NetRequest.RequestCallback callback);

	/**
	 * isSponsor selects the sponsor or non-sponsor record for enid.
	 */
	public void requestRedPacketRecord(long enid, boolean isSponsor, NetRequest.RequestCallback callback);

	public void requestRedPacketConfig(NetRequest.RequestCallback callback);

	public void requestRedPacketInfo(int id, NetRequest.RequestCallback callback);

	/**
	 * refresh chooses whether the gid's list is requested afresh.
	 */
	public void requestRedPacketList(long gid, boolean refresh, NetRequest.RequestCallback callback);

	public void requestBlessInfo(NetRequest.RequestCallback callback);

}
