/*
 * Immutable protobuf message with three optional numbers: a uint64 fromUid, a uint32 itemId and a
 * uint64 updated. Builder setters fill public fields, and build() copies them into final fields.
 * new Builder(message) reopens a message so a changed copy can be built. equals compares all three
 * fields, and hashCode folds them with a factor of 37 and caches the result.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class UserStamp extends Message {

  /**
   * No default is applied by the builder; unset fields remain null after build().
   */
  public static final Long DEFAULT_FROMUID = 0L;
  public static final Integer DEFAULT_ITEMID = 0;
  public static final Long DEFAULT_UPDATED = 0L;

  /**
   * fromUid and updated are uint64 values held in a signed Long, so values above Long.MAX_VALUE
   * read as negative.
   */
  @ProtoField(tag = 1, type = Message.Datatype.UINT64)
  public final Long fromUid;

  /**
   * itemId is a uint32 in a signed Integer and turns negative from 2^31 upward.
   */
  @ProtoField(tag = 2, type = Message.Datatype.UINT32)
  public final Integer itemId;

  @ProtoField(tag = 3, type = Message.Datatype.UINT64)
  public final Long updated;

  private UserStamp(Builder builder) {
    this.fromUid = builder.fromUid;
    this.itemId = builder.itemId;
    this.updated = builder.updated;
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UserStamp)) return false;
    UserStamp o = (UserStamp) other;
    return equals(fromUid, o.fromUid)
        && equals(itemId, o.itemId)
        && equals(updated, o.updated);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // fromUid 1, itemId 2 and updated 3 hash to (1*37 + 2)*37 + 3 = 1446, and a null field would
      // count as 0.
      result = fromUid != null ? fromUid.hashCode() : 0;
      result = result * 37 + (itemId != null ? itemId.hashCode() : 0);
      result = result * 37 + (updated != null ? updated.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<UserStamp> {

    public Long fromUid;
    public Integer itemId;
    public Long updated;

    public Builder() {
    }

    public Builder(UserStamp message) {
      super(message);
      if (message == null) return;
      this.fromUid = message.fromUid;
      this.itemId = message.itemId;
      this.updated = message.updated;
    }

    public Builder fromUid(Long fromUid) {
      this.fromUid = fromUid;
      return this;
    }

    public Builder itemId(Integer itemId) {
      this.itemId = itemId;
      return this;
    }

    public Builder updated(Long updated) {
      this.updated = updated;
      return this;
    }

    @Override
    public UserStamp build() {
      return new UserStamp(this);
    }
  }
}
