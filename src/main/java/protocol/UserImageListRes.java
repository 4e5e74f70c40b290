/*
 * Immutable reply carrying a user id, an image type, an index, a total and a repeated list of
 * UserImage entries. The nested Builder collects values, and build() passes it to the private
 * constructor. The constructor copies the scalars and runs the list through Wire's
 * immutableCopyOf. Unset scalars stay null, and the DEFAULT_ constants serve only readers that
 * substitute them.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class UserImageListRes extends Message {

  public static final Long DEFAULT_USERID = 0L;
  public static final UserImageType DEFAULT_IMAGETYPE = UserImageType.UserImageType_Default;
  public static final Integer DEFAULT_INDEX = 0;
  public static final Integer DEFAULT_TOTAL = 0;
  /**
   * A shared empty list that a reader can fall back on when images was never set.
   */
  public static final List<UserImage> DEFAULT_IMAGES = Collections.emptyList();

  @ProtoField(tag = 1, type = Message.Datatype.UINT64)
  public final Long userId;

  @ProtoField(tag = 2, type = Message.Datatype.ENUM)
  public final UserImageType imageType;

  @ProtoField(tag = 3, type = Message.Datatype.UINT32)
  public final Integer index;

  @ProtoField(tag = 4, type = Message.Datatype.UINT32)
  public final Integer total;

  @ProtoField(tag = 5, label = Message.Label.REPEATED)
  public final List<UserImage> images;

  private UserImageListRes(Builder builder) {
    this.userId = builder.userId;
    this.imageType = builder.imageType;
    this.index = builder.index;
    this.total = builder.total;
    // The list goes through immutableCopyOf instead of plain assignment, so the message's list
    // cannot be modified through the message.
    this.images = immutableCopyOf(builder.images);
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UserImageListRes)) return false;
    UserImageListRes o = (UserImageListRes) other;
    return equals(userId, o.userId)
        && equals(imageType, o.imageType)
        && equals(index, o.index)
        && equals(total, o.total)
        && equals(images, o.images);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = userId != null ? userId.hashCode() : 0;
      result = result * 37 + (imageType != null ? imageType.hashCode() : 0);
      result = result * 37 + (index != null ? index.hashCode() : 0);
      result = result * 37 + (total != null ? total.hashCode() : 0);
      // A null list contributes 1 rather than the 0 used for null scalars. An empty list's
      // hashCode is also 1 under List.hashCode, so null and empty images hash the same, though
      // equals still tells them apart.
      result = result * 37 + (images != null ? images.hashCode() : 1);
      hashCode = result;
    }
    return result;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<UserImageListRes> {

    public Long userId;
    public UserImageType imageType;
    public Integer index;
    public Integer total;
    public List<UserImage> images;

    public Builder() {
    }

    public Builder(UserImageListRes message) {
      super(message);
      if (message == null) return;
      this.userId = message.userId;
      this.imageType = message.imageType;
      this.index = message.index;
      this.total = message.total;
      // copyOf gives the builder its own mutable list, so editing builder.images does not touch
      // the source message.
      this.images = copyOf(message.images);
    }

    public Builder userId(Long userId) {
      this.userId = userId;
      return this;
    }

    public Builder imageType(UserImageType imageType) {
      this.imageType = imageType;
      return this;
    }

    public Builder index(Integer index) {
      this.index = index;
      return this;
    }

    public Builder total(Integer total) {
      this.total = total;
      return this;
    }

    public Builder images(List<UserImage> images) {
      // checkForNulls throws NullPointerException if any element is null. The caller's list
      // reference is stored as is until build().
      this.images = checkForNulls(images);
      return this;
    }

    @Override
    public UserImageListRes build() {
      return new UserImageListRes(this);
    }
  }
}
