package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class ProtoBody extends Message {
	/**
	 * Every tag in this class is above 2047, so each field key takes three varint bytes. For
	 * example, 2196 with the length-delimited wire type gives 2196 * 8 + 2 = 17570, which is above
	 * 16383, the most two bytes can hold. A tag below 16 would need only one byte, but changing a
	 * tag breaks every peer that still uses the old number.
	 */
	@ProtoField(tag = 2196)
	public final AndroidMoreUpdateRes androidMoreUpdateRes;

	@ProtoField(tag = 2194)
	public final ConfigJsonModifyReq configJsonModifyReq;

	@ProtoField(tag = 2213)
	public final MsgReadRevisionGetRes msgReadRevisionGetRes;

	@ProtoField(tag = 2203)
	public final AdModifyReq adModifyReq;

	@ProtoField(tag = 2217)
	public final UserSettingGetRes userSettingGetRes;

	@ProtoField(tag = 2192)
	public final ConfigJsonListReq configJsonListReq;

	@ProtoField(tag = 2222)
	public final ActRegMemberModifyReq actRegMemberModifyReq;

	@ProtoField(tag = 2221)
	public final ActRegMemberAddReq actRegMemberAddReq;

	@ProtoField(tag = 2207)
	public final ConfigJsonActStarReq configJsonActStarReq;

	/**
	 * Request and response types that share a prefix sit on neighbouring tags, for example 2212
	 * for the request and 2213 for the response. This holds for several pairs in the class.
	 */
	@ProtoField(tag = 2212)
	public final MsgReadRevisionGetReq msgReadRevisionGetReq;

	@ProtoField(tag = 2220)
	public final ActMsgModifyReq actMsgModifyReq;

	@ProtoField(tag = 2226)
	public final ActRegMemberListRes actRegMemberListRes;

	@ProtoField(tag = 2214)
	public final UserSettingSetReq userSettingSetReq;

	/**
	 * 2191 is the lowest tag used here and 2226 the highest. The range is not dense: 2204, 2209,
	 * 2211 and 2215 appear on no field in this class. A new slot needs a tag that no declaration
	 * here already uses.
	 */
	@ProtoField(tag = 2191)
	public final ConfigJsonRes configJsonRes;

	@ProtoField(tag = 2219)
	public final ActMsgListRes actMsgListRes;

	@ProtoField(tag = 2224)
	public final ActRegMemberStateRes actRegMemberStateRes;

	@ProtoField(tag = 2197)
	public final AndroidMoreUpdateModifyReq androidMoreUpdateModifyReq;

	@ProtoField(tag = 2201)
	public final AdListReq adListReq;

	@ProtoField(tag = 2199)
	public final ConfigJsonActListRes configJsonActListRes;

	@ProtoField(tag = 2218)
	public final ActMsgListReq actMsgListReq;

	@ProtoField(tag = 2195)
	public final AndroidMoreUpdateReq androidMoreUpdateReq;

	@ProtoField(tag = 2208)
	public final ConfigJsonActRes configJsonActRes;

	@ProtoField(tag = 2210)
	public final MsgReadRevisionSetReq msgReadRevisionSetReq;

	@ProtoField(tag = 2202)
	public final AdListRes adListRes;

	@ProtoField(tag = 2198)
	public final ConfigJsonActListReq configJsonActListReq;

	@ProtoField(tag = 2225)
	public final ActRegMemberListReq actRegMemberListReq;

	@ProtoField(tag = 2223)
	public final ActRegMemberStateReq actRegMemberStateReq;

	@ProtoField(tag = 2206)
	public final ActStarFormReq actStarFormReq;

	@ProtoField(tag = 2216)
	public final UserSettingGetReq userSettingGetReq;

	@ProtoField(tag = 2200)
	public final ConfigJsonActModifyReq configJsonActModifyReq;

	@ProtoField(tag = 2193)
	public final ConfigJsonListRes configJsonListRes;

	@ProtoField(tag = 2205)
	public final AdRemoveReq adRemoveReq;

	/**
	 * Mutable staging area for a ProtoBody. Every field is public and starts out null, and the
	 * message fields above are final. A value therefore has to be placed here before the body is
	 * built, because it cannot be set afterwards.
	 */
	public static final class Builder extends Message.Builder<ProtoBody> {
		/**
		 * This field list follows its own order, not tag order. The setters below are grouped
		 * differently again, so a field's tag is checked on the message declaration, not here.
		 */
		public ConfigJsonRes configJsonRes;
		public ConfigJsonListReq configJsonListReq;
		public ConfigJsonListRes configJsonListRes;
		public ConfigJsonModifyReq configJsonModifyReq;
		public AndroidMoreUpdateReq androidMoreUpdateReq;
		public AndroidMoreUpdateRes androidMoreUpdateRes;
		public AndroidMoreUpdateModifyReq androidMoreUpdateModifyReq;
		public ConfigJsonActListReq configJsonActListReq;
		public ConfigJsonActListRes configJsonActListRes;
		public ConfigJsonActModifyReq configJsonActModifyReq;
		public AdListReq adListReq;
		public AdListRes adListRes;
		public AdModifyReq adModifyReq;
		public AdRemoveReq adRemoveReq;
		public ActStarFormReq actStarFormReq;
		public ConfigJsonActStarReq configJsonActStarReq;
		public ConfigJsonActRes configJsonActRes;
		public MsgReadRevisionSetReq msgReadRevisionSetReq;
		public MsgReadRevisionGetReq msgReadRevisionGetReq;
		public MsgReadRevisionGetRes msgReadRevisionGetRes;
		public UserSettingSetReq userSettingSetReq;
		public UserSettingGetReq userSettingGetReq;
		public UserSettingGetRes userSettingGetRes;
		public ActMsgListReq actMsgListReq;
		public ActMsgListRes actMsgListRes;
		public ActMsgModifyReq actMsgModifyReq;
		public ActRegMemberAddReq actRegMemberAddReq;
		public ActRegMemberModifyReq actRegMemberModifyReq;
		public ActRegMemberStateReq actRegMemberStateReq;
		public ActRegMemberStateRes actRegMemberStateRes;
		public ActRegMemberListReq actRegMemberListReq;

		/**
		 * Each setter stores the given reference as-is and returns this, so calls can be chained.
		 * Passing null clears a slot that was set earlier.
		 */
		public Builder actStarFormReq(ActStarFormReq actStarFormReq) {
			this.actStarFormReq = actStarFormReq;
			return this;
		}
		public Builder actRegMemberAddReq(ActRegMemberAddReq actRegMemberAddReq) {
			this.actRegMemberAddReq = actRegMemberAddReq;
			return this;
		}
		public Builder actRegMemberListReq(ActRegMemberListReq actRegMemberListReq) {
			this.actRegMemberListReq = actRegMemberListReq;
			return this;
		}
		public Builder msgReadRevisionGetRes(MsgReadRevisionGetRes msgReadRevisionGetRes) {
			this.msgReadRevisionGetRes = msgReadRevisionGetRes;
			return this;
		}
		public Builder userSettingGetRes(UserSettingGetRes userSettingGetRes) {
			this.userSettingGetRes = userSettingGetRes;
			return this;
		}
		public Builder configJsonModifyReq(ConfigJsonModifyReq configJsonModifyReq) {
			this.configJsonModifyReq = configJsonModifyReq;
			return this;
		}
		public Builder androidMoreUpdateRes(AndroidMoreUpdateRes androidMoreUpdateRes) {
			this.androidMoreUpdateRes = androidMoreUpdateRes;
			return this;
		}
		public Builder adModifyReq(AdModifyReq adModifyReq) {
			this.adModifyReq = adModifyReq;
			return this;
		}
		public Builder configJsonListReq(ConfigJsonListReq configJsonListReq) {
			this.configJsonListReq = configJsonListReq;
			return this;
		}
		public Builder actRegMemberModifyReq(ActRegMemberModifyReq actRegMemberModifyReq) {
			this.actRegMemberModifyReq = actRegMemberModifyReq;
			return this;
		}
		public Builder configJsonActStarReq(ConfigJsonActStarReq configJsonActStarReq) {
			this.configJsonActStarReq = configJsonActStarReq;
			return this;
		}
		public Builder msgReadRevisionGetReq(MsgReadRevisionGetReq msgReadRevisionGetReq) {
			this.msgReadRevisionGetReq = msgReadRevisionGetReq;
			return this;
		}
		public Builder actMsgModifyReq(ActMsgModifyReq actMsgModifyReq) {
			this.actMsgModifyReq = actMsgModifyReq;
			return this;
		}
		public Builder actRegMemberListRes(ActRegMemberListRes actRegMemberListRes) {
			this.actRegMemberListRes = actRegMemberListRes;
			return this;
		}
		public Builder userSettingSetReq(UserSettingSetReq userSettingSetReq) {
			this.userSettingSetReq = userSettingSetReq;
			return this;
		}
		public Builder configJsonRes(ConfigJsonRes configJsonRes) {
			this.configJsonRes = configJsonRes;
			return this;
		}
		public Builder actMsgListRes(ActMsgListRes actMsgListRes) {
			this.actMsgListRes = actMsgListRes;
			return this;
		}
		public Builder actRegMemberStateRes(ActRegMemberStateRes actRegMemberStateRes) {
			this.actRegMemberStateRes = actRegMemberStateRes;
			return this;
		}
		public Builder androidMoreUpdateModifyReq(AndroidMoreUpdateModifyReq androidMoreUpdateModifyReq) {
			this.androidMoreUpdateModifyReq = androidMoreUpdateModifyReq;
			return this;
		}
		public Builder configJsonActListRes(ConfigJsonActListRes configJsonActListRes) {
			this.configJsonActListRes = configJsonActListRes;
			return this;
		}
		public Builder adListReq(AdListReq adListReq) {
			this.adListReq = adListReq;
			return this;
		}
		public Builder actMsgListReq(ActMsgListReq actMsgListReq) {
			this.actMsgListReq = actMsgListReq;
			return this;
		}
		public Builder androidMoreUpdateReq(AndroidMoreUpdateReq androidMoreUpdateReq) {
			this.androidMoreUpdateReq = androidMoreUpdateReq;
			return this;
		}
		public Builder configJsonActRes(ConfigJsonActRes configJsonActRes) {
			this.configJsonActRes = configJsonActRes;
			return this;
		}
		public Builder msgReadRevisionSetReq(MsgReadRevisionSetReq msgReadRevisionSetReq) {
			this.msgReadRevisionSetReq = msgReadRevisionSetReq;
			return this;
		}
		public Builder adListRes(AdListRes adListRes) {
			this.adListRes = adListRes;
			return this;
		}
		public Builder configJsonActListReq(ConfigJsonActListReq configJsonActListReq) {
			this.configJsonActListReq = configJsonActListReq;
			return this;
		}
		public Builder userSettingGetReq(UserSettingGetReq userSettingGetReq) {
			this.userSettingGetReq = userSettingGetReq;
			return this;
		}
		public Builder configJsonActModifyReq(ConfigJsonActModifyReq configJsonActModifyReq) {
			this.configJsonActModifyReq = configJsonActModifyReq;
			return this;
		}
		public Builder configJsonListRes(ConfigJsonListRes configJsonListRes) {
			this.configJsonListRes = configJsonListRes;
			return this;
		}
		public Builder adRemoveReq(AdRemoveReq adRemoveReq) {
			this.adRemoveReq = adRemoveReq;
			return this;
		}
		public Builder actRegMemberStateReq(ActRegMemberStateReq actRegMemberStateReq) {
			this.actRegMemberStateReq = actRegMemberStateReq;
			return this;
		}
		/**
		 * This setter and the ones after it take types that have no matching slot among the tagged
		 * fields above. A value passed here is never given a tag in this class.
		 */
		public Builder coinAwardRecordReq(CoinAwardRecordReq coinAwardRecordReq) {
			this.coinAwardRecordReq = coinAwardRecordReq;
			return this;
		}
		public Builder coinAwardRecordRes(CoinAwardRecordRes coinAwardRecordRes) {
			this.coinAwardRecordRes = coinAwardRecordRes;
			return this;
		}
		public Builder yYBabyPushListReq(YYBabyPushListReq yYBabyPushListReq) {
			this.yYBabyPushListReq = yYBabyPushListReq;
			return this;
		}
		public Builder yYBabyPushListRes(YYBabyPushListRes yYBabyPushListRes) {
			this.yYBabyPushListRes = yYBabyPushListRes;
			return this;
		}
		public Builder coreUserListReq(CoreUserListReq coreUserListReq) {
			this.coreUserListReq = coreUserListReq;
			return this;
		}
		public Builder coreUserListRes(CoreUserListRes coreUserListRes) {
			this.coreUserListRes = coreUserListRes;
			return this;
		}
		public Builder coreUserModifyReq(CoreUserModifyReq coreUserModifyReq) {
			this.coreUserModifyReq = coreUserModifyReq;
			return this;
		}
		public Builder giftListReq(GiftListReq giftListReq) {
			this.giftListReq = giftListReq;
			return this;
		}
		public Builder giftListRes(GiftListRes giftListRes) {
			this.giftListRes = giftListRes;
			return this;
		}
		public Builder giftAddReq(GiftAddReq giftAddReq) {
			this.giftAddReq = giftAddReq;
			return this;
		}
		public Builder giftDonateReq(GiftDonateReq giftDonateReq) {
			this.giftDonateReq = giftDonateReq;
			return this;
		}
		public Builder userGiftListReq(UserGiftListReq userGiftListReq) {
			this.userGiftListReq = userGiftListReq;
			return this;
		}
		public Builder userGiftListRes(UserGiftListRes userGiftListRes) {
			this.userGiftListRes = userGiftListRes;
			return this;
		}
		public Builder giftInfo(GiftInfo giftInfo) {
			this.giftInfo = giftInfo;
			return this;
		}
		public Builder productListReq(ProductListReq productListReq) {
			this.productListReq = productListReq;
			return this;
		}
		public Builder productListRes(ProductListRes productListRes) {
			this.productListRes = productListRes;
			return this;
		}
		public Builder productOpReq(ProductOpReq productOpReq) {
			this.productOpReq = productOpReq;
			return this;
		}
		public Builder productBuyReq(ProductBuyReq productBuyReq) {
			this.productBuyReq = productBuyReq;
			return this;
		}
		public Builder productInfo(ProductInfo productInfo) {
			this.productInfo = productInfo;
			return this;
		}
		public Builder userProductListReq(UserProductListReq userProductListReq) {
			this.userProductListReq = userProductListReq;
			return this;
		}
		public Builder userProductListRes(UserProductListRes userProductListRes) {
			this.userProductListRes = userProductListRes;
			return this;
		}
		public Builder userMoneyStatReq(UserMoneyStatReq userMoneyStatReq) {
			this.userMoneyStatReq = userMoneyStatReq;
			return this;
		}
		public Builder userMoneyStatRes(UserMoneyStatRes userMoneyStatRes) {
			this.userMoneyStatRes = userMoneyStatRes;
			return this;
		}
		public Builder userBankInfoOpReq(UserBankInfoOpReq userBankInfoOpReq) {
			this.userBankInfoOpReq = userBankInfoOpReq;
			return this;
		}
		public Builder userBankInfoOpRes(UserBankInfoOpRes userBankInfoOpRes) {
			this.userBankInfoOpRes = userBankInfoOpRes;
			return this;
		}
		public Builder userWithdrawReq(UserWithdrawReq userWithdrawReq) {
			this.userWithdrawReq = userWithdrawReq;
			return this;
		}
		public Builder bankListReq(BankListReq bankListReq) {
			this.bankListReq = bankListReq;
			return this;
		}
		public Builder bankListRes(BankListRes bankListRes) {
			this.bankListRes = bankListRes;
			return this;
		}
		public Builder shopCoinListReq(ShopCoinListReq shopCoinListReq) {
			this.shopCoinListReq = shopCoinListReq;
			return this;
		}
		public Builder shopCoinListRes(ShopCoinListRes shopCoinListRes) {
			this.shopCoinListRes = shopCoinListRes;
			return this;
		}
		public Builder appStateCheckReq(AppStateCheckReq appStateCheckReq) {
			this.appStateCheckReq = appStateCheckReq;
			return this;
		}
		public Builder appStateCheckRes(AppStateCheckRes appStateCheckRes) {
			this.appStateCheckRes = appStateCheckRes;
			return this;
		}
		public Builder autoTaskUserListReq(AutoTaskUserListReq autoTaskUserListReq) {
			this.autoTaskUserListReq = autoTaskUserListReq;
			return this;
		}
		public Builder autoTaskUserListRes(AutoTaskUserListRes autoTaskUserListRes) {
			this.autoTaskUserListRes = autoTaskUserListRes;
			return this;
		}
		public Builder userShowShareReq(UserShowShareReq userShowShareReq) {
			this.userShowShareReq = userShowShareReq;
			return this;
		}
		public Builder appStateUpdateReq(AppStateUpdateReq appStateUpdateReq) {
			this.appStateUpdateReq = appStateUpdateReq;
			return this;
		}
		public Builder appActConfigReq(AppActConfigReq appActConfigReq) {
			this.appActConfigReq = appActConfigReq;
			return this;
		}
		public Builder appActConfigRes(AppActConfigRes appActConfigRes) {
			this.appActConfigRes = appActConfigRes;
			return this;
		}
		public Builder appProtoVersionUpdateReq(AppProtoVersionUpdateReq appProtoVersionUpdateReq) {
			this.appProtoVersionUpdateReq = appProtoVersionUpdateReq;
			return this;
		}
		public Builder appProtoVersionUpdateRes(AppProtoVersionUpdateRes appProtoVersionUpdateRes) {
			this.appProtoVersionUpdateRes = appProtoVersionUpdateRes;
			return this;
		}
		public Builder familyGroupSetReq(FamilyGroupSetReq familyGroupSetReq) {
			this.familyGroupSetReq = familyGroupSetReq;
			return this;
		}
		public Builder familyStatReq(FamilyStatReq familyStatReq) {
			this.familyStatReq = familyStatReq;
			return this;
		}
		public Builder familyStatRes(FamilyStatRes familyStatRes) {
			this.familyStatRes = familyStatRes;
			return this;
		}
		public Builder userDataAdjustReq(UserDataAdjustReq userDataAdjustReq) {
			this.userDataAdjustReq = userDataAdjustReq;
			return this;
		}
		public Builder pCGiftNotifyReq(PCGiftNotifyReq pCGiftNotifyReq) {
			this.pCGiftNotifyReq = pCGiftNotifyReq;
			return this;
		}
		public Builder configDataReq(ConfigDataReq configDataReq) {
			this.configDataReq = configDataReq;
			return this;
		}
		public Builder configDataRes(ConfigDataRes configDataRes) {
			this.configDataRes = configDataRes;
			return this;
		}
		public Builder dailyTaskStatReq(DailyTaskStatReq dailyTaskStatReq) {
			this.dailyTaskStatReq = dailyTaskStatReq;
			return this;
		}
		public Builder dailyTaskStatRes(DailyTaskStatRes dailyTaskStatRes) {
			this.dailyTaskStatRes = dailyTaskStatRes;
			return this;
		}
		public Builder babyDataStatReq(BabyDataStatReq babyDataStatReq) {
			this.babyDataStatReq = babyDataStatReq;
			return this;
		}
		public Builder babyDataStatRes(BabyDataStatRes babyDataStatRes) {
			this.babyDataStatRes = babyDataStatRes;
			return this;
		}
		public Builder yyGiftTakeReq(YYGiftTakeReq yyGiftTakeReq) {
			this.yyGiftTakeReq = yyGiftTakeReq;
			return this;
		}
		public Builder yyGiftTakeRes(YYGiftTakeRes yyGiftTakeRes) {
			this.yyGiftTakeRes = yyGiftTakeRes;
			return this;
		}
		public Builder yyGiftListReq(YYGiftListReq yyGiftListReq) {
			this.yyGiftListReq = yyGiftListReq;
			return this;
		}
		public Builder yyGiftListRes(YYGiftListRes yyGiftListRes) {
			this.yyGiftListRes = yyGiftListRes;
			return this;
		}
		public Builder yyGiftStatReq(YYGiftStatReq yyGiftStatReq) {
			this.yyGiftStatReq = yyGiftStatReq;
			return this;
		}
		public Builder yyGiftStatRes(YYGiftStatRes yyGiftStatRes) {
			this.yyGiftStatRes = yyGiftStatRes;
			return this;
		}
		public Builder yyGameFestivalTakeReq(YYGameFestivalTakeReq yyGameFestivalTakeReq) {
			this.yyGameFestivalTakeReq = yyGameFestivalTakeReq;
			return this;
		}
		public Builder yyGameFestivalTakeRes(YYGameFestivalTakeRes yyGameFestivalTakeRes) {
			this.yyGameFestivalTakeRes = yyGameFestivalTakeRes;
			return this;
		}
		public Builder userForbidListReq(UserForbidListReq userForbidListReq) {
			this.userForbidListReq = userForbidListReq;
			return this;
		}
		public Builder userForbidListRes(UserForbidListRes userForbidListRes) {
			this.userForbidListRes = userForbidListRes;
			return this;
		}
		public Builder pageDataExchangeReq(PageDataExchangeReq pageDataExchangeReq) {
			this.pageDataExchangeReq = pageDataExchangeReq;
			return this;
		}
		public Builder pageDataExchangeRes(PageDataExchangeRes pageDataExchangeRes) {
			this.pageDataExchangeRes = pageDataExchangeRes;
			return this;
		}
	}
}
