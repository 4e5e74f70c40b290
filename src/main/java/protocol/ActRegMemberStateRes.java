/*
 * Field-less Wire protobuf message whose nested Builder is the only code able to call the private
 * constructor.
 */
package protocol;

import com.squareup.wire.Message;

public final class ActRegMemberStateRes extends Message {

  private ActRegMemberStateRes(Builder builder) {
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    // All instances compare equal because there is no data in them, so the hash is a constant 0
    // for consistency with equals.
    return other instanceof ActRegMemberStateRes;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<ActRegMemberStateRes> {

    public Builder() {
    }

    public Builder(ActRegMemberStateRes message) {
      super(message);
    }

    @Override
    public ActRegMemberStateRes build() {
      return new ActRegMemberStateRes(this);
    }
  }
}
