/*
 * Wire protobuf response wrapping one optional nested UserBankInfo at tag 1. The Builder sets it,
 * and build() hands the builder to the private constructor, which keeps the reference and calls
 * setBuilder.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class UserBankInfoOpRes extends Message {

  @ProtoField(tag = 1)
  public final UserBankInfo entity;

  private UserBankInfoOpRes(Builder builder) {
    this.entity = builder.entity;
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UserBankInfoOpRes)) return false;
    UserBankInfoOpRes o = (UserBankInfoOpRes) other;
    return equals(entity, o.entity);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // Uses the nested UserBankInfo's own cached hashCode; a null entity yields 0, which leaves
      // this cache unset so it is recomputed each time.
      result = entity != null ? entity.hashCode() : 0;
      hashCode = result;
    }
    return result;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<UserBankInfoOpRes> {

    public UserBankInfo entity;

    public Builder() {
    }

    public Builder(UserBankInfoOpRes message) {
      super(message);
      if (message == null) return;
      // The builder receives the same UserBankInfo object the source response holds.
      this.entity = message.entity;
    }

    public Builder entity(UserBankInfo entity) {
      this.entity = entity;
      return this;
    }

    @Override
    public UserBankInfoOpRes build() {
      return new UserBankInfoOpRes(this);
    }
  }
}
