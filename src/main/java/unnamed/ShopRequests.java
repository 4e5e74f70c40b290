/*
 * A static facade over the shop service, used by screens to load shop data, pay, send gifts and
 * withdraw money. Each method looks up the ShopService from ModuleScopes.payScope when it is
 * called and forwards to it, adding fixed paging windows, payment channel strings or request
 * types. Results come back through the callback passed in, or through the protocol handlers, which
 * fill the UserWalletData store. A few methods read that store, held by DataModules.payData, for
 * state left there by earlier calls: the next page index and the available cash.
 */
package unnamed;

import android.app.Activity;

import com.duowan.more.module.datacenter.tables.JGroupEffect;

import protocol.EntityOpType;
import protocol.ExpressAddr;
import protocol.GiftDonateReq;
import protocol.UserBankInfo;

/**
 * 商城接口调用帮助类
 */
public class ShopRequests {
	
	/**
	 * Page size for the first and later pages of the user's purchase history, and for the single
	 * page that loadProductPage requests.
	 */
	public static int pageSize = 15;
	
	/**
	 * Page size that ShopServiceImpl.loadProducts uses when it continues paging the product list.
	 */
	public static int productPageSize = 15;
	
	/**
	 * Returns the wallet store that ShopServiceImpl binds in its constructor and that its handlers
	 * keep up to date.
	 */
	public static UserWalletData getStore() {
		return DataModules.payData.get(UserWalletData.class);
	}
	
	/**
	 * 请求支付宝链接
	 */
	public static void payByAlipay(Activity activity, int itemId, int num, long targetUid, ShopServiceImpl.PayCallback callback) {
		// "WapApp" is sent as the pay method and "Zfb" as the channel id; the pay method string
		// also goes to the pay callback wrapper.
		ModuleScopes.payScope.get(ShopService.class).createPayOrder(activity, itemId, num, "WapApp", "Zfb", targetUid, callback);
	}
	
	/**
	 * 请求银联跳转链接
	 */
	public static void payByUnionpay(Activity activity, int itemId, int num, long targetUid, ShopServiceImpl.PayCallback callback) {
		// Same flow as payByAlipay, but with pay method "Wap" and channel "Unionpay".
		ModuleScopes.payScope.get(ShopService.class).createPayOrder(activity, itemId, num, "Wap", "Unionpay" , targetUid, callback);
	}

    /**
	 * 加载钻石商品信息
	 */
	public static void loadProductPage(Request.ResponseCallback callback) {
		// Always asks for the first page (index 0, pageSize items), unlike loadProducts.
		ModuleScopes.payScope.get(ShopService.class).loadProductPage(0, pageSize, callback);
	}
    public static void loadProducts(Request.ResponseCallback callback) {
        // Continues from the product list's next index in the store, so repeated calls fetch
        // successive pages.
        ModuleScopes.payScope.get(ShopService.class).loadProducts(callback);
    }

	/**
	 * 加载普通礼物信息
	 */
	public static void loadNormalGifts(Request.ResponseCallback callback) {
		// One fixed window: the first 100 normal gifts.
		ModuleScopes.payScope.get(ShopService.class).loadNormalGifts(0, 100, callback);
	}


	/**
	 * 加载热点礼物信息
	 */
	public static void loadStampGifts(Request.ResponseCallback callback) {
		ModuleScopes.payScope.get(ShopService.class).loadStampGifts(0, 100, callback);
	}

	/**
	 * 赠送礼物
	 */
	public static void donateGift(int giftNum, long topMicUid, int giftId, Request.ResponseCallback callback) {
		// Only Normal donations go through here; topMicUid becomes the donee id.
		ModuleScopes.payScope.get(ShopService.class).donateGift(giftNum, topMicUid, giftId, GiftDonateReq.Type.Normal, callback);
	}

	/**
	 * 钻石充值礼包列表
	 */
	public static void loadShopCoins(Request.ResponseCallback callback) {
		ModuleScopes.payScope.get(ShopService.class).loadShopCoins(0, 20, callback);
	}

	/**
	 * 充值成功后反馈服务器
	 */
	public static void submitBuyFeedback(long orderId, Request.ResponseCallback callback) {
		ModuleScopes.payScope.get(ShopService.class).submitBuyFeedback(orderId, callback);
	}

	/**
	 * 加载我的商品购买历史
	 */
	public static void loadMyProducts(Request.ResponseCallback callback) {
		// Starts the history again at index 0.
		ModuleScopes.payScope.get(ShopService.class).loadMyProducts(0, pageSize, callback);
	}

	/**
	 * 加载更多我的商品购买历史
	 */
	public static void loadMoreMyProducts(Request.ResponseCallback callback) {

		// The start index comes from the pages that onSyncUserProductList has already added. With
		// two pages of 15 stored, the request would start at whatever nextIndex reports, typically
		// 30, so loadMyProducts must have run first.
		ModuleScopes.payScope.get(ShopService.class).loadMyProducts(((UserWalletData) DataModules.payData.get()).myProductList.nextIndex(), pageSize, callback);

	}
	public static void loadUserGifts(long uid, Request.ResponseCallback callback) {
		// Asks for the summary form (isSummary true), which the handler stores in the user's
		// giftSummaryList rather than giftSummaryList's detailed counterpart userGiftList.
		ModuleScopes.payScope.get(ShopService.class).loadUserGifts(uid, 0, 100, true, callback);
	}


	public static void saveExpressAddr(ExpressAddr addr, EntityOpType opType, int uPid, Request.ResponseCallback callback) {
		ModuleScopes.payScope.get(ShopService.class).saveExpressAddr(addr, opType, uPid, callback);
	}

	public static ExpressAddr buildExpressAddr(Integer id, String mobile, String qq, String address) {
		return ModuleScopes.payScope.get(ShopService.class).buildExpressAddr(id, mobile, qq, address);
	}

	public static void getPayMethods(Request.ResponseCallback callback) {
		ModuleScopes.payScope.get(ShopService.class).getPayMethods(callback);
	}

	public static void getBankInfo(Request.ResponseCallback callback) {
		// A Get operation with no entity reads the saved bank info through the same request that
		// adds and modifies it.
		ModuleScopes.payScope.get(ShopService.class).saveBankInfo(EntityOpType.EntityOpType_Get, null, callback);
	}

	/**
	 * 保存银行卡信息
	 */
	public static void saveBankInfo(long id, String name, String identifyNo, String gender, String area, String bankName,
									String bankNo, String mobile, Request.ResponseCallback callback) {
		UserBankInfo bankInfo = ModuleScopes.payScope.get(ShopService.class).buildBankInfo(id, name, identifyNo, gender, area, bankName, bankNo, mobile);
		// An id of 0 marks a new record, so it is added, and buildBankInfo leaves the id unset.
		// Any other id, for example 42, modifies the record with that id.
		if (id == 0) {
			ModuleScopes.payScope.get(ShopService.class).saveBankInfo(EntityOpType.EntityOpType_Add, bankInfo, callback);
		} else {
			ModuleScopes.payScope.get(ShopService.class).saveBankInfo(EntityOpType.EntityOpType_Modify, bankInfo, callback);
		}
	}

	/**
	 * 提现
	 * @param cash 金额
	 */
	public static void withdrawCash(int cash, Request.ResponseCallback callback) {
		ModuleScopes.payScope.get(ShopService.class).withdrawCash(cash, false, callback);
	}

	public static void withdrawAll(Request.ResponseCallback callback) {
		// Withdraws the cached cashAvailable, which onUserMoneyState sets after loadMoneyStat,
		// with the withdraw-all flag set to true.
		ModuleScopes.payScope.get(ShopService.class).withdrawCash(getStore().cashAvailable, true, callback);
	}


	public static void loadGroupEffects(boolean isReload) {
		UserWalletData store = DataModules.payData.get(UserWalletData.class);
		// When isReload is true and effects are already cached, nothing is sent. When isReload is
		// false, the first 100 effects are always requested again.
		if (isReload && !store.effects.isEmpty()) {
			return;
		}
		ModuleScopes.payScope.get(ShopService.class).loadGroupEffects(0, 100);
	}

	/**
	 * 实际上播放的是本地的音效,这里取出本地音效路径
	 */
	public static String getEffectAudioPath(JGroupEffect info) {
		if (info.audioUrl == null) {
			return null;
		}
		String[] urlArr = info.audioUrl.split("/");
		// Keeps only the last path segment and puts it under the local voice folder: "x/y/a.mp3"
		// gives "a.mp3" under VOICE_FILE_ROOT_PATH. A URL made only of slashes splits to an empty
		// array, so the URL is returned unchanged.
		return urlArr.length >= 1 ? StringUtils.concat(SoundDataStore.VOICE_FILE_ROOT_PATH, urlArr[urlArr.length - 1]) : info.audioUrl;
	}


}
