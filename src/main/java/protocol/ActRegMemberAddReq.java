/*
 * Wire protobuf message with no fields, constructed only by its nested Builder, because the
 * constructor is private and only stores the builder.
 */
package protocol;

import com.squareup.wire.Message;

public final class ActRegMemberAddReq extends Message {

  private ActRegMemberAddReq(Builder builder) {
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    // Because no fields exist, every ActRegMemberAddReq equals every other, and the constant
    // hashCode of 0 keeps equals and hashCode consistent.
    return other instanceof ActRegMemberAddReq;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<ActRegMemberAddReq> {

    public Builder() {
    }

    public Builder(ActRegMemberAddReq message) {
      super(message);
    }

    @Override
    public ActRegMemberAddReq build() {
      return new ActRegMemberAddReq(this);
    }
  }
}
