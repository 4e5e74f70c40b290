/*
 * Immutable protobuf message with three optional unsigned numeric fields, built through the nested
 * Builder. Callers set fields on a Builder, and build() passes it to the private constructor,
 * which copies each field and then calls setBuilder. Fields left unset stay null. The DEFAULT_
 * constants are never applied by the constructor, so readers substitute them themselves.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class UserImageLikeRes extends Message {

  public static final Integer DEFAULT_IMAGEID = 0;
  public static final Long DEFAULT_LIKEUSERID = 0L;
  public static final Integer DEFAULT_TOTAL = 0;

  /**
   * UINT32 is held in a signed Integer, so wire values of 2^31 and above read back as negative
   * numbers.
   */
  @ProtoField(tag = 1, type = Message.Datatype.UINT32)
  public final Integer imageId;

  @ProtoField(tag = 2, type = Message.Datatype.UINT64)
  public final Long likeUserId;

  @ProtoField(tag = 3, type = Message.Datatype.UINT32)
  public final Integer total;

  private UserImageLikeRes(Builder builder) {
    this.imageId = builder.imageId;
    this.likeUserId = builder.likeUserId;
    this.total = builder.total;
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UserImageLikeRes)) return false;
    UserImageLikeRes o = (UserImageLikeRes) other;
    return equals(imageId, o.imageId)
        && equals(likeUserId, o.likeUserId)
        && equals(total, o.total);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field, where 0 means not yet computed. For
    // example, imageId 5, likeUserId 7 and total 2 give 5, then 5*37+7=192, then 192*37+2=7106. A
    // message whose fields are all null hashes to 0, so its hash is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = imageId != null ? imageId.hashCode() : 0;
      result = result * 37 + (likeUserId != null ? likeUserId.hashCode() : 0);
      result = result * 37 + (total != null ? total.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<UserImageLikeRes> {

    public Integer imageId;
    public Long likeUserId;
    public Integer total;

    public Builder() {
    }

    /**
     * super(message) copies base-class state. A null message yields an empty builder instead of
     * failing.
     */
    public Builder(UserImageLikeRes message) {
      super(message);
      if (message == null) return;
      this.imageId = message.imageId;
      this.likeUserId = message.likeUserId;
      this.total = message.total;
    }

    public Builder imageId(Integer imageId) {
      this.imageId = imageId;
      return this;
    }

    public Builder likeUserId(Long likeUserId) {
      this.likeUserId = likeUserId;
      return this;
    }

    public Builder total(Integer total) {
      this.total = total;
      return this;
    }

    @Override
    public UserImageLikeRes build() {
      return new UserImageLikeRes(this);
    }
  }
}
