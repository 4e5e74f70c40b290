/*
 * Issues the red packet requests and folds their responses into shared observable state. Each
 * request method builds a protocol message and sends it with a 15-second timeout. A small wrapper
 * callback relays the reply to the caller's callback and, for some requests, adjusts local data.
 * The @ProtocolHandler methods read response bodies into the RedPacketState fields, into per-group
 * ShowRedPacketList objects, or into the user's coin data. Paged lists are continued by asking the
 * list for its nextIndex, so a later page depends on earlier pages having arrived. The user-change
 * handler clears all of this state and the item caches.
 */
package unnamed;

import com.duowan.fw.FwEventAnnotation;
import com.duowan.more.module.datacenter.tables.JUserActiveData;
import com.duowan.more.module.datacenter.tables.JUserInfo;

import java.util.ArrayList;

import protocol.BlessGiftExchangeReq;
import protocol.BlessGiftInfo;
import protocol.BlessGiftListReq;
import protocol.BlessGiftListRes;
import protocol.PType;
import protocol.RedPacketAddReq;
import protocol.RedPacketBlessInfo;
import protocol.RedPacketInfo;
import protocol.RedPacketRankListReq;
import protocol.RedPacketRankListRes;
import protocol.RedPacketRecord;
import protocol.RedPacketTakeReq;
import protocol.RedPacketTakeRes;
import protocol.SPRedPacket;
import protocol.ShowRedPacketListReq;
import protocol.ShowRedPacketListRes;
import protocol.UserRedPacketStatReq;
import protocol.UserRedPacketStatRes;

public class RedPacketManager extends AppContext implements RedPacketCallbacks {

    /**
     * The single state object every handler writes to; the constructor binds it to
     * DataModules.redPacketData so observers can see it.
     */
    private RedPacketState state = new RedPacketState();

    /**
     * Binding the state, registering with ProtocolRequestBuilder and acquiring the Tracer all
     * happen at construction, so the annotated handlers are wired from the start.
     */
    public RedPacketManager() {
        DataModules.redPacketData.bind(this, state);
        ProtocolRequestBuilder.register(this);
        Tracer.acquire(this);

    }

    /**
     * Resets the counters to zero and empties both lists and both item caches, so no figures from
     * the previous user remain.
     */
    @FwEventAnnotation(event = "E_UserChange_After")
    public void onUserChangeBefore(EventBus.Event2 event) {
        state.setValue(RedPacketState.Kvo_sendNum, 0);
        state.setValue(RedPacketState.Kvo_sendSum, 0L);
        state.setValue(RedPacketState.Kvo_recvNum, 0);
        state.setValue(RedPacketState.Kvo_recvSum, 0L);
        state.blessList.clear();
        state.blessGiftList.clear();
        RedPacketBlessInfoItem.cache.clear();
        BlessGiftItem.giftCache.clear();

    }

    /**
     * Asks for the user's red packet statistics with detail set to true; the counters and bless
     * list are filled by onGetUserRedPacketState.
     */
    @Override
    public void requestBlessList(Request.ResponseCallback cb) {
        UserRedPacketStatReq req = UserRedPacketStatReq.newBuilder()
                .detail(true)
                .build();

        Request.create()
                .body(ProtocolRequestBuilder.builder().userRedPacketStatReq(req).build())
                .type(PType.PRedPacket)
                .subType(SPRedPacket.PUserRedPacketStatReq)
                .responseType(SPRedPacket.PUserRedPacketStatRes)
                .timeout(15000L)
                .callback(new UserStatCallback(this, cb))
                .send();

    }

    /**
     * Missing counters in the body default to 0, so a sparse response zeroes them rather than
     * leaving old values.
     */
    @ProtocolHandler(type = 33, subType = 14, flags = 4)
    public void onGetUserRedPacketState(Response res) {
        UserRedPacketStatRes body = res.getBody().userRedPacketStatRes;

        state.setValue(RedPacketState.Kvo_sendNum, body.sendNum == null ? 0 : body.sendNum.intValue());
        state.setValue(RedPacketState.Kvo_sendSum, body.sendSum == null ? 0L : body.sendSum.longValue());
        state.setValue(RedPacketState.Kvo_recvNum, body.recvNum == null ? 0 : body.recvNum.intValue());
        state.setValue(RedPacketState.Kvo_recvSum, body.recvSum == null ? 0L : body.recvSum.longValue());

        ArrayList<RedPacketBlessInfoItem> list = new ArrayList<RedPacketBlessInfoItem>();
        for (RedPacketBlessInfo info : body.blessList) {
            RedPacketBlessInfoItem item = RedPacketBlessInfoItem.fromInfo(info);
            list.add(item);
        }
        // Replaces the whole bless list with this response rather than appending to it.
        state.blessList.set(list);
    }

    /**
     * The four methods below all call requestRankList with a page size of 20; they differ only in
     * the sponsor flag and whether the index is 0 or the list's nextIndex.
     */
    @Override
    public void requestBlessInfo(Request.ResponseCallback cb) {
        requestRankList(true, 0, 20, cb);
    }

    @Override
    public void requestRedPacketStatus(Request.ResponseCallback cb) {
        // Continues the sent list from where it stopped; calling this before any page has arrived
        // relies on nextIndex of an empty list.
        requestRankList(true, state.sendList.nextIndex(), 20, cb);
    }

    @Override
    public void requestRedPacketConfig(Request.ResponseCallback cb) {
        requestRankList(false, 0, 20, cb);
    }

    @Override
    public void requestGiftList(Request.ResponseCallback cb) {
        // Continues the received list using receiveList's own next index.
        requestRankList(false, state.receiveList.nextIndex(), 20, cb);
    }

    /**
     * The sponsor flag decides which list the reply lands in: onGetRankList routes pages by the
     * echoed body.sponsor.
     */
    private void requestRankList(boolean mine, int start, int count, Request.ResponseCallback cb) {
        RedPacketRankListReq req = RedPacketRankListReq.newBuilder()
                .index(start)
                .fetchs(count)
                .sponsor(mine)
                .build();

        Request.create()
                .body(ProtocolRequestBuilder.builder().RedPacketRankListReq(req).build())
                .type(PType.PRedPacket)
                .subType(SPRedPacket.PRedPacketRankListReq)
                .responseType(SPRedPacket.PRedPacketRankListRes)
                .timeout(15000L)
                .callback(new RankListCallback(this, cb))
                .send();

    }

    @ProtocolHandler(type = 33, subType = 22, flags = 4)
    public void onGetRedPacketRankList(Response res) {
        RedPacketRankListRes body = res.getBody().RedPacketRankListRes;

        // A missing total defaults to 0; it is passed to addPage along with each page.
        int totalResults = body.totalresults == null ? 0 : body.totalresults;

        ArrayList<RedPacketRecordItem> list = new ArrayList<RedPacketRecordItem>();
        for (RedPacketRecord record : body.records) {
            // Each record is converted with the sponsor flag, so the same record type serves both
            // the sent and received views.
            RedPacketRecordItem item = RedPacketRecordItem.fromRecord(record, body.sponsor);
            list.add(item);
        }


        // The page is stored at body.index, as echoed by the server, not at the index that was
        // requested locally.
        if (body.sponsor) state.sendList.addPage(body.index, list, totalResults);
        else state.receiveList.addPage(body.index, list, totalResults);
    }

    /**
     * Fetches the first 10 entries of the group's list; requestRedPacketRecord below continues
     * from the list's next index.
     */
    @Override
    public void requestRedPacketList(long gid, boolean onlyLatest, Request.ResponseCallback cb) {
        requestShowList(gid, onlyLatest, 0, 10, cb);
    }

    @Override
    public void requestRedPacketRecord(long gid, boolean onlyLatest, Request.ResponseCallback cb) {
        // ShowRedPacketList.get(gid) gives the per-group list whose nextIndex sets the
        // continuation point.
        ShowRedPacketList list = ShowRedPacketList.get(gid);
        int index = list.redPacketList.nextIndex();
        requestShowList(gid, onlyLatest, index, 10, cb);
    }

    /**
     * The onlyLatest argument is sent as the request's empty field.
     */
    private void requestShowList(long gid, boolean onlyLatest, int index, int count, Request.ResponseCallback cb) {
        ShowRedPacketListReq req = ShowRedPacketListReq.newBuilder()
                .gid(gid)
                .index(index)
                .fetchs(count)
                .empty(onlyLatest)
                .build();

        Request.create()
                .body(ProtocolRequestBuilder.builder().showRedPacketListReq(req).build())
                .type(PType.PRedPacket)
                .subType(SPRedPacket.PShowRedPacketListReq)
                .responseType(SPRedPacket.PShowRedPacketListRes)
                .timeout(15000L)
                .callback(new ShowListCallback(this, cb))
                .send();

    }

    @ProtocolHandler(type = 33, subType = 12, flags = 4)
    public void onGetShowRedPacketList(Response res) {
        ShowRedPacketListRes body = res.getBody().showRedPacketListRes;
        // The list is looked up by the gid echoed in the response, so replies for different groups
        // update separate lists.
        ShowRedPacketList itemList = ShowRedPacketList.get(body.gid);
        // A missing total sets totalNum to 0.
        itemList.setValue("totalNum", body.totalredpacket == null ? 0 : body.totalredpacket.intValue());

        if (CollectionUtils.isEmpty(body.items)) {
            // an empty first page clears the list; an empty page means nothing more to load
            if (body.index == 0) {
                itemList.redPacketList.clear();
            }
            // The explicit notifyKvoEvent makes sure observers hear about the end marker even when
            // no items were added.
            itemList.redPacketList.markEnd();
            itemList.notifyKvoEvent("redPacketList");
        } else {
            ArrayList<ShowRedPacketInfoItem> list = new ArrayList<ShowRedPacketInfoItem>();
            for (RedPacketInfo info : body.items) {
                ShowRedPacketInfoItem item = ShowRedPacketInfoItem.fromInfo(info);
                list.add(item);
            }
            // Non-empty pages are stored at body.index; this branch does not call markEnd.
            itemList.redPacketList.addPage(body.index, list);
        }
    }




    /**
     * Sends a bless-gift exchange for itemId; BlessExchangeCallback2 updates that gift's remaining
     * count and refreshes stats on success.
     */
    @Override
    public void requestRedPacketInfo(int itemId, Request.ResponseCallback cb) {
        BlessGiftExchangeReq req = BlessGiftExchangeReq.newBuilder()
                .itemId(itemId)
                .build();

        Request.create()
                .body(ProtocolRequestBuilder.builder().blessGiftExchangeReq(req).build())
                .type(PType.PRedPacket)
                .subType(SPRedPacket.PBlessGiftExchangeReq)
                .responseType(SPRedPacket.PBlessGiftExchangeRes)
                .timeout(15000L)
                .callback(new BlessExchangeCallback2(this, cb, itemId))
                .send();

    }

    /**
     * Requests the bless-gift list with an empty request; onGetBlessGiftList replaces
     * blessGiftList with the result.
     */
    @Override
    public void requestUserBlessInfo(Request.ResponseCallback cb) {
        BlessGiftListReq req = BlessGiftListReq.newBuilder().build();

        Request.create()
                .body(ProtocolRequestBuilder.builder().blessGiftListReq(req).build())
                .type(PType.PRedPacket)
                .subType(SPRedPacket.PBlessGiftListReq)
                .responseType(SPRedPacket.PBlessGiftListRes)
                .timeout(15000L)
                .callback(new BlessListCallback(this, cb))
                .send();
    }

    @ProtocolHandler(type = 33, subType = 32, flags = 4)
    public void onGetBlessGiftList(Response res) {
        BlessGiftListRes body = res.getBody().blessGiftListRes;
        ArrayList<BlessGiftItem> list = new ArrayList<BlessGiftItem>();
        for (BlessGiftInfo info : body.items) {
            BlessGiftItem item = BlessGiftItem.fromProto(info);
            list.add(item);
        }
        // Replaces the whole bless-gift list, so gifts missing from the response disappear
        // locally.
        state.blessGiftList.set(list);
    }



    /**
     * AddRedPacketCallback keeps info so it can deduct info.coins from the local balance once the
     * server reports success.
     */
    @Override
    public void sendRedPacket(RedPacketInfo info, boolean disableNotice, Request.ResponseCallback cb) {
        RedPacketAddReq req = RedPacketAddReq.newBuilder()
                .item(info)
                .disablenotice(!disableNotice)
                .build();

        Request.create()
                .body(ProtocolRequestBuilder.builder().RedPacketAddReq(req).build())
                .type(PType.PRedPacket)
                .subType(SPRedPacket.PRedPacketAddReq)
                .responseType(SPRedPacket.PRedPacketAddRes)
                .timeout(15000L)
                .callback(new AddRedPacketCallback(this, cb, info))
                .send();

    }

    /**
     * The bid argument is sent in the request's gid field.
     */
    @Override
    public void grabRedPacket(long bid, int itemId, Request.ResponseCallback cb) {
        RedPacketTakeReq req = RedPacketTakeReq.newBuilder()
                .gid(bid)
                .itemId(itemId)
                .build();

        Request.create()
                .body(ProtocolRequestBuilder.builder().RedPacketTakeReq(req).build())
                .type(PType.PRedPacket)
                .subType(SPRedPacket.PRedPacketTakeReq)
                .responseType(SPRedPacket.PRedPacketTakeRes)
                .timeout(15000L)
                .callback(new TakeRedPacketCallback(this, cb))
                .send();

    }

    /**
     * Acts only on success: it credits the taken coins to the current user's local balance and
     * records any bless info.
     */
    @ProtocolHandler(type = 33, subType = 4, flags = 4)
    public void onRecvRedPacket(Response res) {

        if (res.getBody().result.success) {
            RedPacketTakeRes response = res.getBody().RedPacketTakeRes;
            // The return value is ignored, so the call is made only for what JUserInfo.info does
            // with response.user.
            JUserInfo.info(response.user);
            JUserActiveData data = JUserActiveData.info(AccountApi.getCurrentUid());
            // Adds response.coins with no cap: 70 coins plus a 25-coin take gives 95.
            data.setValue("coins", data.coins + response.coins);
            if (response.bless != null) {
                // The result is discarded, so this call is made only for what fromInfo does with
                // the bless info.
                RedPacketBlessInfoItem.fromInfo(response.bless);
            }
        }
    }
}
