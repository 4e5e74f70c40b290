/*
 * Wire protobuf request with a single optional uint32 page (tag 1), built through Builder, which
 * may start from a copy of an existing request.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class AdListReq extends Message {

  /**
   * The constructor doesn't apply this default, so a page never set on the builder stays null.
   */
  public static final Integer DEFAULT_PAGE = 0;

  @ProtoField(tag = 1, type = Message.Datatype.UINT32)
  public final Integer page;

  private AdListReq(Builder builder) {
    this.page = builder.page;
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AdListReq)) return false;
    AdListReq o = (AdListReq) other;
    return equals(page, o.page);
  }

  @Override
  public int hashCode() {
    // The cached value is page's own Integer hash, so page 3 gives 3; a null or 0 page gives 0,
    // which counts as not cached and is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = page != null ? page.hashCode() : 0;
      hashCode = result;
    }
    return result;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<AdListReq> {

    public Integer page;

    public Builder() {
    }

    public Builder(AdListReq message) {
      super(message);
      if (message == null) return;
      this.page = message.page;
    }

    public Builder page(Integer page) {
      this.page = page;
      return this;
    }

    @Override
    public AdListReq build() {
      return new AdListReq(this);
    }
  }
}
