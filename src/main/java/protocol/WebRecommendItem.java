/*
 * Carries one recommendation entry as a Wire protobuf message: a 64-bit uid plus two 32-bit
 * counts, all three marked required. Values are set on the mutable Builder. build() checks that
 * all three are present before the private constructor copies them into final fields, so a built
 * instance does not change. equals and hashCode use the same three fields, and the hash is
 * computed once and then cached.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class WebRecommendItem extends Message {

  public static final Long DEFAULT_UID = 0L;
  public static final Integer DEFAULT_VALIDUSERCOUNT = 0;
  public static final Integer DEFAULT_USERCOUNT = 0;

  /**
   * UINT64 is held in a signed Long, so a wire value above Long.MAX_VALUE shows up here as a
   * negative number.
   */
  @ProtoField(tag = 1, type = Message.Datatype.UINT64, label = Message.Label.REQUIRED)
  public final Long uid;

  @ProtoField(tag = 2, type = Message.Datatype.UINT32, label = Message.Label.REQUIRED)
  public final Integer validusercount;

  @ProtoField(tag = 3, type = Message.Datatype.UINT32, label = Message.Label.REQUIRED)
  public final Integer usercount;

  private WebRecommendItem(Builder builder) {
    this.uid = builder.uid;
    this.validusercount = builder.validusercount;
    this.usercount = builder.usercount;
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof WebRecommendItem)) return false;
    WebRecommendItem o = (WebRecommendItem)other;
    return equals(uid, o.uid)
        && equals(validusercount, o.validusercount)
        && equals(usercount, o.usercount);
  }

  @Override
  public int hashCode() {
    // A cached value of zero means the hash has not been computed yet. For uid 1, validusercount 2
    // and usercount 3 the result is 1, then 1*37+2=39, then 39*37+3=1446. A hash that really works
    // out to zero is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = uid != null ? uid.hashCode() : 0;
      result = result * 37 + (validusercount != null ? validusercount.hashCode() : 0);
      result = result * 37 + (usercount != null ? usercount.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<WebRecommendItem> {

    public Long uid;
    public Integer validusercount;
    public Integer usercount;

    public Builder() {
    }

    public Builder(WebRecommendItem message) {
      super(message);
      if (message == null) return;
      this.uid = message.uid;
      this.validusercount = message.validusercount;
      this.usercount = message.usercount;
    }

    public Builder uid(Long uid) {
      this.uid = uid;
      return this;
    }

    public Builder validusercount(Integer validusercount) {
      this.validusercount = validusercount;
      return this;
    }

    public Builder usercount(Integer usercount) {
      this.usercount = usercount;
      return this;
    }

    @Override
    public WebRecommendItem build() {
      // Rejects the build while any of the three required fields is still null, so no instance is
      // created without all of them.
      checkRequiredFields();
      return new WebRecommendItem(this);
    }
  }
}
