/*
 * Protobuf response holding a single optional uint32 total, built through the nested Builder.
 * Equality and the cached hash depend only on that value.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class UserRefererListRes extends Message {

  /**
   * The builder does not apply this default, so an unset total stays null.
   */
  public static final Integer DEFAULT_TOTAL = 0;

  @ProtoField(tag = 1, type = Message.Datatype.UINT32)
  public final Integer total;

  private UserRefererListRes(Builder builder) {
    this.total = builder.total;
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UserRefererListRes)) return false;
    UserRefererListRes o = (UserRefererListRes) other;
    return equals(total, o.total);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // Integer.hashCode is the value itself, so total 7 hashes to 7, while a null total and a
      // total of 0 both hash to 0.
      result = total != null ? total.hashCode() : 0;
      hashCode = result;
    }
    return result;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<UserRefererListRes> {

    public Integer total;

    public Builder() {
    }

    public Builder(UserRefererListRes message) {
      super(message);
      if (message == null) return;
      this.total = message.total;
    }

    public Builder total(Integer total) {
      this.total = total;
      return this;
    }

    @Override
    public UserRefererListRes build() {
      return new UserRefererListRes(this);
    }
  }
}
