/*
 * Empty Wire protobuf message; the private constructor only passes the builder on, so
 * Builder.build() is the sole way to get one.
 */
package protocol;

import com.squareup.wire.Message;

public final class ActRegMemberModifyReq extends Message {

  private ActRegMemberModifyReq(Builder builder) {
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    // Equal to any other ActRegMemberModifyReq, since the class carries no fields, and hashing to
    // 0 keeps that contract with equals.
    return other instanceof ActRegMemberModifyReq;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<ActRegMemberModifyReq> {

    public Builder() {
    }

    public Builder(ActRegMemberModifyReq message) {
      super(message);
    }

    @Override
    public ActRegMemberModifyReq build() {
      return new ActRegMemberModifyReq(this);
    }
  }
}
