/*
 * A Wire message type with no fields of its own. newBuilder().build() yields an instance carrying
 * only whatever unknown fields the builder held.
 */
package protocol;

import com.squareup.wire.Message;

public final class SysParamSetReq extends Message {

  private SysParamSetReq(Builder builder) {
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    // Equality checks only the class, so all instances compare equal and share hash code 0.
    return other instanceof SysParamSetReq;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<SysParamSetReq> {

    public Builder() {
    }

    public Builder(SysParamSetReq message) {
      super(message);
    }

    @Override
    public SysParamSetReq build() {
      return new SysParamSetReq(this);
    }
  }
}
