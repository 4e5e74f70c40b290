/*
 * Immutable Wire request with three UINT32 values: index, fetchs and stage. They are set through
 * the chaining Builder and copied into final fields by the private constructor. Equality and
 * hashing use all three fields in declaration order.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MarryPairListReq extends Message {

  /**
   * Each default is 0, but an unset field is still null after build(), because the constructor
   * copies builder values as they are.
   */
  public static final Integer DEFAULT_INDEX = 0;
  public static final Integer DEFAULT_FETCHS = 0;
  public static final Integer DEFAULT_STAGE = 0;

  @ProtoField(tag = 1, type = Datatype.UINT32)
  public final Integer index;

  @ProtoField(tag = 2, type = Datatype.UINT32)
  public final Integer fetchs;

  @ProtoField(tag = 3, type = Datatype.UINT32)
  public final Integer stage;

  private MarryPairListReq(Builder builder) {
    this.index = builder.index;
    this.fetchs = builder.fetchs;
    this.stage = builder.stage;
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof MarryPairListReq)) return false;
    MarryPairListReq o2 = (MarryPairListReq)o;
    return equals(index, o2.index)
        && equals(fetchs, o2.fetchs)
        && equals(stage, o2.stage);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result != 0) return result;
    // With index=10, fetchs=20 and stage=1, the hash is (10*37+20)*37+1 = 14431. Order matters:
    // swapping index and fetchs gives (20*37+10)*37+1 = 27751.
    result = index != null ? index.hashCode() : 0;
    result = result * 37 + (fetchs != null ? fetchs.hashCode() : 0);
    result = result * 37 + (stage != null ? stage.hashCode() : 0);
    hashCode = result;
    return result;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<MarryPairListReq> {

    public Integer index;
    public Integer fetchs;
    public Integer stage;

    public Builder() {
    }

    public Builder(MarryPairListReq message) {
      super(message);
      if (message == null) return;
      this.index = message.index;
      this.fetchs = message.fetchs;
      this.stage = message.stage;
    }

    public Builder index(Integer index) {
      this.index = index;
      return this;
    }

    public Builder fetchs(Integer fetchs) {
      this.fetchs = fetchs;
      return this;
    }

    public Builder stage(Integer stage) {
      this.stage = stage;
      return this;
    }

    @Override
    public MarryPairListReq build() {
      return new MarryPairListReq(this);
    }
  }
}
