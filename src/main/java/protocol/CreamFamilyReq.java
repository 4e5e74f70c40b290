/*
 * Empty Wire protobuf message whose Builder has no setters; build() never fails, and all instances
 * compare equal.
 */
package protocol;

import com.squareup.wire.Message;

public final class CreamFamilyReq extends Message {

  private CreamFamilyReq(Builder builder) {
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof CreamFamilyReq;
  }

  @Override
  public int hashCode() {
    // The constant hash matches the type-only equality.
    return 0;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<CreamFamilyReq> {

    public Builder() {
    }

    public Builder(CreamFamilyReq message) {
      super(message);
    }

    @Override
    public CreamFamilyReq build() {
      return new CreamFamilyReq(this);
    }
  }
}
