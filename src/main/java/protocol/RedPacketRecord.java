/*
 * Immutable Wire protobuf message that holds a UserInfo and two unsigned 64-bit counts, and is
 * created only through its nested Builder. Callers fill the Builder by chained setters or by
 * direct field assignment, then build() hands the Builder to the private constructor, which copies
 * the three values into final fields. equals compares those same three fields and hashCode folds
 * them.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class RedPacketRecord extends Message {

  /**
   * Unset fields stay null on the message. These constants are the proto defaults that a reader
   * substitutes for null.
   */
  public static final Long DEFAULT_TOTALCOIN = 0L;
  public static final Long DEFAULT_TOTALNUM = 0L;

  @ProtoField(tag = 1)
  public final UserInfo user;

  /**
   * The field is declared UINT64 but held in a signed Long, so wire values above Long.MAX_VALUE
   * read back as negative numbers.
   */
  @ProtoField(tag = 2, type = Message.Datatype.UINT64)
  public final Long totalCoin;

  @ProtoField(tag = 3, type = Message.Datatype.UINT64)
  public final Long totalNum;

  private RedPacketRecord(Builder builder) {
    this.user = builder.user;
    this.totalCoin = builder.totalCoin;
    this.totalNum = builder.totalNum;
    // Passes the builder to the Message base so that base-level state, such as unknown fields
    // collected by the builder, carries into the message.
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RedPacketRecord)) return false;
    RedPacketRecord o = (RedPacketRecord) other;
    return equals(user, o.user)
        && equals(totalCoin, o.totalCoin)
        && equals(totalNum, o.totalNum);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the base-class field, and 0 means not yet computed. A message whose
    // fields fold to 0, for example one with every field null, is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = user != null ? user.hashCode() : 0;
      result = result * 37 + (totalCoin != null ? totalCoin.hashCode() : 0);
      result = result * 37 + (totalNum != null ? totalNum.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<RedPacketRecord> {

    public UserInfo user;
    public Long totalCoin;
    public Long totalNum;

    public Builder() {
    }

    public Builder(RedPacketRecord message) {
      super(message);
      if (message == null) return;
      this.user = message.user;
      this.totalCoin = message.totalCoin;
      this.totalNum = message.totalNum;
    }

    public Builder user(UserInfo user) {
      this.user = user;
      return this;
    }

    public Builder totalCoin(Long totalCoin) {
      this.totalCoin = totalCoin;
      return this;
    }

    public Builder totalNum(Long totalNum) {
      this.totalNum = totalNum;
      return this;
    }

    @Override
    public RedPacketRecord build() {
      return new RedPacketRecord(this);
    }
  }
}
