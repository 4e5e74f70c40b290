/*
 * Wire protobuf request holding a single optional string key, created through the nested Builder.
 * Two requests are equal exactly when their keys match, and the hash is the key's String hash,
 * cached after first use.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class PageDataExchangeReq extends Message {

  /**
   * build() does not apply this default, so an unset key stays null. The null-safe equals then
   * treats a null key and an empty key as different.
   */
  public static final String DEFAULT_KEY = "";

  @ProtoField(tag = 1, type = Message.Datatype.STRING)
  public final String key;

  private PageDataExchangeReq(Builder builder) {
    this.key = builder.key;
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PageDataExchangeReq)) return false;
    PageDataExchangeReq o = (PageDataExchangeReq) other;
    return equals(key, o.key);
  }

  @Override
  public int hashCode() {
    // A null key hashes to 0, which the cache reads as not computed, so in that case the hash is
    // recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = key != null ? key.hashCode() : 0;
      hashCode = result;
    }
    return result;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<PageDataExchangeReq> {

    public String key;

    public Builder() {
    }

    public Builder(PageDataExchangeReq message) {
      super(message);
      if (message == null) return;
      this.key = message.key;
    }

    public Builder key(String key) {
      this.key = key;
      return this;
    }

    @Override
    public PageDataExchangeReq build() {
      return new PageDataExchangeReq(this);
    }
  }
}
