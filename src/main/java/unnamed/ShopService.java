/*
 * The contract for the shop and payment module: wallet, withdrawals, pay orders, products, gifts,
 * bank info, shipping addresses and group effects. Most methods are asynchronous. They send one
 * request and report through a Request.ResponseCallback, or a PayCallback for pay orders, and
 * response handlers in the implementation also write the shared wallet store. The build methods
 * are synchronous: they only assemble protocol entities, which callers then pass to the save
 * methods. Paging methods take a start index and a fetch count.
 */
package unnamed;

import android.app.Activity;

import protocol.EntityOpType;
import protocol.ExpressAddr;
import protocol.GiftDonateReq;
import protocol.ShopCoin;
import protocol.UserBankInfo;
import protocol.UserDiamondPayMethod;

/**
 * ShopRequests reaches every implementation through ModuleScopes.payScope rather than constructing
 * it directly.
 */
public interface ShopService {

	/**
	 * 提现
	 * @param cash 金额
	 * @param withdrawAll 是否全部提现
	 */
	void withdrawCash(int cash, boolean withdrawAll, Request.ResponseCallback callback);


	/**
	 * 请求充值跳转链接
	 */
	void createPayOrder(Activity activity, int itemId, int num, String chType, String channelId, long targetUid, ShopServiceImpl.PayCallback callback);


	/**
	 * 充值成功后反馈服务器
	 */
	void submitBuyFeedback(long orderId, Request.ResponseCallback callback);

	/**
	 * 获取充值支付方式
	 */
	void getPayMethods(Request.ResponseCallback callback);


	/**
	 * 加载钻石商品信息
	 */
	void loadProducts(Request.ResponseCallback callback);

	/**
	 * 获取跳转支付 银行列表
	 * @param type 跳转类型
	 * @param provinceID 省
	 * @param cityID 市
	 * @param callback 回调
	 */
	void loadBankList(String type, int provinceID, int cityID, Request.ResponseCallback callback);

	/**
	 * 加载钻石商品信息
	 */
	void loadProductPage(int index, int fetchs, Request.ResponseCallback callback);
	/**
	 * 保存银行卡信息
	 */
	void saveBankInfo(EntityOpType entityOpType, UserBankInfo bankInfo, Request.ResponseCallback callback);

	/**
	 * 加载普通礼物信息
	 */
	void loadNormalGifts(int index, int fetchs, Request.ResponseCallback callback);

	/**
	 * 加载热点礼物信息
	 */
	void loadStampGifts(int index, int fetchs, Request.ResponseCallback callback);




	/**
	 * 钻石充值礼包列表
	 */
	void loadShopCoins(int index, int fetchs, Request.ResponseCallback callback);



	/**
	 * 购买充值礼包
	 * @param tel 手机号
	 * @param cardNum 卡序列号
	 * @param cardPass 卡密码
	 */
	void buyCoins(ShopCoin coin, UserDiamondPayMethod payMethod, String tel, String cardNum, String cardPass, int count, long targetUid, Request.ResponseCallback callback);


	/**
	 * 加载我的商品购买历史
	 */
	void loadMyProducts(int index, int fetchs, Request.ResponseCallback callback);

	/**
	 * 购买商品
	 */
	void buyProduct(int productId, int num, Request.ResponseCallback callback);


	/**
	 * 赠送礼物
	 * @param targetUid 目标用户的UID
	 */
	void donateGift(int giftNum, long targetUid, int giftId, GiftDonateReq.Type type, Request.ResponseCallback callback);

	/**
	 * 加载用户礼物信息
	 */
	void loadUserGifts(long uid, int index, int fetchs, boolean isSummary, Request.ResponseCallback callback);

	/**
	 * productId is the product the address is attached to; entityOpType selects the operation on
	 * the address.
	 */
	void saveExpressAddr(ExpressAddr addr, EntityOpType entityOpType, int productId, Request.ResponseCallback callback);

	/**
	 * Builds the entity without sending it; the implementation leaves null arguments unset.
	 */
	ExpressAddr buildExpressAddr(Integer id, String mobile, String qq, String address);

	/**
	 * An id of 0 means a new record, and the implementation then sets no id.
	 */
	UserBankInfo buildBankInfo(long id, String name, String identifyNo, String gender, String area, String bankName,
							   String bankNo, String mobile);

	/**
	 * Takes no callback; the result reaches callers only through the store's effects list.
	 */
	void loadGroupEffects(int index, int fetchs);

	/**
	 * Takes no callback, so callers get no result for this request.
	 */
	void sendGroupEffect(long receiverUid, int effectId);

	/**
	 * Takes no callback; the returned figures are written into the wallet store by the response
	 * handler.
	 */
	void loadMoneyStat();

}
