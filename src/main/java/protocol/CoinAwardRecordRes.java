/*
 * Empty Wire protobuf message type; build on its Builder produces instances that equals and
 * hashCode cannot tell apart.
 */
package protocol;

import com.squareup.wire.Message;

public final class CoinAwardRecordRes extends Message {

  private CoinAwardRecordRes(Builder builder) {
    // setBuilder passes the builder to the Wire base class so it can take state such as unknown
    // fields.
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof CoinAwardRecordRes;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<CoinAwardRecordRes> {

    public Builder() {
    }

    public Builder(CoinAwardRecordRes message) {
      super(message);
    }

    @Override
    public CoinAwardRecordRes build() {
      return new CoinAwardRecordRes(this);
    }
  }
}
