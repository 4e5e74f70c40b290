/*
 * Fieldless Wire protobuf request; newBuilder() returns an empty Builder whose build() produces a
 * new instance equal to any other.
 */
package protocol;

import com.squareup.wire.Message;

public final class DailyTaskStatReq extends Message {

  private DailyTaskStatReq(Builder builder) {
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    // Only the instanceof test decides equality, so null yields false.
    return other instanceof DailyTaskStatReq;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<DailyTaskStatReq> {

    public Builder() {
    }

    public Builder(DailyTaskStatReq message) {
      super(message);
    }

    @Override
    public DailyTaskStatReq build() {
      return new DailyTaskStatReq(this);
    }
  }
}
