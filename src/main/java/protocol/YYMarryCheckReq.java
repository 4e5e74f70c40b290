/*
 * A fieldless Wire message. Its Builder's build passes the Builder to the private constructor,
 * which hands it on to setBuilder and sets nothing else.
 */
package protocol;

import com.squareup.wire.Message;

public final class YYMarryCheckReq extends Message {

  private YYMarryCheckReq(Builder builder) {
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    // Any YYMarryCheckReq is equal to any other, since none has fields, so hashCode always returns
    // 0.
    return other instanceof YYMarryCheckReq;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<YYMarryCheckReq> {

    public Builder() {
    }

    public Builder(YYMarryCheckReq message) {
      super(message);
    }

    @Override
    public YYMarryCheckReq build() {
      return new YYMarryCheckReq(this);
    }
  }
}
