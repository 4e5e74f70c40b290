/*
 * Wire protobuf response with no declared fields, obtained through its Builder; equality and the
 * constant hash treat all instances as the same value.
 */
package protocol;

import com.squareup.wire.Message;

public final class DailyTaskStatRes extends Message {

  private DailyTaskStatRes(Builder builder) {
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof DailyTaskStatRes;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<DailyTaskStatRes> {

    public Builder() {
    }

    /**
     * The copy constructor only forwards the source to the base builder.
     */
    public Builder(DailyTaskStatRes message) {
      super(message);
    }

    @Override
    public DailyTaskStatRes build() {
      return new DailyTaskStatRes(this);
    }
  }
}
