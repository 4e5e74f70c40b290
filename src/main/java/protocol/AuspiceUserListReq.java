/*
 * Paging request for a user list. index and fetchs are unsigned 32-bit fields held as Integer;
 * they are set on the Builder and copied into the message by the private constructor that build()
 * calls.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

@SuppressWarnings("hiding")
public final class AuspiceUserListReq extends Message {

  /**
   * Both defaults are 0, but the constructor does not apply them, so unset fields stay null.
   */
  public static final Integer DEFAULT_INDEX = 0;
  public static final Integer DEFAULT_FETCHS = 0;

  @ProtoField(tag = 1, type = Datatype.UINT32)
  public final Integer index;

  @ProtoField(tag = 2, type = Datatype.UINT32)
  public final Integer fetchs;

  private AuspiceUserListReq(Builder builder) {
    this.index = builder.index;
    this.fetchs = builder.fetchs;
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof AuspiceUserListReq)) return false;
    AuspiceUserListReq other = (AuspiceUserListReq) o;
    return equals(index, other.index)
        && equals(fetchs, other.fetchs);
  }

  @Override
  public int hashCode() {
    // Example: index 2 and fetchs 10 hash to 2*37+10 = 84. When both are 0 or null the result is
    // 0, which is never cached and is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = index != null ? index.hashCode() : 0;
      result = result * 37 + (fetchs != null ? fetchs.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<AuspiceUserListReq> {

    public Integer index;
    public Integer fetchs;

    public Builder() {
    }

    public Builder(AuspiceUserListReq message) {
      super(message);
      if (message == null) return;
      this.index = message.index;
      this.fetchs = message.fetchs;
    }

    public Builder index(Integer index) {
      this.index = index;
      return this;
    }

    public Builder fetchs(Integer fetchs) {
      this.fetchs = fetchs;
      return this;
    }

    @Override
    public AuspiceUserListReq build() {
      return new AuspiceUserListReq(this);
    }
  }
}
