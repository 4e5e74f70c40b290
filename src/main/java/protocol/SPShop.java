/*
 * Maps each shop, gift, bank, withdrawal and money-statistics message kind to a fixed integer for
 * the Wire protobuf runtime, and maps integers back. Each constant keeps its number in the private
 * final field that getValue returns when Wire writes the enum, while valueOf does the reverse
 * lookup when a number is read. Every number appears three times: as the constructor argument, as
 * the matching _VALUE constant and as a valueOf case. The three must stay equal, or encoding and
 * decoding will disagree.
 */
package protocol;

import com.squareup.wire.ProtoEnum;

/**
 * A response has the number after its request's. Numbers of responses that a handler is
 * registered for are fixed by that handler; the others are free.
 */
public enum SPShop
    implements ProtoEnum
{
    PGiftListReq(1),
    PGiftListRes(2),
    PGiftDonateReq(3),
    PGiftDonateRes(4),
    PProductListReq(17),
    PProductListRes(18),
    PProductBuyReq(19),
    PProductBuyRes(20),
    PShopCoinListReq(23),
    PShopCoinListRes(24),
    PBankListReq(25),
    PBankListRes(26),
    PUserBankInfoOpReq(27),
    PUserBankInfoOpRes(28),
    PUserWithdrawReq(29),
    PUserWithdrawRes(30),
    PUserMoneyStatReq(32),
    PUserMoneyStatRes(33);

    /**
     * Plain int copies of the constructor arguments. They can serve as case labels when switching
     * on a raw wire number, because a switch on an int cannot name the enum constants themselves.
     */
    public static final int PGiftListReq_VALUE = 1;
    public static final int PGiftListRes_VALUE = 2;
    public static final int PGiftDonateReq_VALUE = 3;
    public static final int PGiftDonateRes_VALUE = 4;
    public static final int PProductListReq_VALUE = 17;
    public static final int PProductListRes_VALUE = 18;
    public static final int PProductBuyReq_VALUE = 19;
    public static final int PProductBuyRes_VALUE = 20;
    public static final int PShopCoinListReq_VALUE = 23;
    public static final int PShopCoinListRes_VALUE = 24;
    public static final int PBankListReq_VALUE = 25;
    public static final int PBankListRes_VALUE = 26;
    public static final int PUserBankInfoOpReq_VALUE = 27;
    public static final int PUserBankInfoOpRes_VALUE = 28;
    public static final int PUserWithdrawReq_VALUE = 29;
    public static final int PUserWithdrawRes_VALUE = 30;
    public static final int PUserMoneyStatReq_VALUE = 32;
    public static final int PUserMoneyStatRes_VALUE = 33;
    private final int value;

    private SPShop(int value)
    {
        this.value = value;
    }

    @Override
    public final int getValue()
    {
        return value;
    }

    /**
     * Returns null rather than throwing for a number with no case. That covers the gaps 5 to 16,
     * 21, 22 and 31, and anything below 1 or above 33. For example valueOf(20) yields
     * PProductBuyRes, but valueOf(21) yields null, so callers must check the result.
     */
    public static SPShop valueOf(int i)
    {
        switch(i)
        {
            default:
                return null;

            case 1:
                return PGiftListReq;

            case 2:
                return PGiftListRes;

            case 3:
                return PGiftDonateReq;

            case 4:
                return PGiftDonateRes;

            case 17:
                return PProductListReq;

            case 18:
                return PProductListRes;

            case 19:
                return PProductBuyReq;

            case 20:
                return PProductBuyRes;

            case 23:
                return PShopCoinListReq;

            case 24:
                return PShopCoinListRes;

            case 25:
                return PBankListReq;

            case 26:
                return PBankListRes;

            case 27:
                return PUserBankInfoOpReq;

            case 28:
                return PUserBankInfoOpRes;

            case 29:
                return PUserWithdrawReq;

            case 30:
                return PUserWithdrawRes;

            case 32:
                return PUserMoneyStatReq;

            case 33:
                return PUserMoneyStatRes;
        }
    }
}
