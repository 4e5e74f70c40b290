/*
 * Wire protobuf message with no fields, obtained by calling build() on a Builder that is blank or
 * copied from another message.
 */
package protocol;

import com.squareup.wire.Message;

public final class ActRegMemberStateReq extends Message {

  private ActRegMemberStateReq(Builder builder) {
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    // No fields means equality is just a type check, so every instance shares the hashCode 0 that
    // equal objects must agree on.
    return other instanceof ActRegMemberStateReq;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<ActRegMemberStateReq> {

    public Builder() {
    }

    public Builder(ActRegMemberStateReq message) {
      super(message);
    }

    @Override
    public ActRegMemberStateReq build() {
      return new ActRegMemberStateReq(this);
    }
  }
}
