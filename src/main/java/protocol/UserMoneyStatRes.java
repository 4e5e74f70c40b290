package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class UserMoneyStatRes extends Message {

  /**
   * None of these defaults is applied by the constructor, so an unset field is null rather than 0
   * or false.
   */
  public static final Integer DEFAULT_TOTALMONEY = 0;
  public static final Integer DEFAULT_THISMONTHMONEY = 0;
  public static final Integer DEFAULT_LASTMONTHMONEY = 0;
  public static final Integer DEFAULT_TOTALWITHDRAW = 0;
  public static final Integer DEFAULT_CASHAVAILABLE = 0;
  public static final Integer DEFAULT_SYSWITHDRAWTIMES = 0;
  public static final Boolean DEFAULT_ISBABY = false;

  /**
   * Each UINT32 field is held in a signed Integer, so values of 2^31 and above appear negative: a
   * wire value of 3000000000 reads as -1294967296.
   */
  @ProtoField(tag = 1, type = Message.Datatype.UINT32)
  public final Integer totalMoney;

  @ProtoField(tag = 2, type = Message.Datatype.UINT32)
  public final Integer thisMonthMoney;

  @ProtoField(tag = 3, type = Message.Datatype.UINT32)
  public final Integer lastMonthMoney;

  @ProtoField(tag = 4, type = Message.Datatype.UINT32)
  public final Integer totalWithdraw;

  @ProtoField(tag = 5, type = Message.Datatype.UINT32)
  public final Integer cashAvailable;

  @ProtoField(tag = 6, type = Message.Datatype.UINT32)
  public final Integer sysWithdrawTimes;

  @ProtoField(tag = 7, type = Message.Datatype.BOOL)
  public final Boolean isbaby;

  private UserMoneyStatRes(Builder builder) {
    this.totalMoney = builder.totalMoney;
    this.thisMonthMoney = builder.thisMonthMoney;
    this.lastMonthMoney = builder.lastMonthMoney;
    this.totalWithdraw = builder.totalWithdraw;
    this.cashAvailable = builder.cashAvailable;
    this.sysWithdrawTimes = builder.sysWithdrawTimes;
    this.isbaby = builder.isbaby;
    // The builder is handed to the base Message only after all seven fields are copied.
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UserMoneyStatRes)) return false;
    UserMoneyStatRes o = (UserMoneyStatRes) other;
    return equals(totalMoney, o.totalMoney)
        && equals(thisMonthMoney, o.thisMonthMoney)
        && equals(lastMonthMoney, o.lastMonthMoney)
        && equals(totalWithdraw, o.totalWithdraw)
        && equals(cashAvailable, o.cashAvailable)
        && equals(sysWithdrawTimes, o.sysWithdrawTimes)
        && equals(isbaby, o.isbaby);
  }

  @Override
  public int hashCode() {
    // A cached hash of 0 counts as not computed yet, so an all-null message recomputes its hash on
    // every call.
    int result = hashCode;
    if (result == 0) {
      // This is a fold with multiplier 37. With totalMoney = 2 and every other field null, the
      // value grows 2, 74, 2738, 101306, 3748322, 138687914 over the seven steps.
      result = totalMoney != null ? totalMoney.hashCode() : 0;
      result = result * 37 + (thisMonthMoney != null ? thisMonthMoney.hashCode() : 0);
      result = result * 37 + (lastMonthMoney != null ? lastMonthMoney.hashCode() : 0);
      result = result * 37 + (totalWithdraw != null ? totalWithdraw.hashCode() : 0);
      result = result * 37 + (cashAvailable != null ? cashAvailable.hashCode() : 0);
      result = result * 37 + (sysWithdrawTimes != null ? sysWithdrawTimes.hashCode() : 0);
      result = result * 37 + (isbaby != null ? isbaby.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<UserMoneyStatRes> {

    public Integer totalMoney;
    public Integer thisMonthMoney;
    public Integer lastMonthMoney;
    public Integer totalWithdraw;
    public Integer cashAvailable;
    public Integer sysWithdrawTimes;
    public Boolean isbaby;

    public Builder() {
    }

    public Builder(UserMoneyStatRes message) {
      super(message);
      // When the source is null, the builder stays empty, just as with new Builder().
      if (message == null) return;
      this.totalMoney = message.totalMoney;
      this.thisMonthMoney = message.thisMonthMoney;
      this.lastMonthMoney = message.lastMonthMoney;
      this.totalWithdraw = message.totalWithdraw;
      this.cashAvailable = message.cashAvailable;
      this.sysWithdrawTimes = message.sysWithdrawTimes;
      this.isbaby = message.isbaby;
    }

    public Builder totalMoney(Integer totalMoney) {
      this.totalMoney = totalMoney;
      return this;
    }

    public Builder thisMonthMoney(Integer thisMonthMoney) {
      this.thisMonthMoney = thisMonthMoney;
      return this;
    }

    public Builder lastMonthMoney(Integer lastMonthMoney) {
      this.lastMonthMoney = lastMonthMoney;
      return this;
    }

    public Builder totalWithdraw(Integer totalWithdraw) {
      this.totalWithdraw = totalWithdraw;
      return this;
    }

    public Builder cashAvailable(Integer cashAvailable) {
      this.cashAvailable = cashAvailable;
      return this;
    }

    public Builder sysWithdrawTimes(Integer sysWithdrawTimes) {
      this.sysWithdrawTimes = sysWithdrawTimes;
      return this;
    }

    public Builder isbaby(Boolean isbaby) {
      this.isbaby = isbaby;
      return this;
    }

    @Override
    public UserMoneyStatRes build() {
      return new UserMoneyStatRes(this);
    }
  }
}
