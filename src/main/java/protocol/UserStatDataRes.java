/*
 * Protobuf response with one user's statistics: a uint64 userId and four uint32 counters for fans,
 * gifts, images and image likes. All fields are optional, and build() copies them from the builder
 * unchanged. new Builder(message) reopens a message for editing. equals compares the five fields
 * in declaration order, and hashCode folds them with a factor of 37 and caches the result.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class UserStatDataRes extends Message {

  /**
   * The builder applies none of these defaults, so any counter the sender left out is null here,
   * not 0.
   */
  public static final Long DEFAULT_USERID = 0L;
  public static final Integer DEFAULT_FANS = 0;
  public static final Integer DEFAULT_GIFTTOTAL = 0;
  public static final Integer DEFAULT_IMAGETOTAL = 0;
  public static final Integer DEFAULT_IMAGELIKES = 0;

  /**
   * Unlike the request's userId, this one is optional, so the built message may carry a null
   * userId.
   */
  @ProtoField(tag = 1, type = Message.Datatype.UINT64)
  public final Long userId;

  /**
   * The counters are uint32 values in a signed Integer, so counts of 2^31 or more read as
   * negative.
   */
  @ProtoField(tag = 2, type = Message.Datatype.UINT32)
  public final Integer fans;

  @ProtoField(tag = 3, type = Message.Datatype.UINT32)
  public final Integer giftTotal;

  @ProtoField(tag = 4, type = Message.Datatype.UINT32)
  public final Integer imageTotal;

  @ProtoField(tag = 5, type = Message.Datatype.UINT32)
  public final Integer imageLikes;

  private UserStatDataRes(Builder builder) {
    this.userId = builder.userId;
    this.fans = builder.fans;
    this.giftTotal = builder.giftTotal;
    this.imageTotal = builder.imageTotal;
    this.imageLikes = builder.imageLikes;
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UserStatDataRes)) return false;
    UserStatDataRes o = (UserStatDataRes) other;
    return equals(userId, o.userId)
        && equals(fans, o.fans)
        && equals(giftTotal, o.giftTotal)
        && equals(imageTotal, o.imageTotal)
        && equals(imageLikes, o.imageLikes);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // As a worked hash, userId 9, fans 1 and the other fields null give
      // (((9*37+1)*37+0)*37+0)*37+0 = 16918102.
      result = userId != null ? userId.hashCode() : 0;
      result = result * 37 + (fans != null ? fans.hashCode() : 0);
      result = result * 37 + (giftTotal != null ? giftTotal.hashCode() : 0);
      result = result * 37 + (imageTotal != null ? imageTotal.hashCode() : 0);
      result = result * 37 + (imageLikes != null ? imageLikes.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<UserStatDataRes> {

    public Long userId;
    public Integer fans;
    public Integer giftTotal;
    public Integer imageTotal;
    public Integer imageLikes;

    public Builder() {
    }

    public Builder(UserStatDataRes message) {
      super(message);
      if (message == null) return;
      // The fields are copied one by one, so later setter calls on this builder leave the source
      // message unchanged.
      this.userId = message.userId;
      this.fans = message.fans;
      this.giftTotal = message.giftTotal;
      this.imageTotal = message.imageTotal;
      this.imageLikes = message.imageLikes;
    }

    public Builder userId(Long userId) {
      this.userId = userId;
      return this;
    }

    public Builder fans(Integer fans) {
      this.fans = fans;
      return this;
    }

    public Builder giftTotal(Integer giftTotal) {
      this.giftTotal = giftTotal;
      return this;
    }

    public Builder imageTotal(Integer imageTotal) {
      this.imageTotal = imageTotal;
      return this;
    }

    public Builder imageLikes(Integer imageLikes) {
      this.imageLikes = imageLikes;
      return this;
    }

    @Override
    public UserStatDataRes build() {
      return new UserStatDataRes(this);
    }
  }
}
