/*
 * Wire protobuf response pairing a uint32 page (tag 1) with an adbody of type MessageBody (tag 2).
 * Builder collects both values, and build() copies them into the immutable fields. equals compares
 * both fields, and hashCode caches its result.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class AdListRes extends Message {

  /**
   * Left unapplied by the constructor, so an unset page reads as null rather than 0.
   */
  public static final Integer DEFAULT_PAGE = 0;

  @ProtoField(tag = 1, type = Message.Datatype.UINT32)
  public final Integer page;

  @ProtoField(tag = 2)
  public final MessageBody adbody;

  private AdListRes(Builder builder) {
    this.page = builder.page;
    this.adbody = builder.adbody;
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AdListRes)) return false;
    AdListRes o = (AdListRes) other;
    return equals(page, o.page)
        && equals(adbody, o.adbody);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // The result is page's hash times 37 plus adbody's, with a null counting as 0, so page 2
      // with no adbody gives 74. A result of 0 is not kept and is recomputed next time.
      result = page != null ? page.hashCode() : 0;
      result = result * 37 + (adbody != null ? adbody.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<AdListRes> {

    public Integer page;
    public MessageBody adbody;

    public Builder() {
    }

    public Builder(AdListRes message) {
      super(message);
      if (message == null) return;
      this.page = message.page;
      this.adbody = message.adbody;
    }

    public Builder page(Integer page) {
      this.page = page;
      return this;
    }

    public Builder adbody(MessageBody adbody) {
      this.adbody = adbody;
      return this;
    }

    @Override
    public AdListRes build() {
      return new AdListRes(this);
    }
  }
}
