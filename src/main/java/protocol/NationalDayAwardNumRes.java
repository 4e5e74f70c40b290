/*
 * Immutable Wire protobuf response carrying one required uint32 field, num. It is created through
 * the Builder, whose build() throws unless num is set, and equality and hashing look at num only.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.UINT32;
import static com.squareup.wire.Message.Label.REQUIRED;

public final class NationalDayAwardNumRes extends Message {

  public static final Integer DEFAULT_NUM = 0;

  @ProtoField(tag = 1, type = UINT32, label = REQUIRED)
  public final Integer num;

  private NationalDayAwardNumRes(Builder builder) {
    this.num = builder.num;
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof NationalDayAwardNumRes)) return false;
    NationalDayAwardNumRes o2 = (NationalDayAwardNumRes) o;
    return equals(num, o2.num);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // The hash equals num, so num 12 hashes to 12. num 0 gives 0, which does not mark the cache
      // as filled, so it is recomputed each time.
      result = num != null ? num.hashCode() : 0;
      hashCode = result;
    }
    return result;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<NationalDayAwardNumRes> {

    public Integer num;

    public Builder() {
    }

    /**
     * Copies num from an existing message; with a null message num stays null and must be set
     * before build().
     */
    public Builder(NationalDayAwardNumRes message) {
      super(message);
      if (message == null) return;
      this.num = message.num;
    }

    public Builder num(Integer num) {
      this.num = num;
      return this;
    }

    @Override
    public NationalDayAwardNumRes build() {
      // checkRequiredFields throws while num is null.
      checkRequiredFields();
      return new NationalDayAwardNumRes(this);
    }
  }
}
