/*
 * Fieldless Wire protobuf request type; an instance is made with newBuilder().build() and carries
 * nothing but its type.
 */
package protocol;

import com.squareup.wire.Message;

public final class AppStateCheckReq extends Message {

  private AppStateCheckReq(Builder builder) {
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    // With no fields to compare, every instance equals any other of this type.
    return other instanceof AppStateCheckReq;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<AppStateCheckReq> {

    public Builder() {
    }

    public Builder(AppStateCheckReq message) {
      super(message);
    }

    @Override
    public AppStateCheckReq build() {
      return new AppStateCheckReq(this);
    }
  }
}
