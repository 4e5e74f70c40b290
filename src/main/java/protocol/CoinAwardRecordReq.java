/*
 * Wire protobuf message with no fields; a private constructor means instances come only from the
 * nested Builder.
 */
package protocol;

import com.squareup.wire.Message;

public final class CoinAwardRecordReq extends Message {

  private CoinAwardRecordReq(Builder builder) {
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    // An instance is equal to any instance of the same type and never to null.
    return other instanceof CoinAwardRecordReq;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<CoinAwardRecordReq> {

    public Builder() {
    }

    public Builder(CoinAwardRecordReq message) {
      super(message);
    }

    @Override
    public CoinAwardRecordReq build() {
      return new CoinAwardRecordReq(this);
    }
  }
}
