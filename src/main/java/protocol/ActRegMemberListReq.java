/*
 * Field-less Wire protobuf message; its Builder offers a blank start or a copy of an existing
 * message, and build() makes the instance.
 */
package protocol;

import com.squareup.wire.Message;

public final class ActRegMemberListReq extends Message {

  private ActRegMemberListReq(Builder builder) {
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    // Type alone decides equality, as there are no fields, so a hashCode of 0 for all instances
    // follows equal objects having equal hashes.
    return other instanceof ActRegMemberListReq;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<ActRegMemberListReq> {

    public Builder() {
    }

    public Builder(ActRegMemberListReq message) {
      super(message);
    }

    @Override
    public ActRegMemberListReq build() {
      return new ActRegMemberListReq(this);
    }
  }
}
