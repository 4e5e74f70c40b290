/*
 * Wire protobuf message holding one repeated unsigned 64-bit field, uids, at tag 1. A caller fills
 * the nested Builder through uids() and calls build(). build() hands the builder to the private
 * constructor, which stores the list through immutableCopyOf and records the builder with
 * setBuilder.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class UserActiveDataListReq extends Message {

  /**
   * Declared empty default for the repeated field; the constructor reads builder.uids and never
   * refers to this constant.
   */
  public static final List<Long> DEFAULT_UIDS = Collections.emptyList();

  @ProtoField(tag = 1, type = Message.Datatype.UINT64, label = Message.Label.REPEATED)
  public final List<Long> uids;

  private UserActiveDataListReq(Builder builder) {
    // The message keeps what immutableCopyOf returns, not the builder's own list reference.
    this.uids = immutableCopyOf(builder.uids);
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UserActiveDataListReq)) return false;
    UserActiveDataListReq o = (UserActiveDataListReq) other;
    return equals(uids, o.uids);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // A null list hashes to 1, which is also what List.hashCode gives for an empty list, so the
      // cached value is non-zero in both cases and is computed only once.
      result = uids != null ? uids.hashCode() : 1;
      hashCode = result;
    }
    return result;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<UserActiveDataListReq> {

    public List<Long> uids;

    public Builder() {
    }

    public Builder(UserActiveDataListReq message) {
      super(message);
      if (message == null) return;
      this.uids = copyOf(message.uids);
    }

    public Builder uids(List<Long> uids) {
      this.uids = checkForNulls(uids);
      return this;
    }

    @Override
    public UserActiveDataListReq build() {
      return new UserActiveDataListReq(this);
    }
  }
}
