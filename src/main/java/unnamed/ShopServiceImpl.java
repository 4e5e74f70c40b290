/*
 * Implements ShopService by building protocol request messages and sending each with a 15-second
 * timeout. The constructor binds one UserWalletData store into DataModules.payData and registers
 * the object with ProtocolRequestBuilder. The @ProtocolHandler methods receive responses to these
 * requests, and heartbeats, and write the results into that shared store as pages, lists and keyed
 * values. Callers read the store, often through ShopRequests. A pay order goes from createPayOrder
 * to a PayCallback wrapper, and then to openPayUrl, which opens a pay page, or to runAliPay, which
 * runs on a worker thread. A user change clears the cached gift, effect and bank data. The gift
 * list version is kept in store.totalIncome so that heartbeats can tell when to reload the gift
 * lists.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.duowan.fw.FwEventAnnotation;
import com.duowan.more.R;
import com.duowan.more.module.DThread;
import com.duowan.more.module.datacenter.tables.JGiftInfo;
import com.duowan.more.module.datacenter.tables.JGroupEffect;
import com.duowan.more.module.datacenter.tables.JUserActiveData;
import com.duowan.more.module.datacenter.tables.JUserInfo;
import com.squareup.wire.Wire;

import java.util.ArrayList;
import java.util.List;

import protocol.BankListReq;
import protocol.EntityOpType;
import protocol.ExpressAddr;
import protocol.GiftDonateReq;
import protocol.GiftInfo;
import protocol.GiftListReq;
import protocol.GiftListRes;
import protocol.GiftType;
import protocol.GroupEffect;
import protocol.GroupEffectListReq;
import protocol.GroupEffectListRes;
import protocol.GroupEffectSendReq;
import protocol.PType;
import protocol.ProductBuyReq;
import protocol.ProductListReq;
import protocol.ProductListRes;
import protocol.SPGoldCoin;
import protocol.SPGroup;
import protocol.SPShop;
import protocol.SPUser;
import protocol.ShopCoin;
import protocol.ShopCoinListReq;
import protocol.ShopCoinListRes;
import protocol.UserBankInfo;
import protocol.UserBankInfoOpReq;
import protocol.UserDiamondBuyFeedbackReq;
import protocol.UserDiamondBuyReq;
import protocol.UserDiamondBuyRes;
import protocol.UserDiamondPayMethod;
import protocol.UserDiamondPayMethodReq;
import protocol.UserDiamondPayMethodRes;
import protocol.UserExpressAddrOpReq;
import protocol.UserGift;
import protocol.UserGiftListReq;
import protocol.UserGiftListRes;
import protocol.UserGiftSummary;
import protocol.UserHeartBeat;
import protocol.UserMoneyStatReq;
import protocol.UserMoneyStatRes;
import protocol.UserProduct;
import protocol.UserProductListReq;
import protocol.UserProductListRes;
import protocol.UserWithdrawReq;

public class ShopServiceImpl extends AppContext implements ShopService {

	/**
	 * The single wallet store that all handlers write to. The constructor binds it so that
	 * DataModules.payData returns this instance.
	 */
	UserWalletData store = new UserWalletData();
	
	public ShopServiceImpl() {
		// Binding comes before handler registration, so the store is in place before any response
		// can be handled.
		DataModules.payData.bind(this, store);
		Tracer.acquire(this);
		ProtocolRequestBuilder.register(this);
	}

	@ProtocolHandler(type = 1, subType = 5)
	public void onGiftListVersion(Response res) {
		UserHeartBeat response = res.getBody().userHeartBeat;
		// The heartbeat's gift list version is compared with the one last saved by onSyncGiftList.
		// With 3 saved and 4 received, both lists are reloaded; with 4 received again, nothing
		// happens. A null version is ignored.
		if (response.giftListVersion != null && response.giftListVersion > store.totalIncome) {
			// A null callback is passed, so the reloaded lists reach callers only through the
			// store.
			loadNormalGifts(0, 100, null);
			loadStampGifts(0, 100, null);
		}
	}

	@FwEventAnnotation(event = "E_UserChange")
	public void onUserChange(EventBus.Event2 event) {
		store.normalGiftList.clear();
		store.stampGiftList.clear();
		store.effects.clear();
		store.bankInfo = null;
		// Resetting the version to 0 means the next heartbeat with any positive gift list version
		// reloads the lists for the new user.
		store.totalIncome = 0;
	}


	/**
	 * 提现
	 * @param cash 金额
	 * @param withdrawAll 是否全部提现
	 */
	@Override
	public void withdrawCash(int cash, boolean withdrawAll, Request.ResponseCallback callback) {
		// The check flag carries withdrawAll.
		UserWithdrawReq req = UserWithdrawReq.newBuilder().cash(cash).check(withdrawAll).build();
		// The caller's callback is wrapped in DelegatingProtoCallback rather than passed directly.
		Request.create(PType.PShop, SPShop.PUserWithdrawReq, SPShop.PUserWithdrawRes, ProtocolRequestBuilder.builder()
				.userWithdrawReq(req).build()).timeout(15000L).callback(new DelegatingProtoCallback(this, callback)).send();
	}


	@Override
	public void loadGroupEffects(int index, int fetchs) {
		GroupEffectListReq req = GroupEffectListReq.newBuilder().index(index).fetchs(fetchs).build();
		// No callback is attached; the list reaches the store through onGroupEffectList.
		Request.create(PType.PGroup, SPGroup.PGroupEffectListReq, SPGroup.PGroupEffectListRes, ProtocolRequestBuilder.builder()
				.groupEffectListReq(req).build()).timeout(15000L).send();
	}

	@ProtocolHandler(type = 5, subType = 106, flags = 4)
	public void onGroupEffectList(Response res) {
		// A failed response leaves the cached effects as they were.
		if (res.getBody().result.success) {
			GroupEffectListRes response = res.getBody().groupEffectListRes;
			ArrayList<JGroupEffect> effects = new ArrayList<JGroupEffect>();
			// A null or empty list still replaces the stored effects with an empty list.
			if (response.effects != null && !response.effects.isEmpty()) {
				for (GroupEffect effect : response.effects) {
					effects.add(JGroupEffect.info(effect));
				}
			}
			store.setValue("effects", effects);
			// Downloading starts only after the store holds the new list.
			downloadEffects(effects);
		}
	}

	private void downloadEffects(ArrayList<JGroupEffect> effects) {
		// The download runs on the worker thread, off the caller's thread.
		DThread.post(DThread.RunnableThread.WorkingThread, new GroupEffectDownloader(this, effects));
	}

	@Override
	public void sendGroupEffect(long receiverUid, int effectId) {
		GroupEffectSendReq req = GroupEffectSendReq.newBuilder().effectId(effectId).uid(receiverUid).build();
		Request.create(PType.PGroup, SPGroup.PGroupEffectSendReq, SPGroup.PGroupEffectSendRes, ProtocolRequestBuilder.builder()
				.groupEffectSendReq(req).build()).timeout(15000L).send();
	}

	@Override
	public void loadMoneyStat() {
		UserMoneyStatReq req = UserMoneyStatReq.newBuilder().build();
		Request.create(PType.PShop, SPShop.PUserMoneyStatReq, SPShop.PUserMoneyStatRes, ProtocolRequestBuilder.builder()
				.userMoneyStatReq(req).build()).timeout(15000L).send();
	}

	@ProtocolHandler(type = 17, subType = 33, flags = 4)
	public void onUserMoneyState(Response res) {
		// The body is read before the success check, but it is used only on success.
		UserMoneyStatRes response = res.getBody().userMoneyStatRes;
		if (res.getBody().result.success) {
			// Each stat goes into its own key in the store, and ShopRequests.withdrawAll reads
			// cashAvailable back.
			store.setValue("cashAvailable", response.cashAvailable);
			store.setValue("balanceLastMonty", response.lastMonthMoney);
			store.setValue("withdrawTimes", response.sysWithdrawTimes);
			store.setValue("balanceThisMonth", response.thisMonthMoney);
			store.setValue("withdrawTotal", response.totalWithdraw);
			store.setValue("isBaby", response.isbaby);

			//余额变化同步到JUserActiveData
			JUserActiveData activeData = JUserActiveData.info(AccountApi.getCurrentUid());
			// The total money is copied into the current user's JUserActiveData as well, so data
			// keyed by user sees the new balance.
			activeData.setValue("money", response.totalMoney);
		}
	}

	/**
	 * 保存银行卡信息
	 */
	@Override
	public void saveBankInfo(EntityOpType type, UserBankInfo bankInfo, Request.ResponseCallback callback) {
		UserBankInfoOpReq req = UserBankInfoOpReq.newBuilder().opType(type).entity(bankInfo).build();
		// One request handles Get, Add and Modify, depending on type; BankInfoCallback wraps the
		// caller's callback.
		Request.create(PType.PShop, SPShop.PUserBankInfoOpReq, SPShop.PUserBankInfoOpRes, ProtocolRequestBuilder.builder()
				.userBankInfoOpReq(req).build()).timeout(15000L).callback(new BankInfoCallback(this, callback)).send();
	}

	@Override
	public UserBankInfo buildBankInfo(long id, String name, String identifyNo, String gender, String area, String bankName, String bankNo, String mobile) {
		UserBankInfo.Builder builder = UserBankInfo.newBuilder().name(name).idcode(identifyNo).sex(gender)
				.city(area).mobile(mobile).bankName(bankName).accountNo(bankNo);
		// An id of 0 means the record is new, so no id is sent.
		if (id != 0) {
			builder.id(id);
		}
		return builder.build();
	}

	@Override
	public void getPayMethods(Request.ResponseCallback callback) {
		UserDiamondPayMethodReq req = UserDiamondPayMethodReq.newBuilder().build();
		Request.create(PType.PGoldCoin, SPGoldCoin.PUserDiamondPayMethodReq, SPGoldCoin.PUserDiamondPayMethodRes, ProtocolRequestBuilder.builder()
				.userDiamondPayMethodReq(req).build()).timeout(15000L).callback(callback).send();
	}

	@ProtocolHandler(type = 16, subType = 2, flags = 4)
	public void onUserDiamondPayMethodRes(Response res) {
		if (res.getBody().result.success) {
			UserDiamondPayMethodRes response = res.getBody().userDiamondPayMethodRes;
			// The list is replaced in place, cleared and refilled, and the "payMethods" event is
			// raised once after the whole list is rebuilt.
			store.payMethods.clear();
			if (!response.methods.isEmpty()) {
				for (UserDiamondPayMethod method : response.methods) {
					store.payMethods.add(method);
				}
			}
			store.notifyKvoEvent("payMethods");
		}
	}

	@Override
	public void loadShopCoins(int index, int fetchs, Request.ResponseCallback callback) {
		ShopCoinListReq req = ShopCoinListReq.newBuilder().index(index).fetchs(fetchs).build();
		Request.create(PType.PShop, SPShop.PShopCoinListReq, SPShop.PShopCoinListRes, ProtocolRequestBuilder.builder()
				.shopCoinListReq(req).build()).timeout(15000L).callback(callback).send();
	}

	@ProtocolHandler(type = 17, subType = 24, flags = 4)
	public void onSyncCoinList(Response res) {
		ShopCoinListRes response = res.getBody().shopCoinListRes;
		// An empty page is not added. No success check is made before reading the records.
		if (!response.records.isEmpty()) {
			store.coinList.addPage(response.index, response.records, response.total);
		}
	}

	@Override
	public void buyCoins(ShopCoin coin, UserDiamondPayMethod payMethod, String tel, String cardNum, String cardPass, int count, long targetUid, Request.ResponseCallback callback) {
		UserDiamondBuyReq.Builder build = UserDiamondBuyReq.newBuilder().payMethod(payMethod.payMethod).num(count)
				.chId(payMethod.chId).itemId(coin.itemId).uid(targetUid);
		// Phone number, card number and card password are optional and are sent only when
		// non-null.
		if (tel != null) {
			build.tel(tel);
		}
		if (cardNum != null) {
			build.cardNum(cardNum);
		}
		if (cardPass != null) {
			build.cardPass(cardPass);
		}
		UserDiamondBuyReq req = build.build();
		// Created without the response type, which is then set by the chained calls together with
		// type and subType.
		Request.create(PType.PGoldCoin, SPGoldCoin.PUserDiamondBuyReq, ProtocolRequestBuilder.builder().userDiamondBuyReq(req).build())
				.type(PType.PGoldCoin).subType(SPGoldCoin.PUserDiamondBuyReq).responseType(SPGoldCoin.PUserDiamondBuyRes).timeout(15000L).callback(callback).send();
	}


	/**
	 * chType is sent as the pay method and channelId as chId; payByAlipay sends "WapApp" and
	 * "Zfb". chType also goes to PayCallback.
	 */
	@Override
	public void createPayOrder(Activity activity, int itemId, int num, String chType, String channelId, long targetUid, final PayCallback callback) {
		UserDiamondBuyReq req = UserDiamondBuyReq.newBuilder().payMethod(chType).num(num)
				.chId(channelId).itemId(itemId).uid(targetUid).build();
		// The response goes to a PayCallback wrapper that holds chType, the activity and the
		// caller's callback; openPayUrl and runAliPay take that same activity and callback.
		Request.create(PType.PGoldCoin, SPGoldCoin.PUserDiamondBuyReq, ProtocolRequestBuilder.builder().userDiamondBuyReq(req).build())
				.type(PType.PGoldCoin).subType(SPGoldCoin.PUserDiamondBuyReq).responseType(SPGoldCoin.PUserDiamondBuyRes).timeout(15000L)
				.callback(new unnamed.PayCallback(this, chType, activity, callback)).send();
	}

	/**
	 * Reports the order id before checking the URL, so onOrderCreated is called even when onFail
	 * follows.
	 */
	void openPayUrl(Response res, Activity activity, PayCallback callback) {
		UserDiamondBuyRes response = res.getBody().userDiamondBuyRes;
		callback.onOrderCreated(response.orderid);
		Intent intent = new Intent();
		intent.setAction(Intent.ACTION_VIEW);
		// A null or empty pay URL fails with a localized message. Otherwise the URL is opened with
		// ACTION_VIEW for a result, under request code 55.
		if (response.payurl == null || response.payurl.isEmpty()) {
			callback.onFail(context.getString(R.string.pay_error_url_null), res);
		} else {
			intent.setData(Uri.parse(response.payurl));
			activity.startActivityForResult(intent, 55);
		}
	}

	/**
	 * Reports the order id, then hands the response to AliPayRunnable on the worker thread, which
	 * carries on with the callback and the response.
	 */
	void runAliPay(Activity activity, Response res, PayCallback callback) {
		UserDiamondBuyRes response = res.getBody().userDiamondBuyRes;
		callback.onOrderCreated(response.orderid);
		DThread.post(DThread.RunnableThread.WorkingThread, new AliPayRunnable(this, activity, response, callback, res));
	}

	@Override
	public void submitBuyFeedback(long orderId, Request.ResponseCallback callback) {
		UserDiamondBuyFeedbackReq req = UserDiamondBuyFeedbackReq.newBuilder().orderid(orderId).build();
		Request.create(PType.PGoldCoin, SPGoldCoin.PUserDiamondBuyFeedbackReq, SPGoldCoin.PUserDiamondBuyFeedbackRes, ProtocolRequestBuilder.builder()
				.userDiamondBuyFeedbackReq(req).build()).timeout(15000L).callback(callback).send();
	}

	@Override
	public void loadProducts(Request.ResponseCallback callback) {
		// Continues paging: with the default productPageSize of 15, each call asks for the next 15
		// products after those already stored.
		loadProductPage(store.productlist.nextIndex(), ShopRequests.productPageSize, callback);
	}

	@Override
	public void loadProductPage(int index, int fetchs, Request.ResponseCallback callback) {
		ProductListReq req = ProductListReq.newBuilder().index(index).fetchs(fetchs).build();
		Request.create(PType.PShop, SPShop.PProductListReq, SPShop.PProductListRes, ProtocolRequestBuilder.builder()
				.productListReq(req).build()).timeout(15000L).callback(callback).send();
	}

	@ProtocolHandler(type = 17, subType = 18, flags = 4)
	public void onProductList(Response res) {
		if (res.getBody().result.success) {
			ProductListRes response = res.getBody().productListRes;
			// Only successful, non-empty pages are added, together with the server's total.
			if (!response.products.isEmpty()) {
				int index = response.index;
				int total = response.total;
				store.productlist.addPage(index, response.products, Integer.valueOf(total));
			}
		}
	}

	@Override
	public void buyProduct(int productId, int num, Request.ResponseCallback callback) {
		ProductBuyReq req = ProductBuyReq.newBuilder().num(num).productId(productId).build();
		Request.create(PType.PShop, SPShop.PProductBuyReq, SPShop.PProductBuyRes, ProtocolRequestBuilder.builder()
				.productBuyReq(req).build()).timeout(15000L).callback(callback).send();
	}

	@Override
	public void loadNormalGifts(int index, int fetchs, Request.ResponseCallback callback) {
		// Identical to loadStampGifts except for the gift type; both responses arrive at
		// onSyncGiftList.
		GiftListReq req = GiftListReq.newBuilder().index(index).fetchs(fetchs).giftType(GiftType.GiftTypeNormal).build();
		Request.create(PType.PShop, SPShop.PGiftListReq, SPShop.PGiftListRes, ProtocolRequestBuilder.builder()
				.giftListReq(req).build()).timeout(15000L).callback(callback).send();
	}

	@Override
	public void loadStampGifts(int index, int fetchs, Request.ResponseCallback callback) {
		GiftListReq req = GiftListReq.newBuilder().index(index).fetchs(fetchs).giftType(GiftType.GiftTypeStamp).build();
		Request.create(PType.PShop, SPShop.PGiftListReq, SPShop.PGiftListRes, ProtocolRequestBuilder.builder()
				.giftListReq(req).build()).timeout(15000L).callback(callback).send();
	}

	@ProtocolHandler(type = 17, subType = 2, flags = 4)
	public void onSyncGiftList(Response res) {
		GiftListRes response = res.getBody().giftListRes;
		// The list version is saved in totalIncome, which onGiftListVersion compares against
		// heartbeats.
		if (response.version != null){
			store.totalIncome = response.version;
		}
		// A response with no gift type is treated as the normal list.
		if (response.giftType == null || response.giftType == GiftType.GiftTypeNormal) {
			updateNormalGiftList(response);
		} else if (response.giftType == GiftType.GiftTypeStamp) {
			updateStampGiftList(response);
		}
	}

	private void updateNormalGiftList(GiftListRes ref) {
		// Wire.get swaps a null gift list for the default. An empty result keeps the cached list
		// unchanged instead of clearing it.
		List<GiftInfo> gifts = Wire.get(ref.gifts, GiftListRes.DEFAULT_GIFTS);
		if (!gifts.isEmpty()) {
			List<JGiftInfo> list = new ArrayList<JGiftInfo>(gifts.size());
			for (GiftInfo gift : gifts) {
				list.add(JGiftInfo.info(gift));
			}
			store.normalGiftList.set(list);
		}
	}

	private void updateStampGiftList(GiftListRes ref) {
		List<GiftInfo> gifts = Wire.get(ref.gifts, GiftListRes.DEFAULT_GIFTS);
		if (!gifts.isEmpty()) {
			List<JGiftInfo> list = new ArrayList<JGiftInfo>(gifts.size());
			for (GiftInfo gift : gifts) {
				list.add(JGiftInfo.info(gift));
			}
			store.stampGiftList.set(list);
		}
	}

	@Override
	public void donateGift(int giftNum, long targetUid, int giftId, GiftDonateReq.Type type, Request.ResponseCallback callback) {
		GiftDonateReq req = GiftDonateReq.newBuilder().num(giftNum).doneeId(targetUid).giftId(giftId).type(type).build();
		// ResultCheckCallback wraps the caller's callback.
		Request.create(PType.PShop, SPShop.PGiftDonateReq, SPShop.PGiftDonateRes, ProtocolRequestBuilder.builder()
				.giftDonateReq(req).build()).timeout(15000L).callback(new ResultCheckCallback(this, callback)).send();
	}

    @Override
    public void loadMyProducts(int index, int fetchs, Request.ResponseCallback callback) {
        UserProductListReq req = UserProductListReq.newBuilder().index(index).fetchs(fetchs).build();
        // ForwardCallback2 wraps the caller's callback; the page itself is stored by
        // onSyncUserProductList.
        Request.create(PType.PUser, SPUser.PUserProductListReq, SPUser.PUserProductListRes, ProtocolRequestBuilder.builder()
                .userProductListReq(req).build()).timeout(15000L).callback(new ForwardCallback2(this, callback)).send();
    }

	@ProtocolHandler(type = 2, subType = 115, flags = 4)
    public void onSyncUserProductList(Response res) {
        UserProductListRes response = res.getBody().userProductListRes;
        List<UserProduct> userProducts = response.userProducts;
        // The page is added without an empty or success check; its index and total drive the
        // nextIndex that loadMoreMyProducts uses.
        store.myProductList.addPage(response.index, userProducts, response.total);
    }

	@Override
	public void loadUserGifts(long uid, int index, int fetchs, boolean isSummary, Request.ResponseCallback callback) {
		UserGiftListReq req = UserGiftListReq.newBuilder().userId(uid).index(index).fetchs(fetchs).summary(isSummary).build();
		// ForwardCallbackAlt wraps the caller's callback; the summary flag decides which list the
		// handler fills.
		Request.create(PType.PUser, SPUser.PUserGiftListReq, SPUser.PUserGiftListRes, ProtocolRequestBuilder.builder()
                .userGiftListReq(req).build()).timeout(15000L).callback(new ForwardCallbackAlt(this, callback)).send();
    }


	@ProtocolHandler(type = 2, subType = 113, flags = 4)
	public void onSyncUserGiftList(Response res) {
		UserGiftListRes response = res.getBody().userGiftListRes;
		// The summary flag in the response decides the target. Detailed gifts go into userGiftList
		// and summaries into giftSummaryList, both kept for each user by getUserGiftInfo.
		if (!response.summary) {
			List<UserGift> userGifts = response.userGifts;
			if (!userGifts.isEmpty()) {
				ArrayList<UserGift> infos = new ArrayList<UserGift>();
				for (UserGift userGift : userGifts) {
					infos.add(userGift);
					// Each donor is passed to JUserInfo.info while the gifts are copied.
					JUserInfo.info(userGift.donor);
				}
				UserWalletData.UserGiftInfo info = UserWalletData.UserGiftInfo.getUserGiftInfo(response.userId);
				info.userGiftList.addPage(response.index, infos, response.total);
			}
		} else {
			List<UserGiftSummary> userGiftSummaries = response.userGiftSummaries;
			if (!userGiftSummaries.isEmpty()) {
				ArrayList<UserGiftSummary> infos = new ArrayList<UserGiftSummary>();
				for (UserGiftSummary userGiftSummary : userGiftSummaries) {
					infos.add(userGiftSummary);
				}
				UserWalletData.UserGiftInfo info = UserWalletData.UserGiftInfo.getUserGiftInfo(response.userId);
				info.giftSummaryList.addPage(response.index, infos, response.total);
			}
		}
	}


	@Override
	public void saveExpressAddr(ExpressAddr addr, EntityOpType opType, int uPid, Request.ResponseCallback callback) {
		// productId takes uPid, the product the address belongs to.
		UserExpressAddrOpReq req = UserExpressAddrOpReq.newBuilder().productId(uPid)
				.opType(opType).entity(addr).build();
		Request.create(PType.PUser, SPUser.PUserExpressAddrOpReq, SPUser.PUserExpressAddrOpRes, ProtocolRequestBuilder.builder()
				.userExpressAddrOpReq(req).build()).timeout(15000L).callback(callback).send();
	}

	@Override
	public ExpressAddr buildExpressAddr(Integer id, String mobile, String qq, String address) {
		ExpressAddr.Builder builder = ExpressAddr.newBuilder();
		// The address always carries the current user's uid; each other field is set only when its
		// argument is non-null.
		builder.uid(AccountApi.getCurrentUid());
		if (id != null) {
			builder.id(id);
		}
		if (mobile != null) {
			builder.mobile(mobile);
		}
		if (qq != null) {
			builder.QQ(qq);
		}
		if (address != null) {
			builder.address(address);
		}
		return builder.build();
	}

	@Override
	public void loadBankList(String type, int provinceID, int cityID, Request.ResponseCallback callback) {
		// A single fixed page of up to 500 banks from index 0, filtered by type, province and
		// city.
		BankListReq req = BankListReq.newBuilder().banktype(type).province(provinceID).city(cityID).fetchs(500).index(0).build();
				Request.create(PType.PShop, SPShop.PBankListReq, SPShop.PBankListRes, ProtocolRequestBuilder.builder()
				.bankListReq(req).build()).timeout(15000L).callback(callback).send();
	}

	/**
	 * Reports on a pay order. openPayUrl and runAliPay call onOrderCreated as soon as the order
	 * exists, and onFail carries a message together with the raw response.
	 */
	public interface PayCallback {
		void onSuccess();

		void onFail(String msg, Response res);

		void onTimeOut();

		/**
		 * 		订单创建回调
		 */
		void onOrderCreated(long orderId);
	}


}
