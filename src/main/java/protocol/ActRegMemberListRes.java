/*
 * Wire protobuf message declaring nothing but its Builder, which creates instances through the
 * private constructor in build().
 */
package protocol;

import com.squareup.wire.Message;

public final class ActRegMemberListRes extends Message {

  private ActRegMemberListRes(Builder builder) {
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    // Any two ActRegMemberListRes are equal because no field can tell them apart, so hashCode is
    // the same 0 for each.
    return other instanceof ActRegMemberListRes;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<ActRegMemberListRes> {

    public Builder() {
    }

    public Builder(ActRegMemberListRes message) {
      super(message);
    }

    @Override
    public ActRegMemberListRes build() {
      return new ActRegMemberListRes(this);
    }
  }
}
