/*
 * Wire request message with a uint32 imageId and a uint64 likeUserId. The Builder collects both
 * without checks, and equals and hashCode compare the pair in order.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class UserImageLikeReq extends Message {

  public static final Integer DEFAULT_IMAGEID = 0;
  public static final Long DEFAULT_LIKEUSERID = 0L;

  /**
   * UINT32 travels in a signed Integer and UINT64 in a signed Long, so large unsigned values
   * appear negative in Java.
   */
  @ProtoField(tag = 1, type = Message.Datatype.UINT32)
  public final Integer imageId;

  @ProtoField(tag = 2, type = Message.Datatype.UINT64)
  public final Long likeUserId;

  private UserImageLikeReq(Builder builder) {
    this.imageId = builder.imageId;
    this.likeUserId = builder.likeUserId;
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UserImageLikeReq)) return false;
    UserImageLikeReq o = (UserImageLikeReq) other;
    return equals(imageId, o.imageId)
        && equals(likeUserId, o.likeUserId);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // Example: imageId 3 and likeUserId 8 give 3*37+8 = 119. The result is stored in the
      // inherited hashCode field unless it is 0.
      result = imageId != null ? imageId.hashCode() : 0;
      result = result * 37 + (likeUserId != null ? likeUserId.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<UserImageLikeReq> {

    public Integer imageId;
    public Long likeUserId;

    public Builder() {
    }

    public Builder(UserImageLikeReq message) {
      super(message);
      if (message == null) return;
      this.imageId = message.imageId;
      this.likeUserId = message.likeUserId;
    }

    public Builder imageId(Integer imageId) {
      this.imageId = imageId;
      return this;
    }

    public Builder likeUserId(Long likeUserId) {
      this.likeUserId = likeUserId;
      return this;
    }

    /**
     * Neither field is required, so build() produces a message even when both are null.
     */
    @Override
    public UserImageLikeReq build() {
      return new UserImageLikeReq(this);
    }
  }
}
