/*
 * Immutable message carrying a user id, an image type, an index, a fetch count and an ordering
 * enum. Values are staged on the nested Builder, whose build() hands itself to the private
 * constructor. The constructor copies each field as is, so unset fields stay null rather than
 * taking the DEFAULT_ values. equals and hashCode cover exactly these five fields.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class UserImageListReq extends Message {

  /**
   * These are reference defaults for readers of unset fields. imageType and orderBy default to the
   * value-0 constants of their enums.
   */
  public static final Long DEFAULT_USERID = 0L;
  public static final UserImageType DEFAULT_IMAGETYPE = UserImageType.UserImageType_Default;
  public static final Integer DEFAULT_INDEX = 0;
  public static final Integer DEFAULT_FETCHS = 0;
  public static final UserImageOrderBy DEFAULT_ORDERBY = UserImageOrderBy.UserImageOrderBy_Default;

  /**
   * UINT64 is held in a signed Long, so ids of 2^63 and above appear negative in Java.
   */
  @ProtoField(tag = 1, type = Message.Datatype.UINT64)
  public final Long userId;

  @ProtoField(tag = 2, type = Message.Datatype.ENUM)
  public final UserImageType imageType;

  @ProtoField(tag = 3, type = Message.Datatype.UINT32)
  public final Integer index;

  @ProtoField(tag = 4, type = Message.Datatype.UINT32)
  public final Integer fetchs;

  @ProtoField(tag = 5, type = Message.Datatype.ENUM)
  public final UserImageOrderBy orderBy;

  private UserImageListReq(Builder builder) {
    this.userId = builder.userId;
    this.imageType = builder.imageType;
    this.index = builder.index;
    this.fetchs = builder.fetchs;
    this.orderBy = builder.orderBy;
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UserImageListReq)) return false;
    UserImageListReq o = (UserImageListReq) other;
    return equals(userId, o.userId)
        && equals(imageType, o.imageType)
        && equals(index, o.index)
        && equals(fetchs, o.fetchs)
        && equals(orderBy, o.orderBy);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // The result is cached in the inherited hashCode field, with 0 meaning not yet computed, and
    // null fields contribute 0. For example, userId 3 with the rest null gives 3*37^4 = 5,622,483.
    if (result == 0) {
      result = userId != null ? userId.hashCode() : 0;
      result = result * 37 + (imageType != null ? imageType.hashCode() : 0);
      result = result * 37 + (index != null ? index.hashCode() : 0);
      result = result * 37 + (fetchs != null ? fetchs.hashCode() : 0);
      result = result * 37 + (orderBy != null ? orderBy.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<UserImageListReq> {

    /**
     * These fields are public and mutable, and nothing checks them; build() reads them as they
     * stand.
     */
    public Long userId;
    public UserImageType imageType;
    public Integer index;
    public Integer fetchs;
    public UserImageOrderBy orderBy;

    public Builder() {
    }

    /**
     * Copies every field from an existing message so one value can be changed and a new message
     * built. A null message leaves all fields null.
     */
    public Builder(UserImageListReq message) {
      super(message);
      if (message == null) return;
      this.userId = message.userId;
      this.imageType = message.imageType;
      this.index = message.index;
      this.fetchs = message.fetchs;
      this.orderBy = message.orderBy;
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

    public Builder fetchs(Integer fetchs) {
      this.fetchs = fetchs;
      return this;
    }

    public Builder orderBy(UserImageOrderBy orderBy) {
      this.orderBy = orderBy;
      return this;
    }

    @Override
    public UserImageListReq build() {
      return new UserImageListReq(this);
    }
  }
}
