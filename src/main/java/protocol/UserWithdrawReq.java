/*
 * A Wire message with two optional fields, an unsigned 32-bit cash under tag 1 and a boolean check
 * under tag 2. The Builder's setters return the Builder for chaining, and build hands it to the
 * private constructor, which copies both values as they are, nulls included.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class UserWithdrawReq extends Message {

  /**
   * The constructor does not apply these defaults, so an unset field stays null in the built
   * message.
   */
  public static final Integer DEFAULT_CASH = 0;
  public static final Boolean DEFAULT_CHECK = false;

  @ProtoField(tag = 1, type = Message.Datatype.UINT32)
  public final Integer cash;

  @ProtoField(tag = 2, type = Message.Datatype.BOOL)
  public final Boolean check;

  private UserWithdrawReq(Builder builder) {
    this.cash = builder.cash;
    this.check = builder.check;
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UserWithdrawReq)) return false;
    UserWithdrawReq o = (UserWithdrawReq) other;
    return equals(cash, o.cash)
        && equals(check, o.check);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = cash != null ? cash.hashCode() : 0;
      // The hash is cash times 37 plus check's hash, with null counting as 0. For example, cash 1
      // and check true give 37 + 1231 = 1268, which is cached until the next call.
      result = result * 37 + (check != null ? check.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<UserWithdrawReq> {

    public Integer cash;
    public Boolean check;

    public Builder() {
    }

    public Builder(UserWithdrawReq message) {
      super(message);
      if (message == null) return;
      this.cash = message.cash;
      this.check = message.check;
    }

    public Builder cash(Integer cash) {
      this.cash = cash;
      return this;
    }

    public Builder check(Boolean check) {
      this.check = check;
      return this;
    }

    @Override
    public UserWithdrawReq build() {
      return new UserWithdrawReq(this);
    }
  }
}
