/*
 * Fieldless Wire protobuf message; its nested Builder offers only build, so every instance built
 * has the same visible content.
 */
package protocol;

import com.squareup.wire.Message;

public final class AutoTaskUserListRes extends Message {

  private AutoTaskUserListRes(Builder builder) {
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof AutoTaskUserListRes;
  }

  @Override
  public int hashCode() {
    // Returning 0 throughout honours the equals rule that all instances match.
    return 0;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<AutoTaskUserListRes> {

    public Builder() {
    }

    public Builder(AutoTaskUserListRes message) {
      super(message);
    }

    @Override
    public AutoTaskUserListRes build() {
      return new AutoTaskUserListRes(this);
    }
  }
}
