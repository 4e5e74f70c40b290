/*
 * Holds wallet state on a KvoEntity, with each annotated field registered under a Kvo_ name so
 * that its changes can be observed by that name. The KvoList fields are created bound to this
 * entity and to the same name their annotation uses. The nested UserGiftInfo keeps gift data per
 * user in a static KvoStore keyed by uid.
 */
package unnamed;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.fw.kvo.KvoArray;
import com.duowan.more.module.datacenter.tables.JGiftInfo;
import com.duowan.more.module.datacenter.tables.JGroupEffect;

import java.util.ArrayList;

import protocol.ProductInfo;
import protocol.ShopCoin;
import protocol.UserBankInfo;
import protocol.UserDiamondPayMethod;
import protocol.UserGift;
import protocol.UserGiftSummary;
import protocol.UserHonor;
import protocol.UserProduct;

public class UserWalletData extends KvoEntity {
    /*
     * 魔钻推荐套餐
     */
    @KvoAnnotation(name = Kvo_productList)
    public KvoList<ProductInfo> productlist = new KvoList<ProductInfo>(this, Kvo_productList);

    /*
     * 礼物列表
     */
    @KvoAnnotation(name = Kvo_normalGiftList)
    public KvoList<JGiftInfo> normalGiftList = new KvoList<JGiftInfo>(this, Kvo_normalGiftList);
    /**
     * Gifts are split into two observable lists, normal and stamp, each under its own Kvo name.
     */
    @KvoAnnotation(name = Kvo_stampGiftList)
    public KvoList<JGiftInfo> stampGiftList = new KvoList<JGiftInfo>(this, Kvo_stampGiftList);

    /*
     * 金币套餐列表
     */
    @KvoAnnotation(name = Kvo_coinList)
    public KvoList<ShopCoin> coinList = new KvoList<ShopCoin>(this, Kvo_coinList);

    /*
     * 我的物品
     */
    @KvoAnnotation(name = Kvo_myProductList)
    public KvoList<UserProduct> myProductList = new KvoList<UserProduct>(this, Kvo_myProductList);

    /**
     * 用户钻石信息[剩余可提现]
     * */
    @KvoAnnotation(name = Kvo_cashAvailable)
    public int cashAvailable;

    @KvoAnnotation(name = Kvo_BalanceThisMonth)
    public int balanceThisMonth;

    @KvoAnnotation(name = Kvo_BalanceLastMonty)
    public int balanceLastMonty;

    /* **********详细收入信息******** */
    public long totalIncome;

    /**
     * From totalIncome through withdrawRemark only isBaby carries a Kvo annotation; the other
     * income, bank and withdrawal fields are plain fields with no Kvo name.
     */
    public int monthIncome;

    public int monthExpense;

    public int frozenAmount;

    @KvoAnnotation(name = Kvo_isBaby)
    public boolean isBaby; // 是否是新手

    public String bankName;

    public String bankAccount;

    public String bankHolder;

    public String currency;

    public int withdrawStatus;

    public String withdrawRemark;

    /*
     * 税率
     */
    @KvoAnnotation(name = Kvo_TradeRate)
    public int mTradeRate;

    /**
     * 提现次数
     * */
    @KvoAnnotation(name = Kvo_WithdrawTimes)
    public int withdrawTimes;

    /**
     * 已提现总额
     * */
    @KvoAnnotation(name = Kvo_WithdrawTotal)
    public int withdrawTotal;

    /**
     * BankInfoCallback sets this name in walletModule.store when a bank-info operation succeeds
     * with a non-null entity.
     */
    @KvoAnnotation(name = Kvo_BankInfo)
    public UserBankInfo bankInfo;

    /*
     * 充值方式
     */
    @KvoAnnotation(name = Kvo_payMethods)
    public ArrayList<UserDiamondPayMethod> payMethods = new ArrayList<UserDiamondPayMethod>();

    /*
     * 群特效
     */
    @KvoAnnotation(name = Kvo_effects)
    public ArrayList<JGroupEffect> effects = new ArrayList<JGroupEffect>();


    /**
     * Each constant's value equals the name of its field, e.g. Kvo_TradeRate is "mTradeRate" and
     * Kvo_BalanceLastMonty keeps the same spelling as balanceLastMonty.
     */
    public static final String Kvo_productList = "productlist";
    public static final String Kvo_effects = "effects";
    public static final String Kvo_payMethods = "payMethods";
    public static final String Kvo_cashAvailable = "cashAvailable";
    public static final String Kvo_coinList = "coinList";
    public static final String Kvo_myProductList = "myProductList";
    public static final String Kvo_TradeRate = "mTradeRate";
    public static final String Kvo_WithdrawTimes = "withdrawTimes";
    public static final String Kvo_WithdrawTotal = "withdrawTotal";
    public static final String Kvo_BankInfo = "bankInfo";
    public static final String Kvo_isBaby = "isBaby";
    public static final String Kvo_BalanceThisMonth = "balanceThisMonth";
    public static final String Kvo_BalanceLastMonty = "balanceLastMonty";
    public static final String Kvo_normalGiftList = "normalGiftList";
    public static final String Kvo_stampGiftList = "stampGiftList";

    /**
     * Gift data per uid lives in the static kvoInfo store, whose UserGiftInfoFactory fills uid
     * from the key.
     */
    public static class UserGiftInfo extends KvoEntity {
        public static KvoStore kvoInfo = KvoStore.create("KvoUserGiftInfo", new UserGiftInfoFactory());

        /**
         * The long uid is boxed to a Long key, which matches the cast in UserGiftInfoFactory.
         */
        public static UserGiftInfo getUserGiftInfo(long uid) {
            return kvoInfo.get(uid, true).cast(UserGiftInfo.class);
        }

        long uid;

        @KvoAnnotation(name = "userGiftList")
        public KvoList<UserGift> userGiftList = new KvoList<UserGift>(this, "userGiftList");
        @KvoAnnotation(name = "giftSummaryList")
        public KvoList<UserGiftSummary> giftSummaryList = new KvoList<UserGiftSummary>(
                this, "giftSummaryList");
        /**
         * honerList is annotated but is a plain ArrayList, unlike the two KvoList fields above it.
         */
        @KvoAnnotation(name = "honerList")
        public ArrayList<UserHonor> honerList = new ArrayList<UserHonor>();
    }
}
